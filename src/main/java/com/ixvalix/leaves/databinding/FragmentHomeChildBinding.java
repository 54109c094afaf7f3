/*
 * Declares the binding for a home child page that holds two radio buttons, kept as final fields.
 * It also declares abstract setters for a RequestHomeViewModel and a switch callback. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * before storing the buttons.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragmentOther;
import com.ixvalix.leaves.viewmodel.requets.child.RequestHomeViewModel;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  /**
   * The variable keeps the name proxyClick, but its type is
   * HomeChildFragmentOther.TypeSwitchCallback rather than a ProxyClick.
   */
  @Bindable
  protected HomeChildFragmentOther.TypeSwitchCallback proxyClick;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadioButton, RadioButton secondRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
  }

  public abstract void setViewModel(@Nullable RequestHomeViewModel viewModel);

  public abstract void setProxyClick(@Nullable HomeChildFragmentOther.TypeSwitchCallback proxyClick);
}
