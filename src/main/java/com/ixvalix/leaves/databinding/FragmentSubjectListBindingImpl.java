/*
 * Binds the subject list fragment layout. mapBindings collects two tagged LinearLayouts, one
 * included recycler-view layout and seven ID-only views into a 10-slot array. The private
 * constructor splits that array between the superclass view fields and this class's fields.
 * mDirtyFlags, guarded by the object lock, marks a pending bind. invalidateAll sets it,
 * invalidates the include and requests a rebind, and executeBindings clears it and then runs the
 * include's bindings.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixvalix.leaves.R;

public class FragmentSubjectListBindingImpl extends FragmentSubjectListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.LinearLayout topLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    // included layouts
    @Nullable
    private final com.ixvalix.leaves.databinding.IncludeRecyclerviewBinding recyclerInclude;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The size 10 matches the slot count passed to mapBindings, covering slots 0 to 9.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The recycler-view layout is included inside the slot-1 view (bottomLayout), and its
        // binding is stored in slot 2.
        includes.setIncludes(1, new String[] {"include_recyclerview"}, new int[] {2}, new int[] {R.layout.include_recyclerview});
        // Views found only by resource ID take slots 3 to 9, which the private constructor casts
        // to their widget types.
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.rlTeamInfo, 3);
        sparseIds.put(R.id.imgCover, 4);
        sparseIds.put(R.id.imgFocus, 5);
        sparseIds.put(R.id.tvColumnTitle, 6);
        sparseIds.put(R.id.tvColumnIn, 7);
        sparseIds.put(R.id.tv_fouse, 8);
        sparseIds.put(R.id.tv_hitnum, 9);
    }

    public FragmentSubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sparseIds));
    }

    private FragmentSubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.recyclerInclude = (com.ixvalix.leaves.databinding.IncludeRecyclerviewBinding) bindings[2];
        // Registers the included binding as contained by this one before the first invalidate
        // reaches it.
        setContainedBinding(this.recyclerInclude);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Nonzero marks a pending bind, which hasPendingBindings detects by comparing
                // against 0.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated first so the one rebind request also covers it.
        recyclerInclude.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own flag, the include's pending state also counts.
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout shares this binding's lifecycle owner.
        this.recyclerInclude.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before executing the include, so an invalidate that arrives
            // meanwhile stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerInclude);
    }
}
