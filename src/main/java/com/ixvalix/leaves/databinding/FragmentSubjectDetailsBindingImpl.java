/*
 * Binds the subject details fragment layout. The static include and ID tables let mapBindings
 * collect tagged views, two included layouts and twelve ID-only views into a 16-slot array. The
 * private constructor then splits that array between the superclass view fields and this class's
 * own fields. A pending-bind marker in mDirtyFlags, guarded by the object lock, is set by
 * invalidateAll and cleared by executeBindings. Each of those calls, and the lifecycle-owner and
 * pending checks, is passed on to the comments-bar and no-data bindings.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixvalix.leaves.R;

public class FragmentSubjectDetailsBindingImpl extends FragmentSubjectDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // included layouts
    @Nullable
    private final com.ixvalix.leaves.databinding.ItemCommentsBarBinding commentsBar;
    @Nullable
    private final com.ixvalix.leaves.databinding.ItemNoDataBinding noDataView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // The size 16 must equal the slot count given to mapBindings in the public constructor,
        // since every index used below (0 to 15) is a slot in that array.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The comments bar is included inside the slot-0 view (the root LinearLayout) and its
        // binding lands in slot 3, while the no-data layout is included inside the slot-1 layout
        // and lands in slot 2.
        includes.setIncludes(0, new String[] {"item_comments_bar"}, new int[] {3}, new int[] {R.layout.item_comments_bar});
        includes.setIncludes(1, new String[] {"item_no_data"}, new int[] {2}, new int[] {R.layout.item_no_data});
        // Views reached only by resource ID go to slots 4 to 15, which the private constructor
        // casts to their widget types.
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.img, 4);
        sparseIds.put(R.id.swipeRefresh, 5);
        sparseIds.put(R.id.mScrollView, 6);
        sparseIds.put(R.id.web_content, 7);
        sparseIds.put(R.id.webView, 8);
        sparseIds.put(R.id.lyDetailsLike, 9);
        sparseIds.put(R.id.img_details_like, 10);
        sparseIds.put(R.id.tv_details_like_num, 11);
        sparseIds.put(R.id.tv_details_comment_num, 12);
        sparseIds.put(R.id.tvcmtNum, 13);
        sparseIds.put(R.id.rl_view, 14);
        sparseIds.put(R.id.recyclerView, 15);
    }

    public FragmentSubjectDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array, which must
        // exist before the superclass constructor can receive the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sparseIds));
    }

    private FragmentSubjectDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (com.ixvalix.leaves.app.weight.scrollerview.MyScrollview) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (com.ixvalix.leaves.app.weight.scrollerview.MyWebView) bindings[8]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.commentsBar = (com.ixvalix.leaves.databinding.ItemCommentsBarBinding) bindings[3];
        setContainedBinding(this.commentsBar);
        this.noDataView = (com.ixvalix.leaves.databinding.ItemNoDataBinding) bindings[2];
        setContainedBinding(this.noDataView);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction marks everything dirty, so the first scheduled
        // pass binds this layout and both included ones.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value counts as pending, because hasPendingBindings only compares
                // against 0.
                mDirtyFlags = 0x2L;
        }
        // The included bindings are invalidated before requestRebind, so the single scheduled pass
        // refreshes them too.
        noDataView.invalidateAll();
        commentsBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked under the lock first; the included bindings are asked
        // afterwards, outside it.
        if (noDataView.hasPendingBindings()) {
            return true;
        }
        if (commentsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layouts observe the same lifecycle as this one.
        this.noDataView.setLifecycleOwner(lifecycleOwner);
        this.commentsBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is applied, cast to the listener type, so a different object type for
        // that id throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setPresenter((com.ixvalix.leaves.ui.home.fragment.SubjectDetailsFragment.SubjectDetailsListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvalix.leaves.ui.home.fragment.SubjectDetailsFragment.SubjectDetailsListener Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the nested bindings means an invalidate arriving
            // during execution sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(noDataView);
        executeBindingsOn(commentsBar);
    }
}
