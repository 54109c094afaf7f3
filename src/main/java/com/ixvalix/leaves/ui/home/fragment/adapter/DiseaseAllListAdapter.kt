/*
 * Shows the entries of a DiseaseDepartData as a RecyclerView list of tappable name cells.
 * onCreateViewHolder inflates item_disease_all, and the ViewHolder looks up tv_name.
 * onBindViewHolder fills that view with the entry's name, styles it and sets a click that passes
 * the position and entry id to the registered DiseaseListClickListener. setOnItemClickListener has
 * to be called before any name is tapped, because the click handler reads the listener with !!.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDepartData

class DiseaseAllListAdapter(context: Context, list:DiseaseDepartData) : RecyclerView.Adapter<DiseaseAllListAdapter.ViewHolder>() {
    interface DiseaseListClickListener {
        fun onItemClick(view: View, position: Int, id: String)
    }
    var departData = DiseaseDepartData()
    private var itemClickListener: DiseaseListClickListener? = null
    private val inflater: LayoutInflater?
    private val context: Context?

    init {
        this.inflater = LayoutInflater.from(context)
        this.context = context
        this.departData = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs only for positions below getItemCount, which is 0 when data is null, so data
        // is non-null here.
        var data = departData.data!!.get(position)
        holder.nameView?.setText(data?.name)
        holder.nameView!!.setOnClickListener {
            // The id is sent as text, so an id of 12 arrives as "12". The position is the one
            // captured when the cell was bound.
            itemClickListener!!.onItemClick(holder.itemView, position, data!!.id.toString())
        }
        // Background and text color are set on every bind so that a recycled cell always gets the
        // same look.
        holder.nameView!!.setBackgroundResource(R.drawable.disease_item_shape)
        holder.nameView!!.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.text1
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = inflater?.inflate(R.layout.item_disease_all, parent, false)
        return ViewHolder(itemView, context!!)
    }

    fun setOnItemClickListener(onItemClickListener: DiseaseListClickListener) {
        this.itemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return if (departData.data==null) 0 else departData.data!!.size
    }

    class ViewHolder(view: View?, context: Context) : RecyclerView.ViewHolder(view!!) {
        val nameView: TextView? = itemView.findViewById(R.id.tv_name)
        val layout: LinearLayout? = itemView.findViewById(R.id.ll_item)
    }

}
