/*
 * Binds the clinical-list fragment's layout. It maps the inflated views into typed fields, hooks
 * three filter text views up to click callbacks, and passes the view model and handler down to an
 * included search-title binding. Each setter records a dirty bit under a lock and asks for a
 * rebind. executeBindings takes a snapshot of the bits, clears them, and applies only the parts
 * whose bits are set, then runs the included binding's pending work. Clicks come back through
 * _internalCallbackOnClick with the source id each ViewClickListener was built with, and go to the
 * handler only when one is set.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixvalix.leaves.R;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

import callback.ViewClickListener;

public class FragmentClinicalListBindingImpl extends FragmentClinicalListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 slots that mapBindings fills, and the included title layout
        // under root slot 0 is stored at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_search_title"},
            new int[] {6},
            new int[] {com.ixvalix.leaves.R.layout.fragment_search_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view found by id is placed in the slot number given here, and the private
        // constructor reads it back from that slot with a cast.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.firstRecyclerView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.thirdRecyclerView, 9);
        sViewsWithIds.put(R.id.secondRecyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentClinicalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array indexed by the slot numbers above,
        // which the private constructor casts into fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentClinicalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is field 0, the search-title
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixvalix.leaves.databinding.FragmentSearchTitleBinding) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        // Links the included binding to this one as its child.
        setContainedBinding(this.searchTitleBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 3);
        mCallback2 = new ViewClickListener(this, 1);
        mCallback3 = new ViewClickListener(this, 2);
        // Sets the all-bindings bit so that the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than OR-ing it, because 0x8 is part of every mask
                // tested in executeBindings (0x8, 0xc, 0xa), so it alone forces every block to
                // run.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its views are rebound along with this layout.
        searchTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here as well.
        if (searchTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 and 4 belong to this layout, and any other id returns false.
        boolean variableSet = true;
        // 1: handler, 4: viewModel
        if (1 == variableId) {
            setHandler((com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment.FilterListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment.FilterListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is tested by the 0xa mask, so setting a handler re-sends only the listener
            // to the title binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RequestClinicalListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is tested by the 0xc mask, so setting a view model re-sends only the view
            // model to the title binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTitle((com.ixvalix.leaves.databinding.FragmentSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTitle(com.ixvalix.leaves.databinding.FragmentSearchTitleBinding SearchTitle, int fieldId) {
        // Only field id 0 sets the search-title bit and returns true, and other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and its change is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment.FilterListener handler = mHandler;
        com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel viewModel = mViewModel;

        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstTextView.setOnClickListener(mCallback2);
            this.secondTextView.setOnClickListener(mCallback3);
            this.thirdTextView.setOnClickListener(mCallback1);
        }
        // 0xc is 0x4 OR 0x8. For example, after only setViewModel the flags are 0x4, so this block
        // runs while the 0x8 and 0xa blocks are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchTitleBinding.setViewModel(viewModel);
        }
        // 0xa is 0x2 OR 0x8, which covers a handler change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.searchTitleBinding.setListener(handler);
        }
        // Lets the child apply its own pending bindings in this same pass.
        executeBindingsOn(searchTitleBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment.FilterListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler is read again at click time, so clicks use the current handler, and a null
        // handler means the click does nothing.
        switch(sourceId) {
            case 3: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateRangeFilter();
                }
                break;
            }
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateYearFilter();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.updateDepartFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTitle
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
