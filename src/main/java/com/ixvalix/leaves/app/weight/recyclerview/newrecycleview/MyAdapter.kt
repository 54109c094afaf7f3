/*
 * Shows comments from the given list and adds one extra row as a footer whose text reflects the
 * load state. Comment rows inflate item_al2_comment and fill in the name, content and time; the
 * footer is a padded, centered TextView built in code. setLoadMoreState stores the state and
 * rebinds every row. A tap on a comment row notifies both listeners with the row's current
 * position and the comment id.
 */
package com.ixvalix.leaves.app.weight.recyclerview.newrecycleview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData

/**
 * 文章评论列表，最后一行显示加载更多的状态(setLoadMoreState)
 */
class MyAdapter(private val commentList: ArrayList<ArticleDetailsData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCommentClickListener {
        fun onCommentClick(position: Int, groupId: String)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, groupId: String)
    }

    /**
     * 0 matches no state constant, so the footer text stays empty until a state is set.
     */
    private var loadMoreState = 0
    private var commentClickListener: OnCommentClickListener? = null
    private var itemClickListener: OnItemClickListener? = null

    fun setOnCommentClickListener(listener: OnCommentClickListener) {
        commentClickListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /** LOADING 加载中，LOADING_COMPLETE 还有更多，LOADING_END 没有更多 */
    fun setLoadMoreState(state: Int) {
        loadMoreState = state
        // Refreshes all rows, including the footer that displays the new state.
        notifyDataSetChanged()
    }

    fun loadState(state: Int) = setLoadMoreState(state)

    /**
     * The footer sits one past the last comment: with 3 comments, positions 0 to 2 are comments
     * and 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position == commentList.size) TYPE_FOOTER else TYPE_ITEM

    /**
     * The extra 1 is the footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = commentList.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_FOOTER) {
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                // 12 dp of padding, for example 36 px at density 3.0.
                val padding = (12 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
            }
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_al2_comment, parent, false)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            (holder.itemView as TextView).text = when (loadMoreState) {
                LOADING -> "正在加载..."
                LOADING_COMPLETE -> "上拉加载更多"
                LOADING_END -> "没有更多了"
                else -> ""
            }
            return
        }
        val comment = commentList[position]
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = comment.full_name
        holder.itemView.findViewById<TextView>(R.id.tv_content).text = comment.content
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = comment.create_time
        holder.itemView.setOnClickListener {
            // A null id is sent as an empty string, so listeners never receive null.
            val id = comment.id ?: ""
            // bindingAdapterPosition is read when the tap happens, so it accounts for rows
            // inserted or removed since binding.
            commentClickListener?.onCommentClick(holder.bindingAdapterPosition, id)
            itemClickListener?.onItemClick(holder.bindingAdapterPosition, id)
        }
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
        const val LOADING = 2
        const val LOADING_COMPLETE = 3
        const val LOADING_END = 4
    }
}
