// Stub of LoadSir (com.kingja.loadsir, not served): the content state, i.e. the registered target view itself.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    /** The target view keeps its own clicks. */
    @Override
    public View getRootView() {
        return obtainRootView();
    }

    public void show() {
        obtainRootView().setVisibility(View.VISIBLE);
    }

    /** Another state page is shown over the content. */
    public void showWithCallback(boolean successVisible) {
        obtainRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public void hide() {
        obtainRootView().setVisibility(View.INVISIBLE);
    }
}
