/*
 * Abstract base for the binding of a layout with a SwipeRecyclerView list; it forwards only the
 * root and observed-field count to ViewDataBinding.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentDrupDetailBinding extends androidx.databinding.ViewDataBinding {
  protected FragmentDrupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView drugListView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
