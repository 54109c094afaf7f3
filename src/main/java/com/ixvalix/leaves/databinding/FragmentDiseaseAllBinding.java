/*
 * Abstract binding for the disease layout. It exposes two RecyclerViews and a LinearLayout that
 * the constructor assigns once, and it declares no bindable variables.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDiseaseAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView leftDisease;

  @NonNull
  public final LinearLayout llLeftDisease;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The caller's _localFieldCount is passed to the base class unchanged, and each view is stored
   * in its same-named field.
   */
  protected FragmentDiseaseAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView leftDisease, LinearLayout llLeftDisease, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDisease = leftDisease;
    this.llLeftDisease = llLeftDisease;
    this.recyclerView = recyclerView;
  }
}
