/*
 * Shows each filter option (year, department or scope) as a single name in the item_search_hot
 * layout, with storage and holders from the quick adapter base.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.SearchData

/**
 * 类描述：临床路径、指南规范的筛选项（年份 / 科室 / 适用范围）
 */
class ClinicalScreeningAdapter(data: ArrayList<SearchData> = arrayListOf()) :
    BaseQuickAdapter<SearchData, BaseViewHolder>(R.layout.item_search_hot, data) {

    override fun convert(holder: BaseViewHolder, item: SearchData) {
        holder.setText(R.id.tv_name, item.name)
    }
}
