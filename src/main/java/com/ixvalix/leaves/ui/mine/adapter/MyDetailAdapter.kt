/*
 * Shows a pickable list of strings and can narrow it by text. allList keeps a copy of the full
 * data and showList holds what is displayed. The Filter computes matches from allList and
 * publishResults swaps in showList. Rows reuse MyDialogAdapter's holder and item layout.
 */
package com.ixvalix.leaves.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R

/**
 * 地区、城市、医院、科室、职称的选择列表；医院列表可按输入的文字过滤
 */
class MyDetailAdapter(context: Context, list: ArrayList<String>) :
    RecyclerView.Adapter<MyDialogAdapter.ViewHolderD>(), Filterable {

    /**
     * Copied so later changes to the caller's list do not affect filtering.
     */
    private var allList: List<String> = ArrayList(list)
    /**
     * setData resets this to allList, which clears any active filter.
     */
    private var showList: List<String> = allList
    private var searchText = ""
    private var onItemClickListener: OnItemClickListener? = null

    fun setData(list: ArrayList<String>) {
        allList = ArrayList(list)
        showList = allList
        notifyDataSetChanged()
    }

    /**
     * Used only as the filter text when filter is called with a null constraint.
     */
    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDialogAdapter.ViewHolderD {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_list, parent, false)
        return MyDialogAdapter.ViewHolderD(view)
    }

    override fun onBindViewHolder(holder: MyDialogAdapter.ViewHolderD, position: Int) {
        holder.textView.text = showList[position]
        holder.itemView.setOnClickListener {
            // position is in the filtered list, so it may differ from the index in allList.
            onItemClickListener?.onItemClick(it, showList[position], position)
        }
    }

    override fun getItemCount(): Int = showList.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint falls back to searchText.
            val text = constraint?.toString() ?: searchText
            return FilterResults().apply {
                // Matching is a case-sensitive substring test: from ["North Hospital", "South
                // Clinic"], "Hosp" keeps only "North Hospital", and empty text restores all
                // entries.
                values = if (text.isEmpty()) allList else allList.filter { it.contains(text) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Runs on the main thread, so replacing showList here is seen consistently by
            // getItemCount and binding.
            showList = results.values as List<String>
            notifyDataSetChanged()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: String, position: Int)
    }
}
