/*
 * Declares the bound views and binding variables of the disease search screen. editText and
 * textView are exposed as public fields, while a RequestDiseaseHomeModel and a
 * SearchDiseaseFragment.SearchClickHandler are set through abstract setters that a subclass
 * implements.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvalix.leaves.ui.home.fragment.disease.SearchDiseaseFragment;
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel;

public abstract class FragmentSearchDiseaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView;
    @Bindable
    protected RequestDiseaseHomeModel mViewModel;
    @Bindable
    protected SearchDiseaseFragment.SearchClickHandler mListener;

    protected FragmentSearchDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , RecyclerView recyclerView
        , EditText editText
        , TextView textView
        ) {
        // The local field count passed up sizes the slots kept for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
                this.editText = editText;
                this.textView = textView;
    }
    public abstract void setViewModel(@Nullable RequestDiseaseHomeModel ViewModel);
    public abstract void setListener(@Nullable SearchDiseaseFragment.SearchClickHandler Listener);

}
