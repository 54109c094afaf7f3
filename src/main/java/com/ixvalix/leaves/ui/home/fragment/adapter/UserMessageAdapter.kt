package com.ixvalix.leaves.ui.home.fragment.adapter

import android.widget.ImageView
import com.ixvalix.leaves.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.app.ext.applyStyle
import com.ixvalix.leaves.data.model.bean.home.UserMessage
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.support.AdapterLayoutStyles
import util.NumberFormatter

class UserMessageAdapter(list: MutableList<UserMessage>?) :
    BaseDelegateMultiAdapter<UserMessage, BaseViewHolder>(list) {
    private val TYPE_TEXT = 1
    private val TYPE_ARTICLE = 2
    private val TYPE_CASE = 3
    private val TYPE_VIDEO = 4

    init {
        applyStyle(AdapterLayoutStyles.animationMode())

        // 按消息类型及链接类型选择条目布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<UserMessage>() {
            override fun getItemType(data: List<UserMessage>, position: Int): Int {
                val type = (data[position] as UserMessage?)!!.type
                if (type == "1") {
                    return TYPE_TEXT
                } else if (type == "3") {
                    if ((data[position] as UserMessage?)!!.UrlType != null) {
                        val urlTypeBean = (data[position] as UserMessage?)!!
                            .UrlType
                        val type = urlTypeBean!!.type
                        if (type != null) {
                            return when (type) {
                                "portal_post" -> TYPE_ARTICLE
                                "cases" -> TYPE_CASE
                                "video_manage" -> TYPE_VIDEO
                                else -> TYPE_ARTICLE
                            }
                        }
                    }
                    return TYPE_ARTICLE
                }
                return TYPE_TEXT
            }
        })

        val mProvider = getMultiTypeDelegate()
        mProvider?.addItemType(1, R.layout.item_user_message)
        mProvider?.addItemType(2, R.layout.item_user_message_article)
        mProvider?.addItemType(3, R.layout.item_user_message_cases)
        mProvider?.addItemType(4, R.layout.item_user_message_video)
    }

    override fun convert(helper: BaseViewHolder, item: UserMessage) {
        helper.setText(R.id.tv_message_name, item.sender)
        val type = helper.itemViewType
        if (type == TYPE_TEXT) {
            helper.setText(R.id.tv_message_time, item.format_publish_time)
            helper.setText(R.id.tv_message_info, item.title)
            helper.setText(R.id.tv_message_content_info, item.content_detail)
            // 已读时隐藏未读标记
            if (item.user_is_read == true) {
                helper.setVisible(R.id.ring_news, false)
            } else {
                helper.setVisible(R.id.ring_news, true)
            }
        } else if (type == TYPE_ARTICLE) {
            if (item.info != null) {
                item.info!!
                helper.setText(R.id.tvRecOneContent, item.info!!.post_title)
                helper.setText(R.id.tvRecOneName, item.info!!.admin_name)
                helper.setText(R.id.tv_post_excerpt, item.info!!.post_excerpt)
                helper.setText(
                    R.id.tvRecOneRecord,
                    NumberFormatter.format(item.info!!.post_hits!!.toFloat()) + ""
                )
                Glide.with(context)
                    .load(item.info!!.thumbnail)
                    .placeholder(R.drawable.image_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(helper.getView<ImageView>(R.id.imgCover2))
                if (item.format_publish_time.length >= 10) {
                    helper.setText(
                        R.id.tv_message_time,
                        item.format_publish_time.substring(0, 10)
                    )
                } else {
                    helper.setText(R.id.tv_message_time, item.format_publish_time)
                }
                if (item.user_is_read == true) {
                    helper.setVisible(R.id.ring_news, false)
                } else {
                    helper.setVisible(R.id.ring_news, true)
                }
            }
        } else if (type == TYPE_CASE) {
            item.info
            helper.setText(R.id.tv_title, item.info!!.title)
            helper.setText(R.id.tv_content, item.info!!.content_detail)
            helper.setText(
                R.id.tv_favorites,
                " " + NumberFormatter.format(
                    item.info!!.post_hits!!
                        .toFloat()
                )
            )
            helper.setText(R.id.tv_user, item.info!!.admin_name)
            if (item.format_publish_time.length >= 10) {
                helper.setText(
                    R.id.tv_message_time,
                    item.format_publish_time.substring(0, 10)
                )
            } else {
                helper.setText(R.id.tv_message_time, item.format_publish_time)
            }
            if (item.user_is_read == true) {
                helper.setVisible(R.id.ring_news, false)
            } else {
                helper.setVisible(R.id.ring_news, true)
            }
        } else if (type == TYPE_VIDEO) {
            if (item.info != null) {
                item.info
                Glide.with(context)
                    .load(item.info!!.thumbnail)
                    .placeholder(R.drawable.image_placeholder)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(helper.getView<ImageView>(R.id.imgVideoCover))
                helper.setText(R.id.tvVideoName, item.info!!.title)
                helper.setText(R.id.tvRecFourName, item.info!!.admin_name)
                helper.setText(R.id.tvVideoTime, item.info!!.video_time)
                helper.setText(R.id.tvVideoRecord, item.info!!.post_like)
                if (item.info!!.is_collect == "1") {
                    helper.setImageResource(
                        R.id.iv_collected,
                        R.mipmap.comment_like
                    )
                } else {
                    helper.setImageResource(
                        R.id.iv_collected,
                        R.mipmap.comment_unlike
                    )
                }
                if (!item.info!!.group_name.equals("")) {
                    helper.setText(R.id.tvReccolumnName, item.info!!.group_name)
                    helper.setVisible(R.id.tvReccolumnName, true)
                }
                if (item.format_publish_time.length >= 10) {
                    helper.setText(
                        R.id.tv_message_time,
                        item.format_publish_time.substring(0, 10)
                    )
                } else {
                    helper.setText(R.id.tv_message_time, item.format_publish_time)
                }
                if (item.user_is_read == true) {
                    helper.setVisible(R.id.ring_news, false)
                } else {
                    helper.setVisible(R.id.ring_news, true)
                }
            }
        }
    }


}
