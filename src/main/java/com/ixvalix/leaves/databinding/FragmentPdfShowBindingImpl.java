/*
 * Binds the PDF viewing layout to a RequestClinicalListModel and a PDFShowFragment.ProxyClick, and
 * passes both on to an included bottom_view_load binding. The model's sortField text is shown in
 * both titleText and footerText, and a click on one text view asks the proxy to show the catalog.
 * Dirty bits collected by the setters and observable callbacks decide which parts executeBindings
 * rebuilds. The included binding then runs with its newly set variables. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the included binding so the two stay in step.
 */
package com.ixvalix.leaves.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;
import com.ixvalix.leaves.app.weight.pdfview.pdfviewer.PDFView;
import com.ixvalix.leaves.ui.home.fragment.clinical.PDFShowFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

public class FragmentPdfShowBindingImpl extends FragmentPdfShowBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots. The include sits inside the view in slot 1 and takes slot 5,
        // using layout bottom_view_load.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"bottom_view_load"}
            , new int[] {5}
            , new int[] {R.layout.bottom_view_load});
        // Views with an id but no expression get slots 6–10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintview, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.pdfView, 8);
        sViewsWithIds.put(R.id.navigation_view, 9);
        sViewsWithIds.put(R.id.rv_tree, 10);
    }
    // all bits set: everything is bound on the first pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentPdfShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPdfShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 for bottomView and 1 for clinicalModel.sortField. The
        // root DrawerLayout is slot 0 of the bindings array.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (DrawerLayout) bindings[0]
            , (BottomViewLoadBinding) bindings[5]
            , (LinearLayout) bindings[7]
            , (NavigationView) bindings[9]
            , (PDFView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.bottomView);
        // This field holds slot 1, the LinearLayout that contains the include.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which is inside every mask tested in
                // executeBindings, then marks the included binding fully dirty too.
                mDirtyFlags = 0x10L;
        }
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setProxyClick((PDFShowFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setClinicalModel((RequestClinicalListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProxyClick(@Nullable PDFShowFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 marks proxyClick; only the hand-off to the included binding depends on it,
            // since the click reads mProxyClick at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClinicalModel(@Nullable RequestClinicalListModel ClinicalModel) {
        this.mClinicalModel = ClinicalModel;
        synchronized(this) {
            // Bit 0x8 marks clinicalModel, which leads to re-reading sortField and handing the new
            // model to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2, set only for fieldId 0, which means the
        // whole value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomView((BottomViewLoadBinding) object, fieldId);
            case 1 :
                return onChangeClinicalModelSortField((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomView(BottomViewLoadBinding BottomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClinicalModelSortField(StringObservableField ClinicalModelSortField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // field variables
        PDFShowFragment.ProxyClick proxyClick = mProxyClick;
        RequestClinicalListModel clinicalModel = mClinicalModel;
        StringObservableField clinicalModelSortField = null;
        String clinicalModelSortFieldGet = null;

        // Bits are 0x1 bottomView, 0x2 sortField, 0x4 proxyClick, 0x8 clinicalModel and 0x10 full
        // rebind, and 0x1a means sortField, model or full rebind. For example, a new model (0x8)
        // runs the 0x1a and 0x18 blocks, refreshing both texts and the included view model, but
        // skips 0x14.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (clinicalModel != null) {
                // read clinicalModel.sortField
                clinicalModelSortField = clinicalModel.getSortField();
            }
            // Called even with null, so the listener is moved off any old sortField.
            updateRegistration(1, clinicalModelSortField);


            if (clinicalModelSortField != null) {
                // read clinicalModel.sortField.get()
                clinicalModelSortFieldGet = clinicalModelSortField.get();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                this.bottomView.setProxyClick(proxyClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.bottomView.setViewModel(clinicalModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Attached once, on a full rebind. It is the only click listener, so the callback
                // does not look at sourceId.
                this.mboundView3.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Both texts show the same sortField value, which is null when there is no model
                // or field.
                TextViewBindingAdapter.setText(this.titleText, clinicalModelSortFieldGet);
                TextViewBindingAdapter.setText(this.footerText, clinicalModelSortFieldGet);
        }
        // Runs the included binding after its variables were set above, so it binds with the
        // current proxy and model.
        executeBindingsOn(bottomView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // proxyClick
        PDFShowFragment.ProxyClick proxyClick = mProxyClick;
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;



        // Taps made while no proxy is set do nothing.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {




            proxyClick.showCatalog();
        }
    }
}
