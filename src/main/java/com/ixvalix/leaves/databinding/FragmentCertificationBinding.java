/*
 * Abstract binding for the certification layout. It gives the fragment thirteen non-null views: a
 * submit button, two RadioButtons and a RadioGroup, two RecyclerViews for file lists, six
 * TextViews for personal details, and an upload layout. A subclass passes the views into the
 * constructor already cast, and they are final from then on. Two bindable slots, a request view
 * model and a click proxy, change only through abstract setters, so that the subclass can flag
 * them dirty.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCertificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.RadioButton phyTabButton;

  @NonNull
  public final android.widget.RadioButton breastTabButton;

  @NonNull
  public final android.widget.RadioGroup breastTabRadioGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView breastFilesView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView phyFilesView;

  @NonNull
  public final android.widget.TextView phoneView;

  @NonNull
  public final android.widget.TextView realNameView;

  @NonNull
  public final android.widget.TextView addressView;

  @NonNull
  public final android.widget.TextView birthdayView;

  @NonNull
  public final android.widget.TextView sexView;

  @NonNull
  public final android.widget.TextView hospitalView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View uploadLayout;

  /**
   * Holds the current RequestCertificationViewModel; it is assigned only through setViewModel.
   */
  @Bindable
  protected com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel mViewModel;

  @Bindable
  protected com.ixvalix.leaves.ui.mine.fragment.CertificationFragment.ClickProxy mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored in the field of the same name.
   */
  protected FragmentCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button submitButton, android.widget.RadioButton phyTabButton,
      android.widget.RadioButton breastTabButton, android.widget.RadioGroup breastTabRadioGroup,
      androidx.recyclerview.widget.RecyclerView breastFilesView,
      androidx.recyclerview.widget.RecyclerView phyFilesView, android.widget.TextView phoneView,
      android.widget.TextView realNameView, android.widget.TextView addressView,
      android.widget.TextView birthdayView, android.widget.TextView sexView,
      android.widget.TextView hospitalView, View uploadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phyTabButton = phyTabButton;
    this.breastTabButton = breastTabButton;
    this.breastTabRadioGroup = breastTabRadioGroup;
    this.breastFilesView = breastFilesView;
    this.phyFilesView = phyFilesView;
    this.phoneView = phoneView;
    this.realNameView = realNameView;
    this.addressView = addressView;
    this.birthdayView = birthdayView;
    this.sexView = sexView;
    this.hospitalView = hospitalView;
    this.uploadLayout = uploadLayout;
  }

  public abstract void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel);

  public abstract void setHandler(@Nullable com.ixvalix.leaves.ui.mine.fragment.CertificationFragment.ClickProxy handler);
}
