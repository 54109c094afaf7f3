/*
 * Binds GroupList entries into a RecyclerView through a delegate-based multi-type adapter that
 * registers one row type. The constructor applies a default style, installs ItemTypeProvider, and
 * then maps that provider's type code to item_navi_imgtop. convert fills each row with the name,
 * content, two counts, a Glide-loaded cover and a follow icon.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.applyStyle
import com.ixvalix.leaves.data.model.bean.team.GroupList
import app.support.AdapterLayoutStyles

/**
 *
 * @desc   :多样式
 */
class LearnTopimgAdapter(data: MutableList<GroupList>?, tableName: String) :
    BaseDelegateMultiAdapter<GroupList, BaseViewHolder>(data) {
    /**
     * 指定Item 的类型
     */
    private val ItemType = 0x0001

    init {
        applyStyle(AdapterLayoutStyles.defaultStyle())

        // The delegate has to be set before getMultiTypeDelegate() is read; otherwise the safe
        // call returns null and the layout is never registered.
        setMultiTypeDelegate(ItemTypeProvider(tableName, this))
        getMultiTypeDelegate()?.run {
            addItemType(ItemType, R.layout.item_navi_imgtop)
        }

    }

    /**
     * 根据数据类型区分条目类型
     */
    class ItemTypeProvider(val tableName: String, val adapter: LearnTopimgAdapter) :
        BaseMultiTypeDelegate<GroupList>() {
        /**
         * Both branches return the same code, so every position maps to ItemType whatever
         * tableName holds.
         */
        override fun getItemType(data: List<GroupList>, position: Int): Int {
            if (tableName == "list") {
                return adapter.ItemType
            } else {
                return adapter.ItemType
            }
        }

    }

    override fun convert(helper: BaseViewHolder, item: GroupList) {
        when (helper.itemViewType) {
            ItemType -> {
                helper.setText(R.id.tvName, item.name)
                helper.setText(R.id.tv_content, item.post_content)
                // The counts are joined as strings with a fixed label, so they appear exactly as
                // stored in the bean.
                helper.setText(R.id.tv_hits_num, item.follow_number + "人关注")
                helper.setText(R.id.tv_bbs_num, item.content_count + "条内容")
                Glide.with(context)
                    .load(item.cover)
                    .placeholder(R.drawable.demo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(helper.getView<ImageView>(R.id.img_view))
                // Only the exact string "1" counts as followed; any other value, null included,
                // shows the unfollowed icon.
                if (item.is_follow == "1") {
                    helper.setImageResource(R.id.img_follow, R.mipmap.ic_followed)
                } else {
                    helper.setImageResource(R.id.img_follow, R.mipmap.ic_follow)
                }


            }
        }

    }


}
