/*
 * Binds a layout with a single MyRecylerView under a LinearLayout root, holding no variables and
 * observing no data. The public constructor maps the view tree into a two-slot array, with the
 * root at 0 and the list at 1. The private constructor hands slot 1 to the superclass, and
 * invalidateAll queues an executeBindings pass that only resets the dirty flags.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvalix.leaves.R;

/**
 * 疾病 详情 二级分类
 */

public class FragmentDiseaseChildDetailBindingImpl extends FragmentDiseaseChildDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;
    public FragmentDiseaseChildDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
 @NonNull View root) {
        // Slot count 2 covers the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDiseaseChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    
        ) {
        super(bindingComponent, root, 0
            , (com.ixvalix.leaves.app.weight.scrollerview.MyRecylerView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id but keeps nothing, so no call here changes the views.
            return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
