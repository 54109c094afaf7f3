/*
 * Abstract data-binding class for the verification-code view. Its constructor hands the binding
 * component, root view and local field count to ViewDataBinding. It then keeps the submit button,
 * container layout and CutDownView as final public fields. Subclasses implement setHandler to take
 * the fragment's listener.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.weight.cutDown.CutDownView;
import com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView;
import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew;

public abstract class IncludeViewLoginVerifiBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CutDownView cutDownView;

  /**
   * Bindable, so layout expressions can reach the LoginVerifiFragmentNew listener through a
   * generated BR id.
   */
  @Bindable
  protected LoginVerifiFragmentNew.LoginVerifiListener handler;

  protected IncludeViewLoginVerifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LinearLayout containerLayout,
      CutDownView cutDownView, TextView tvTips, LoginSecurityCodeView securityCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.cutDownView = cutDownView;
  }

  /**
   * Declared nullable, so callers may pass null, and the concrete subclass decides how a null
   * handler affects the bound views.
   */
  public abstract void setHandler(@Nullable LoginVerifiFragmentNew.LoginVerifiListener handler);
}
