/*
 * LoadSir success state that draws no layout of its own and only shows or hides the existing root
 * view.
 */
package com.ixvalix.leaves.app.weight.loadcallback;

import android.view.View;

import com.kingja.loadsir.callback.SuccessCallback;

public class LocalSuccessCallback extends SuccessCallback {

    protected LocalSuccessCallback() {
        super(null, null, null);
    }

    /**
     * 自定义加载成功布局
     */
    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public void show() {
        obtainRootView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showWithCallback(boolean successVisible) {
        obtainRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void hide() {
        // Hiding uses INVISIBLE rather than GONE, so the hidden content still keeps its space in
        // the layout.
        obtainRootView().setVisibility(View.INVISIBLE);
    }
}
