/*
 * Declares the binding type for a subject-details layout. Its constructor receives thirteen views
 * but keeps only contentLayout as a public field. It also declares an abstract setter for a
 * SubjectDetailsFragment listener as the presenter variable.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubjectDetailsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * All views arrive already resolved, and the local field count is passed straight up to
     * ViewDataBinding.
     */
    protected FragmentSubjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View title
        , android.widget.ImageView iv
        , android.widget.LinearLayout titleHeader
        , com.ixvalix.leaves.app.weight.scrollerview.MyScrollview scrollview
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , android.widget.RelativeLayout commentLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , android.widget.TextView tvQaTxt
        , android.widget.TextView tvSubjectName
        , android.widget.TextView tvQaCountHeader
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout myQaLayout
        , com.ixvalix.leaves.app.weight.scrollerview.MyWebView wvDetailsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    /**
     * Implementations decide how the presenter is stored and when views are rebound.
     */
    public abstract void setPresenter(@Nullable com.ixvalix.leaves.ui.home.fragment.SubjectDetailsFragment.SubjectDetailsListener Presenter);
}
