// Stub of XPopup (com.lxj.xpopup, not served): the item the user picked in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
