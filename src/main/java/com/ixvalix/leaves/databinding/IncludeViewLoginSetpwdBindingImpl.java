/*
 * Binds the set-password layout to a LoginRegisterViewModel and a SetPwdFragment.ClickProxy
 * handler, with two-way binding for the password text. Three observable fields (field, password,
 * isCheck) are registered under local ids 0 to 2. Their changes, calls to the two setters and
 * invalidateAll each set bits in mDirtyFlags; executeBindings takes a snapshot of those bits and
 * refreshes only the views they cover. Edits typed into pwdInput flow back through the inverse
 * listener into viewModel.password. Callbacks with source ids 1, 2 and 3 route back into
 * _internalCallbackOnClick and onPrimaryAction, which forward to the handler when it is non-null.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import adapter.BindingAdapters;
import callback.ActionCallback;
import callback.ViewClickListener;
import listener.CallbackListener;
import com.ixvalix.leaves.R;

public class IncludeViewLoginSetpwdBindingImpl extends IncludeViewLoginSetpwdBinding implements ActionCallback.CutDownCallback, ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views carry no binding expressions, so they are found by resource id and stored in
        // slots 5 and 6 of the bindings array.
        sViewsWithIds.put(R.id.tv_verifi_phone, 5);
        sViewsWithIds.put(R.id.include_view_loginpwd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Action callback with source id 3; firing it calls onPrimaryAction on this binding.
     */
    @Nullable
    private final CallbackListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Called by the text watcher installed in executeBindings. It reads pwdInput's current text
     * and stores it in viewModel.password. If viewModel or its password field is null, the typed
     * text is dropped.
     */
    private InverseBindingListener pwdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = IncludeViewLoginSetpwdBindingImpl.this.viewModel;
            // viewModel.password
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            // Reads the view model into a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public IncludeViewLoginSetpwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 hold the tagged views with expressions, and 5 to 6
        // hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeViewLoginSetpwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching local field ids 0 to 2. The
        // casts must follow the superclass constructor's parameter order rather than slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.pwdInput.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source ids tie each listener back to a branch: 1 and 2 are the two icons' clicks, 3 is
        // the submit action.
        mCallback3 = new ActionCallback(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // Runs last so that the views and callbacks are all assigned before the first bind pass
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), which executeBindings uses for the one-time listener
                // wiring. Because 0x20 also falls inside the masks 0x31, 0x32 and 0x34, all three
                // fields are read as well; for example, 0x20 & 0x31 = 0x20, which is non-zero.
                mDirtyFlags = 0x20L;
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
        // Variable ids 1 and 4 select the handler and the view model; any other id returns false,
        // telling the caller this layout has no such variable.
        if (1 == variableId) {
            setSetPwdHandler((com.ixvalix.leaves.ui.login.fragment.SetPwdFragment.ClickProxy) variable);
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
    public void setSetPwdHandler(@Nullable com.ixvalix.leaves.ui.login.fragment.SetPwdFragment.ClickProxy SetPwdHandler) {
        this.setPwdHandler = SetPwdHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the first argument passed to updateRegistration in executeBindings:
        // 0 for field, 1 for password, 2 for isCheck.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheck((com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableInt ViewModelField, int fieldId) {
        // Only fieldId 0, meaning the observable's whole value changed, marks the binding dirty;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField ViewModelIsCheck, int fieldId) {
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
        long dirtyFlags = 0;
        int viewModelFieldInt0 = 0;
        java.lang.String viewModelPasswordGet = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelPassword = null;
        androidx.databinding.ObservableInt viewModelField = null;
        boolean viewModelIsCheckGet = false;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField viewModelIsCheck = null;

        // Snapshots and clears the flags under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = this.viewModel;
        // 0x37 covers flags 0, 1, 2, 4 and 5, every flag that feeds an expression; flag 3
        // (handler) alone skips all reads.
        if ((dirtyFlags & 0x37L) != 0) {
                // 0x31 means the field value, the view model or a full invalidation changed. For
                // example, a password-only change (0x2) gives 0x2 & 0x31 = 0, so the visibility
                // field is not reread.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.field
                            viewModelField = viewModel.getField();
                        }
                        // Called even when the field is null, so the listener on a previously
                        // registered observable is dropped when the view model is replaced or
                        // cleared.
                        updateRegistration(0, viewModelField);

                        if (viewModelField != null) {
                            // read viewModel.field.get()
                            viewModelFieldInt0 = viewModelField.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(1, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCheck
                            viewModelIsCheck = viewModel.getIsCheck();
                        }
                        updateRegistration(2, viewModelIsCheck);

                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheck != null ? viewModelIsCheck.get() : null);
                }
        }
        // Only invalidateAll sets 0x20, so the listeners are attached on a full invalidation and
        // not on every variable or field change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.bindClick(this.submitButton, mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdInputandroidTextAttrChanged);
            this.iconLeft.setOnClickListener(mCallback1);
            this.iconRight.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The library setter skips text that equals what the view already shows. This stops
            // the inverse listener from writing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setPasswordVisible(this.pwdInput, viewModelIsCheckGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int from viewModel.field is passed straight to setVisibility, so it must hold
            // one of the View visibility constants.
            this.iconLeft.setVisibility(viewModelFieldInt0);
        }
    }
    /**
     * Reached from mCallback3 on the submit button. sourceId is not checked because this is the
     * only action callback. It returns null as its Unit result.
     */
    @Override
    public final kotlin.Unit onPrimaryAction(int sourceId) {
        // localize variables for thread safety
        // setPwdHandler != null
        boolean setPwdHandlerJavaLangObjectNull = false;
        // setPwdHandler
        com.ixvalix.leaves.ui.login.fragment.SetPwdFragment.ClickProxy setPwdHandler = this.setPwdHandler;

        setPwdHandlerJavaLangObjectNull = (setPwdHandler) != (null);
        if (setPwdHandlerJavaLangObjectNull) {

            setPwdHandler.submit();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // localize variables for thread safety
        // setPwdHandler
        com.ixvalix.leaves.ui.login.fragment.SetPwdFragment.ClickProxy setPwdHandler = this.setPwdHandler;
        // setPwdHandler != null
        boolean setPwdHandlerJavaLangObjectNull = false;

        // Source 1 comes from iconLeft and clears the password; source 2 comes from iconRight and
        // toggles visibility. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // setPwdHandler != null
                setPwdHandlerJavaLangObjectNull = (setPwdHandler) != (null);
                if (setPwdHandlerJavaLangObjectNull) {

                    setPwdHandler.clearPassword();
                }
                break;
            }
            case 2: {
                // setPwdHandler != null
                setPwdHandlerJavaLangObjectNull = (setPwdHandler) != (null);
                if (setPwdHandlerJavaLangObjectNull) {

                    setPwdHandler.togglePasswordVisibility();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.isCheck
        flag 3 (0x8L): setPwdHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
