/*
 * Abstract data binding base for a disease home layout; it exposes the title view and keeps a
 * bindable click handler, while setting the view model and handler is left to a concrete subclass.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvalix.leaves.ui.home.fragment.disease.DiseaseHomeFragment;
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel;

public abstract class FragmentDiseaseHomeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Assigned once in the constructor and annotated non-null, so callers can read it directly.
   */
  @NonNull
  public final TextView titleView;
  @Bindable
  protected DiseaseHomeFragment.SearchNavigator mHandler;
  protected FragmentDiseaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryDiseaseLayout, LinearLayout classifyDiseaseLayout,
      RecyclerView resultListView, TextView titleView, TextView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
  /**
   * Both setters accept null per their annotations; a subclass decides how the value is stored and
   * rebound.
   */
  public abstract void setViewModel(@Nullable
      RequestDiseaseHomeModel viewModel);
  public abstract void setHandler(@Nullable
      DiseaseHomeFragment.SearchNavigator handler);
}
