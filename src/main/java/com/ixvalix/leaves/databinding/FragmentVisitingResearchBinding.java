/*
 * Abstract binding that exposes two bindable variables, a view model and a page listener, to its
 * layout. Each getter returns the stored field as is and may return null. Setting either one is
 * left abstract for a subclass to implement.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVisitingResearchBinding extends ViewDataBinding {
  @Bindable
  protected com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel mViewModel;

  @Bindable
  protected com.ixvalix.leaves.ui.home.fragment.VisitingResearchFragment.PageListener mListener;

  protected FragmentVisitingResearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This setter is abstract, so the concrete binding decides how a new model, possibly null, is
   * stored and applied.
   */
  public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel viewModel);

  @Nullable
  public com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This setter is abstract like the model setter; a null listener is allowed by the annotation.
   */
  public abstract void setListener(@Nullable com.ixvalix.leaves.ui.home.fragment.VisitingResearchFragment.PageListener listener);

  @Nullable
  public com.ixvalix.leaves.ui.home.fragment.VisitingResearchFragment.PageListener getListener() {
    return mListener;
  }
}
