/*
 * Binds a search title bar to a RequestClinicalListModel and a ClinicalFragment.FilterListener.
 * Text typed into etInput flows into the model's hospital field through textChangeListener.
 * Changes to that field flow back through onFieldChange, which sets a dirty bit, and
 * executeBindings then writes the new value into etInput. A click on search calls the listener's
 * onRetry.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;
import com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentSearchTitleBindingImpl extends FragmentSearchTitleBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lySearch is taken by id, in slot 3. etInput, search and the root fill slots 1, 2
        // and 0, four slots in all.
        sViewsWithIds.put(R.id.lySearch, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener searchListener;

    /**
     * Copies etInput's current text into the model's hospital field as the user types. If there is
     * no model or no field, the text is not stored.
     */
    private androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hospitalField.get()
            String textInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            RequestClinicalListModel viewModel = mViewModel;
            boolean viewModelHospitalFieldJavaLangObjectNull = false;
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelHospitalField = null;
            boolean viewModelHospitalFieldJavaLangObjectNull1 = false;

            viewModelHospitalFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelHospitalFieldJavaLangObjectNull) {

                viewModelHospitalField = viewModel.getHospitalField();

                viewModelHospitalFieldJavaLangObjectNull1 = (viewModelHospitalField) != (null);
                if (viewModelHospitalFieldJavaLangObjectNull1) {

                    viewModelHospitalField.set(((java.lang.String) (textInput)));
                }
            }
        }
    };
    // dirty flag bits: 0x1 hospitalField, 0x2 listener, 0x4 viewModel, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the hospital field.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // Source id 1. _internalCallbackOnClick ignores the id, and this is the only view wired to
        // it.
        searchListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of mask 0xd, so a full refresh both reads the hospital field and
                // attaches the watcher and the click listener.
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
        // Id 1 is the listener and id 4 the viewModel; any other id returns false.
        if (1 == variableId) {
            setListener((ClinicalFragment.FilterListener) variable);
        }
        else if (4 == variableId) {
            setViewModel((RequestClinicalListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ClinicalFragment.FilterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask used by executeBindings, so a listener change updates no
            // view; the click handler reads mListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RequestClinicalListModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Example: a new model sets 0x4, and 0x4 & 0xd is 4. The next pass fetches the field
            // from the new model, re-registers it in slot 0 and puts its text into etInput.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHospitalField((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHospitalField(StringObservableField ViewModelHospitalField, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit; any other property id returns false
        // and causes no rebind.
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
            // Taking and clearing the flags under the lock means changes made during the pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelHospitalField = null;
        java.lang.String viewModelHospitalFieldGet = null;
        com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                viewModelHospitalField = viewModel.getHospitalField();
            }
            // Registering a null field removes any observer left on the previous model's field.
            updateRegistration(0, viewModelHospitalField);

            if (viewModelHospitalField != null) {
                viewModelHospitalFieldGet = viewModelHospitalField.get();
            }
        }
        // Uses the same mask as the read above, so etInput gets the field's value, or null when
        // there is no model or no field.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelHospitalFieldGet);
        }
        // Only a full refresh (bit 0x8) attaches the watcher and the click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.search.setOnClickListener(this.searchListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClinicalFragment.FilterListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        // mListener is read once into a local, so the null check and the onRetry call use the same
        // object.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onRetry();
        }
    }
}
