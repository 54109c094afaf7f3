/*
 * Declares the drug search screen's bound views and its two binding variables, a
 * RequestDrugHomeModel and a SearchDrugFragment.SearchActions, whose setters a subclass
 * implements. Each view is exposed under two names: etInput refers to the same EditText as
 * editText, and search to the same TextView as textView. Code using either name therefore works on
 * the same widget.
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

import com.ixvalix.leaves.ui.home.fragment.drug.SearchDrugFragment;
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel;

public abstract class FragmentSearchDrugBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;
  @NonNull
  public final TextView textView;
  // the names the binding reads them by
  @NonNull
  public final EditText etInput;
  @NonNull
  public final TextView search;
  @Bindable
  protected RequestDrugHomeModel mViewModel;
  @Bindable
  protected SearchDrugFragment.SearchActions mListener;

  protected FragmentSearchDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView recyclerView, EditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
    // Same reference, not a copy: a change made through etInput is seen through editText, and one
    // made through search is seen through textView.
    this.etInput = editText;
    this.search = textView;
  }

  public abstract void setViewModel(@Nullable RequestDrugHomeModel viewModel);

  public abstract void setListener(@Nullable SearchDrugFragment.SearchActions listener);
}
