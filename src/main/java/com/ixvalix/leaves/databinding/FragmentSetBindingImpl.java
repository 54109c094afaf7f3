/*
 * Binds the settings screen layout to a RequestSettingViewModel and a SetFragment.ProxyClick. Each
 * input change sets a bit in mDirtyFlags while holding the object lock, then asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The view model's avatar, email and bindState fields are observed through updateRegistration, so
 * their changes come back through onFieldChange as bits 0x1, 0x2 and 0x4. Clicks on seven views go
 * through ViewClickListener instances to _internalCallbackOnClick, which reads the current
 * ProxyClick when the click happens.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.R;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so that every ViewClickListener built in the constructor can report
 * back to this binding's _internalCallbackOnClick.
 */
public class FragmentSetBindingImpl extends FragmentSetBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places three views, found by resource id, at slots 12, 13 and 14 of the array that
     * mapBindings fills; the constructor casts slot 12 to View, 13 to TextView and 14 to
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_row_space, 12);
        sViewsWithIds.put(R.id.fourth_row, 13);
        sViewsWithIds.put(R.id.fifth_row, 14);
    }

    /**
     * Bits of pending work: 0x1 avatar, 0x2 email, 0x4 bindState, 0x8 proxyClick, 0x10 view model,
     * and 0x20 for a full rebind that also attaches the click listeners. It starts at -1 and is
     * replaced with 0x20 by invalidateAll in the constructor, and every access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * These click listeners are created once in the constructor and attached only on a full
     * rebind. The numeric suffixes are not the source ids they carry; for example, mCallback62
     * carries id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public FragmentSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 15-slot array of the views under root, using sViewsWithIds for
        // slots 12 to 14, then passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields (avatar, email and bindState), which
        // onFieldChange handles as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Each view's tag is cleared once the view has been mapped; setRootTag below then attaches
        // this binding to root.
        this.logoutButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[3];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[9];
        this.mboundView7.setTag(null);
        this.recommendSwitch.setTag(null);
        this.setAvatarTv.setTag(null);
        this.setEmailTv.setTag(null);
        this.setPhoneTv.setTag(null);
        this.tvAvatorName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new ViewClickListener(this, 6);
        mCallback58 = new ViewClickListener(this, 4);
        mCallback56 = new ViewClickListener(this, 2);
        mCallback54 = new ViewClickListener(this, 1);
        mCallback62 = new ViewClickListener(this, 7);
        mCallback61 = new ViewClickListener(this, 5);
        mCallback59 = new ViewClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings pass attaches the listeners and
        // reads all three view model texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending specific bits are dropped. This is
                // harmless because 0x20 alone passes every mask that executeBindings tests: 0x37,
                // 0x31, 0x32, 0x34 and 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including 0x8 from setProxyClick, even though
            // executeBindings does no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 1 and 4 are accepted. Any other id returns false and leaves both
        // fields untouched, and a value of the wrong type for id 1 or 4 fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick) {
        this.mProxyClick = proxyClick;
        synchronized(this) {
            // Bit 0x8 lies outside every mask in executeBindings, so a new ProxyClick changes no
            // view. It takes effect only because the click handler reads mProxyClick at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is inside the 0x31, 0x32 and 0x34 masks, so a new view model re-reads all
            // three fields and moves their registrations over to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 avatar, 1
        // email, 2 bindState. Unknown slots return false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBindState((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelAvatar, int fieldId) {
        // Only fieldId 0 records a change. Returning true reports that a rebind is needed, so the
        // next pass rewrites tvAvatorName.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelEmail, int fieldId) {
        // Bit 0x2 selects the 0x32 blocks, which re-read email and write it into the text views in
        // the second update block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindState(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelBindState, int fieldId) {
        // Bit 0x4 selects the 0x34 blocks, which re-read bindState and set it as the text of
        // setPhoneTv.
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
        // Copying and zeroing the flags inside the lock means a field change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelEmail = null;
        java.lang.String viewModelBindStateGet = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelBindState = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelAvatar = null;
        java.lang.String viewModelAvatarGet = null;
        // The view model is read once, so all three read blocks below work with the same instance.
        com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel viewModel = mViewModel;

        // 0x37 combines the avatar, email, bindState, view model and full-rebind bits. 0x8 is left
        // out because a ProxyClick change needs no field reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Fires on an avatar change, a new view model or a full rebind. With a null view
            // model, viewModelAvatar stays null, updateRegistration(0, null) stops observing the
            // old field, and tvAvatorName receives null text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                    }
                updateRegistration(0, viewModelAvatar);


                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                updateRegistration(1, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindState
                        viewModelBindState = viewModel.getBindState();
                    }
                updateRegistration(2, viewModelBindState);


                if (viewModelBindState != null) {
                    // read viewModel.bindState.get()
                    viewModelBindStateGet = viewModelBindState.get();
                }
            }
        }
        // Listeners are attached only on a full rebind because they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.logoutButton.setOnClickListener(mCallback62);
            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView11.setOnClickListener(mCallback56);
            this.mboundView2.setOnClickListener(mCallback59);
            this.mboundView5.setOnClickListener(mCallback58);
            this.mboundView7.setOnClickListener(mCallback61);
            this.recommendSwitch.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setAvatarTv, viewModelEmailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setEmailTv, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setPhoneTv, viewModelBindStateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatorName, viewModelAvatarGet);
        }
    }
    // Dispatches the click of each bound view to the matching ProxyClick action
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mProxyClick to a local and does nothing when it is null, so clicks
        // before setProxyClick are ignored. Ids outside 1 to 7 fall through to default and also do
        // nothing.
        switch(sourceId) {
            case 1: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.goToSetPhone();
                }
                break;
            }
            case 2: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.onWriteOffClick();
                }
                break;
            }
            case 3: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.goToSetPassword();
                }
                break;
            }
            case 4: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.checkUpgrade();
                }
                break;
            }
            case 5: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.doNothing();
                }
                break;
            }
            case 6: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.showRecommendDialog();
                }
                break;
            }
            case 7: {
                com.ixvalix.leaves.ui.mine.fragment.SetFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.showLogoutDialog();
                }
                break;
            }
            default:
                break;
        }
    }
}
