/*
 * Shows a grid of tiles, each built from one string map: the "name" key fills the label and the
 * "icon" key is loaded by Glide. A tap on a tile's layout passes the view and its bound position
 * to an optional listener. updateList replaces the list and redraws every tile.
 */
package com.ixvalix.leaves.ui.team.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixvalix.leaves.R

import ext.onClick

class GridTopImageAdapter(context: Context, list: ArrayList<HashMap<String, String>>) : RecyclerView.Adapter<GridTopImageAdapter.ViewHolderD>() {
    /**
     * Nullable. getItemCount counts null as empty.
     */
    private var list: ArrayList<HashMap<String, String>>? = null
    lateinit var inflater: LayoutInflater
    lateinit var context: Context
    fun updateList(list: ArrayList<HashMap<String, String>>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        // Missing "name" or "icon" keys give null values, not an exception.
        val map = list?.get(position)!!
        holder.textView.setText(map["name"])
        // If the load fails, icon_logo is shown. Images fade in over 500 ms.
        Glide.with(context).load(map["icon"]).error(R.drawable.icon_logo).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.imageView!!)
        // The position is captured at bind time. This holds up because updateList rebinds
        // everything.
        holder.layout!!.onClick {
            onItemClickListener?.onItemClick(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        val view = inflater.inflate(R.layout.item_gridtop_img, parent, false)
        return ViewHolderD(view, context)
    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    /**
     * The setter is private, so assign it only through setOnItemClickListener. While it is null,
     * taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null
        private set
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    class ViewHolderD(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.iv_icon)
        var textView: TextView = itemView.findViewById(R.id.name)
        var layout: LinearLayout? = itemView.findViewById(R.id.ll_item)
    }

    /**
     * This runs after the property initializers above, so it replaces list's initial null with the
     * constructor list.
     */
    init {
        this.list = list
        inflater = LayoutInflater.from(context)
        this.context = context
    }
}
