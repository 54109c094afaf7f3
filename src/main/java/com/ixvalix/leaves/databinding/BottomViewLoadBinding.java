/*
 * The abstract binding base for the PDF bottom bar layout. It exposes three views by name and
 * holds the ProxyClick and view model variables that the implementation class sets and binds.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.home.fragment.clinical.PDFShowFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel;

/** The bottom bar of the clinical path PDF: collect (with its count), share, download. */
public abstract class BottomViewLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final TextView tvFollownum;

  @NonNull
  public final TextView tvLoadfile;

  /**
   * Read by the implementation at tap time to dispatch clicks.
   */
  @Bindable
  protected PDFShowFragment.ProxyClick mProxyClick;

  /**
   * Its levelField supplies the text shown in tvFollownum.
   */
  @Bindable
  protected RequestClinicalListModel mViewModel;

  protected BottomViewLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCollect, TextView tvFollownum, TextView tvLoadfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCollect = imgCollect;
    this.tvFollownum = tvFollownum;
    this.tvLoadfile = tvLoadfile;
  }

  public abstract void setProxyClick(@Nullable PDFShowFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable RequestClinicalListModel viewModel);
}
