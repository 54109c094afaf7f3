/*
 * Binds a layout holding a side LinearLayout and two RecyclerViews to its superclass fields, with
 * no variables and no observed data. The public constructor maps the inflated tree into a
 * four-slot array, and the private constructor casts the slots into the superclass. invalidateAll
 * then schedules one executeBindings pass, which only clears the dirty flags.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvalix.leaves.R;

/**
 * 疾病  全部
 */
public class FragmentDiseaseAllBindingImpl extends FragmentDiseaseAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slot 0 is kept for the
        // root, so the ids use slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left_disease, 1);
        sViewsWithIds.put(R.id.left_disease, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;
    public FragmentDiseaseAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
 @NonNull View root) {
        // The count 4 must cover every slot, the root plus the three ids above; a smaller count
        // leaves no room for slot 3 in the array.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiseaseAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    
        ) {
        // Arguments follow the superclass's field order, not slot order, so slot 2 is passed
        // before slot 1; each cast throws ClassCastException if the layout changes that view's
        // type.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root after mapping, so the view's tag is free for
        // other use.
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing the value; this binding has no variable fields
        // to update.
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
