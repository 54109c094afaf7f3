/*
 * Abstract base for the binding of a layout with a SwipeRecyclerView list; it only forwards the
 * root and observed-field count to ViewDataBinding.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDrugSearchListBinding extends androidx.databinding.ViewDataBinding {
  protected FragmentDrugSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
