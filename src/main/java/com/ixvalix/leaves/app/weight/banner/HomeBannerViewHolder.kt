/*
 * Shows one home banner page by loading the item's image into the bannerhome_img view of the
 * inflated layout.
 */
package com.ixvalix.leaves.app.weight.banner

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.home.SlideBannerList
import com.zhpan.bannerview.BaseViewHolder
import com.ixvalix.leaves.R

class HomeBannerViewHolder(view: View) : BaseViewHolder<SlideBannerList>(view) {
    fun bindData(data: SlideBannerList?, position: Int, pageSize: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
        // A null item skips the load, so the reused ImageView keeps whatever it showed before.
        // Otherwise Glide shows image_placeholder, then fades the image in over 500 ms, with the
        // request tied to the application context rather than to a screen.
        data?.let {
            Glide.with(appContext()).load(data.image)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .placeholder(R.drawable.image_placeholder).into(imageView)
        }


    }



}
