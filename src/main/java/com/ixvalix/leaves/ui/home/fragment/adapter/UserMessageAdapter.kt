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
        mProvider?.addItemType(1, 2131427567)
        mProvider?.addItemType(2, 2131427568)
        mProvider?.addItemType(3, 2131427569)
        mProvider?.addItemType(4, 2131427570)
    }

    override fun convert(helper: BaseViewHolder, item: UserMessage) {
        helper.setText(2131232004, item.sender)
        val type = helper.itemViewType
        if (type == TYPE_TEXT) {
            helper.setText(2131232005, item.format_publish_time)
            helper.setText(2131232003, item.title)
            helper.setText(2131232002, item.content_detail)
            // 已读时隐藏未读标记
            if (item.user_is_read == true) {
                helper.setVisible(2131231669, false)
            } else {
                helper.setVisible(2131231669, true)
            }
        } else if (type == TYPE_ARTICLE) {
            if (item.info != null) {
                item.info!!
                helper.setText(2131231925, item.info!!.post_title)
                helper.setText(2131231926, item.info!!.admin_name)
                helper.setText(2131232018, item.info!!.post_excerpt)
                helper.setText(
                    2131231927,
                    NumberFormatter.format(item.info!!.post_hits!!.toFloat()) + ""
                )
                Glide.with(context)
                    .load(item.info!!.thumbnail)
                    .placeholder(2131165412)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(helper.getView<ImageView>(2131231225))
                if (item.format_publish_time.length >= 10) {
                    helper.setText(
                        2131232005,
                        item.format_publish_time.substring(0, 10)
                    )
                } else {
                    helper.setText(2131232005, item.format_publish_time)
                }
                if (item.user_is_read == true) {
                    helper.setVisible(2131231669, false)
                } else {
                    helper.setVisible(2131231669, true)
                }
            }
        } else if (type == TYPE_CASE) {
            item.info
            helper.setText(R.id.tv_title, item.info!!.title)
            helper.setText(R.id.tv_content, item.info!!.content_detail)
            helper.setText(
                2131231984,
                " " + NumberFormatter.format(
                    item.info!!.post_hits!!
                        .toFloat()
                )
            )
            helper.setText(2131232053, item.info!!.admin_name)
            if (item.format_publish_time.length >= 10) {
                helper.setText(
                    2131232005,
                    item.format_publish_time.substring(0, 10)
                )
            } else {
                helper.setText(2131232005, item.format_publish_time)
            }
            if (item.user_is_read == true) {
                helper.setVisible(2131231669, false)
            } else {
                helper.setVisible(2131231669, true)
            }
        } else if (type == TYPE_VIDEO) {
            if (item.info != null) {
                item.info
                Glide.with(context)
                    .load(item.info!!.thumbnail)
                    .placeholder(2131165412)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(helper.getView<ImageView>(2131231242))
                helper.setText(2131231952, item.info!!.title)
                helper.setText(2131231922, item.info!!.admin_name)
                helper.setText(2131231954, item.info!!.video_time)
                helper.setText(2131231953, item.info!!.post_like)
                if (item.info!!.is_collect == "1") {
                    helper.setImageResource(
                        2131231304,
                        2131558406
                    )
                } else {
                    helper.setImageResource(
                        2131231304,
                        2131558405
                    )
                }
                if (!item.info!!.group_name.equals("")) {
                    helper.setText(2131231941, item.info!!.group_name)
                    helper.setVisible(2131231941, true)
                }
                if (item.format_publish_time.length >= 10) {
                    helper.setText(
                        2131232005,
                        item.format_publish_time.substring(0, 10)
                    )
                } else {
                    helper.setText(2131232005, item.format_publish_time)
                }
                if (item.user_is_read == true) {
                    helper.setVisible(2131231669, false)
                } else {
                    helper.setVisible(2131231669, true)
                }
            }
        }
    }


}
