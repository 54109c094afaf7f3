/*
 * Shows classic case cards in a RecyclerView. The adapter holds a list reference, inflates
 * item_top_cardview2 for each row, and fills title, detail, author and hit count from each
 * ClassicalCases entry. The list can be swapped later through setData, which redraws every row.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.ClassicalCases
import util.NumberFormatter

/**
 * 首页的经典案例：标题、详情、作者、点击量(卡片布局 item_top_cardview2)
 */
class ClassicCaseAdapter(context: Context, list: ArrayList<ClassicalCases>) :
    RecyclerView.Adapter<ClassicCaseAdapter.CaseViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds the caller's list itself rather than a copy, so changes the caller makes appear on the
     * next bind.
     */
    private var items: ArrayList<ClassicalCases> = list

    /**
     * Looks up the four text views once per inflated card, so binding only assigns text.
     */
    class CaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val contentView: TextView = itemView.findViewById(R.id.tv_content)
        val userView: TextView = itemView.findViewById(R.id.tv_user)
        val hitsView: TextView = itemView.findViewById(R.id.tv_favorites)
    }

    /**
     * Replaces the list reference and redraws all rows, since no per-item difference is computed.
     */
    fun setData(list: ArrayList<ClassicalCases>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder =
        CaseViewHolder(inflater.inflate(R.layout.item_top_cardview2, parent, false))

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        val data = items[position]
        holder.titleView.text = data.title
        holder.contentView.text = data.content_detail
        holder.userView.text = data.admin_name
        // post_hits is converted to Float for NumberFormatter, and a single space is put before
        // the formatted value.
        holder.hitsView.text = " " + NumberFormatter.format(data.post_hits.toFloat())
    }
}
