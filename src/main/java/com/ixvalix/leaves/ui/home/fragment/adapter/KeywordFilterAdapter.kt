/*
 * Base for keyword search result lists. Subclasses bind each item in convert and handle taps in
 * onItemClick, while this class inflates layoutRes, binds rows from list and keeps searchWord for
 * highlighting. The Filter removes no items; it only carries the typed text into searchWord and
 * redraws all rows so highlight picks it up. setSearchKey also sets the keyword, but without a
 * redraw.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R

/**
 * 类描述：搜索结果列表（临床、疾病、药品），按关键字高亮；条目位置与调用方的列表一一对应
 */
abstract class KeywordFilterAdapter<T>(
    val context: Context,
    var list: ArrayList<T>,
    private val layoutRes: Int
) : RecyclerView.Adapter<BaseViewHolder>(), Filterable {

    /**
     * Empty means no highlighting.
     */
    protected var searchWord: String = ""

    abstract fun convert(holder: BaseViewHolder, item: T)

    abstract fun onItemClick(view: View, position: Int, item: T)

    /**
     * Does not notify; the new key shows on the next bind or refresh.
     */
    fun setSearchKey(key: String) {
        searchWord = key
    }

    fun setData(data: ArrayList<T>) {
        list = data
        notifyDataSetChanged()
    }

    /** 关键字高亮 */
    fun highlight(text: String?): CharSequence {
        val content = text ?: ""
        // Finds only the first match, ignoring case: for searchWord "ab" and text "xAbc", start is
        // 1 and the span covers indexes 1 to 3.
        val start = if (searchWord.isEmpty()) -1 else content.indexOf(searchWord, ignoreCase = true)
        // No key, null text or no match returns the plain text without a span.
        if (start < 0) return content
        return SpannableString(content).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_2994FF)),
                start, start + searchWord.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        // Runs on a worker thread and just passes the constraint through as a string, with null
        // becoming empty.
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { values = constraint?.toString() ?: "" }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread; a missing result clears the keyword.
            searchWord = results?.values as String? ?: ""
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = list[position]
        convert(holder, item)
        // The item is captured at bind, but the position is read at tap time from
        // bindingAdapterPosition.
        holder.itemView.setOnClickListener { onItemClick(it, holder.bindingAdapterPosition, item) }
    }

    override fun getItemCount(): Int = list.size
}
