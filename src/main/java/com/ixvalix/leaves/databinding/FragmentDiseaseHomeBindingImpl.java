/*
 * Binds a home layout and routes a click on its title text view to a search navigator handler.
 * setHandler stores the handler and marks bit 0x1, invalidateAll marks bit 0x4, and
 * executeBindings attaches the shared click listener only when 0x4 is set. The listener does not
 * capture the handler; _internalCallbackOnClick reads mHandler at click time, so swapping the
 * handler takes effect without reattaching anything. Slots 1 and 2 of the seven-slot bindings
 * array are tagged views, and slots 3 to 6 come from the id table.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvalix.leaves.R;

/**
 * 疾病主页
 */
public class FragmentDiseaseHomeBindingImpl extends FragmentDiseaseHomeBinding implements callback.ViewClickListener.ClickCallback  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, the RelativeLayout and the title
        // text view, which are found by binding tags instead of ids.
        sViewsWithIds.put(R.id.lySearch, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.ll_projectview, 5);
        sViewsWithIds.put(R.id.rv_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.RelativeLayout mRelativeRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags of pending rebinds
    private long mDirtyFlags = -1L;
    public FragmentDiseaseHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
 @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
            bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDiseaseHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    
        ) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 is a tagged RelativeLayout kept only in this class, not in the superclass, so its
        // binding tag is cleared like the root's.
        this.mRelativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.mRelativeRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ViewClickListener(this, 1);
        // Runs after mCallback1 exists, so the pass it schedules can attach that listener. The
        // listener's id 1 is the sourceId the click callback receives, which that callback does
        // not inspect because there is a single click target.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit 0x4 attaches the listener; a handler change sets 0x1, and
        // 0x1 & 0x4 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // handler - null check
    com.ixvalix.leaves.ui.home.fragment.disease.DiseaseHomeFragment.SearchNavigator handler= mHandler;
        // Copies mHandler to a local once, so the null check and the call see the same value even
        // if setHandler runs in between; a null handler makes the click do nothing.
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = ((handler) != (null));
        if (handlerJavaLangObjectNull) {
            handler.navigate();
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setHandler and id 4 to setViewModel; any other id returns false so the
        // caller knows this binding has no such variable.
        if (1 == variableId) {
            setHandler((com.ixvalix.leaves.ui.home.fragment.disease.DiseaseHomeFragment.SearchNavigator) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ixvalix.leaves.ui.home.fragment.disease.DiseaseHomeFragment.SearchNavigator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records the handler change. notifyPropertyChanged(1) informs property
            // listeners on this binding, and the rebind request runs executeBindings, which finds
            // nothing to redo for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel ViewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 rather than 0x1 because 0x1 is the handler's bit; only this bit
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
