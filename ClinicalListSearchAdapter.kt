package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData

/**
 * 类描述：临床路径/指南搜索结果
 */
class ClinicalListSearchAdapter(context: Context, list: ArrayList<ClinicalListData>) :
    KeywordFilterAdapter<ClinicalListData>(context, list, R.layout.item_clinical_histroylist) {

    interface OnGroupClickListener {
        fun onGroupClick(view: View, groupPosition: Int, groupId: String)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, groupId: String)
    }

    private var groupClickListener: OnGroupClickListener? = null
    private var itemClickListener: OnItemClickListener? = null

    fun setOnGroupClickListener(listener: OnGroupClickListener) {
        groupClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun updateData(data: ArrayList<ClinicalListData>) = setData(data)
    fun setKeyword(key: String) = setSearchKey(key)

    override fun convert(holder: BaseViewHolder, item: ClinicalListData) {
        holder.setText(R.id.tv_clinicaltitle, highlight(item.name))
        holder.setText(R.id.tv_clinicaldesc, item.desc)
        holder.setText(R.id.tv_time, item.published_time)
    }

    override fun onItemClick(view: View, position: Int, item: ClinicalListData) {
        groupClickListener?.onGroupClick(view, position, item.id.toString())
        itemClickListener?.onItemClick(view, position, item.id.toString())
    }
}
