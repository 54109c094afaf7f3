/*
 * Adapts WelcomeData items for a welcome banner. It inflates banner_itemwelcome for each page and
 * passes each item, position and page count to WelcomeBannerViewHolder.bindData; a null holder
 * skips binding.
 */
package com.ixvalix.leaves.app.weight.banner

import android.view.View

import com.ixvalix.leaves.data.model.bean.home.WelcomeData
import com.zhpan.bannerview.BaseBannerAdapter
import com.ixvalix.leaves.R

class WelcomeBannerAdapter : BaseBannerAdapter<WelcomeData, WelcomeBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemwelcome
    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }

    override fun onBind(holder: WelcomeBannerViewHolder?, data: WelcomeData?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }
}
