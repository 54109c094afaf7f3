/*
 * Supplies home slide banners to a BaseBannerAdapter carousel. Each page inflates banner_itemhome
 * and is wrapped in a HomeBannerViewHolder, and onBind passes the item, its position and the page
 * count to bindData.
 */
package com.ixvalix.leaves.app.weight.banner

import android.view.View

import com.ixvalix.leaves.data.model.bean.home.SlideBannerList
import com.zhpan.bannerview.BaseBannerAdapter
import com.ixvalix.leaves.R

class HomeBannerAdapter : BaseBannerAdapter<SlideBannerList, HomeBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemhome
    override fun createViewHolder(itemView: View, viewType: Int): HomeBannerViewHolder {
        return HomeBannerViewHolder(itemView)
    }

    override fun onBind(holder: HomeBannerViewHolder?, data: SlideBannerList?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }


}
