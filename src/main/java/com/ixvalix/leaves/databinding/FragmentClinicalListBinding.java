/*
 * Abstract base for the clinical list binding. It keeps the root layout, three text views and the
 * nested search-title binding as public fields, and it holds a FilterListener handler and a
 * RequestClinicalListModel as bindable variables that a subclass stores through the two abstract
 * setters.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentClinicalListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final FragmentSearchTitleBinding searchTitleBinding;

  /**
   * Bindable, so binding expressions can read it; a subclass assigns it in setHandler.
   */
  @Bindable
  protected ClinicalFragment.FilterListener mHandler;

  @Bindable
  protected RequestClinicalListModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size the observable-field slots a subclass
   * registers; the subclass must pass views in this parameter order.
   */
  protected FragmentClinicalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecyclerView, View deviderView, LinearLayout rootLayout,
      SwipeRecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, SwipeRefreshLayout refreshLayout,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      FragmentSearchTitleBinding searchTitleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.searchTitleBinding = searchTitleBinding;
  }

  /**
   * Implementations store the handler and request a rebind; null is allowed.
   */
  public abstract void setHandler(@Nullable ClinicalFragment.FilterListener handler);

  public abstract void setViewModel(@Nullable RequestClinicalListModel viewModel);
}
