// Stub of ViewPagerIndicator (com.zhpan.indicator, not served): the page count and current page a banner indicator draws.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View {

    private int pageSize;
    private int currentPosition;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }
}
