/*
 * Abstract binding for the verification screen, whose layout nests a separate verification
 * binding. It keeps that nested binding and the outer layout, and declares setters for a listener
 * and a view model.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginVerifiBinding extends ViewDataBinding {
    @NonNull
    public final IncludeViewLoginVerifiBinding includedBinding;

    @Bindable
    protected LoginVerifiFragmentNew.LoginVerifiListener mListener;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The contentLayout argument is stored as rootLayout, and includedBinding is the child binding
     * that the concrete subclass registers and forwards its listener to.
     */
    protected FragmentLoginVerifiBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentLayout,
        IncludeViewLoginVerifiBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = contentLayout;
        this.includedBinding = includedBinding;
    }

    public abstract void setListener(
        @Nullable LoginVerifiFragmentNew.LoginVerifiListener listener);

    public abstract void setViewModel(@Nullable LoginRegisterViewModel viewModel);
}
