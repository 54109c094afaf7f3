/*
 * Abstract data binding base for a phone-number password reset form; it exposes the submit button
 * and container layout, keeps a bindable handler and view model, and leaves their setters to a
 * concrete subclass.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView;
import com.ixvalix.leaves.ui.login.fragment.ForgetPassFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentForgetPassBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned once in the constructor and annotated non-null, so callers can use it without a
   * lookup.
   */
  @NonNull
  public final Button submitButton;
  /**
   * Bindable so layout expressions can reach the handler's actions once a subclass sets it.
   */
  @Bindable
  protected ForgetPassFragment.PhoneActions mHandler;
  /**
   * Bindable so layout expressions can read state from this view model, set through setViewModel.
   */
  @Bindable
  protected LoginRegisterViewModel mViewModel;
  @NonNull
  public final LinearLayout containerLayout;
  protected FragmentForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LoginPhoneEdtView phoneInput, LinearLayout containerLayout,
      TextView resendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
  }
  /**
   * Both setters accept null per their annotations; storing and rebinding is left to the subclass.
   */
  public abstract void setHandler(@Nullable
      ForgetPassFragment.PhoneActions handler);
  public abstract void setViewModel(@Nullable
      LoginRegisterViewModel viewModel);
}
