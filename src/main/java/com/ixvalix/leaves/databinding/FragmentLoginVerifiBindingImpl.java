/*
 * Concrete binding for the verification screen that forwards its listener into a nested include
 * binding. Its state is a dirty-flag word guarded by synchronizing on the instance. Setters and
 * field-change callbacks set bits and request a rebind; executeBindings then reads and clears the
 * flags and passes the listener on when needed. Finally it runs the nested binding's pending work.
 * The view-model setter changes nothing.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvalix.leaves.R;
import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

public class FragmentLoginVerifiBindingImpl extends FragmentLoginVerifiBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout includeContainer;
    // Bit 0: included binding, bit 1: listener, bit 3: full rebind.
    private long mDirtyFlags = -1L;

    static {
        (sIncludes = new IncludedLayouts(3)).setIncludes(1, new String[]{ "include_view_login_verifi" }, new int[]{ 2 }, new int[]{ R.layout.include_view_login_verifi });
        sViewsWithIds = null;
    }

    public FragmentLoginVerifiBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a three-entry array: index 0 the root layout, index 1 the include
        // container, index 2 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentLoginVerifiBindingImpl.sIncludes, FragmentLoginVerifiBindingImpl.sViewsWithIds));
    }

    private FragmentLoginVerifiBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field slot is reserved; onFieldChange maps its id 0 to the included binding.
        super(bindingComponent, root, 1, (LinearLayout)bindings[0], (IncludeViewLoginVerifiBinding)bindings[2]);
        (this.rootLayout).setTag(null);
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.includedBinding);
        this.includeContainer = (LinearLayout)bindings[1];
        (this.includeContainer).setTag(null);
        this.setRootTag(root);
        // Starting with a full rebind ensures the first pass pushes the listener into the included
        // binding even if none was set yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with the full-rebind bit, value 8. The
            // included binding is invalidated too, so both layers refresh.
            this.mDirtyFlags = 8L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the included binding reports
            // its own pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only ids 1 and 4 are accepted; any other id returns false so the caller knows the
        // variable does not belong here.
        if (1 == variableId) {
            this.setListener((LoginVerifiFragmentNew.LoginVerifiListener)variable);
        }
        else if (4 == variableId) {
            this.setViewModel((LoginRegisterViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onIncludedChanged((IncludeViewLoginVerifiBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onIncludedChanged(final IncludeViewLoginVerifiBinding includedBinding, final int fieldId) {
        // Only field id 0 sets bit 0; every other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable final LoginVerifiFragmentNew.LoginVerifiListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 marks the listener dirty before observers of property 1 are notified and a
            // rebind is scheduled.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final LoginRegisterViewModel viewModel) {

    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and trigger another pass.
            this.mDirtyFlags = 0L;
        }
        final LoginVerifiFragmentNew.LoginVerifiListener listener = this.mListener;
        // 0xA covers bits 1 and 3, so the listener is pushed after setListener or invalidateAll,
        // but not for a bit-0-only change. Example: after setListener alone, the flags are 2, and
        // 2 & 0xA = 2, so setHandler runs.
        if ((dirtyFlags & 0xAL) != 0x0L) {
            this.includedBinding.setHandler(listener);
        }
        // This runs whatever the flags are, so the nested binding always applies its own pending
        // changes.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
