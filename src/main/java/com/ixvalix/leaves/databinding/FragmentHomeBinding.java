/*
 * Declares the binding contract for the home screen layout. It is a ViewDataBinding that exposes
 * the search icon and title text views and a bindable click handler. The constructor forwards the
 * binding component, root view and local field count to ViewDataBinding. Subclasses implement the
 * two setters that attach a HomeViewModel and a HomeFragment.ProxyClick.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvalix.leaves.ui.main.fragment.HomeFragment;
import com.ixvalix.leaves.viewmodel.state.HomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @Bindable
  protected HomeFragment.ProxyClick proxyClick;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView titleText;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuImg, ImageView searchIcon, Toolbar titleToolbar, LinearLayout tabLayout,
      LinearLayout topLayout, MagicIndicator magicIndicator, TextView nameChooseText,
      TextView titleText, ViewPager2 viewPager, FrameLayout viewTreePass) {
    // The call to super must come first in a Java constructor, so the final view fields are
    // assigned after ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setProxyClick(@Nullable HomeFragment.ProxyClick proxyClick);
}
