/*
 * Binds a layout holding two radio buttons and an included list layout. Clicks on the buttons go
 * to the inherited proxyClick callback, and the included binding is driven alongside this one. The
 * include's binding sits in slot 3 of a four-slot array and is registered as a child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to it
 * so both stay in step. Bit 0x4 of the dirty-flag word reattaches the listeners. Bit 0x1, set by
 * setProxyClick, only marks a change, because clicks read the callback when they happen.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragmentOther;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        // The include sits inside slot 0, the root LinearLayout, and its binding goes to slot 3.
        // Slots 1 and 2 are the radio buttons found by tag, so four slots are needed and no id map
        // is used.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {3},
            new int[] {R.layout.include_recyclerview});
        sparseIntArray = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final IncludeRecyclerviewBinding mboundView01;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentHomeChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private FragmentHomeChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixvalix.leaves.databinding.IncludeRecyclerviewBinding) bindings[3];
        // Links the include to this binding as its containing binding.
        setContainedBinding(this.mboundView01);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // Sets the word to 0x4 and invalidates the include too, so the first pass attaches both
        // listeners and binds the include.
        invalidateAll();
    }

    // Routes each click to the proxy method for its source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Id 1 is firstRadioButton, which calls onSwitchToPortalPost, and id 2 is
        // secondRadioButton, which calls onSwitchToCases. Other ids do nothing, and so does a null
        // callback.
        switch(sourceId) {
            case 1: {
                HomeChildFragmentOther.TypeSwitchCallback proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSwitchToPortalPost();
                }
                break;
            }
            case 2: {
                HomeChildFragmentOther.TypeSwitchCallback proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSwitchToCases();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so callers need only ask this
        // binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the switch callback and id 4 the request view model. A value of the wrong
        // type for either id throws ClassCastException in the cast. Other ids return false.
        if (1 == variableId) {
            setProxyClick((com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragmentOther.TypeSwitchCallback) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.child.RequestHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragmentOther.TypeSwitchCallback proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test. The listeners already
            // attached pick up the new callback on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.child.RequestHomeViewModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle owner the same as this binding's.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstRadioButton.setOnClickListener(mCallback1);
            this.secondRadioButton.setOnClickListener(mCallback2);
        }
        // Reached on every pass, whichever of this binding's bits were set, so the include gets
        // its turn each time this binding executes.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
