/*
 * Wires the PDF bottom bar: executeBindings copies the view model's levelField into tvFollownum
 * and sets three click listeners, and _internalCallbackOnClick turns those clicks into ProxyClick
 * calls. levelField is registered as local field 0, so its changes return through onFieldChange,
 * set bit 0x1 and cause the text to be rebound. Setting the view model sets 0x4 and re-registers
 * the field. Setting proxyClick only sets 0x2, since clicks read mProxyClick when they happen.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvalix.leaves.BR;
import com.ixvalix.leaves.R;
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;
import com.ixvalix.leaves.ui.home.fragment.clinical.PDFShowFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

import callback.ViewClickListener;

public class BottomViewLoadBindingImpl extends BottomViewLoadBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imgCollect has an id but no binding expression, so it is found by id and stored at index
        // 5 of the bindings array.
        sViewsWithIds.put(R.id.imgCollect, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flags: 0x1 viewModel.levelField, 0x2 proxyClick, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    public BottomViewLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indexes 0 to 4 hold bound views and 5 holds imgCollect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BottomViewLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for levelField; bindings 5, 2 and 4 become imgCollect,
        // tvFollownum and tvLoadfile.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFollownum.setTag(null);
        this.tvLoadfile.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything, so the next pass updates both the text and the listeners.
                mDirtyFlags = 0x8L;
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
        if (BR.click == variableId) {
            setProxyClick((PDFShowFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewModel((RequestClinicalListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable PDFShowFragment.ProxyClick proxyClick) {
        this.mProxyClick = proxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RequestClinicalListModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all is the id an ObservableField reports when set. Only that change on slot 0 marks
        // the text as dirty; anything else returns false and causes no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestClinicalListModel viewModel = mViewModel;
        StringObservableField viewModelLevelField = null;
        // 0xd is 0x1 | 0x4 | 0x8, so the text updates when levelField changed, the view model
        // changed or everything was invalidated; a proxyClick change (0x2) alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelLevelField = viewModel.getLevelField();
            }
            // Registering null when there is no view model drops the listener on the previous
            // field.
            updateRegistration(0, viewModelLevelField);
            // With no field, the current text is left as it is rather than cleared.
            if (viewModelLevelField != null) {
                TextViewBindingAdapter.setText(this.tvFollownum, viewModelLevelField.get());
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // mboundView1, mboundView3 and tvLoadfile carry ids 1, 2 and 3, which select reload,
            // share and loadDormPdf.
            this.mboundView3.setOnClickListener(mCallback2);
            this.tvLoadfile.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PDFShowFragment.ProxyClick proxyClick = mProxyClick;
        // Without a ProxyClick, every tap on the bar does nothing.
        if (proxyClick == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                proxyClick.reload();
                break;
            case 2:
                proxyClick.share();
                break;
            case 3:
                proxyClick.loadDormPdf();
                break;
        }
    }
}
