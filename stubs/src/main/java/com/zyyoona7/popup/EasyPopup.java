// Stub of EasyPopup (com.zyyoona7.popup, not served): a PopupWindow of a layout, placed by an anchor view, with the
// screen behind it dimmed.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Wraps a PopupWindow set up by chained setters. apply must follow setContentView, since it
 * installs the content view, registers the dismiss listener that removes the dim, and passes the
 * view to the OnViewListener. showAtAnchorView measures the content, picks offsets from its
 * gravity codes, dims the anchor's root view through its overlay when enabled, and drops the popup
 * from the anchor.
 */
public class EasyPopup {

    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    private View contentView;
    private OnViewListener onViewListener;
    private boolean backgroundDimEnable;
    private float dimValue = 0.7f;
    private int dimColor = Color.BLACK;
    private ViewGroup dimmedView;
    private ColorDrawable dim;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
        return this;
    }

    /** Takes the focus; a touch outside closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        popupWindow.setFocusable(enable);
        popupWindow.setOutsideTouchable(enable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        backgroundDimEnable = enable;
        return this;
    }

    /** 0 (clear) .. 1 (opaque). */
    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setDimColor(int dimColor) {
        this.dimColor = dimColor;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        onViewListener = listener;
        return this;
    }

    public EasyPopup apply() {
        popupWindow.setContentView(contentView);
        popupWindow.setOnDismissListener(this::clearDim);
        if (onViewListener != null) {
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    /**
     * Shows it by the anchor. yGravity: 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned;
     * xGravity: 0 centre, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned; then moved by x, y.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int[] offsetX = {(anchor.getWidth() - width) / 2, -width, anchor.getWidth(), 0, anchor.getWidth() - width};
        int[] offsetY = {-(anchor.getHeight() + height) / 2, -(anchor.getHeight() + height), 0, -anchor.getHeight(), -height};
        if (backgroundDimEnable && anchor.getRootView() instanceof ViewGroup) {
            dimmedView = (ViewGroup) anchor.getRootView();
            dim = new ColorDrawable(dimColor);
            dim.setBounds(0, 0, dimmedView.getWidth(), dimmedView.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            dimmedView.getOverlay().add(dim);
        }
        popupWindow.showAsDropDown(anchor, offsetX[xGravity] + x, offsetY[yGravity] + y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void clearDim() {
        if (dimmedView != null) {
            dimmedView.getOverlay().remove(dim);
            dimmedView = null;
        }
    }
}
