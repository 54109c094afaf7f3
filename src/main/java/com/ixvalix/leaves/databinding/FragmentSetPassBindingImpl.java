/*
 * Binds the set-password layout to a LoginRegisterViewModel and a PasswordSubmitter in both
 * directions. From model to view, the password, agreementChecked and smsCode fields are observed;
 * their changes set bits in mDirtyFlags, and executeBindings then copies the values into the two
 * EditTexts' text and enabled state. From view to model, two InverseBindingListener watchers,
 * attached on the first full rebind, write edited text back into the view model. A tap on
 * submitButton is routed through an ActionCallback to onPrimaryAction, which calls submit on
 * whichever listener is set at that moment.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField;
import com.ixvalix.leaves.ui.login.fragment.SetPassFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

import kotlin.Unit;

import adapter.BindingAdapters;

import callback.ActionCallback;

import listener.CallbackListener;

public class FragmentSetPassBindingImpl extends FragmentSetPassBinding implements ActionCallback.CutDownCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Neither included layouts nor id-mapped views are used, so the four views come from slots
        // 0 to 3 of the bindings array.
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Copies the current passwordInput text into the view model's password field, and does nothing
     * if the view model or that field is null.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSetPassBindingImpl.this.passwordInput);

            // Reads loginViewModel when the text changes, so text edited before setViewModel is
            // called is not stored anywhere.
            com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = loginViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean passwordGet = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();

                passwordGet = (viewModelPassword != null);
                if (passwordGet) {




                    viewModelPassword.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Follows the same pattern as passwordWatcher, but takes the text of confirmInput and stores
     * it in the view model's smsCode field.
     */
    private InverseBindingListener confirmWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentSetPassBindingImpl.this.confirmInput);

            com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = loginViewModel;

            boolean viewModelJavaLangObjectNull = false;
            boolean smsCodeGet = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = viewModel.getSmsCode();

                smsCodeGet = (viewModelSmsCode != null);
                if (smsCodeGet) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 password, 0x2 agreementChecked, 0x4 smsCode, 0x8 actionListener, 0x10 view model,
     * 0x20 full rebind. It starts at -1 and is set to 0x20 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    @Nullable
    private final CallbackListener submitClickListener;
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentSetPassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both maps are null here, so each of the 4 slots is filled from a view's binding tag: 0
        // root layout, 1 passwordInput, 2 confirmInput, 3 submitButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private FragmentSetPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the registration slots used in executeBindings: 0 password, 1
        // agreementChecked, 2 smsCode.
        super(bindingComponent, root, 3, (android.widget.Button) bindings[3],
                (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2]);

        submitButton.setTag(null);
        passwordInput.setTag(null);
        confirmInput.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ActionCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x20 is enough for a full pass, because 0x20 falls inside
            // every mask that executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only ids 1 and 4, the same numbers the two setters pass to
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActionListener((SetPassFragment.PasswordSubmitter) variable);
        } else if (4 == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionListener(@Nullable SetPassFragment.PasswordSubmitter actionListener) {
        this.actionListener = actionListener;
        synchronized (this) {
            // 0x8 is in no mask of executeBindings. The new listener still takes effect because
            // onPrimaryAction reads this field when submit is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel loginViewModel) {
        this.loginViewModel = loginViewModel;
        synchronized (this) {
            // 0x10 lies in the 0x31, 0x32 and 0x34 masks, so a new view model re-reads and
            // re-registers all three observed fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot; each handler records a change only when fieldId is 0, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPassword((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1:
                return onChangeViewModelAgreementChecked((com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField) object, fieldId);
            case 2:
                return onChangeViewModelSmsCode((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPassword(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgreementChecked(com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField ViewModelAgreementChecked, int fieldId) {
        // Bit 0x2 makes the next pass re-read agreementChecked and reapply the enabled state of
        // both inputs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any change that lands during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAgreementCheckedGet = false;
        java.lang.String viewModelPasswordGet = null;
        com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = loginViewModel;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelPassword = null;
        java.lang.String viewModelSmsCodeGet = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelSmsCode = null;
        BooleanObservableField viewModelAgreementChecked = null;

        // 0x37 leaves out 0x8 because a listener change needs no field reads. For example, an
        // smsCode change sets 0x4, so only the 0x34 blocks run and only confirmInput's text is
        // rewritten.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.getAgreementChecked();
                }
                updateRegistration(1, viewModelAgreementChecked);


                // read viewModel.agreementChecked.get(), a missing value counts as false
                viewModelAgreementCheckedGet = ViewDataBinding.safeUnbox(viewModelAgreementChecked != null ? viewModelAgreementChecked.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                updateRegistration(2, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
        }
        // The watchers and the click binding are installed only on a full rebind, which is the
        // first pass after construction or the pass after a later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.bindClick(this.submitButton, submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // If the view model or its agreementChecked field is null, the value stays false and
            // both inputs receive false.
            BindingAdapters.bindEnabled(this.passwordInput, viewModelAgreementCheckedGet);
            BindingAdapters.bindEnabled(this.confirmInput, viewModelAgreementCheckedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelSmsCodeGet);
        }
    }

    @Override
    public final Unit onPrimaryAction(int sourceId) {
        // With a null listener the tap does nothing. The Kotlin Unit return type is satisfied by
        // returning null.
        boolean actionListenerJavaLangObjectNull = false;
        com.ixvalix.leaves.ui.login.fragment.SetPassFragment.PasswordSubmitter actionListener = this.actionListener;

        actionListenerJavaLangObjectNull = (actionListener) != (null);
        if (actionListenerJavaLangObjectNull) {
            actionListener.submit();
        }
        return null;
    }
}
