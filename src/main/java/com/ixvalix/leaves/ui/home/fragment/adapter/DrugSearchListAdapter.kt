/*
 * Lists the drugs of one drug class with name and manufacturer. datas is public and can be
 * reassigned by the page. Taps go through onItemClickListener with the row position and classifyId
 * as a string.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.drug.DurgDepartClassification

/**
 * 类描述：某一药品分类下的药品
 */
class DrugSearchListAdapter(
    context: Context,
    var datas: ArrayList<DurgDepartClassification.DurgDepartClass>
) : RecyclerView.Adapter<DrugSearchListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        /**
         * groupId receives the drug's classifyId converted with toString.
         */
        fun onItemClick(view: View, pos: Int, groupId: String)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Public property set directly by the page; while it is null, taps are ignored.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_search_drug, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        holder.nameView.text = data.drugName
        holder.manuView.text = data.manu
        holder.itemView.setOnClickListener {
            // position is captured at bind time, so it refers to datas as it stood then.
            onItemClickListener?.onItemClick(it, position, data.classifyId.toString())
        }
    }

    override fun getItemCount(): Int = datas.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val manuView: TextView = itemView.findViewById(R.id.tv_content)
    }
}
