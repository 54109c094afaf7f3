/*
 * Abstract data binding base for a list layout; its constructor passes the binding component, root
 * view and field count up to ViewDataBinding.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import com.ixvalix.leaves.app.weight.scrollerview.MyRecylerView;

public abstract class FragmentDiseaseChildDetailBinding extends androidx.databinding.ViewDataBinding {
  protected FragmentDiseaseChildDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRecylerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
