/*
 * Holds the binding for a user-info screen. It exposes the avatar ImageView as a public field and
 * keeps two bindable variables, a MyUserInfoViewModel and a MyUserInfoFragment.ClickHandler.
 * Concrete subclasses assign both variables through the abstract setters.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageAvatar;

  @Bindable
  protected com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel mViewModel;

  @Bindable
  protected com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler mClickHandler;

  /**
   * The avatar view comes in through this constructor. The other three arguments pass straight to
   * ViewDataBinding.
   */
  protected FragmentMyUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel viewModel);

  public abstract void setClickHandler(@Nullable com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler);
}
