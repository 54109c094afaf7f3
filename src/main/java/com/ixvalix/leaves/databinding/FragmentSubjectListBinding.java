/*
 * Declares the binding type for a subject-list layout; it exposes no view fields or variables.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubjectListBinding extends ViewDataBinding {

    protected FragmentSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView3
        , androidx.constraintlayout.widget.ConstraintLayout relativeLayout
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
    ) {
        // Only the binding component, root and local field count go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
