/*
 * Fills a RecyclerView with one row per StarPopupMenu.ItemBean, showing its name and icon, and
 * reports taps to itemClickListener with the row position and item name. Set both items and
 * context before the RecyclerView first asks for the count or a view holder, or the lateinit
 * access throws.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_popups.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R

class PopupAdapter : RecyclerView.Adapter<PopupAdapter.PopupAdapterViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(pos: Int, name: String)
    }

    var itemClickListener: ItemClickListener? = null

    /**
     * Holds only the most recently created holder; each onCreateViewHolder call replaces it.
     */
    private var viewHolder: PopupAdapterViewHolder? = null

    lateinit var items: List<StarPopupMenu.ItemBean>
    lateinit var context: Context

    override fun onBindViewHolder(holder: PopupAdapterViewHolder, position: Int) {
        holder.bind(items[position])
        // The position is captured when the row is bound, so a click reports the index the row had
        // at its last bind.
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(position, items[position].name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupAdapterViewHolder {
        viewHolder =
            PopupAdapterViewHolder(LayoutInflater.from(context).inflate(R.layout.widget_item_popup, parent, false))

        return viewHolder!!
    }

    override fun getItemCount() = items.size

    class PopupAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(R.id.text)
        private val iconView = itemView.findViewById<ImageView>(R.id.icon)
        fun bind(data: StarPopupMenu.ItemBean) {
            titleView.text = data.name
            iconView.setImageResource(data.iconId)
        }
    }
}
