/*
 * Declares the abstract data-binding base for a layout with a toolbar, a tab indicator and a
 * ViewPager2. It defines no fields or binding variables of its own.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar androidToolbar, LinearLayout flDrug, MagicIndicator magicIndicator,
      ViewPager2 viewPager, FrameLayout vpDrugList) {
    // Only the binding component, root view and local field count reach ViewDataBinding, which
    // ties the binding to the inflated root.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
