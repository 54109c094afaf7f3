/*
 * Binds the home screen layout: it places its views into a twelve-slot array, clears the lookup
 * tags on the tagged ones, and attaches three click listeners that forward to the inherited
 * proxyClick object. Its only state is the dirty-flag word. invalidateAll sets bit 0x4, and
 * setProxyClick sets bit 0x1. executeBindings takes and clears the word under the object lock, and
 * reattaches listeners only when bit 0x4 was set. Because each click reads proxyClick at the
 * moment it happens, replacing the proxy takes effect without reattaching any listener.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvalix.leaves.ui.main.fragment.HomeFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        // Views found only by id get slots 4 to 11. Slots 0 to 3 are the root, titleText, the
        // RelativeLayout and searchIcon, which carry binding tags. That is why twelve, the highest
        // slot plus one, is passed to mapBindings.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.lySearch, 4);
        sparseIntArray.put(R.id.imgMail, 5);
        sparseIntArray.put(R.id.ring_news, 6);
        sparseIntArray.put(R.id.viewpager_linear, 7);
        sparseIntArray.put(R.id.include_viewpager_toolbar, 8);
        sparseIntArray.put(R.id.magic_indicator, 9);
        sparseIntArray.put(R.id.llview_banar, 10);
        sparseIntArray.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sparseIntArray));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example, slot 5
        // comes first and slot 3 second. A slot holding a different view type would fail here with
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (MagicIndicator) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[11]
            , (FrameLayout) bindings[7]
            );
        // Clears the lookup tags that mapBindings used to find these four views.
        this.searchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        // invalidateAll overwrites the all-ones initial flag word with 0x4 and requests the first
        // rebind, which is the pass that attaches the three listeners.
        invalidateAll();
    }

    // Routes each click to the proxy method for its source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Ids match those given to the ViewClickListener instances above: 1 is titleText, 2 the
        // RelativeLayout and 3 searchIcon. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // Read once into a local so the null check and the call see the same object. A
                // null proxy turns the click into a no-op.
                HomeFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSetColumnClick();
                }
                break;
            }
            case 2: {
                HomeFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSetMessageClick();
                }
                break;
            }
            case 3: {
                HomeFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSetSearchListClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone from setProxyClick, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is dropped. executeBindings never
                // tests that bit anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the proxy and id 4 the view model. Any other id returns false so the caller
        // knows it was not taken. A value of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setProxyClick((com.ixvalix.leaves.ui.main.fragment.HomeFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.state.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ixvalix.leaves.ui.main.fragment.HomeFragment.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            // Marks only 0x1 and notifies property 1. Example: flags 0x1 give 0x1 & 0x4 = 0, so
            // executeBindings skips the listener block, and the existing listeners reach the new
            // proxy on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.HomeViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so nothing is observed and there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together under the lock, so a bit set by another thread after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches listeners. After the first pass this block runs again
        // only if invalidateAll is called.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchIcon.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
