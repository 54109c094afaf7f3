/*
 * Feeds MineBananerResponse.banners items into a banner carousel. Each page inflates the same
 * banner_itemhome layout as the home banner, and the nested MineBannerViewHolder loads the item's
 * image; onBind only forwards the item, position and page count.
 */
package com.ixvalix.leaves.app.weight.banner

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.mine.MineBananerResponse
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.ixvalix.leaves.R

class MineBannerAdapter : BaseBannerAdapter<MineBananerResponse.banners, MineBannerAdapter.MineBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_itemhome
    override fun createViewHolder(itemView: View, viewType: Int): MineBannerViewHolder {
        return MineBannerViewHolder(itemView)
    }

    override fun onBind(holder: MineBannerViewHolder?, data: MineBananerResponse.banners?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }

    class MineBannerViewHolder(view: View) : BaseViewHolder<MineBananerResponse.banners>(view) {
        fun bindData(data: MineBananerResponse.banners?, position: Int, pageSize: Int) {
            val imageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
            // A null item leaves the page's ImageView as it was; a null holder skips binding
            // earlier, in onBind. Otherwise the image fades in over 500 ms after
            // image_placeholder, with Glide bound to the application context rather than to a
            // screen.
            data?.let {
                Glide.with(appContext()).load(data.image)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .placeholder(R.drawable.image_placeholder).into(imageView)
            }
        }
    }
}
