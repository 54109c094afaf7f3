/*
 * Binds a phone-setting screen to a LoginRegisterViewModel and a SetPhoneFragment.ClickProxy: two
 * text inputs, a back icon, a countdown view and a submit button. Setting a variable, or a change
 * in one of three observed view-model fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those flags and refreshes only the views whose bits are
 * set. Typed text flows the other way through two InverseBindingListeners that write into the view
 * model's fields. Clicks reach the proxy through listener objects built in the constructor, and
 * the handlers read mActionListener only when they fire.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import adapter.BindingAdapters;
import callback.ActionCallback;
import callback.ViewClickListener;
import kotlin.Unit;
import listener.CallbackListener;

/**
 * Implements both callback interfaces so the listeners built in the constructor can call back into
 * this object; ids 1 and 2 match the cases in _internalCallbackOnClick, while onPrimaryAction
 * ignores its id.
 */
public class FragmentSetPhoneBindingImpl extends FragmentSetPhoneBinding implements ViewClickListener.ClickCallback, ActionCallback.CutDownCallback {

    /**
     * Both are set to null in the static block, so mapBindings is given no included layouts and no
     * extra view-id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray sparseIds;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView icon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final CallbackListener cutDownListener;
    @Nullable
    private final android.view.View.OnClickListener sendCodeClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits phoneInput and copies the text into
            // viewModel.getConfirmPassword(); if the view model or that field is null it does
            // nothing, so edits made before a view model is set are not stored.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel.getConfirmPassword()
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for codeInput: the typed text goes into viewModel.getPhone(), and is
            // skipped when either the view model or that field is null.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.getPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (text)));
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

    public FragmentSetPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into slots 0 container, 1 codeInput, 2 icon, 3
        // phoneInput, 4 cutDownView and 5 submitButton, which the private constructor casts to
        // their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sparseIds));
    }

    private FragmentSetPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable-field slots, 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (com.ixvalix.leaves.app.weight.cutDown.CutDownView) bindings[4]
        );
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon = (android.widget.ImageView) bindings[2];
        this.icon.setTag(null);
        this.cutDownView.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ViewClickListener(this, 1);
        // Ids 1 and 2 route view clicks through _internalCallbackOnClick, and id 3 belongs to the
        // submit action handled in onPrimaryAction.
        cutDownListener = new ActionCallback(this, 3);
        sendCodeClickListener = new ViewClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x20 instead of ORing it, so any other pending bits and the initial
                // all-ones value are dropped; because every mask in executeBindings includes 0x20,
                // the next pass still refreshes every view and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the action listener and id 4 is the view model; any other id returns false, and
        // an object of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActionListener((com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionListener(@Nullable com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment.ClickProxy ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x8, because the click handlers read
            // mActionListener when they fire, so a new proxy takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks of all three field blocks, so a new view model makes every
            // observed field be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getPhone, 1 for
        // getConfirmPassword and 2 for getPhoneErrorVisibility; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onCodeChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onPhoneChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCodeChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField object, int fieldId) {
        // Only fieldId 0, a change to the observable as a whole, sets a dirty bit; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField object, int fieldId) {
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
        // Bits are 0x1 for the getPhone field (slot 0), 0x2 for the getConfirmPassword field (slot
        // 1), 0x4 for getPhoneErrorVisibility (slot 2), 0x8 for the action listener, 0x10 for the
        // view model and 0x20 for a full invalidate.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getPhone()
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelCode = null;
        // viewModel.getConfirmPassword()
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelPhone = null;
        // viewModel.getConfirmPassword().get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.getPhoneErrorVisibility().get()
        int viewModelPhoneErrorVisibilityGet = 0;
        // viewModel.getPhone().get()
        java.lang.String viewModelCodeGet = null;
        // viewModel
        com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;
        // viewModel.getPhoneErrorVisibility()
        androidx.databinding.ObservableInt viewModelPhoneErrorVisibility = null;

        if ((dirtyFlags & 0x37L) != 0) {
            // Example: after a change to the confirm-password field only, dirtyFlags is 0x2; 0x2
            // passes 0x37 and 0x32 but not 0x31 or 0x34, so only phoneInput's text is read again
            // and reset.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.getPhone();
                }
                // Called even when the field is null, so slot 0 follows whatever the current view
                // model returns.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getConfirmPassword();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelPhoneErrorVisibility = viewModel.getPhoneErrorVisibility();
                }
                updateRegistration(2, viewModelPhoneErrorVisibility);
                if (viewModelPhoneErrorVisibility != null) {
                    viewModelPhoneErrorVisibilityGet = viewModelPhoneErrorVisibility.get();
                }
            }
        }
        // Runs only on a full invalidate, because the click bindings and text watchers depend on
        // no variable and need attaching just once.
        if ((dirtyFlags & 0x20L) != 0) {
                BindingAdapters.bindClick(this.submitButton, this.cutDownListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
                this.icon.setOnClickListener(backClickListener);
                this.cutDownView.setOnClickListener(sendCodeClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // phoneInput shows the value of getConfirmPassword(), the same field that
            // phoneListener writes back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no view model or no field the value stays 0, which is View.VISIBLE, so the icon
            // shows.
            this.icon.setVisibility(viewModelPhoneErrorVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final Unit onPrimaryAction(int sourceId) {
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener
        com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment.ClickProxy actionListener = mActionListener;



        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {


            // This is the submit action from submitButton; with no proxy set it does nothing, and
            // the method returns null rather than a Unit value.
            actionListener.submit();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId 1 comes from the icon's listener and calls clearPhone, 2 comes from
        // cutDownView's listener and calls sendCode, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment.ClickProxy actionListener = mActionListener;


                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.clearPhone();
                }
                break;
            }
            case 2: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                com.ixvalix.leaves.ui.mine.fragment.SetPhoneFragment.ClickProxy actionListener = mActionListener;


                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.sendCode();
                }
                break;
            }
        }
    }
}
