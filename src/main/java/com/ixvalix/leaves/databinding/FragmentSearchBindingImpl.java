/*
 * Wires the search fragment's layout to its view model and listener. The search text is two-way:
 * executeBindings pushes viewModel.searchKeyField into editText, and textWatcher copies user edits
 * back into that field. The setters and the field-change callback only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock and reapplies
 * just the parts they cover. Clicks on layout and resultText reach _internalCallbackOnClick, which
 * calls the listener's reload.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs after each edit in editText and writes its text into the view model's searchKeyField;
     * with no view model or no field the edit is dropped. Setting the observed field can in turn
     * reach onFieldChange, so the value flows back through executeBindings.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyField.get()
            //         is textString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel viewModel = mViewModel;
            // viewModel.searchKeyField
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelSearchKeyField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyField != null
            boolean viewModelSearchKeyFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKeyField = viewModel.getSearchKeyField();

                viewModelSearchKeyFieldJavaLangObjectNull = (viewModelSearchKeyField) != (null);
                if (viewModelSearchKeyFieldJavaLangObjectNull) {

                    viewModelSearchKeyField.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    static {
        // Six binding slots are used; the include_search_morder layout inside the root (slot 0) is
        // bound as a child binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_morder"},
            new int[] {4},
            new int[] {com.ixvalix.leaves.R.layout.include_search_morder});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id leaves_morder fills slot 5, which the constructor passes on as the
        // LinearLayout argument.
        sViewsWithIds.put(com.ixvalix.leaves.R.id.leaves_morder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixvalix.leaves.databinding.IncludeSearchMorderBinding mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Both click listeners are built in the constructor with ids 1 and 2, which select the
     * matching case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed-field slot, used for
        // viewModel.searchKeyField. Slot indexes: 2 is editText, 5 is leaves_morder, 1 is the
        // RelativeLayout stored as layout, and 3 is resultText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.ixvalix.leaves.databinding.IncludeSearchMorderBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.layout.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ViewClickListener(this, 1);
        mCallback8 = new ViewClickListener(this, 2);
        // Sets the full-refresh flag so the first executeBindings applies the text, the watcher
        // and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone covers every branch in executeBindings, since
                // both the 0xd and the 0x8 checks include it, so earlier pending bits need not be
                // kept.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the included binding has any, even if this binding's own flags
        // are clear.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so a caller setting variables generically can tell
        // that this layout has no such variable.
        if (1 == variableId) {
            setListener((com.ixvalix.leaves.ui.home.fragment.SearchFragment.Refresher) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ixvalix.leaves.ui.home.fragment.SearchFragment.Refresher Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so a new listener rewrites no view; clicks read
            // mListener only when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch searchKeyField from the new model, move its
            // observer registration and reset the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; updateRegistration in executeBindings fills
                // it.
                return onChangeViewModelSearchKeyField((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyField(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelSearchKeyField, int fieldId) {
        // Only a change with fieldId 0 sets bit 0x1; any other id returns false and marks nothing.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets its
            // bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel viewModel = mViewModel;
        // viewModel.searchKeyField.get()
        java.lang.String viewModelSearchKeyFieldGet = null;
        // viewModel.searchKeyField
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelSearchKeyField = null;

        // 0xd is 0x8 | 0x4 | 0x1. For example, setViewModel (0x4) or a searchKeyField change (0x1)
        // rereads the text, while setListener alone (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelSearchKeyField = viewModel.getSearchKeyField();
                }
                // Runs even when the field is null, so slot 0 always tracks the current view
                // model's field or nothing.
                updateRegistration(0, viewModelSearchKeyField);

                if (viewModelSearchKeyField != null) {
                    // read viewModel.searchKeyField.get()
                    viewModelSearchKeyFieldGet = viewModelSearchKeyField.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchKeyFieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher and the click listeners are attached only on a full refresh (0x8). They
            // read mViewModel and mListener at call time, so they need no update when those
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.layout.setOnClickListener(mCallback7);
            this.resultText.setOnClickListener(mCallback8);
        }
        // The included layout's bindings run on every pass, after this binding's own.
        executeBindingsOn(mboundView4);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // listener
                com.ixvalix.leaves.ui.home.fragment.SearchFragment.Refresher listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The listener is read once into a local so the null check and the reload call use
                // the same listener; with none set, the click does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.reload();
                }
                break;
            }
            // Clicks on resultText (id 2) act the same as clicks on layout (id 1): both call
            // reload.
            case 2: {
                // listener
                com.ixvalix.leaves.ui.home.fragment.SearchFragment.Refresher listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.reload();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyField
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
