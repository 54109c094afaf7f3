/*
 * Concrete binding for the PDF screen, which maps only a root LinearLayout and keeps two
 * variables, click and vm. Each setter stores its value, sets its own dirty bit and requests a
 * rebind, and setVariable routes the click and viewmodel ids to those setters. No observable field
 * is registered, and executeBindings only clears the bits, so the variables reach callers through
 * getClick and getVm rather than through views.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvalix.leaves.BR;

public class FragmentClinicalguidePdfShowBindingImpl extends FragmentClinicalguidePdfShowBinding {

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

    public FragmentClinicalguidePdfShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root view; there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentClinicalguidePdfShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and sits above the click bit (0x1) and the vm bit
                // (0x2).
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
        if (BR.click == variableId) {
            setClick((com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalGuideListPDFShowFragment.OuterRef) variable);
        }
        else if (BR.viewmodel == variableId) {
            // The view model arrives under the viewmodel id and is stored through setVm.
            setVm((com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalGuideListPDFShowFragment.OuterRef Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit keeps hasPendingBindings true until the next pass. notifyPropertyChanged
            // separately tells observers of this binding that click changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setVm(@Nullable com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a new vm, but no step of executeBindings reads it back.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the bits under the lock. After this, hasPendingBindings is false
            // until a setter or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
