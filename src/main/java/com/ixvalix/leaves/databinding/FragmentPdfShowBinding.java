/*
 * Abstract data-binding holder for a PDF-viewing fragment layout. The constructor takes the
 * layout's views in a fixed order and keeps some of them as public final fields. Three of those
 * fields are taken from the included bottom bar binding rather than passed in directly. Two
 * bindable variables, a click proxy and a clinical list model, are supplied through abstract
 * setters that the concrete binding class implements.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixvalix.leaves.app.weight.pdfview.pdfviewer.PDFView;
import com.ixvalix.leaves.ui.home.fragment.clinical.PDFShowFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

public abstract class FragmentPdfShowBinding extends ViewDataBinding {

    @NonNull

    public final DrawerLayout drawerLayout;

    @NonNull
    public final BottomViewLoadBinding bottomView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    // the views the fragment reads by their ids (the bottom bar is the included bottom_view_load)
    @NonNull
    public final ConstraintLayout constraintview;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final RecyclerView rvTree;
    @NonNull
    public final ImageView imgCollect;
    @NonNull
    public final TextView tvFollownum;
    @NonNull
    public final TextView tvLoadfile;
    @Bindable
    protected PDFShowFragment.ProxyClick mProxyClick;

    @Bindable
    protected RequestClinicalListModel mClinicalModel;


    /**
     * Arguments arrive by position, so the field names differ from some parameter names:
     * constraintLayout3 becomes constraintview, navRecycler becomes navigationView and recycler
     * becomes rvTree.
     */
    protected FragmentPdfShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout3, DrawerLayout drawerLayout, BottomViewLoadBinding bottomView
        , LinearLayout leftContent, NavigationView navRecycler, PDFView pdfView
        , RecyclerView recycler, TextView titleText, TextView footerText
    ) {
        // Java requires the super call first; it hands the root view, binding component and local
        // field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);

        this.drawerLayout = drawerLayout;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.footerText = footerText;
        this.constraintview = constraintLayout3;
        this.navigationView = navRecycler;
        this.rvTree = recycler;
        // bottomView must be non-null here, because reading its fields would otherwise throw a
        // NullPointerException. These fields point at the same view objects as bottomView's own
        // fields.
        this.imgCollect = bottomView.imgCollect;
        this.tvFollownum = bottomView.tvFollownum;
        this.tvLoadfile = bottomView.tvLoadfile;
    }

    public abstract void setProxyClick(@Nullable PDFShowFragment.ProxyClick proxyClick);

    public abstract void setClinicalModel(@Nullable RequestClinicalListModel clinicalModel);

}
