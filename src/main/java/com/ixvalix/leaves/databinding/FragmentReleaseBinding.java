/*
 * Declares an abstract data-binding base for the release fragment layout that extends
 * ViewDataBinding and exposes no views or bindable variables of its own.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentReleaseBinding extends ViewDataBinding {

    /**
     * Of the eight arguments, only the binding component, root view and local field count are
     * passed to ViewDataBinding; no view argument is kept in a field.
     */
    protected FragmentReleaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.appcompat.widget.Toolbar departmentBack
        , android.widget.LinearLayout departments
        , net.lucode.hackware.magicindicator.MagicIndicator departmentTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.FrameLayout viewStout

    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
