/*
 * Abstract binding for a collection screen: it holds a bindable
 * MyCollectFragment.DeleteDialogHelper and exposes the button view, and a subclass supplies
 * setHandler.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.mine.fragment.MyCollectFragment;

public abstract class FragmentMycollentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setHandler and read when the button is clicked.
     */
    @Bindable
    protected  MyCollectFragment.DeleteDialogHelper mHandler;

    protected FragmentMycollentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button button
            , androidx.appcompat.widget.Toolbar myToolbar
            , net.lucode.hackware.magicindicator.MagicIndicator tabLayout
            , androidx.viewpager2.widget.ViewPager2 viewPager
            , android.widget.FrameLayout frameLayout) {
        // Of the five views passed in, only button is kept as a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public abstract void setHandler(@Nullable MyCollectFragment.DeleteDialogHelper handler);

    @NonNull
    public final android.widget.Button button;
}
