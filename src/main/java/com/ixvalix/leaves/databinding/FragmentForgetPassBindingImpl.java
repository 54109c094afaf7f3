/*
 * Binds a phone entry step in which a container tap calls the handler's hideKeyboard, and the
 * ImageView mboundView2 calls clearPhone and shows or hides by the view model's
 * phoneErrorVisibility. The submit button calls sendCode. Three listeners created in the
 * constructor reach _internalCallbackOnClick or onPrimaryAction, which read mHandler at event
 * time. Dirty bits are 0x1 for the observed visibility, 0x2 for the handler, 0x4 for the view
 * model and 0x8 for full invalidation. executeBindings reads and clears them under the lock,
 * re-reads the visibility on any of 0x1, 0x4 or 0x8, and attaches the listeners only on 0x8.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import com.ixvalix.leaves.R;

/**
 * 忘记密码 短息验证码
 */


public class FragmentForgetPassBindingImpl extends FragmentForgetPassBinding implements callback.ViewClickListener.ClickCallback, callback.ActionCallback.CutDownCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 hold views known only by id; slots 1 to 3 are the tagged container,
        // ImageView and button.
        sViewsWithIds.put(R.id.text_phone, 4);
        sViewsWithIds.put(R.id.edt_loginphone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final listener.CallbackListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;
    public FragmentForgetPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
 @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    
        ) {
        // Local field count 1 gives one observable slot, slot 0, which updateRegistration uses for
        // phoneErrorVisibility.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new callback.ViewClickListener(this, 1);
        // Ids pair with the switch in _internalCallbackOnClick: 1 is the container click
        // (hideKeyboard) and 2 the ImageView click (clearPhone), while 3 is the submit action
        // handled by onPrimaryAction. Each listener is built once and reused across rebinds.
        mCallback5 = new callback.ActionCallback(this, 3);
        mCallback3 = new callback.ViewClickListener(this, 2);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelPhoneErrorVisibility = null;
        // Defaults to 0, which is View.VISIBLE, so the ImageView is shown whenever the view model
        // or its observable is null.
        int viewModelPhoneErrorVisibilityGet = 0;
        com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a changed observable, a new view model or a full
        // invalidation; a handler change alone skips this, since 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneErrorVisibility
                    viewModelPhoneErrorVisibility = viewModel.getPhoneErrorVisibility();
                }
                // Called even with null, so a replaced or removed view model's observable is
                // unregistered from slot 0 and the new one, if any, is watched; its changes then
                // arrive through onFieldChange.
                updateRegistration(0, viewModelPhoneErrorVisibility);


                if (viewModelPhoneErrorVisibility != null) {
                    // read viewModel.phoneErrorVisibility.get()
                    viewModelPhoneErrorVisibilityGet = viewModelPhoneErrorVisibility.get();
                }
        }
        // Listeners depend on no variable, so they are attached only on full invalidation; after
        // setViewModel the flags are 0x4, and 0x4 & 0x8 = 0.
        if ((dirtyFlags & 0x8L) != 0) {
            adapter.BindingAdapters.bindClick(this.submitButton, mCallback5);
            this.containerLayout.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written under the same mask as the read above, so the 0 default never overwrites the
            // view when no relevant bit is set.
            this.mboundView2.setVisibility(viewModelPhoneErrorVisibilityGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final kotlin.Unit onPrimaryAction(int sourceId) {
        // Handles the submit action with id 3 and ignores sourceId; it reads mHandler once and
        // calls sendCode only if a handler is set.
        com.ixvalix.leaves.ui.login.fragment.ForgetPassFragment.PhoneActions handler= mHandler;
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = ((handler) != (null));
        if (handlerJavaLangObjectNull) {
            handler.sendCode();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 2 is the ImageView (clearPhone) and case 1 the container (hideKeyboard); an unknown
        // id or a null handler does nothing.
        switch(sourceId) {
            case 2: {
                com.ixvalix.leaves.ui.login.fragment.ForgetPassFragment.PhoneActions handler= mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {
                    handler.clearPhone();
                }
                break;
            }
            case 1: {
                com.ixvalix.leaves.ui.login.fragment.ForgetPassFragment.PhoneActions handler= mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = ((handler) != (null));
                if (handlerJavaLangObjectNull) {
                    handler.hideKeyboard();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.ixvalix.leaves.ui.login.fragment.ForgetPassFragment.PhoneActions) variable);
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
    public void setHandler(@Nullable com.ixvalix.leaves.ui.login.fragment.ForgetPassFragment.PhoneActions Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only schedules a pass; no expression depends on it, because the callbacks
            // read mHandler when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read phoneErrorVisibility from the new view model and
            // move the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, and since 0x8 lies within 0xd this one bit redoes
                // both the listeners and the visibility.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so any other slot returns false.
            case 0 :
                return onChangeViewModelPhoneErrorVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneErrorVisibility(ObservableInt ViewModelPhoneErrorVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
