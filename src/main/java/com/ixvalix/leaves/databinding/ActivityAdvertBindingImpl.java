/*
 * Binds the advert layout's root and three child views. Taps on the children go through
 * ViewClickListener back to _internalCallbackOnClick, which calls the current SplashActions. Dirty
 * flags record what changed: setActions sets one bit, invalidateAll sets another, and
 * executeBindings consumes them, attaching the three click listeners only when the invalidate bit
 * is present. Click handlers read mActions at tap time, so replacing the actions object needs no
 * rebind.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvalix.leaves.BR;

import callback.ViewClickListener;

public class ActivityAdvertBindingImpl extends ActivityAdvertBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views that need lookup by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;

    public ActivityAdvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, holding views at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAdvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending actions bit is dropped; 0x2 is the bit
                // that reattaches the click listeners.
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
        // Variables are keyed by BR ids. The click id maps to setActions; any other id returns
        // false, so the caller knows it was not consumed.
        if (BR.click == variableId) {
            setActions((com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActions(@Nullable com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // executeBindings never tests this bit, so setting actions only marks the binding as
            // pending; taps still use the new object because handlers read mActions when they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so any change made during binding stays
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, because the listener objects never
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // actions.openPrivacy()
                com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions actions = mActions;
                if (actions != null) {
                    // With no actions object set, the tap does nothing.
                    actions.openPrivacy();
                }
                break;
            }
            case 2: {
                // actions.openMain()
                com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions actions = mActions;
                if (actions != null) {
                    actions.openMain();
                }
                break;
            }
            // Views 2 and 3 both lead to openMain.
            case 3: {
                // actions.openMain()
                com.ixvalix.leaves.ui.main.activity.AdvertActivity.SplashActions actions = mActions;
                if (actions != null) {
                    actions.openMain();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): null
    flag mapping end*/
}
