/*
 * Abstract data-binding base for a release-cases fragment layout. It holds five of the layout's
 * views as public final fields. It also declares two bindable variables, a CaseNavigator presenter
 * and a RequestCasesViewModel, which subclasses supply through the abstract setters. The view
 * fields are set only in the constructor.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReleaseCasesBinding extends ViewDataBinding {
    @Bindable
    protected com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator mPresenter;
    @Bindable
    protected com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel mViewModel;
    @NonNull
    public final com.ixvalix.leaves.app.weight.edittext.MyEditText contentEdit;
    @NonNull
    public final android.widget.LinearLayout firstTabLayout;
    @NonNull
    public final android.widget.TextView firstLabel;
    @NonNull
    public final android.widget.TextView secondLabel;
    @NonNull
    public final android.widget.LinearLayout secondTabLayout;

    /**
     * Takes thirteen view arguments but stores only contentEdit, firstTabLayout, firstLabel,
     * secondLabel and secondTabLayout; the others, such as radioGroup, leftLabel and view4, reach
     * no field.
     */
    protected FragmentReleaseCasesBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , com.ixvalix.leaves.app.weight.edittext.MyEditText contentEdit
        , android.widget.EditText couterText
        , android.widget.LinearLayout firstTabLayout
        , android.widget.RadioButton leftLabel
        , android.widget.RadioButton rightLabel
        , android.widget.RadioGroup radioGroup
        , android.widget.TextView rippleTab
        , android.widget.TextView firstLabel
        , android.widget.TextView testTab
        , android.widget.TextView testView
        , android.widget.TextView secondLabel
        , android.widget.LinearLayout secondTabLayout
        , android.view.View view4

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.firstTabLayout = firstTabLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondTabLayout = secondTabLayout;
    }
    public abstract void setPresenter(@Nullable com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator Presenter);
    public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel ViewModel);
}
