/*
 * Binds a list of plain strings, the search history, into item_search_history rows through
 * BaseQuickAdapter, which calls convert once for each row it shows. The style is applied once at
 * construction. searchType is a public var, so callers can change it at any time, and the new
 * value picks the branch on the next bind.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.applyStyle
import app.support.AdapterLayoutStyles

/**
 * 类描述：历史记录
 *
 */
class SearcHistoryAdapter(
    data: MutableList<String> = arrayListOf(),
    var searchType: String = ""
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, data) {

    /**
     * Runs after the BaseQuickAdapter constructor has taken the layout and data, so the style is
     * in place before any row is bound.
     */
    init {
        //注意init的使用，直接在这里面设置了
        applyStyle(AdapterLayoutStyles.defaultStyle())
    }

    /**
     * Each branch writes the item into tv_name, sets the bk_orange_r40 background and sets the
     * theme_yellow colour, which is resolved through the adapter's context at bind time.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        // A searchType that matches no label, such as the default empty string, falls to else.
        when (searchType) {
            "search" -> {
                holder.setText(R.id.tv_name, item)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bk_orange_r40)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.theme_yellow))
            }
            "video" -> {
                holder.setText(R.id.tv_name, item)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bk_orange_r40)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.theme_yellow))
            }
            "search" -> {
                holder.setText(R.id.tv_name, item)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bk_orange_r40)
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.theme_yellow))
            }
            else -> {
                holder.setText(R.id.tv_name, item)
                holder.setBackgroundResource(R.id.tv_name, R.drawable.bk_orange_r40)
                holder.setTextColor(
                    R.id.tv_name,
                    ContextCompat.getColor(context, R.color.theme_yellow)
                )
            }

        }


    }


}
