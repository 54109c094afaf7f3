/*
 * Declares a binding for a layout that holds a swipe-refresh list. It adds no fields or setters
 * and only forwards the binding component, root view and local field count to ViewDataBinding.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentIncludeBinding extends ViewDataBinding {
  protected FragmentIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView swipeRecyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
