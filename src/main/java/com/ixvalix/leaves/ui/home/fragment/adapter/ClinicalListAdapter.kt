/*
 * Fills clinical pathway and guideline rows with name, description and publish time, and labels
 * the download button from each item's download flag.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData

/**
 * 类描述：临床路径、指南规范列表
 */
class ClinicalListAdapter(data: ArrayList<ClinicalListData>, var listType: String = "nomal") :
    BaseQuickAdapter<ClinicalListData, BaseViewHolder>(R.layout.item_clinical_list, data) {

    override fun convert(holder: BaseViewHolder, item: ClinicalListData) {
        holder.setText(R.id.tv_clinicaltitle, item.name)
        holder.setText(R.id.tv_clinicaldesc, item.desc)
        holder.setText(R.id.tv_time, item.published_time)
        // Only an is_download of exactly "1" gives the "查看下载" label; any other value, null
        // included, gives "下载原文".
        holder.setText(R.id.tvDownload, if (item.is_download == "1") "查看下载" else "下载原文")
    }
}
