/*
 * Abstract data-binding class for the set-password view. It exposes the submit button, the
 * password input and the left and right icons as final references. It also holds a view model and
 * a click proxy as bindable fields. Concrete subclasses must supply the two abstract setters, both
 * of which accept null.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.login.fragment.SetPwdFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class IncludeViewLoginSetpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  /**
   * Bindable, so layout expressions can read the LoginRegisterViewModel by its generated BR id.
   */
  @Bindable
  protected LoginRegisterViewModel viewModel;

  @Bindable
  protected SetPwdFragment.ClickProxy setPwdHandler;

  protected IncludeViewLoginSetpwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, EditText pwdInput, LinearLayout llPwdInput,
      ImageView iconLeft, ImageView iconRight, TextView tvErrorInput) {
    // ViewDataBinding receives the component, root and field count unchanged before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.pwdInput = pwdInput;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }

  /**
   * Declared nullable, so callers may pass null, and the concrete subclass decides what a null
   * view model means for the layout.
   */
  public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

  /**
   * Nullable like setViewModel, and takes the ClickProxy type nested in SetPwdFragment.
   */
  public abstract void setSetPwdHandler(@Nullable SetPwdFragment.ClickProxy setPwdHandler);
}
