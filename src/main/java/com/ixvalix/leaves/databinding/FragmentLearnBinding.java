/*
 * Declares the binding for the learn screen layout. It exposes only the search icon view and a
 * bindable LearnFragment.ProxyClick handler. Unlike the home binding it has no view model
 * variable, so setProxyClick is the only abstract setter.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvalix.leaves.ui.main.fragment.LearnFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLearnBinding extends ViewDataBinding {
  @Bindable
  protected LearnFragment.ProxyClick proxyClick;

  @NonNull
  public final ImageView searchIcon;

  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, Toolbar titleToolbar, LinearLayout tabLayout,
      MagicIndicator magicIndicator, ViewPager2 viewPager, FrameLayout viewTreePass) {
    // ViewDataBinding must be initialised before the search icon field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
  }

  public abstract void setProxyClick(@Nullable LearnFragment.ProxyClick proxyClick);
}
