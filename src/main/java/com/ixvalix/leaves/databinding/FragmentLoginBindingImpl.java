/*
 * Binds the login layout's views to a LoginRegisterViewModel and a LoginFragment.ClickHandler.
 * Construction captures the views, clears their binding tags, builds five ViewClickListener
 * objects with ids 1 to 5, and schedules a first full bind. The setters and the observable change
 * handler set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then attaches click listeners or updates the icon's visibility.
 * _internalCallbackOnClick maps an id from 1 to 5 to a ClickHandler method, reading the current
 * listener at call time.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView;
import com.ixvalix.leaves.ui.login.fragment.LoginFragment;
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView agreementView;
    @Nullable
    private final android.view.View.OnClickListener agreementClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener titleClickListener;
    @Nullable
    private final android.view.View.OnClickListener contentClickListener;
    @Nullable
    private final android.view.View.OnClickListener iconClickListener;
    // Bit 0: icon visibility field, bit 1: listener, bit 2: view model, bit 3: full rebind.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.include_view_loginnomal, 6);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.text_phone, 7);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.tv_subtitle, 8);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.edt_loginphone, 9);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.llcheck, 10);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.chLogin, 11);
        FragmentLoginBindingImpl.sViewsWithIds.put(R.id.lyLoginXy, 12);
    }

    public FragmentLoginBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 13 is the size of the bindings array, one slot for each index from 0 to 12 used
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, FragmentLoginBindingImpl.sIncludes, FragmentLoginBindingImpl.sViewsWithIds));
    }

    private FragmentLoginBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves a single observable slot, used as local field 0 for the icon visibility;
        // each array slot is cast to the view type the layout puts at that index.
        super(bindingComponent, root, 1, (Button)bindings[3], (CheckBox)bindings[11], (LinearLayout)bindings[0], (LoginPhoneEdtView)bindings[9], (LinearLayout)bindings[6], (RelativeLayout)bindings[10], (LinearLayout)bindings[12], (TextView)bindings[7], (TextView)bindings[8]);
        (this.loginButton).setTag(null);
        (this.loginContainer).setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        (this.contentLayout).setTag(null);
        this.iconView = (ImageView)bindings[2];
        (this.iconView).setTag(null);
        this.titleView = (TextView)bindings[4];
        (this.titleView).setTag(null);
        this.agreementView = (TextView)bindings[5];
        (this.agreementView).setTag(null);
        this.setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on: 1 content
        // layout, 2 icon, 3 login button, 4 title, 5 agreement text.
        this.agreementClickListener = new ViewClickListener(this, 5);
        this.loginButtonClickListener = new ViewClickListener(this, 3);
        this.titleClickListener = new ViewClickListener(this, 4);
        this.contentClickListener = new ViewClickListener(this, 1);
        this.iconClickListener = new ViewClickListener(this, 2);
        // Starts with a pending full bind, so the first executeBindings attaches the listeners and
        // sets the icon visibility.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing replaces the -1 from field init; bit 3 alone is
            // enough because executeBindings lets it trigger every step.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setListener and id 4 to setViewModel; any other id returns false, telling
        // the caller the variable does not belong to this layout. A wrong object type for a known
        // id fails at the cast.
        if (1 == variableId) {
            this.setListener((LoginFragment.ClickHandler)variable);
        }
        else if (4 == variableId) {
            this.setViewModel((LoginRegisterViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onObservableChanged((ObservableInt)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onObservableChanged(final ObservableInt observableInt, final int fieldId) {
        // Only fieldId 0 marks bit 0 dirty and returns true, which makes the base class schedule a
        // rebind; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(@Nullable final LoginFragment.ClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 1 triggers no work in executeBindings, because clicks read mListener when they
            // happen; the requested pass just clears the flags.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final LoginRegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in mask 0xD, so a new view model makes the next pass fetch and register its
            // icon visibility again.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change made while binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableInt iconVisibility = null;
        final LoginRegisterViewModel viewModel = this.mViewModel;
        // Stays 0, which is View.VISIBLE, when there is no view model or it returns no observable.
        int visibility = 0;
        // 0xD covers bits 0, 2 and 3. Example: flags 0x2 from setListener give 0x2 & 0xD = 0 and
        // skip this block; flags 0x4 from setViewModel give 4, so the visibility is read again.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            if (viewModel != null) {
                iconVisibility = viewModel.getIconVisibility();
            }
            // Runs even when iconVisibility is null, so replacing or removing the view model also
            // stops watching the old observable.
            this.updateRegistration(0, iconVisibility);
            if (iconVisibility != null) {
                visibility = iconVisibility.get();
            }
        }
        // The click listener objects are final and never change, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.loginButton.setOnClickListener(this.loginButtonClickListener);
            this.contentLayout.setOnClickListener(this.contentClickListener);
            this.iconView.setOnClickListener(this.iconClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
            this.agreementView.setOnClickListener(this.agreementClickListener);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.iconView.setVisibility(visibility);
        }
    }

    // Dispatches a click to the listener by the id given to its ViewClickListener.
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        boolean listenerNotNull = false;
        // A null listener makes the click do nothing; an id outside 1 to 5 matches no case.
        switch (sourceId) {
            case 1: {
                final LoginFragment.ClickHandler listener = this.mListener;
                listenerNotNull = (listener != null);
                if (listenerNotNull) {
                    listener.hideKeyboard();
                    break;
                }
                break;
            }
            case 2: {
                final LoginFragment.ClickHandler listener2 = this.mListener;
                listenerNotNull = (listener2 != null);
                if (listenerNotNull) {
                    listener2.clearPhone();
                    break;
                }
                break;
            }
            case 3: {
                final LoginFragment.ClickHandler listener3 = this.mListener;
                listenerNotNull = (listener3 != null);
                if (listenerNotNull) {
                    listener3.onLoginClick();
                    break;
                }
                break;
            }
            case 4: {
                final LoginFragment.ClickHandler listener4 = this.mListener;
                listenerNotNull = (listener4 != null);
                if (listenerNotNull) {
                    listener4.openPrivacyPolicy();
                    break;
                }
                break;
            }
            case 5: {
                final LoginFragment.ClickHandler listener5 = this.mListener;
                listenerNotNull = (listener5 != null);
                if (listenerNotNull) {
                    listener5.openUserAgreement();
                    break;
                }
                break;
            }
        }
    }
}
