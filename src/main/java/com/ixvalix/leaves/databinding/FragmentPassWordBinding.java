/*
 * Abstract binding for a password login screen, with bindable PassWordFragment.ClickProxy and
 * LoginRegisterViewModel variables whose setters a subclass implements. The constructor receives
 * eleven views and keeps four of them as public fields, two under new names.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentPassWordBinding extends ViewDataBinding {

    @Bindable
    protected  com.ixvalix.leaves.ui.login.fragment.PassWordFragment.ClickProxy mHandler;
    @Bindable
    protected  com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel mViewModel;

    protected FragmentPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button button
            , android.widget.CheckBox checkboxPhone
            , android.widget.LinearLayout layoutPhone
            , com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView loginPhoneEdtText
            , android.widget.EditText passwordEdt
            , android.widget.LinearLayout registerBtn
            , android.widget.LinearLayout registerBtnGuest
            , android.widget.ImageView showPassword
            , android.widget.RelativeLayout tagRoot
            , android.widget.LinearLayout textAction
            , android.widget.TextView textUserLicense) {
        // passwordEdt is exposed as input and showPassword as lookImage. checkboxPhone,
        // loginPhoneEdtText, registerBtn, registerBtnGuest, tagRoot, textAction and
        // textUserLicense are passed in but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layoutPhone = layoutPhone;
        this.input = passwordEdt;
        this.lookImage = showPassword;
    }

    public abstract void setHandler(@Nullable com.ixvalix.leaves.ui.login.fragment.PassWordFragment.ClickProxy handler);

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);

    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.LinearLayout layoutPhone;
    @NonNull
    public final android.widget.EditText input;
    @NonNull
    public final android.widget.ImageView lookImage;
}
