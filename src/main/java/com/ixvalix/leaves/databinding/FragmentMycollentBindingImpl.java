/*
 * Connects a collection screen's button to a DeleteDialogHelper. The constructor finds the views,
 * and one ViewClickListener with id 1 is attached on a full refresh. A click calls
 * showDeleteDialog on whichever handler is current. The dirtyFlags mask uses 0x1 for the handler
 * and 0x2 for a full refresh, and executeBindings acts on 0x2 only. No observable fields are
 * registered, so onFieldChange never reports a change.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.R;

import callback.ViewClickListener;

public class FragmentMycollentBindingImpl extends FragmentMycollentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The untagged views take slots 3–6 of the seven-slot array, while the tagged rootLayout,
        // layoutBody and button take slots 0–2.
        viewIdMap.put(R.id.frameLayout, 3);
        viewIdMap.put(R.id.tabLayout, 4);
        viewIdMap.put(R.id.myToolbar, 5);
        viewIdMap.put(R.id.viewPager, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutBody;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private  long dirtyFlags = -1L;

    public FragmentMycollentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private FragmentMycollentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots means this layout observes nothing, which is why onFieldChange
        // has an empty switch.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBody = (android.widget.LinearLayout) bindings[1];
        this.layoutBody.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Runs after the listener is created, so the first 0x2 pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Overwrites the mask with the full-refresh bit, the only bit that
                    // executeBindings tests.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((com.ixvalix.leaves.ui.mine.fragment.MyCollectFragment.DeleteDialogHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixvalix.leaves.ui.mine.fragment.MyCollectFragment.DeleteDialogHelper Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new handler changes no view; the handler is
            // read from mHandler at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during the pass stay pending for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(clickListener);
        }
    }

    /**
     * Only one listener exists, so sourceId is not checked; when the handler is null the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.ixvalix.leaves.ui.mine.fragment.MyCollectFragment.DeleteDialogHelper handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.showDeleteDialog();
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
