// Stub of BannerViewPager (com.zhpan.bannerview, not served): pages its adapter's items in a ViewPager2.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

import java.util.List;

/**
 * Pages a banner adapter's items in an inner ViewPager2: create fills the adapter's list and
 * installs a RecyclerView adapter that inflates each page from the banner adapter's layout and
 * binds it through onBind, while refreshData replaces the list and updates any indicator.
 * setAdapter must come first, since both read the adapter's list.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T, VH> bannerAdapter;
    private OnPageClickListener onPageClickListener;
    private BaseIndicatorView indicatorView;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
            }
        });
    }

    public void setAdapter(BaseBannerAdapter<T, VH> adapter) {
        bannerAdapter = adapter;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return bannerAdapter;
    }

    /** The items shown now. */
    public List<T> getData() {
        return bannerAdapter.data;
    }

    /** The owner's lifecycle: this banner does not turn pages by itself, so there is nothing to stop. */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
    }

    public void setPageMargin(int margin) {
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
    }

    public void setIndicatorView(BaseIndicatorView indicator) {
        indicatorView = indicator;
    }

    /** Shows the items, from the first page. */
    public void create(List<T> list) {
        refreshData(list);
        viewPager.setAdapter(new PageAdapter());
        viewPager.setCurrentItem(0, false);
    }

    public void refreshData(List<T> list) {
        bannerAdapter.data.clear();
        if (list != null) {
            bannerAdapter.data.addAll(list);
        }
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        if (indicatorView != null) {
            indicatorView.setPageSize(bannerAdapter.data.size());
            indicatorView.onPageSelected(viewPager.getCurrentItem());
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(bannerAdapter.getLayoutId(viewType), parent, false);
            // a ViewPager2 page fills the pager
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return bannerAdapter.createViewHolder(itemView, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            bannerAdapter.onBind(holder, bannerAdapter.data.get(position), position, getItemCount());
            holder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One page per item, so swiping stops at both ends, unlike BannerViewPager, which by
            // default wraps around endlessly.
            return bannerAdapter.data.size();
        }
    }
}
