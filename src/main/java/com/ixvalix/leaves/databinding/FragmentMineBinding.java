/*
 * Abstract binding for the profile screen, with two bindable variables: a MineViewModel named vm
 * and a MineFragment.ProxyClick named click. The getters return the protected fields, and the
 * abstract setters leave dirty-flag handling to the concrete subclass.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @Bindable
  protected com.ixvalix.leaves.viewmodel.state.MineViewModel mVm;

  @Bindable
  protected com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick mClick;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl receives this value under the viewmodel variable id.
   */
  public abstract void setVm(@Nullable com.ixvalix.leaves.viewmodel.state.MineViewModel vm);

  @Nullable
  public com.ixvalix.leaves.viewmodel.state.MineViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click);

  @Nullable
  public com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick getClick() {
    return mClick;
  }
}
