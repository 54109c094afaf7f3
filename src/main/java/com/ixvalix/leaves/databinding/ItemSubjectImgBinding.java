/*
 * Base binding for a subject image item with no exposed views or variables. It only forwards its
 * three arguments to ViewDataBinding.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSubjectImgBinding extends ViewDataBinding {
  protected ItemSubjectImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
