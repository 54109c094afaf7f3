/*
 * Abstract data-binding class for a password entry view. It passes the binding component, root
 * view and local field count to ViewDataBinding, then keeps the submit button and password input
 * as final public references.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.login.fragment.SetPwdFragment;

public abstract class IncludeViewLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText pwdInput;

  @Bindable
  protected SetPwdFragment.ClickProxy setPwdHandler;

  protected IncludeViewLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText pwdInput, TextView tvErrorInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.pwdInput = pwdInput;
  }
}
