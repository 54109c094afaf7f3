// Stub of XPopup (com.lxj.xpopup, not served): builds popups.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        /** The most height the popup's list takes, in pixels. */
        public Builder maxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /** A list at the bottom of the screen, checkedPosition marked; no icons are drawn. */
        public BottomListPopupView asBottomList(CharSequence title, String[] data, int[] iconIds,
                                               int checkedPosition, OnSelectListener selectListener) {
            return new BottomListPopupView(context, maxHeight, title, data, checkedPosition, selectListener);
        }
    }
}
