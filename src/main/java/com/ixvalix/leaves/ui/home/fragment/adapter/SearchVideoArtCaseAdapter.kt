/*
 * Lists ArticleData search results in a RecyclerView and picks the row layout from the adapter's
 * clickType string, not from each item. getItemViewType maps "TYPE_Video" to the video code,
 * "TYPE_Case" to the case code and anything else to the article code. onCreateViewHolder inflates
 * item_article_four for the video code and unknown codes, and item_grid_image for the article and
 * case codes. Every row uses the one ViewHolders class, and setData swaps the whole list and then
 * redraws.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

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
import com.ixvalix.leaves.app.weight.imageutil.ShapeImageView
import com.ixvalix.leaves.data.model.bean.home.ArticleData

/**
 *
 * @desc   :搜索 文章 视频 案例 列表
 */
class SearchVideoArtCaseAdapter(
    private val context: Context,
    private var videos: ArrayList<ArticleData>,
    private var clickType: String
) : RecyclerView.Adapter<SearchVideoArtCaseAdapter.ViewHolders>() {
    /**
     * These row type codes are returned by getItemViewType and matched in onCreateViewHolder;
     * because clickType is fixed for each adapter, all rows share one code.
     */
    private val typeVideo = 1
    private val typeArticle = 2
    private val typeCase = 3
    /**
     * The init block at the end of the class assigns this from the constructor context.
     */
    private val inflater: LayoutInflater
    lateinit var itemClickListener: OnItemClickListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        return when (viewType) {
            typeVideo -> {
                val view: View = inflater.inflate(R.layout.item_article_four, parent, false)
                ViewHolders(view, context)
            }
            typeArticle -> {
                val view: View = inflater.inflate(R.layout.item_grid_image, parent, false)
                ViewHolders(view, context)
            }
            typeCase -> {
                val view: View = inflater.inflate(R.layout.item_grid_image, parent, false)
                ViewHolders(view, context)
            }
            else -> {
                val view: View = inflater.inflate(R.layout.item_article_four, parent, false)
                ViewHolders(view, context)
            }
        }
    }

    // 设置数据
    fun setData(list: ArrayList<ArticleData>) {
        // This keeps the passed list itself rather than a copy; notifyDataSetChanged rebinds every
        // row because no per-item change is computed.
        videos = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }


    override fun onBindViewHolder(viewHolder: ViewHolders, position: Int) {
        // Only "TYPE_Video" fills the views; for other click types the row keeps its layout's
        // defaults.
        when (clickType) {
            "TYPE_Video" -> {
                val video: ArticleData = videos[position]
                viewHolder.titleView.text = video.title
                viewHolder.groupNameView.text = video.group_name
                viewHolder.favoritesView.text = video.post_favorites;
                // Only the exact string "1" shows the red collected icon; any other value shows
                // the black one.
                if (video.is_collect == "1") {
                    viewHolder.collectIcon.setImageResource(R.mipmap.icon_collection_red)
                } else {
                    viewHolder.collectIcon.setImageResource(R.mipmap.icon_collection_black)
                }
                Glide.with(context)
                    .load(video.thumbnail)
                    .placeholder(R.drawable.demo)
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(viewHolder.thumbnailView)
            }

        }

    }

    override fun getItemCount(): Int {

        return videos.size

    }

    /**
     * For example, with clickType "TYPE_Case" this returns 3 for every position, and
     * onCreateViewHolder inflates item_grid_image for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (clickType) {
            "TYPE_Video" -> typeVideo
            "TYPE_Case" -> typeCase
            else -> typeArticle

        }
    }

    /**
     * This holder looks up every id that either layout may contain; findViewById returns null for
     * an id the inflated layout lacks, so a field is only usable when its layout has that id.
     */
    class ViewHolders(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        val layout = view.findViewById<LinearLayout>(R.id.ll_item)
        val titleView = view.findViewById<TextView>(R.id.tvVideoName)
        val groupNameView = view.findViewById<TextView>(R.id.tv_group_name)
        val layout2 = view.findViewById<LinearLayout>(R.id.ll_ltem2)
        val favoritesView = view.findViewById<TextView>(R.id.tv_bbs_num)
        val collectIcon = view.findViewById<ImageView>(R.id.img_collect)
        val thumbnailView = view.findViewById<ShapeImageView>(R.id.img_thumbnail)

    }

    /**
     * This runs after the property initializers above, so the inflater exists before the
     * RecyclerView asks for any holder.
     */
    init {
        inflater = LayoutInflater.from(context)
    }

    interface OnItemClickListener {

    }
}
