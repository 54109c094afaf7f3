/*
 * Binding for a subject screen that exposes six views as final public fields: a back image, a
 * share image, a SwipeRecyclerView, a SwipeRefreshLayout, a Toolbar and a title TextView. No
 * bindable variables are declared, so the owning code must drive these views directly.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SubjectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgTitleShare;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbars;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in this
   * order. Two ImageViews come first, and swapping them would still compile.
   */
  protected SubjectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack,
      android.widget.ImageView imgTitleShare,
      com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.appcompat.widget.Toolbar toolbars,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgTitleShare = imgTitleShare;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbars = toolbars;
    this.tvTitle = tvTitle;
  }
}
