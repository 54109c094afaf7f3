/*
 * Binds a layout with a toolbar, tab indicator and ViewPager2, attaching two click listeners that
 * forward to the inherited proxyClick object. Views fill an eight-slot array. The tagged root,
 * mboundView1 and searchIcon take slots 0 to 2, and the views found only by id take slots 3 to 7.
 * In the dirty-flag word, 0x2 is the invalidate bit that reattaches the listeners, and 0x1 is the
 * mark set by setProxyClick. Because clicks read proxyClick when they happen, a new proxy needs no
 * reattachment.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvalix.leaves.ui.main.fragment.LearnFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentLearnBindingImpl extends FragmentLearnBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = null;
        // Id slots start at 3 because slots 0 to 2 hold the views located by their binding tags.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.viewpager_linear, 3);
        sparseIntArray.put(R.id.magic_indicator, 4);
        sparseIntArray.put(R.id.include_viewpager_toolbar, 5);
        sparseIntArray.put(R.id.llview_banar, 6);
        sparseIntArray.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseIntArray));
    }
    private FragmentLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters: slot 2, which is searchIcon, comes
        // first, then slots 5, 6, 4, 7 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Toolbar) bindings[5]
            , (LinearLayout) bindings[6]
            , (MagicIndicator) bindings[4]
            , (ViewPager2) bindings[7]
            , (FrameLayout) bindings[3]
            );
        this.searchIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickListener(this, 2);
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    // Routes each click to the proxy method for its source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Id 1 calls onSetColumnClick and id 2 calls onSearchClick. An unknown id or a null proxy
        // does nothing.
        switch(sourceId) {
            case 1: {
                LearnFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSetColumnClick();
                }
                break;
            }
            case 2: {
                LearnFragment.ProxyClick proxyClick = this.proxyClick;
                if (proxyClick != null) {
                    proxyClick.onSearchClick();
                }
                break;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests. Assigning rather than OR-ing also drops
                // any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setProxyClick((com.ixvalix.leaves.ui.main.fragment.LearnFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ixvalix.leaves.ui.main.fragment.LearnFragment.ProxyClick proxyClick) {
        this.proxyClick = proxyClick;
        synchronized(this) {
            // Sets 0x1 only. Example: flags 0x1 give 0x1 & 0x2 = 0, so the listeners stay attached
            // as they are and still reach the new proxy on click.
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
        // Listeners are attached only on an invalidate pass. The constructor's invalidateAll sets
        // this bit for the first one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.searchIcon.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
