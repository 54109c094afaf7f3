/*
 * Declares the binding type for the set-phone layout. It holds four view references (the submit
 * button, the phone and code inputs, and a CutDownView), assigned once by the constructor, plus
 * two bindable variables whose abstract setters a subclass implements.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.weight.cutDown.CutDownView;
import com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentSetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final CutDownView cutDownView;

  @Bindable
  protected SetPhoneFragment.ClickProxy mActionListener;

  @Bindable
  protected LoginRegisterViewModel mViewModel;

  /**
   * The view arguments are stored as given, and _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass can register.
   */
  protected FragmentSetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText phoneInput, EditText codeInput, CutDownView cutDownView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.cutDownView = cutDownView;
  }

  public abstract void setActionListener(@Nullable SetPhoneFragment.ClickProxy actionListener);

  public abstract void setViewModel(@Nullable LoginRegisterViewModel loginViewModel);
}
