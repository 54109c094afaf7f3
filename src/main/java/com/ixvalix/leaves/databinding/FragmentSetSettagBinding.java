/*
 * Declares the binding type for a tag-setting layout, exposing its EditText and a bindable
 * SetTagViewModel whose setter subclasses supply.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetSettagBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText editText;
    // variables
    @Bindable
    protected com.ixvalix.leaves.viewmodel.state.SetTagViewModel mViewModel;

    protected FragmentSetSettagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.SetTagViewModel ViewModel);
}
