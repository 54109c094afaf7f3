/*
 * The abstract binding base for the advert screen: it holds the bound SplashActions object, and
 * the implementation class supplies setActions and the view wiring.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAdvertBinding extends ViewDataBinding {
  @Bindable
  protected com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions mActions;

  protected ActivityAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActions(@Nullable com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions actions);

  @Nullable
  public com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions getActions() {
    return mActions;
  }
}
