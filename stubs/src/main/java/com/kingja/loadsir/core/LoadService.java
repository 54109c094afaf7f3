// Stub of LoadSir (com.kingja.loadsir, not served): switches one target view between its state pages.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {

    private final FrameLayout loadLayout;
    private final SuccessCallback successCallback;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> configured,
                Class<? extends Callback> defaultCallback) {
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        successCallback = new SuccessCallback(target, context, onReloadListener);
        for (Callback callback : configured) {
            callbacks.put(callback.getClass(), callback.copy().setCallback(context, onReloadListener));
        }
        showCallback(defaultCallback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /**
     * Runs on the calling thread, unlike LoadSir's own LoadService, which posts the switch to the
     * main thread when called from another; pages already added stay in the layout and are set
     * GONE, where the library removes the previous page.
     */
    public void showCallback(Class<? extends Callback> callback) {
        if (callback != SuccessCallback.class && !callbacks.containsKey(callback)) {
            throw new IllegalArgumentException("No LoadSir callback " + callback.getName() + " was added");
        }
        for (Map.Entry<Class<? extends Callback>, Callback> entry : callbacks.entrySet()) {
            View view = entry.getValue().obtainRootView();
            if (entry.getKey() == callback) {
                if (view.getParent() == null) {
                    loadLayout.addView(entry.getValue().getRootView(), new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else if (view.getParent() != null) {
                view.setVisibility(View.GONE);
            }
        }
        if (callback == SuccessCallback.class) {
            successCallback.show();
        } else {
            successCallback.showWithCallback(false);
        }
    }

    /** Lets the caller change the page's view (e.g. an error text, a progress colour). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        Callback page = callbacks.get(callback);
        if (page == null) {
            throw new IllegalArgumentException("No LoadSir callback " + callback.getName() + " was added");
        }
        transport.order(loadLayout.getContext(), page.obtainRootView());
        return this;
    }
}
