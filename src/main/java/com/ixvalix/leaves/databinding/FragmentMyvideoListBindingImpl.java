/*
 * Binds a video list screen that nests an include_list layout. The parent sets one click listener
 * on layoutSecond and passes lifecycle, invalidation, pending-work checks and binding passes on to
 * the child IncludeListBinding. A click reaches _internalCallbackOnClick and calls ClickSetFouse
 * on the current ProxyClick. dirtyFlags uses 0x1 for the proxy and 0x2 for a full refresh, and
 * only 0x2 changes any view.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixvalix.leaves.R;

import callback.ViewClickListener;

public class FragmentMyvideoListBindingImpl extends FragmentMyvideoListBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Slot 3 (layoutThird) hosts one include named include_list, which uses
        // R.layout.include_list. mapBindings builds its child binding and puts it in slot 4.
        includedLayouts.setIncludes(3, new String[]{"include_list"}, new int[]{4}, new int[]{R.layout.include_list});
        viewIdMap = new android.util.SparseIntArray();
        // Untagged views take slots 5–9. The view with id textComment, in slot 8, is the one the
        // superclass receives as tvCollect.
        viewIdMap.put(R.id.layoutCollect, 5);
        viewIdMap.put(R.id.imgShare, 6);
        viewIdMap.put(R.id.imgSetFollow, 7);
        viewIdMap.put(R.id.textComment, 8);
        viewIdMap.put(R.id.textFollow, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutFirst;
    @NonNull
    private final android.widget.LinearLayout layoutSecond;
    @NonNull
    private final android.widget.LinearLayout layoutThird;
    @Nullable
    private final com.ixvalix.leaves.databinding.IncludeListBinding includeList;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    private  long dirtyFlags = -1L;

    public FragmentMyvideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private FragmentMyvideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[1];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[2];
        this.layoutSecond.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.includeList = (com.ixvalix.leaves.databinding.IncludeListBinding) bindings[4];
        // Registering the child as a contained binding lets this parent drive the child's rebinds
        // and lifecycle.
        setContainedBinding(this.includeList);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh of the parent also refreshes the
        // include.
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending here.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as the parent.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((com.ixvalix.leaves.ui.home.fragment.MyVideoListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable com.ixvalix.leaves.ui.home.fragment.MyVideoListFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // executeBindings never tests 0x1; the new proxy takes effect at click time through
            // mProxyClick.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh attaches the listener. The child binding is then run on every pass,
        // whatever the mask holds.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutSecond.setOnClickListener(clickListener);
        }
        executeBindingsOn(includeList);
    }

    /**
     * Only one listener exists, so sourceId is ignored; when the proxy is null the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proxyClick
        com.ixvalix.leaves.ui.home.fragment.MyVideoListFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {



            proxyClick.ClickSetFouse();
        }
    }
    /* flag mapping
        flag 0 (0x1L): proxyClick
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
