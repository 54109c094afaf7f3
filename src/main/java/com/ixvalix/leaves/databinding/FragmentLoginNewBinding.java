/*
 * Abstract binding for a login layout with phone-number and code entry. It exposes three views as
 * non-null fields and holds a single bindable view model, whose setter a concrete subclass must
 * supply.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginNewBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;

    @NonNull
    public final LoginPhoneEdtView phoneInput;

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    protected LoginRegisterViewModel mViewModel;

    /**
     * Fields are assigned by role, not by parameter name: loginPhoneCode becomes codeInput and
     * loginPhone becomes phoneInput. The button, checkbox, send-code image and welcome views are
     * accepted but not stored.
     */
    protected FragmentLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, CheckBox checkUserRule, LinearLayout rootLayout,
        LoginPhoneEdtView loginPhone, EditText loginPhoneCode, LinearLayout phoneLayout,
        LinearLayout codeLayout, ImageView sendCodeBtn, RelativeLayout welcomeSection,
        LinearLayout welcomeText, TextView welcomeTextLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = loginPhoneCode;
        this.phoneInput = loginPhone;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);
}
