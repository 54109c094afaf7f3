/*
 * Binds SearchData items, the hot search terms, into item_search_hot rows through
 * BaseQuickAdapter. Only each item's name is shown, and the style is set once at construction.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.applyStyle
import com.ixvalix.leaves.data.model.bean.home.SearchData
import app.support.AdapterLayoutStyles

/**
 * 类描述：热搜
 *
 */
class SearcHotAdapter(
    data: ArrayList<SearchData> = arrayListOf(),
    var searchType: String = ""
) : BaseQuickAdapter<SearchData, BaseViewHolder>(R.layout.item_search_hot, data) {

    init {
        //注意init的使用，直接在这里面设置了
        applyStyle(AdapterLayoutStyles.defaultStyle())

    }

    /**
     * Puts item.name in tv_name with a bk_yellow_r40 background and white text; the colour is
     * looked up through the context on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: SearchData) {
        // The default empty searchType goes to else.
        when (searchType) {
            "search" -> {
                holder.setText(R.id.tv_name, item.name)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bk_yellow_r40)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.white))
            }
            else -> {
                holder.setText(R.id.tv_name, item.name)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bk_yellow_r40)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.white))
            }

        }


    }


}
