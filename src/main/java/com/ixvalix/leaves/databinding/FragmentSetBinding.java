/*
 * Binding for a settings screen that exposes nine views as final public fields and keeps two
 * bindable variables, a RequestSettingViewModel and a SetFragment.ProxyClick. The views arrive
 * once through the constructor. The variables can only change through the abstract setters at the
 * end, which concrete subclasses implement.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button logoutButton;

  /**
   * The rows are not one type: fifthRow is a LinearLayout while fourthRow is a TextView. Code that
   * walks the rows must not assume a common widget class.
   */
  @NonNull
  public final android.widget.LinearLayout fifthRow;

  @NonNull
  public final android.widget.Switch recommendSwitch;

  @NonNull
  public final android.widget.TextView setAvatarTv;

  @NonNull
  public final android.widget.TextView fourthRow;

  @NonNull
  public final android.widget.TextView setEmailTv;

  @NonNull
  public final android.widget.TextView setPhoneTv;

  @NonNull
  public final android.widget.TextView tvAvatorName;

  /**
   * firstRowSpace is typed only as View, so no widget-specific API is available on it without a
   * cast.
   */
  @NonNull
  public final View firstRowSpace;

  @Bindable
  protected com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel mViewModel;

  @Bindable
  protected com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick mProxyClick;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep this order.
   * Swapping two TextView arguments still compiles but binds the wrong views, for example the
   * email row to setPhoneTv.
   */
  protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button logoutButton, android.widget.LinearLayout fifthRow,
      android.widget.Switch recommendSwitch, android.widget.TextView setAvatarTv,
      android.widget.TextView fourthRow, android.widget.TextView setEmailTv,
      android.widget.TextView setPhoneTv, android.widget.TextView tvAvatorName, View firstRowSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.fifthRow = fifthRow;
    this.recommendSwitch = recommendSwitch;
    this.setAvatarTv = setAvatarTv;
    this.fourthRow = fourthRow;
    this.setEmailTv = setEmailTv;
    this.setPhoneTv = setPhoneTv;
    this.tvAvatorName = tvAvatorName;
    this.firstRowSpace = firstRowSpace;
  }

  /**
   * mViewModel stays null until an implementation of this setter assigns it.
   */
  public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel viewModel);

  public abstract void setProxyClick(@Nullable com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick);
}
