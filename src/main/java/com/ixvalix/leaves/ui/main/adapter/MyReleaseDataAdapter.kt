/*
 * Binds release entries to list rows, choosing between a layout with a cover image and a text-only
 * layout by each row's view type. Both layouts fill in the author and the like, favourite and hit
 * values, and tint the like and favourite icons from those same strings.
 */
package com.ixvalix.leaves.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.mine.MyReleaseData
import imageload.ImageLoadOptions

class MyReleaseDataAdapter : BaseDelegateMultiAdapter<MyReleaseData.ReleaseData, BaseViewHolder>() {

    /**
     * View type ids that convert matches against helper.itemViewType; a row whose type is neither
     * value is left unbound.
     */
    private var itemTypeImage = 0
    private var itemTypeText = 1

    /**
     * Rows are recycled, so each branch sets an icon in both outcomes, and a reused row never
     * keeps the previous item's tint.
     */
    override fun convert(helper: BaseViewHolder, item: MyReleaseData.ReleaseData) {
        when (helper.itemViewType) {
            itemTypeImage -> {
                helper.setText(R.id.tv_post_title, item.post_title)
                // Green only when the value is exactly "1"; any other string, such as "0" or "3",
                // gives grey.
                if (item.post_like.equals("1")) {
                    helper.setImageResource(R.id.like_iv, R.drawable.ic_like_green)
                } else {
                    helper.setImageResource(R.id.like_iv, R.drawable.ic_like_grey)
                }
                if (item.post_favorites.equals("1")) {
                    helper.setImageResource(R.id.collect_iv, R.drawable.ic_collect_green)
                } else {
                    helper.setImageResource(R.id.collect_iv, R.drawable.ic_collect_grey)
                }
                helper.setText(R.id.hit_tv, item.post_hits)
                helper.setText(R.id.user_name_tv, item.admin_name)
                helper.setText(R.id.like_tv, item.post_like)
                helper.setText(R.id.collect_tv, item.post_favorites)
                helper.setText(R.id.comment_tv, item.post_hits)

                // The placeholder drawable fills the cover view while the thumbnail loads.
                Glide.with(context).load(item.thumbnail)
                    .placeholder(R.drawable.index_detailed_bg)
                    .transition(ImageLoadOptions.of(500))
                    .into(helper.getView<ImageView>(R.id.article_cover_iv))
            }

            itemTypeText -> {
                helper.setText(R.id.tv_text_title, item.post_title)
                helper.setText(R.id.tv_text_content, item.post_content)
                helper.setText(R.id.user_name_tv, item.admin_name)
                helper.setText(R.id.like_tv, item.post_like)
                helper.setText(R.id.collect_tv, item.post_favorites)
                helper.setText(R.id.comment_tv, item.post_hits)
                // The test here is on "0" instead: grey only for exactly "0", so "1" or "3" gives
                // green.
                if (item.post_like.equals("0")) {
                    helper.setImageResource(R.id.like_iv, R.drawable.ic_like_grey)
                } else {
                    helper.setImageResource(R.id.like_iv, R.drawable.ic_like_green)
                }
                // Same rule as the like icon: only "0" gives grey.
                if (item.post_favorites.equals("0")) {
                    helper.setImageResource(R.id.collect_iv, R.drawable.ic_collect_grey)
                } else {
                    helper.setImageResource(R.id.collect_iv, R.drawable.ic_collect_green)
                }

            }
        }
    }


}
