/*
 * Abstract data-binding base for a search fragment layout with article and case recycler views. It
 * keeps the cancel text and the search input as public fields and declares bindable presenter and
 * view-model variables that subclasses set through abstract setters.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchArticlecaseBinding extends ViewDataBinding {
    @Bindable
    protected com.ixvalix.leaves.ui.home.fragment.SearchArticleCaseFragment.SearchNavigationCallback mPresenter;
    @Bindable
    protected com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel mViewModel;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.EditText searchEdit;

    protected FragmentSearchArticlecaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.LinearLayout articleCasesLayout
        , android.widget.LinearLayout articleLayout
        , android.widget.LinearLayout boxCasesLayout
        , android.widget.LinearLayout caseLayout
        , androidx.recyclerview.widget.RecyclerView recyclerArticle
        , androidx.recyclerview.widget.RecyclerView recyclerCases
        , android.widget.EditText linearLayout2
        , android.widget.TextView text

    ) {
        // Field and parameter names differ: cancelText comes from the text argument and searchEdit
        // from linearLayout2. Renaming or reordering these parameters changes which view each
        // field holds. The six layout and recycler arguments are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = text;
        this.searchEdit = linearLayout2;
    }
    /**
     * The presenter is a SearchNavigationCallback and the view model a RequestSearchViewModel;
     * both setters accept null.
     */
    public abstract void setPresenter(@Nullable com.ixvalix.leaves.ui.home.fragment.SearchArticleCaseFragment.SearchNavigationCallback Presenter);
    public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel ViewModel);
}
