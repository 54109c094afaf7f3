/*
 * Shows the drug classes of the selected department as tappable name chips. Rows come from
 * departData.data, which the page swaps through setDepartData. Taps report each class's classifyId
 * through OnListClickListener.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.drug.DrugDepartData

/**
 * 类描述：药品分类（右侧）
 */
class DrugAllListAdapter(context: Context, data: DrugDepartData) :
    RecyclerView.Adapter<DrugAllListAdapter.ViewHolder>() {

    interface OnListClickListener {
        fun onClick(view: View, position: Int, groupId: String)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val context = context
    /**
     * Replaced by setDepartData; its data list may be null, which getItemCount treats as zero
     * rows.
     */
    private var departData = data
    private var listClickListener: OnListClickListener? = null

    /**
     * Only swaps the reference without notifying, so rows refresh when the caller notifies the
     * adapter.
     */
    fun setDepartData(data: DrugDepartData) {
        departData = data
    }

    fun setOnListClickListener(listener: OnListClickListener) {
        listClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_disease_all, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 when data is null, so no bind happens in
        // that case.
        val data = departData.data!![position]
        holder.nameView.text = data.className
        // Background and text color are set on every bind, so a recycled view always shows the
        // default chip style.
        holder.nameView.setBackgroundResource(R.drawable.disease_item_shape)
        holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.text1))
        holder.nameView.setOnClickListener {
            // Reports the whole row view rather than the tapped name view, together with the class
            // id as given.
            listClickListener?.onClick(holder.itemView, position, data.classifyId)
        }
    }

    override fun getItemCount(): Int = departData.data?.size ?: 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
