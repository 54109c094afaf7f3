/*
 * Shows at most three article results in a RecyclerView, using the clickType string given at
 * construction to pick both the row layout and the binding. getItemViewType maps clickType to a
 * type code, onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills the
 * holder's views from articles. setData swaps in a new list and redraws every row.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.weight.imageutil.ShapeImageView
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import util.NumberFormatter

/**
 *
 * @desc   :文章  案例 列表
 */
class SearchArticleAdapter(
    private val context: Context,
    private var articles: ArrayList<ArticleData>,
    private var clickType: String
) : RecyclerView.Adapter<SearchArticleAdapter.ViewHolders>() {
    /**
     * Type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val typeArticle = 1
    private val typeCase = 2
    /**
     * Assigned in the init block from the constructor context.
     */
    private val inflater: LayoutInflater
    /**
     * Caps getItemCount, so with 5 articles only positions 0 to 2 are created and bound.
     */
    private var maxCount=3

    /**
     * Reading this before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: OnItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        return when (viewType) {
            typeArticle -> {
                val view: View = inflater.inflate(R.layout.item_article_search, parent, false)
                ViewHolders(view, context)
            }
            typeCase -> {
                val view: View = inflater.inflate(R.layout.item_classcase_main, parent, false)
                ViewHolders(view, context)
            }
            else -> {
                val view: View = inflater.inflate(R.layout.item_article_search, parent, false)
                ViewHolders(view, context)
            }
        }
    }

    // 设置数据
    fun setData(list: ArrayList<ArticleData>) {
        articles = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }


    /**
     * Only the TYPE_Article label fills the row from articles[position].
     */
    override fun onBindViewHolder(viewHolder: ViewHolders, position: Int) {
        when (clickType) {
            "TYPE_Article" -> {
                val news: ArticleData = articles[position]
                viewHolder.titleView.text = news.post_title
                viewHolder.authorView.text = news.admin_name
                viewHolder.contentView.text = news.content_detail
                // post_hits must be non-null, because the !! throws otherwise; the value is turned
                // into a Float for NumberFormatter.
                viewHolder.hitsView.text = NumberFormatter.format(news.post_hits!!.toFloat()) + ""
                // Glide shows the demo drawable while the thumbnail loads, then cross-fades over
                // 500 ms.
                Glide.with(context)
                    .load(news.thumbnail)
                    .placeholder(R.drawable.demo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(viewHolder.imageView)
            }
            "TYPE_Case" -> {
            }

        }

    }

    override fun getItemCount(): Int {

        // Same as min(articles.size, maxCount); an empty list gives 0.
        return if (articles.size > maxCount) maxCount else articles.size

    }

    /**
     * The result depends only on clickType, so every position gets the same type code.
     */
    override fun getItemViewType(position: Int): Int {
        return when (clickType) {
            "TYPE_Case" -> typeCase
            "TYPE_Article" -> typeArticle

            else -> typeArticle

        }
    }

    /**
     * The views are looked up once per holder and reused on each rebind; findViewById gives null
     * for an id the inflated layout lacks.
     */
    class ViewHolders(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        val authorView = view.findViewById<TextView>(R.id.tv_author)
        val contentView = view.findViewById<TextView>(R.id.tv_content)
        val hitsView = view.findViewById<TextView>(R.id.tv_hits)
        val imageView = view.findViewById<ShapeImageView>(R.id.img_logo)


    }

    /**
     * Runs at construction, so the inflater is set before RecyclerView can call
     * onCreateViewHolder.
     */
    init {
        inflater = LayoutInflater.from(context)
    }

    interface OnItemClickListener {

    }
}
