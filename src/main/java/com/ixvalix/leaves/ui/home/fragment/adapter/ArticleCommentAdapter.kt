/*
 * Binds each comment record's author name, text and creation time into the item_al2_comment row,
 * with the quick adapter base supplying list storage and view holders.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData

/**
 * 评论列表（视频详情）：评论人、内容、时间，举报按钮 btnLike 由页面注册点击
 */
class ArticleCommentAdapter(data: MutableList<ArticleDetailsData> = arrayListOf()) :
    BaseQuickAdapter<ArticleDetailsData, BaseViewHolder>(R.layout.item_al2_comment, data) {

    /**
     * The base adapter calls this for each bound row; it only sets text, so clicks on the row's
     * buttons are registered by the hosting page.
     */
    override fun convert(holder: BaseViewHolder, item: ArticleDetailsData) {
        holder.setText(R.id.tv_name, item.full_name)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.create_time)
    }
}
