// Stub of BannerViewPager (com.zhpan.bannerview, not served): the view holder of one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findView(int id) {
        return itemView.findViewById(id);
    }
}
