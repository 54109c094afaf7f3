/*
 * Abstract binding for the main screen layout. It receives a bottom navigation view and a view
 * pager but stores neither, exposing only the base binding state.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class FragmentMainBinding extends ViewDataBinding {

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationViewEx bottomNavigationView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
