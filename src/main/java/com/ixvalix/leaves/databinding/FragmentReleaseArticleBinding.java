/*
 * Abstract binding holder for an article-release form layout. The constructor stores three of the
 * six views it receives as public final fields. Two bindable variables, a cases view model and a
 * picker callback, are supplied through abstract setters.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvalix.leaves.app.weight.edittext.MyEditText;
import com.ixvalix.leaves.ui.team.fragment.ReleasecArticleFragment;
import com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel;

public abstract class FragmentReleaseArticleBinding extends ViewDataBinding {

    @NonNull
    public final EditText headImage;

    @NonNull
    public final MyEditText contentInput;

    @NonNull
    public final TextView summaryInput;

    @Bindable
    protected RequestCasesViewModel mCasesViewModel;

    @Bindable
    protected ReleasecArticleFragment.PickerCallback mArticleHandler;


    /**
     * Fields are filled by argument position: titleInput is stored as headImage and counterText as
     * summaryInput.
     */
    protected FragmentReleaseArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText titleInput, MyEditText contentInput, ImageView deleteImage
        , RecyclerView recycler, TextView counterText, View bottomLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headImage = titleInput;
        this.contentInput = contentInput;
        this.summaryInput = counterText;
    }

    public abstract void setCasesViewModel(@Nullable RequestCasesViewModel casesViewModel);

    public abstract void setArticleHandler(@Nullable ReleasecArticleFragment.PickerCallback articleHandler);

}
