/*
 * Declares the binding base for the article-details layout. It holds one bindable
 * ArticleDetailsFragment.ProxyClick and exposes a getter for it, while the setter is left to a
 * subclass such as the Impl below.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArticleDetailsBinding extends ViewDataBinding {
  @Bindable
  protected com.ixvalix.leaves.ui.home.fragment.ArticleDetailsFragment.ProxyClick mClick;

  protected FragmentArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can flag the change and schedule a rebind; the Impl uses
   * bit 0x1 for this.
   */
  public abstract void setClick(@Nullable com.ixvalix.leaves.ui.home.fragment.ArticleDetailsFragment.ProxyClick click);

  @Nullable
  public com.ixvalix.leaves.ui.home.fragment.ArticleDetailsFragment.ProxyClick getClick() {
    return mClick;
  }
}
