/*
 * Concrete team-detail binding that tracks pending work in a bitmask and wires a click on its
 * ImageView to the FollowAction variable. Construction maps two views, creates the listener, then
 * calls invalidateAll, which sets the initial-bind bit and requests a rebind. executeBindings
 * later takes and clears the mask, and attaches the listener only when that bit is set. Each
 * variable setter ORs in its own bit, notifies observers and requests another rebind. Clicks come
 * back through ViewClickListener into _internalCallbackOnClick with source id 1.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvalix.leaves.BR;

import callback.ViewClickListener;

public class FragmentTeamDetailBindingImpl extends FragmentTeamDetailBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;

    public FragmentTeamDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots. The casts below treat slot 0 as a LinearLayout and slot 1
        // as an ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // This runs last, so the first rebind finds both views and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only 0x4, the bit executeBindings checks before attaching
                // the listener. Any variable bits are dropped, which loses nothing because mClick
                // is read at click time.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a bit left by a variable setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewmodel routes to setVm and BR.click to setClick. Any other id returns false so the
        // caller knows nothing was set. A value of the wrong type fails with ClassCastException at
        // the cast.
        if (BR.viewmodel == variableId) {
            setVm((com.ixvalix.leaves.viewmodel.state.TeamViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment.FollowAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ixvalix.leaves.viewmodel.state.TeamViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses BR.viewmodel, the same id setVariable matches, so observers of that id see the
        // new value.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public void setClick(@Nullable com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment.FollowAction Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A setter running at the same time then
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x4, so the listener is attached. After
        // only setClick the mask is 0x2 and this step is skipped, because the listener is already
        // in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click.followEvent()
                com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment.FollowAction click = mClick;
                if (click != null) {
                    click.followEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
