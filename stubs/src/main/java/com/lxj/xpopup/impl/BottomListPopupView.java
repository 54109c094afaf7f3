// Stub of XPopup (com.lxj.xpopup, not served): a titled list at the bottom of the screen; a tap reports the item
// and closes it.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView {

    private final Dialog dialog;

    public BottomListPopupView(Context context, int maxHeight, CharSequence title, String[] data,
                               int checkedPosition, OnSelectListener selectListener) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        ListView list = new ListView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Only the list is capped by maxHeight, so the title adds to it; in XPopup
                // maxHeight bounds the whole popup.
                super.onMeasure(widthMeasureSpec, maxHeight > 0
                        ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
            }
        };
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data));
        if (checkedPosition >= 0) {
            list.setItemChecked(checkedPosition, true);
        }
        root.addView(list);
        dialog = new Dialog(context);
        dialog.setContentView(root);
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            selectListener.onSelect(position, data[position]);
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public BottomListPopupView show() {
        dialog.show();
        return this;
    }
}
