/*
 * Binds the password-login layout to a LoginRegisterViewModel and a PassWordFragment.ClickProxy
 * handler. Setters and observable callbacks OR bits into mDirtyFlags under a lock and ask for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the observables whose
 * bits are set, re-registers them and pushes their values into the views. The password text flows
 * both ways: the model's password fills the input, and inputBindingListener writes typed text back
 * into the model. Eight click listeners, all routed through _internalCallbackOnClick, forward taps
 * to the handler and do nothing while no handler is set.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView;
import com.ixvalix.leaves.ui.login.fragment.PassWordFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentPassWordBindingImpl extends FragmentPassWordBinding implements ViewClickListener.ClickCallback {

    /**
     * Click listeners numbered 1 to 8; each number is the sourceId case in
     * _internalCallbackOnClick for the view it is attached to in executeBindings.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here; only views with plain ids are listed.
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 10–16 of the 17-slot bindings
        // array; slots 0–9 are the expression-bound views, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_view_loginnomal, 10);
        sViewsWithIds.put(R.id.text_phone, 11);
        sViewsWithIds.put(R.id.edt_loginphone, 12);
        sViewsWithIds.put(R.id.include_view_loginpwd, 13);
        sViewsWithIds.put(R.id.llcheck, 14);
        sViewsWithIds.put(R.id.chLogin, 15);
        sViewsWithIds.put(R.id.lyLoginXy, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Its visibility follows viewModel.isPassword, and its click clears the password (case 2).
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Its visibility follows viewModel.phoneCode, and its click clears the phone (case 3).
     */
    @NonNull
    private final ImageView mboundView4;
    /**
     * mboundView6, mboundView8 and mboundView9 lead to goRegister, openUserAgreement and
     * openPrivacy (cases 5, 7 and 8).
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private InverseBindingListener inputBindingListener =  new InverseBindingListener(){
        // Runs when the input's text changes. It reads the current text and stores it only if both
        // the view model and its password field exist; otherwise the typed text is dropped.
        // Setting the field fires its change callback, which marks bit 0x4, and executeBindings
        // then writes the same text back. TextViewBindingAdapter.setText leaves the view alone
        // when the text has not changed, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set(callbackArg0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(input);
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model
            LoginRegisterViewModel model = mViewModel;
            // model.password
            ObservableField<String> modelPassword = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.getPassword();

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(callbackArg0);
                }
            }
        }
    };
    // all bits set: everything is bound on the first pass
    private long mDirtyFlags = -1L;

    /**
     * Maps the 17 slots of the inflated root into an array and hands it to the private
     * constructor.
     */
    public FragmentPassWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPassWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable registration slots: 0 for phoneCode, 1 for isPassword
        // and 2 for password, matching onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (CheckBox) bindings[15]
            , (LinearLayout) bindings[1]
            , (LoginPhoneEdtView) bindings[12]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[11]
            );
        // Clears the binding tags used to locate these views, now that the views are held in
        // fields.
        this.button.setTag(null);
        this.layoutPhone.setTag(null);
        this.input.setTag(null);
        this.lookImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so this binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickListener(this, 5);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback8 = new ViewClickListener(this, 8);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback6 = new ViewClickListener(this, 6);
        // Schedules the first full bind: bit 0x20 makes executeBindings attach the listeners and
        // read every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x20. Because 0x20 is
                // inside every mask tested in executeBindings, no pending update is lost.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 and 4 are the layout's handler and viewModel; any other id returns false,
        // so the caller knows the variable was not taken.
        if (1 == variableId) {
            setHandler((PassWordFragment.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable PassWordFragment.ClickProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 marks the handler. No block in executeBindings tests it, because the click
            // cases read mHandler at tap time, so a new handler takes effect without a view
            // update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in all three read masks. A new view model therefore makes
            // executeBindings re-read phoneCode, isPassword and password and move the
            // registrations to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to a dirty bit:
        // 0 → 0x1, 1 → 0x2, 2 → 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsPassword((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(ObservableInt ViewModelPhoneCode, int fieldId) {
        // fieldId 0 means the whole observable value changed; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPassword(ObservableInt ViewModelIsPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(StringObservableField ViewModelPassword, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        LoginRegisterViewModel viewModel = mViewModel;
        ObservableInt viewModelPhoneCode = null;
        int viewModelPhoneCodeGet = 0;
        ObservableInt viewModelIsPassword = null;
        int viewModelIsPasswordGet = 0;
        StringObservableField viewModelPassword = null;
        String viewModelPasswordGet = null;

        // Bits are 0x1 phoneCode, 0x2 isPassword, 0x4 password, 0x8 handler, 0x10 viewModel and
        // 0x20 full rebind, so 0x37 covers every bit that needs an observable read. For example, a
        // password change alone gives 0x4, so only the 0x34 blocks run and only the input's text
        // is set.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // With no view model the registration is still updated with null, which drops
                    // the listener on any old phoneCode, and the value stays 0.
                    if (viewModel != null) {
                        // read viewModel.phoneCode
                        viewModelPhoneCode = viewModel.getPhoneCode();
                    }
                    updateRegistration(0, viewModelPhoneCode);


                    if (viewModelPhoneCode != null) {
                        // read viewModel.phoneCode.get()
                        viewModelPhoneCodeGet = viewModelPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPassword
                        viewModelIsPassword = viewModel.getIsPassword();
                    }
                    updateRegistration(1, viewModelIsPassword);


                    if (viewModelIsPassword != null) {
                        // read viewModel.isPassword.get()
                        viewModelIsPasswordGet = viewModelIsPassword.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(2, viewModelPassword);


                    // A missing model or password field leaves the text null.
                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and the text watcher are attached only on a full rebind (0x20), since they
            // depend on no variable.
            this.button.setOnClickListener(mCallback6);
            // Feeds text edits to inputBindingListener, the reverse path into model.password.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputBindingListener);
            this.lookImage.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.input, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The int from isPassword is used directly as the visibility constant.
            this.mboundView2.setVisibility(viewModelIsPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Likewise, the phoneCode int is passed straight through as mboundView4's visibility.
            this.mboundView4.setVisibility(viewModelPhoneCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mHandler at tap time and does nothing if it is null, so taps made before
        // setHandler are ignored.
        switch (sourceId) {
            case 1: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Case 1 comes from the root layout, so a tap on the root outside the
                    // clickable children hides the keyboard.
                    handler.hideKeyboard();
                }
                break;
            }
            case 2: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.clearPassword();
                }
                break;
            }
            case 3: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.clearPhone();
                }
                break;
            }
            case 4: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.togglePasswordVisibility();
                }
                break;
            }
            case 5: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.goRegister();
                }
                break;
            }
            case 6: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Case 6 is the button.
                    handler.onLoginClick();
                }
                break;
            }
            case 7: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openUserAgreement();
                }
                break;
            }
            case 8: {
                // handler
                PassWordFragment.ClickProxy handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openPrivacy();
                }
                break;
            }
            default:
                break;
        }
    }
}
