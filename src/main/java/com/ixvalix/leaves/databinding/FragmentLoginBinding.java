/*
 * Abstract data-binding base for the login screen layout. It exposes the login button and login
 * container as non-null views. It also holds two bindable variables, a click handler and a
 * login/register view model, which a concrete subclass pushes into the views when its setters run.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView;
import com.ixvalix.leaves.ui.login.fragment.LoginFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;

    @NonNull
    public final LinearLayout loginContainer;

    @Bindable
    protected LoginFragment.ClickHandler mListener;

    @Bindable
    protected LoginRegisterViewModel mViewModel;

    /**
     * Of the ten view arguments after the base parameters, only the button and the login container
     * are assigned to fields; the checkbox, phone input, text views and remaining layouts are
     * received but not kept.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button loginButton, CheckBox checkUserRule, LinearLayout loginContainer,
        LoginPhoneEdtView loginPhone, LinearLayout phoneLayout, RelativeLayout phoneSectionLayout,
        LinearLayout sectionLayout, TextView welcomeText, TextView welcomeTextLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginContainer = loginContainer;
    }

    public abstract void setListener(@Nullable LoginFragment.ClickHandler listener);

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);
}
