package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.drug.DrugSearchData

/**
 * 类描述：药品搜索结果
 */
class DrugSearchSAdapter(context: Context, list: ArrayList<DrugSearchData.DrugSearchdrugList>) :
    KeywordFilterAdapter<DrugSearchData.DrugSearchdrugList>(context, list, R.layout.item_search_drug) {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, groupId: String)
    }

    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setDrugData(data: ArrayList<DrugSearchData.DrugSearchdrugList>) = setData(data)
    fun setSearchKeyword(key: String) = setSearchKey(key)

    override fun convert(holder: BaseViewHolder, item: DrugSearchData.DrugSearchdrugList) {
        holder.setText(R.id.tv_name, highlight(item.drugName))
        holder.setText(R.id.tv_content, item.manu)
    }

    override fun onItemClick(view: View, position: Int, item: DrugSearchData.DrugSearchdrugList) {
        itemClickListener?.onItemClick(view, position, item.id.toString())
    }
}
