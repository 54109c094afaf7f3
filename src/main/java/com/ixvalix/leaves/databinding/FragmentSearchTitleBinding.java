/*
 * Declares the abstract binding for a search bar with an input field and a search text view, both
 * exposed as final public fields. It holds a clinical list request model and a filter listener as
 * layout variables. The setters are abstract, so a concrete binding decides how assigning either
 * one reaches the layout.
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

import com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

public abstract class FragmentSearchTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView search;

  protected FragmentSearchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, LinearLayout mboundView0, TextView search) {
    // Java requires the superclass constructor to run first, before the view fields can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.search = search;
  }

  /**
   * The constructor leaves this null, so layout expressions that read the model see null until the
   * concrete setter runs.
   */
  @Bindable
  protected RequestClinicalListModel mViewModel;

  /**
   * Holds the fragment's filter callback, which the layout can call from its views.
   */
  @Bindable
  protected ClinicalFragment.FilterListener mListener;

  
  public abstract void setListener(@Nullable ClinicalFragment.FilterListener Listener);

  public abstract void setViewModel(@Nullable RequestClinicalListModel viewModel);
}
