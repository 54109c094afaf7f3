/*
 * Shows a grid of Discovers entries, each with its name and introduction, an icon and background
 * picked by its id, and text tinted from its color data. The list arrives through the constructor
 * or setData, which swaps the reference and redraws every row. getItemCount treats a null list as
 * empty. onCreateViewHolder inflates one layout per row and SubjectViewHolder looks up its views
 * once, then onBindViewHolder fills them. Taps on a row's container go to the listener set with
 * setItemClickListener, along with the row's position and its id as a string.
 */
package com.ixvalix.leaves.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.Discovers
import ext.clickNoRepeat
import java.util.ArrayList

class HomeSubjectGridAdapter(val context: Context, list: ArrayList<Discovers>) :
    RecyclerView.Adapter<HomeSubjectGridAdapter.SubjectViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Nullable so getItemCount can answer 0, though onBindViewHolder asserts it is non-null once
     * rows exist.
     */
    private var items: ArrayList<Discovers>? = list

    //点击事件回调
    var onItemClickListener: OnSubjectItemClickListener? = null
        /**
         * Only setItemClickListener can assign it; while it is null, taps do nothing.
         */
        private set

    class SubjectViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        val contentView = itemView.findViewById<TextView>(R.id.tv_content)
        val iconView = itemView.findViewById<ImageView>(R.id.icon)
        val layoutContainer = itemView.findViewById<LinearLayout>(R.id.layout_container)
        val icon_arrow = itemView.findViewById<ImageView>(R.id.icon_arrow)
        val itemBg = itemView.findViewById<RelativeLayout>(R.id.item_bg)


    }

    interface OnSubjectItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show only after
     * another notify call.
     */
    fun setData(list: ArrayList<Discovers>) {
        this.items = list
        this.notifyDataSetChanged()
    }

    fun setItemClickListener(onItemClickListener: OnSubjectItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        // The !! throws if items is null, but getItemCount reports 0 then, so no row is bound.
        val data: Discovers = items!![position]

        holder.titleView?.text = data.name
        holder.contentView?.text = data.introduce
        // The lambda captures the position and id from this bind, and the id is sent as text, e.g.
        // 17 becomes "17". layout_container must exist in the layout or the !! throws.
        holder.layoutContainer!!.clickNoRepeat {
            onItemClickListener?.onItemClick(
                it, position, data.id.toString()
            )
        }
        // Ids 17 and 28 get the same icon and background; an id not listed here sets neither,
        // leaving whatever the view already shows.
        when (data.id) {
            17 -> {
                holder.iconView.setImageResource(R.drawable.ic_home_nature_region)
                holder.itemBg.background = context.resources.getDrawable(R.drawable.item_bg_home_knownature)

            }
            27 -> {
                holder.iconView.setImageResource(R.drawable.ic_home_quick_learning)
                holder.itemBg.background = context.resources.getDrawable(R.drawable.item_bg_home_quicklearn)
            }
            18 -> {
                holder.iconView.setImageResource(R.drawable.ic_home_create_region)
                holder.itemBg.background = context.resources.getDrawable(R.drawable.item_bg_home_create)

            }
            28 -> {
                holder.iconView.setImageResource(R.drawable.ic_home_nature_region)
                holder.itemBg.background = context.resources.getDrawable(R.drawable.item_bg_home_knownature)

            }
            20 -> {
                holder.iconView.setImageResource(R.drawable.ic_home_common_region)
                holder.itemBg.background = context.resources.getDrawable(R.drawable.item_bg_home_common)

            }
        }


        // 文字颜色
        if (data.color != null) {
            if (data.is_follow == 0) {
                // parseColor accepts forms such as "#RRGGBB"; a malformed value throws, and a null
                // words_background_color_before throws at the !!, so any color object present must
                // carry a valid value.
                holder.titleView.setTextColor(Color.parseColor(data.color!!.words_background_color_before!!))
                holder.contentView.setTextColor(Color.parseColor(data.color!!.words_background_color_before!!))
            } else {
                holder.titleView.setTextColor(Color.parseColor(data.color!!.words_background_color_before!!))
                holder.contentView.setTextColor(Color.parseColor(data.color!!.words_background_color_before!!))
            }

        }
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view: View = inflater.inflate(R.layout.item_home_subject_s, parent, false)
        return SubjectViewHolder(view, context)
    }
}
