/*
 * Abstract binding for the clinical-guide PDF screen. It holds two bindable variables: an OuterRef
 * click target, and a RequestGuideClinicalListModel named vm. The getters read the protected
 * fields directly, and the abstract setters let the subclass mark each variable dirty.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentClinicalguidePdfShowBinding extends ViewDataBinding {
  @Bindable
  protected com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalGuideListPDFShowFragment.OuterRef mClick;

  /**
   * The Impl accepts this value under the viewmodel variable id.
   */
  @Bindable
  protected com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel mVm;

  protected FragmentClinicalguidePdfShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalGuideListPDFShowFragment.OuterRef click);

  @Nullable
  public com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalGuideListPDFShowFragment.OuterRef getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel vm);

  @Nullable
  public com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel getVm() {
    return mVm;
  }
}
