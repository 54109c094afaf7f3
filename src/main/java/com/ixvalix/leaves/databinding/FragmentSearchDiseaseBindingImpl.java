/*
 * Connects a disease search screen to a RequestDiseaseHomeModel and a SearchClickHandler. editText
 * mirrors the model's searchKeyField in both directions, the ImageView's visibility follows
 * emptyVisibility, and taps on textView and the ImageView reach the handler. Setters and
 * observable callbacks only flag bits in mDirtyFlags and request a rebind. executeBindings
 * consumes those bits, updates just the affected views and then runs the two included layouts'
 * bindings.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentSearchDiseaseBindingImpl extends FragmentSearchDiseaseBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies each edit of editText into searchKeyField, writing nothing while the model or the
     * field is null. The field's own notification then sets bit 0x2, and the rebind passes the
     * same string back to an EditText that already holds it, so no loop arises.
     */
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyField.get()
            //         is textString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel viewModel = mViewModel;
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
        // Eight slots are used. Slot 0 is the root, 1 to 3 are tagged views, 4 and 5 are the
        // included layouts, and 6 and 7 are the two views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_morder", "item_no_data"},
            new int[] {4, 5},
            new int[] {com.ixvalix.leaves.R.layout.include_search_morder,
                com.ixvalix.leaves.R.layout.item_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvalix.leaves.R.id.leaves_morder, 6);
        sViewsWithIds.put(R.id.search_diseaseRv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.ixvalix.leaves.databinding.IncludeSearchMorderBinding mboundView4;
    @Nullable
    private final com.ixvalix.leaves.databinding.ItemNoDataBinding mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentSearchDiseaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDiseaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7, 1 and 2 are passed in this order, cast to LinearLayout, RecyclerView,
        // EditText and TextView. The 2 before them is the number of observables that can be
        // watched at once.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.ixvalix.leaves.databinding.IncludeSearchMorderBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.ixvalix.leaves.databinding.ItemNoDataBinding) bindings[5];
        // The included bindings have to exist before invalidateAll below runs, because it
        // invalidates each of them.
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.editText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ViewClickListener(this, 1);
        // mCallback13 carries source id 2 and is set on the ImageView, leading to onClearClick.
        // mCallback14 carries id 1 and is set on textView, leading to onBackClick.
        mCallback13 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with only 0x10 set, 0x10 & 0x19 and 0x10 & 0x1a are both nonzero. The
                // first pass therefore reads visibility and text as well as installing listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then asks each included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 holds the click handler and id 4 the model. Any other id reports false.
        if (1 == variableId) {
            setListener((com.ixvalix.leaves.ui.home.fragment.disease.SearchDiseaseFragment.SearchClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ixvalix.leaves.ui.home.fragment.disease.SearchDiseaseFragment.SearchClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new listener triggers no view update;
            // the click cases read mListener when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside both 0x19 and 0x1a, so both values are reread and their
            // registrations moved to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made for emptyVisibility and id 1 the one for
        // searchKeyField; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKeyField((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyField(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelSearchKeyField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps bits set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.emptyVisibility.get()
        int viewModelEmptyVisibilityGet = 0;
        // viewModel
        com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel viewModel = mViewModel;
        // viewModel.searchKeyField.get()
        java.lang.String viewModelSearchKeyFieldGet = null;
        // viewModel.emptyVisibility
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        // viewModel.searchKeyField
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelSearchKeyField = null;

        // The union of 0x19 and 0x1a, so a pass triggered only by the listener bit reads nothing
        // from the model.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                        }
                        // Registering null when there is no model removes the watch on any earlier
                        // emptyVisibility.
                        updateRegistration(0, viewModelEmptyVisibility);

                        if (viewModelEmptyVisibility != null) {
                            // read viewModel.emptyVisibility.get()
                            viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            viewModelSearchKeyField = viewModel.getSearchKeyField();
                        }
                        updateRegistration(1, viewModelSearchKeyField);

                        if (viewModelSearchKeyField != null) {
                            // read viewModel.searchKeyField.get()
                            viewModelSearchKeyFieldGet = viewModelSearchKeyField.get();
                        }
                }
        }
        // Listener wiring is tied to the full-refresh bit alone, so it happens on construction and
        // on each later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
            this.textView.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model or no field, the value remains 0, which is View.VISIBLE, so the
            // ImageView shows.
            this.mboundView3.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null key is passed straight to the adapter, which then leaves the box empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchKeyFieldGet);
        }
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener and calls it only if it is non-null, so clicks made before
        // setListener do nothing.
        switch(sourceId) {
            case 1: {
                // listener
                com.ixvalix.leaves.ui.home.fragment.disease.SearchDiseaseFragment.SearchClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                // listener
                com.ixvalix.leaves.ui.home.fragment.disease.SearchDiseaseFragment.SearchClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClearClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisibility
        flag 1 (0x2L): viewModel.searchKeyField
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
