/*
 * Concrete binding for the profile screen. It maps seventeen views, shows three observable strings
 * from the MineViewModel in three TextViews, and turns clicks on thirteen views into calls on a
 * ProxyClick. Changes arrive in three ways: setVm and setClick set bits 0x8 and 0x10, the three
 * observed fields set 0x1, 0x2 or 0x4 through onFieldChange, and invalidateAll sets 0x20.
 * executeBindings takes a snapshot of the bits and rewrites only the texts whose mask matches,
 * attaching listeners only on a full refresh. Clicks read mClick when they happen, so replacing
 * the handler needs no rebind of the listeners.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixvalix.leaves.BR;

import callback.ViewClickListener;

/**
 * Acts as the ClickCallback for all thirteen ViewClickListener instances, which report back with
 * their numeric id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ViewClickListener.ClickCallback {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * The only LinearLayout other than the root; it receives the thirteenth listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at index 0 and views 1 through 16, all of which are kept as
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, for loginHint, phoneNumber and nickName. These match the
        // switch in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Listener ids run from 1 to 13 in step with the cases of _internalCallbackOnClick.
        // Renumbering one side without the other sends a click to the wrong action.
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback5 = new ViewClickListener(this, 5);
        mCallback6 = new ViewClickListener(this, 6);
        mCallback7 = new ViewClickListener(this, 7);
        mCallback8 = new ViewClickListener(this, 8);
        mCallback9 = new ViewClickListener(this, 9);
        mCallback10 = new ViewClickListener(this, 10);
        mCallback11 = new ViewClickListener(this, 11);
        mCallback12 = new ViewClickListener(this, 12);
        mCallback13 = new ViewClickListener(this, 13);
        // Sets the full-refresh bit, so the first pass binds all three texts and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x29, 0x2a, 0x2c and 0x20), so a
                // full refresh redoes everything.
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
        // The view model arrives under the viewmodel id. An unknown id returns false and changes
        // no state.
        if (BR.viewmodel == variableId) {
            setVm((com.ixvalix.leaves.viewmodel.state.MineViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ixvalix.leaves.viewmodel.state.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new view model has each of its three strings
            // re-read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public void setClick(@Nullable com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests 0x10, because _internalCallbackOnClick reads mClick on each click. The
            // rebind this requests changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 for loginHint,
        // 1 for phoneNumber, 2 for nickName. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onVmLoginHint((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onVmPhoneNumber((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onVmNickName((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onVmLoginHint(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField VmLoginHint, int fieldId) {
        // Only whole-object notifications (BR._all) count. A change reported under another field
        // id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmPhoneNumber(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField VmPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 sends this change only to the phoneNumber block, whose mask is 0x2a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmNickName(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField VmNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the nickName block (0x2c), so the other two texts are
                    // not rewritten.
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
            // Copy and clear under the lock: a field change that arrives while the views are being
            // updated sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // Read once, so all three blocks work from the same model.
        com.ixvalix.leaves.viewmodel.state.MineViewModel vm = mVm;
        // vm.loginHint
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField vmLoginHint = null;
        java.lang.String vmLoginHintGet = null;
        // vm.phoneNumber (the record count)
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField vmPhoneNumber = null;
        java.lang.String vmPhoneNumberGet = null;
        // vm.nickName (the like count)
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField vmNickName = null;
        java.lang.String vmNickNameGet = null;

        // 0x29 is 0x20 | 0x8 | 0x1: a full refresh, a new view model, or a changed loginHint. For
        // example, if only nickName fires (0x4), then 0x4 & 0x29 = 0 and this block is skipped.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                vmLoginHint = vm.getLoginHint();
            }
            // Registers the field under id 0 in place of any earlier one. With a null vm this
            // passes null, so the old model's field stops triggering rebinds.
            updateRegistration(0, vmLoginHint);
            // When the field is null, vmLoginHintGet stays null and is passed on as the text.
            if (vmLoginHint != null) {
                vmLoginHintGet = vmLoginHint.get();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                vmPhoneNumber = vm.getPhoneNumber();
            }
            updateRegistration(1, vmPhoneNumber);
            if (vmPhoneNumber != null) {
                vmPhoneNumberGet = vmPhoneNumber.get();
            }
        }
        // setVm sets 0x8, and 0x8 & 0x2c = 0x8, so this block runs together with the other two,
        // and each re-registration moves the listener from the old model's field to the new one.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (vm != null) {
                vmNickName = vm.getNickName();
            }
            updateRegistration(2, vmNickName);
            if (vmNickName != null) {
                vmNickNameGet = vmNickName.get();
            }
        }
        // Uses the same mask as the read block, so a text is written only when its value was just
        // read; otherwise the null local would overwrite the view.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmLoginHintGet);
        }
        // phoneNumber goes to mboundView13 and, below, nickName goes to mboundView14.
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmPhoneNumberGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmNickNameGet);
        }
        // Only a full refresh (0x20) attaches listeners. They are final and already tied to this
        // binding, so attaching them once per refresh is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            // Views 12 to 14 carry bound text, so the listener numbering jumps from view 11 to
            // views 15 and 16.
            this.mboundView15.setOnClickListener(mCallback12);
            this.mboundView16.setOnClickListener(mCallback13);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local, checks it for null and calls one ProxyClick method,
        // so with no handler set the click is dropped. An id outside 1 to 13 matches no case and
        // does nothing.
        switch(sourceId) {
            // Cases 1 through 11 correspond to views mboundView1 through mboundView11, in order.
            case 1: {
                // click.MyUserInfo()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.MyUserInfo();
                }
                break;
            }
            case 2: {
                // click.MyCollectList()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.MyCollectList();
                }
                break;
            }
            case 3: {
                // click.HistroyList()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.HistroyList();
                }
                break;
            }
            case 4: {
                // click.LikeList()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.LikeList();
                }
                break;
            }
            case 5: {
                // click.MyFllower()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.MyFllower();
                }
                break;
            }
            case 6: {
                // click.MyLoadDown()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.MyLoadDown();
                }
                break;
            }
            case 7: {
                // click.Release()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.Release();
                }
                break;
            }
            case 8: {
                // click.message()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.message();
                }
                break;
            }
            case 9: {
                // click.openAboutUs()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.openAboutUs();
                }
                break;
            }
            case 10: {
                // click.openPrivacy()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.openPrivacy();
                }
                break;
            }
            case 11: {
                // click.openUserAgreement()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.openUserAgreement();
                }
                break;
            }
            case 12: {
                // click.openSetting()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.openSetting();
                }
                break;
            }
            case 13: {
                // click.openCertification()
                com.ixvalix.leaves.ui.main.fragment.MineFragment.ProxyClick click = mClick;
                if (click != null) {
                    // Id 13 comes from mCallback13, which is attached to the mboundView16 layout.
                    click.openCertification();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.loginHint
        flag 1 (0x2L): vm.phoneNumber
        flag 2 (0x4L): vm.nickName
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
