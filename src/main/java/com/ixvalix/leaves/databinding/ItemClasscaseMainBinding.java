/*
 * Abstract data-binding class for a classical-case list item. A bindable ClassicalCases field
 * carries the item's data. The constructor passes the binding component, root and field count to
 * ViewDataBinding, then keeps the root layout and the content, title and admin-name text views as
 * final references.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.data.model.bean.home.ClassicalCases;

public abstract class ItemClasscaseMainBinding extends ViewDataBinding {
  /**
   * Bindable, so layout expressions can read this item through its generated BR id.
   */
  @Bindable
  protected ClassicalCases item;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView adminNameText;

  protected ItemClasscaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView coverImage, TextView contentText, TextView dateText,
      TextView commentCountText, TextView titleText, TextView adminNameText, TextView readCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.titleText = titleText;
    this.adminNameText = adminNameText;
  }
}
