/*
 * Holds references to the views of an article list item. It has no variables and no binding
 * expressions, so a bind pass only clears the dirty flag. The root LinearLayout fills slot 0 and
 * the ten children are found by resource id into slots 1 to 10. Nothing in this class writes to
 * those views; their content has to be set through the exposed view fields.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvalix.leaves.R;

public class ItemArticleTwoNewBindingImpl extends ItemArticleTwoNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a fixed slot in the bindings array, and the superclass constructor call
        // below reads those slots. Changing a slot number here without changing the matching cast
        // misassigns views.
        sViewsWithIds.put(R.id.lyRecOne, 1);
        sViewsWithIds.put(R.id.lyRecColumn, 2);
        sViewsWithIds.put(R.id.imgRecOneColumn, 3);
        sViewsWithIds.put(R.id.tvRecOneColumn, 4);
        sViewsWithIds.put(R.id.imgCover, 5);
        sViewsWithIds.put(R.id.tvRecOneContent, 6);
        sViewsWithIds.put(R.id.tv_post_excerpt, 7);
        sViewsWithIds.put(R.id.tvRecOneName, 8);
        sViewsWithIds.put(R.id.tvRecOneTime, 9);
        sViewsWithIds.put(R.id.tvRecOneRecord, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArticleTwoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemArticleTwoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots in the superclass field order, not slot order; for example, the first
        // argument is slot 5, the ShapeImageView for imgCover.
        super(bindingComponent, root, 0
            , (com.ixvalix.leaves.app.weight.imageutil.ShapeImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one bind pass that only resets the flags.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set even though this binding stores none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass simply ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
