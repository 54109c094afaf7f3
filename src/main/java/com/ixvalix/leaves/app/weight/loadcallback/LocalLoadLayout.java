/*
 * A FrameLayout that keeps one Callback per runtime class and records which class is current.
 * setupCallback registers a copy given this layout's context and reload listener.
 * setupSuccessLayout registers its callback as passed, adds that callback's root view hidden and
 * filling the layout, and marks LocalSuccessCallback current.
 */
package com.ixvalix.leaves.app.weight.loadcallback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LocalLoadLayout extends FrameLayout {

    private Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

    /**
     * Stays null until setupSuccessLayout runs.
     */
    private Class<? extends Callback> currentCallback;

    private Context loadContext;

    private Callback.OnReloadListener reloadListener;

    public LocalLoadLayout(@NonNull Context context) {
        super(context);
        this.loadContext = context;
    }

    public LocalLoadLayout(@NonNull Context context, Callback.OnReloadListener onReloadListener) {
        this(context);
        this.reloadListener = onReloadListener;
    }

    public void registerCallback(Callback callback) {
        // A later callback of an already registered class is dropped, so the first instance stays.
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }

    public void setupCallback(Callback callback) {
        // The copy, not the argument, gets the context and listener and is registered.
        Callback copy = callback.copy();
        copy.setCallback(loadContext, reloadListener);
        registerCallback(copy);
    }

    public void setupSuccessLayout(Callback callback) {
        registerCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        addView(successView, layoutParams);
        // Set to this fixed class whatever class the passed callback has.
        currentCallback = LocalSuccessCallback.class;
    }
}
