/*
 * Declares the binding type for the set-password layout. It holds three view references, assigned
 * once by the constructor, and two bindable variables, an action listener and a
 * LoginRegisterViewModel, whose setters a subclass implements.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.login.fragment.SetPassFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentSetPassBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmInput;

  @Bindable
  protected SetPassFragment.PasswordSubmitter actionListener;

  @Bindable
  protected LoginRegisterViewModel loginViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; it is the number of observable fields
   * the subclass can register.
   */
  protected FragmentSetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText passwordInput, EditText confirmInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
  }

  public abstract void setActionListener(@Nullable SetPassFragment.PasswordSubmitter actionListener);

  public abstract void setViewModel(@Nullable LoginRegisterViewModel loginViewModel);
}
