/*
 * Shows common diseases as image-and-name cells. The hosting page registers an
 * OnItemClickListener, and each cell tap reports its view, position and disease id as a string.
 * Images load through Glide using the adapter's context.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseData

/**
 * 类描述：常见疾病（三列）
 */
class DiseaseHomeAdapter(context: Context, private val list: ArrayList<DiseaseData>) :
    RecyclerView.Adapter<DiseaseHomeAdapter.ViewHolder>() {

    interface OnItemClickListener {
        /**
         * groupId receives the disease id converted with toString.
         */
        fun onItemClick(view: View, position: Int, groupId: String)
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val context = context
    /**
     * Null until setOnItemClickListener runs; taps before that do nothing.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.item_disease_home, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.nameView.text = data.name
        // Glide is tied to the adapter's context, not the row view, and replaces whatever image
        // the recycled view held.
        Glide.with(context).load(data.img).into(holder.imageView)
        holder.itemView.setOnClickListener {
            // position is captured at bind time, so it is the row's position when it was last
            // bound.
            itemClickListener?.onItemClick(it, position, data.id.toString())
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val imageView: ImageView = itemView.findViewById(R.id.img)
    }
}
