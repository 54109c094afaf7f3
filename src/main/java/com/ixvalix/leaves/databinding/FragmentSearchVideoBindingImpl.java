/*
 * Binds the video-search layout to a RequestSearchViewModel and a
 * SearchVideoFragment.SearchActions listener. Typing in etInput is written into the model's search
 * key field through textChangeListener. The model's empty-visibility value and that key field are
 * observed; their changes set bits in mDirtyFlags through onFieldChange. executeBindings then
 * applies the marked bits to imageView's visibility and etInput's text, and flushes the two
 * included layouts. Clicks on search and imageView reach _internalCallbackOnClick, which calls the
 * listener.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;
import com.ixvalix.leaves.ui.home.fragment.SearchVideoFragment;
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentSearchVideoBindingImpl extends FragmentSearchVideoBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Included layouts sit inside the root in slot 0: include_search_morder goes to slot 4 and
        // item_no_data to slot 5, out of 8 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"include_search_morder", "item_no_data"},
                new int[]{4, 5},
                new int[]{R.layout.include_search_morder, R.layout.item_no_data});
        // lySearch and the RecyclerView found by search_diseaseRv are taken by id only, in slots 6
        // and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lySearch, 6);
        sViewsWithIds.put(R.id.search_diseaseRv, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final IncludeSearchMorderBinding includeSearchMorder;
    @Nullable
    private final ItemNoDataBinding includeItemNoData;
    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener searchListener;
    @Nullable
    private final View.OnClickListener cancel;

    /**
     * Fires on each text change in etInput and stores the text in the model's search key field. If
     * there is no model or no field, the text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyField.get()
            String textInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            RequestSearchViewModel viewModel = mViewModel;
            boolean viewModelSearchKeyFieldJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyField = null;
            boolean viewModelSearchKeyFieldJavaLangObjectNull1 = false;

            viewModelSearchKeyFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchKeyFieldJavaLangObjectNull) {

                viewModelSearchKeyField = viewModel.getSearchKeyField();

                viewModelSearchKeyFieldJavaLangObjectNull1 = (viewModelSearchKeyField) != (null);
                if (viewModelSearchKeyFieldJavaLangObjectNull1) {

                    viewModelSearchKeyField.set(((java.lang.String) (textInput)));
                }
            }
        }
    };
    // dirty flag bits: 0x1 emptyVisibility, 0x2 searchKeyField, 0x4 listener, 0x8 viewModel, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all 8 slots in one walk of the view tree. The private constructor
        // casts each slot to the expected view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for empty visibility and 1 for the search key field.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeSearchMorder = (IncludeSearchMorderBinding) bindings[4];
        setContainedBinding(this.includeSearchMorder);
        this.includeItemNoData = (ItemNoDataBinding) bindings[5];
        setContainedBinding(this.includeItemNoData);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Id 1, set on search, calls exitSearch and id 2, set on imageView, calls clearKeyword.
        // The ids are what _internalCallbackOnClick switches on.
        searchListener = new ViewClickListener(this, 1);
        cancel = new ViewClickListener(this, 2);
        // Leaves only bit 0x10 set, so the first pass reads every model value and wires the
        // listeners and the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 is in every mask executeBindings checks and
                // covers any bits it replaces.
                mDirtyFlags = 0x10L;
        }
        // A full refresh also invalidates both included layouts so they rebind in the same pass.
        includeSearchMorder.invalidateAll();
        includeItemNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts as pending here.
        if (includeSearchMorder.hasPendingBindings()) {
            return true;
        }
        if (includeItemNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the listener and id 4 the viewModel. Other ids return false, and a mistyped
        // value throws ClassCastException.
        if (1 == variableId) {
            setListener((SearchVideoFragment.SearchActions) variable);
        }
        else if (4 == variableId) {
            setViewModel((RequestSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SearchVideoFragment.SearchActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside every mask in executeBindings, so no view changes; the listener
            // is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RequestSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: a new model sets 0x8; 0x8 & 0x19 and 0x8 & 0x1a are both non-zero, so
            // visibility and text are re-read from the new model. 0x8 & 0x10 is 0, so the
            // listeners are not re-attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeSearchMorder.setLifecycleOwner(lifecycleOwner);
        includeItemNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 is empty visibility and 1 is the search
        // key field. Returning true leads the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSearchKeyField((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt emptyVisibility, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchKeyField(StringObservableField ViewModelSearchKeyField, int fieldId) {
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
            // Copying and clearing the flags under the lock means concurrent changes set new bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt emptyVisibility = null;
        int emptyVisibilityValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchKeyField = null;
        java.lang.String viewModelSearchKeyFieldGet = null;
        RequestSearchViewModel viewModel = mViewModel;

        // Example: an emptyVisibility change sets 0x1; 0x1 & 0x19 is 1 and 0x1 & 0x1a is 0, so
        // only imageView's visibility is updated and etInput is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    emptyVisibility = viewModel.getEmptyVisibility();
                }
                // Registering null when the model is absent removes the observer from the previous
                // value in slot 0.
                updateRegistration(0, emptyVisibility);

                if (emptyVisibility != null) {
                    // If the model or the field is null, the value stays 0, which setVisibility
                    // treats as View.VISIBLE.
                    emptyVisibilityValue = emptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelSearchKeyField = viewModel.getSearchKeyField();
                }
                updateRegistration(1, viewModelSearchKeyField);

                if (viewModelSearchKeyField != null) {
                    viewModelSearchKeyFieldGet = viewModelSearchKeyField.get();
                }
            }
        }
        // The click listeners and the watcher are attached only on a full refresh, because they
        // depend on no model value.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(this.cancel);
            // Only the inverse-binding listener is passed; the before, on and after text hooks are
            // left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.search.setOnClickListener(this.searchListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.imageView.setVisibility(emptyVisibilityValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter skips text that equals what etInput already shows, so echoing the user's
            // own typing back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelSearchKeyFieldGet);
        }
        // The included layouts are flushed last, after this binding's own views.
        executeBindingsOn(includeSearchMorder);
        executeBindingsOn(includeItemNoData);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SearchVideoFragment.SearchActions listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        // sourceId 1 is search and 2 is imageView; any other id does nothing. A null listener
        // makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // The local copy taken above is used for both the null check and the call, so a
                // concurrent setListener cannot change the object in between.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.exitSearch();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.clearKeyword();
                }
                break;
            }
        }
    }
}
