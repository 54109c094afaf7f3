/*
 * Binds recommended video items into rows showing a Glide-loaded thumbnail, the title, the
 * duration and a cumulative study count. Only rows whose view type equals itemTypeVideo, which is
 * 0, are filled; the multi-type base adapter decides the types and layouts.
 */
package com.ixvalix.leaves.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.learn.LearnRecommendVideoBean
import imageload.ImageLoadOptions

class LearnDataAdapter : BaseDelegateMultiAdapter<LearnRecommendVideoBean, BaseViewHolder>() {


    private var itemTypeVideo = 0

    override fun convert(helper: BaseViewHolder, item: LearnRecommendVideoBean) {
        when (helper.itemViewType) {
            itemTypeVideo -> {
                Glide.with(context).load(item.thumbnail)
                    .placeholder(R.drawable.index_detailed_bg)
                    .transition(ImageLoadOptions.of(500))
                    .into(helper.getView<ImageView>(R.id.iv_thumbnail))
                helper.setText(R.id.title, item.title)
                helper.setText(R.id.tv_time, item.video_time)
                // Reads "累计学习 12 次" when post_hits is 12.
                helper.setText(R.id.tv_count, "累计学习 " + item.post_hits + " 次")
            }
        }
    }


}
