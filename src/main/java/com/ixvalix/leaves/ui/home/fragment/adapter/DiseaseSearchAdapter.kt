/*
 * Lists disease search results on top of KeywordFilterAdapter. The base binds rows and routes taps
 * here. This class highlights the keyword in the name and forwards taps, with the disease id, to a
 * listener the page sets.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseSearchDetail

/**
 * 类描述：疾病搜索结果
 */
class DiseaseSearchAdapter(context: Context, list: ArrayList<DiseaseSearchDetail>) :
    KeywordFilterAdapter<DiseaseSearchDetail>(context, list, R.layout.item_search_disease) {

    interface OnDiseaseClickListener {
        fun onClick(view: View, position: Int, groupId: String)
    }

    private var diseaseClickListener: OnDiseaseClickListener? = null

    fun setOnDiseaseClickListener(listener: OnDiseaseClickListener) {
        diseaseClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: DiseaseSearchDetail) {
        holder.setText(R.id.tv_name, highlight(item.name))
        // Type name and subtype name are joined with one space.
        holder.setText(R.id.tv_subTypeName, item.typeName + " " + item.subTypeName)
    }

    /**
     * The base calls this on a row tap; if no listener is registered, the tap is dropped.
     */
    override fun onItemClick(view: View, position: Int, item: DiseaseSearchDetail) {
        diseaseClickListener?.onClick(view, position, item.id.toString())
    }
}
