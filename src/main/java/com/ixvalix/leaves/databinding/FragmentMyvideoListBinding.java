/*
 * Abstract binding for a video list screen, holding a bindable MyVideoListFragment.ProxyClick;
 * setProxyClick is left to a subclass.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.home.fragment.MyVideoListFragment;

public abstract class FragmentMyvideoListBinding extends ViewDataBinding {

    @Bindable
    protected  MyVideoListFragment.ProxyClick mProxyClick;

    protected FragmentMyvideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgSetFollow
            , android.widget.ImageView imgShare
            , android.widget.RelativeLayout layoutCollect
            , android.widget.TextView textFollow
            , android.widget.TextView tvCollect) {
        // The five views are passed through, but none of them is stored as a field here.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProxyClick(@Nullable MyVideoListFragment.ProxyClick proxyClick);
}
