/*
 * Binds the verification-code layout to a LoginVerifiFragmentNew.LoginVerifiListener handler; it
 * tracks no observable fields. Its only binding work, done on full invalidation, attaches an
 * action callback to the submit button and a click callback to the countdown view. Those callbacks
 * route back into onPrimaryAction and _internalCallbackOnClick, which call submit and resendCode
 * on the handler when one is set.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.BindingAdapters;
import callback.ActionCallback;
import callback.ViewClickListener;
import listener.CallbackListener;
import com.ixvalix.leaves.R;

public class IncludeViewLoginVerifiBindingImpl extends IncludeViewLoginVerifiBinding implements ViewClickListener.ClickCallback, ActionCallback.CutDownCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no expressions are looked up by id into slots 3 and 4.
        sViewsWithIds.put(R.id.tv_verifi_phone, 3);
        sViewsWithIds.put(R.id.vsc_view, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final CallbackListener mCallback1;

    public IncludeViewLoginVerifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 are the tagged container, submit button and countdown view, and 3 to
        // 4 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeViewLoginVerifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange is never needed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixvalix.leaves.app.weight.cutDown.CutDownView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.cutDownView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are not checked in either callback method, since each kind has only
        // one instance.
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ActionCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the only bit executeBindings tests, so listener wiring happens
                // here and on construction.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1, the handler, belongs to this layout.
        if (1 == variableId) {
            setHandler((com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew.LoginVerifiListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew.LoginVerifiListener Handler) {
        // Sets flag 0 (0x1), which executeBindings never tests, so a new handler causes an empty
        // pass. Clicks read this.handler at the moment they fire, so they still reach the new
        // handler.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches both callbacks once per full invalidation; a handler change alone leaves them
        // untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindClick(this.submitButton, mCallback1);
            this.cutDownView.setOnClickListener(mCallback2);
        }
    }
    /**
     * The only click callback is mCallback2 on cutDownView, so every click here means resend the
     * code.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew.LoginVerifiListener handler = this.handler;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.resendCode();
        }
    }
    /**
     * Reached from mCallback1 on the submit button. It returns null as its Unit result whether or
     * not a handler is set.
     */
    @Override
    public final kotlin.Unit onPrimaryAction(int sourceId) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew.LoginVerifiListener handler = this.handler;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.submit();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
