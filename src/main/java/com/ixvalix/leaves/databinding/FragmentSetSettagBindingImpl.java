/*
 * Binds a tag-setting form's EditText and label to a SetTagViewModel. Setting the view model, or a
 * change in one of three observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags and refreshes only the views whose bits are set.
 * The edit text's content comes from getTagHint() and its hint from getTagValue(), and the label's
 * visibility follows getTagVisibility(). Typing flows back through textListener into
 * getTagHint()'s field.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSetSettagBindingImpl extends FragmentSetSettagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView label;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the edited text into viewModel.getTagHint(), the same field executeBindings
            // shows as editText's text; nothing is stored while the view model or that field is
            // null.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.getTagHint()
            androidx.databinding.ObservableField<java.lang.String> viewModelTagValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixvalix.leaves.viewmodel.state.SetTagViewModel viewModel = mViewModel;
            // viewModel.getTagValue() != null
            boolean viewModelTagValueJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTagValue = viewModel.getTagHint();

                viewModelTagValueJavaLangObjectNull = (viewModelTagValue) != (null);
                if (viewModelTagValueJavaLangObjectNull) {




                    viewModelTagValue.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sparseIds = null;
        includes = null;
    }

    public FragmentSetSettagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped into slots 0 container, 1 editText and 2 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sparseIds));
    }

    private FragmentSetSettagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable-field slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[1]
        );
        this.editText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[2];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x10 rather than ORing it, so other pending bits are dropped; every mask
                // in executeBindings includes 0x10, so the pass still refreshes all views and
                // attaches the watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts, and any other id returns false.
        if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.state.SetTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.SetTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model makes all three fields
            // be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 for getTagHint, 1 for getTagValue and 2 for
        // getTagVisibility; each handler sets bit 0x1, 0x2 or 0x4, and only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onHintChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onTextChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onHintChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are 0x1 for the tag hint field, 0x2 for the tag value field, 0x4 for tag
        // visibility, 0x8 for the view model and 0x10 for a full invalidate; each mask joins one
        // field bit with 0x8 and 0x10.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the same lock, so a change that arrives mid-pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getTagHint()
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelTagHint = null;
        // viewModel.getTagVisibility()
        androidx.databinding.ObservableInt viewModelTagVisibility = null;
        // viewModel.getTagVisibility().get()
        int viewModelTagVisibilityGet = 0;
        // viewModel.getTagHint().get()
        java.lang.String viewModelTagHintGet = null;
        // viewModel.getTagValue().get()
        java.lang.String viewModelTagValueGet = null;
        com.ixvalix.leaves.viewmodel.state.SetTagViewModel viewModel = mViewModel;
        // viewModel.getTagValue()
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelTagValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a change to getTagValue()'s field sets 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0
            // while 0x2 & 0x1a is 0x2, so only the hint is read again and reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTagHint = viewModel.getTagHint();
                }

                // Called even when the field is null, so slot 0 follows whatever the current view
                // model returns.
                updateRegistration(0, viewModelTagHint);


                if (viewModelTagHint != null) {
                    viewModelTagHintGet = viewModelTagHint.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelTagValue = viewModel.getTagValue();
                }

                updateRegistration(1, viewModelTagValue);


                if (viewModelTagValue != null) {
                    viewModelTagValueGet = viewModelTagValue.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelTagVisibility = viewModel.getTagVisibility();
                }

                updateRegistration(2, viewModelTagVisibility);


                if (viewModelTagVisibility != null) {
                    viewModelTagVisibilityGet = viewModelTagVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTagHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.editText.setHint(viewModelTagValueGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is attached only on a full invalidate, because it does not change with
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no view model or no field the value stays 0, which is View.VISIBLE, so the
            // label shows.
            this.label.setVisibility(viewModelTagVisibilityGet);
        }
    }
}
