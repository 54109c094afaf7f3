/*
 * Abstract data binding base for a detail screen made of an app bar, a tab indicator, three title
 * views and a ViewPager2; it keeps no fields of its own.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class FragmentDiseaseDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * ViewDataBinding receives the binding component, the root view and the number of observable
   * local fields it tracks.
   */
  protected FragmentDiseaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout appTopLayout,
      androidx.appcompat.widget.Toolbar appbar,
      net.lucode.hackware.magicindicator.MagicIndicator indicator,
      com.google.android.material.appbar.AppBarLayout mAppBar,
      androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout, TextView symptomTitleView,
      TextView treatTitleView, TextView zukuTitleView, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
