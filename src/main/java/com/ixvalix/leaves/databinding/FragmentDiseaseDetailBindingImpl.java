/*
 * Binds a detail layout made of a CoordinatorLayout with an AppBarLayout, a ConstraintLayout,
 * three TextViews, a MagicIndicator, a Toolbar and a ViewPager2 to superclass fields, with no
 * variables and no observed data. The two constructors map the tree into a ten-slot array and cast
 * each slot. The only binding pass just clears the dirty flags.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvalix.leaves.R;

/**
 * 疾病 详情
 */
public class FragmentDiseaseDetailBindingImpl extends FragmentDiseaseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the ids here and slot 0 is the root, so the array needs ten entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_coordinator_layout, 1);
        sViewsWithIds.put(R.id.main_appbar_layout, 2);
        sViewsWithIds.put(R.id.condview, 3);
        sViewsWithIds.put(R.id.tv_contenttitle, 4);
        sViewsWithIds.put(R.id.tv_subTypeName, 5);
        sViewsWithIds.put(R.id.tv_uptime, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.include_viewpager_toolbar, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;
    public FragmentDiseaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
 @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDiseaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    
        ) {
        // Arguments are in the superclass's field order, so slot 3 (condview) comes first and slot
        // 9 (view_pager) last. A cast that no longer matches the inflated view type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and requests a rebind, leaving the binding pending until
        // executeBindings clears it.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Reads the flags under the same lock the writers use, so a flag set on another thread
            // is seen here.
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
