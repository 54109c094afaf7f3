/*
 * Concrete binding for the visiting-research page that records variable changes in a dirty bitmask
 * but binds nothing to its view. Construction maps one LinearLayout, then invalidateAll sets the
 * initial bit and requests a rebind. setViewModel and setListener each store their value, OR in a
 * bit, notify observers and request a rebind. executeBindings only takes and clears the mask, so
 * hasPendingBindings turns false after every pass.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvalix.leaves.BR;

public class FragmentVisitingResearchBindingImpl extends FragmentVisitingResearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;

    public FragmentVisitingResearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and index 0 is cast to the LinearLayout kept in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentVisitingResearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 and drops any variable bits. Nothing below reads
                // those bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The PageListener is reached through BR.click, not a listener id. A caller must pass
        // click to set it.
        if (BR.viewmodel == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel) variable);
        }
        else if (BR.click == variableId) {
            setListener((com.ixvalix.leaves.ui.home.fragment.VisitingResearchFragment.PageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public void setListener(@Nullable com.ixvalix.leaves.ui.home.fragment.VisitingResearchFragment.PageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with BR.click to match the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, and the copy is never read. Example: after
        // setViewModel the mask is 0x1 and hasPendingBindings returns true. After this pass it
        // returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
