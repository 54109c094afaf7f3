/*
 * Declares the abstract binding for a video search screen with an input field, a search text view
 * and a result list. It holds a search request model and a fragment action listener as layout
 * variables. The input and search views are kept as public final fields, while the concrete
 * subclass implements the abstract setters.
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

import com.ixvalix.leaves.ui.home.fragment.SearchVideoFragment;
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel;

public abstract class FragmentSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView search;

  /**
   * The argument order differs from the search title binding: the root layout and list come before
   * the input and search views.
   */
  protected FragmentSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mboundView0, RecyclerView rvDrug, EditText etInput, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.search = search;
  }

  /**
   * Starts null because the constructor never assigns it; setViewModel on the concrete binding
   * supplies it.
   */
  @Bindable
  protected RequestSearchViewModel mViewModel;

  /**
   * Carries the fragment's search actions so that layout event handlers can call back into the
   * fragment.
   */
  @Bindable
  protected SearchVideoFragment.SearchActions mListener;

  
  public abstract void setViewModel(@Nullable RequestSearchViewModel viewModel);

  public abstract void setListener(@Nullable SearchVideoFragment.SearchActions Listener);
}
