/*
 * Abstract data-binding class for a bar of like, love and send views with their counts. The
 * constructor forwards the binding component, root and field count to ViewDataBinding and keeps
 * only the root layout as a public final field.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentsBarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  protected ItemCommentsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLike, ImageView ivTreeCommet, ImageView ivTreeThumb, LinearLayout rootLayout,
      LinearLayout treeLike, LinearLayout treeLovely, LinearLayout treeSend, LinearLayout treeUser,
      TextView tvLoveCount, TextView tvLove, TextView tvSendCount, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
