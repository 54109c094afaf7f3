/*
 * Shows each string of the given list as one text row. onCreateViewHolder inflates
 * item_disease_detail, the ViewHolder finds tv_content, and onBindViewHolder writes the string at
 * that position into it. The adapter keeps the list it was given rather than a copy, so the row
 * count and contents follow that list.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R

class DiseaseDetailAdapter(context: Context, list: ArrayList<String>) :
    RecyclerView.Adapter<DiseaseDetailAdapter.ViewHolder>() {
    private val data: ArrayList<String>?
    private val inflater: LayoutInflater?
    private val context: Context?

    init {
        this.inflater = LayoutInflater.from(context)
        this.context = context
        this.data = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var title: String = data!!.get(position)
        holder.contentView?.text = title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView: View = inflater!!.inflate(
                    R.layout.item_disease_detail,
                    parent,
                    false
                )
        return ViewHolder(itemView, context!!)
    }

    override fun getItemCount(): Int {
        // The row count is the list size, so an empty list shows no rows.
        return data!!.size
    }

    class ViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        val contentView: TextView? = itemView.findViewById(R.id.tv_content)
    }

}
