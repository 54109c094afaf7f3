/*
 * Abstract data-binding base for an article list item. Its constructor passes the binding
 * component, root view and local field count to ViewDataBinding and declares no fields of its own.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.app.weight.imageutil.ShapeImageView;

public abstract class ItemArticleTwoNewBinding extends ViewDataBinding {

  protected ItemArticleTwoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView iconUser, ImageView ivThumb, LinearLayout rootLayout,
      RelativeLayout iconUserLayout, TextView tvIsCollect, TextView tvSort, TextView tvTitle,
      TextView tvUserName, TextView tvVisitCount, TextView tvZanCount) {
    // The local field count goes directly to ViewDataBinding, which uses it to size its table of
    // watched observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
