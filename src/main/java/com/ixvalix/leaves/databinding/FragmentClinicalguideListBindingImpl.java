/*
 * Concrete binding for the clinical-guide list layout. It maps twelve views, copies the view
 * model's year label into etSearchContent, and routes clicks on textView4 and textView5 to a
 * FilterActions handler. The handler and view-model setters each set a dirty bit and request a
 * rebind, and a change inside the observed year label sets another bit through onFieldChange.
 * executeBindings consumes the bits: it re-reads the label only when the label, the view model or
 * a full refresh is flagged, and it attaches the two listeners only on a full refresh.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvalix.leaves.BR;
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;
import com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalguideListFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel;

import callback.ViewClickListener;

/**
 * Serves as the ClickCallback for both ViewClickListener instances, which report back with the
 * numeric id they were built with.
 */
public class FragmentClinicalguideListBindingImpl extends FragmentClinicalguideListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flags: 0x1 viewModel.yearLabel, 0x2 handler, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    public FragmentClinicalguideListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at index 0, and the eleven views passed to the base constructor
        // at indices 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentClinicalguideListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the yearLabel observable, which is registered under id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the other eleven views, as was done for the root.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Ids 1 and 2 are matched in _internalCallbackOnClick: 1 goes to the year filter and any
        // other id to the range filter.
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit. 0x8 passes both the 0xd and
                // the 0x8 tests, so the first pass sets the label text and the listeners.
                mDirtyFlags = 0x8L;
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
        // The handler is accepted under the click variable id.
        if (BR.click == variableId) {
            setHandler((ClinicalguideListFragment.FilterActions) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((RequestGuideClinicalListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ClinicalguideListFragment.FilterActions handler) {
        this.mHandler = handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because _internalCallbackOnClick looks up
            // mHandler at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RequestGuideClinicalListModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of the 0xd mask, so the next pass re-reads yearLabel from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of field id 0 counts. Returning true asks the base class to
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestGuideClinicalListModel viewModel = mViewModel;
        StringObservableField viewModelYearLabel = null;
        // 0xd is 0x1 | 0x4 | 0x8: the label changed, the view model was replaced, or a full
        // refresh is pending. For example, a handler-only change leaves 0x2, and 0x2 & 0xd = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelYearLabel = viewModel.getYearLabel();
            }
            // Registers the current label under id 0 in place of any earlier one. With a null view
            // model the earlier label stops triggering rebinds.
            updateRegistration(0, viewModelYearLabel);
            if (viewModelYearLabel != null) {
                // When the label is null, the text is not rewritten.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchContent, viewModelYearLabel.get());
            }
        }
        // Listeners are attached once per full refresh. They stay valid across handler changes,
        // since the handler is read on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textView4.setOnClickListener(mCallback1);
            this.textView5.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same handler. With no
        // handler the click is ignored.
        ClinicalguideListFragment.FilterActions handler = mHandler;
        if (handler == null) {
            return;
        }
        // Any id other than 1, which here means only 2, runs the range filter.
        if (sourceId == 1) {
            handler.updateYearFilter();
        } else {
            handler.updateRangeFilter();
        }
    }
}
