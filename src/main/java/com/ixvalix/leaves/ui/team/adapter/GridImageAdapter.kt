/*
 * Shows uploaded images in a grid, with one extra "add" tile at the end while there are fewer than
 * maxSize images. getItemCount and getItemViewType both work from list.size, so the add tile
 * always sits at index list.size. Binding wires the add tile to mOnAddPicClickListener and loads
 * each image URL through Glide. A tap on an image item's layout removes that entry from the list
 * and notifies the RecyclerView, then calls onReItemClickListener. The preview and long-click
 * setters route into the two existing listener slots.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.ApiResponseUpload

/**
 *
 * @description 添加多张图片控件
 */
class GridImageAdapter(context: Context,
                       list: ArrayList<ApiResponseUpload>,
                       mOnAddPicClickListener: OnAddPicClickListener) : RecyclerView.Adapter<GridImageAdapter.ViewHolderD>() {

    lateinit var list: ArrayList<ApiResponseUpload>
    lateinit var mInflater: LayoutInflater
    lateinit var mItemClickListener: OnItemClickListener
    lateinit var onReItemClickListener: OnReItemClickListener
    lateinit var mOnAddPicClickListener: OnAddPicClickListener
    private var placeholderText = ""
    private val addType = 1
    private val imageType = 2
    /**
     * Both branches give list.size, so with 3 images the add tile is position 3. When the list is
     * full, no position reaches list.size and no add tile appears.
     */
    private fun isAddPosition(position: Int): Boolean {
        val index: Int = if (list.size == 0) 0 else list.size
        return position == index
    }

    private var maxSize = 9
    override fun getItemCount(): Int {
        // With maxSize 9 and 4 images there are 5 items and the last one is the add tile. With 9
        // images there are 9 items and no add tile.
        return if (list.size < maxSize) {
            list.size + 1
        } else {
            list.size
        }
    }

    /**
     * This does not notify the adapter, so the new limit only shows up the next time the count is
     * read.
     */
    fun setMaxSize(size: Int) {
        maxSize = size
    }

    public override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) {
            addType
        } else {
            imageType
        }
    }

    /**
     * These options are shared by every image bind: center crop, a flat color placeholder while
     * loading, and disk caching of both the source and the transformed image.
     */
    private val requestOptions: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.color.color_f6f6f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    private var context: Context? = null

    /**
     * Both click listeners are lateinit and are not set here, so set them through their setters
     * before any image item is bound.
     */
    init {
        this.list = list
        mInflater = LayoutInflater.from(context)
        this.context = context
        this.mOnAddPicClickListener = mOnAddPicClickListener
    }

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        if (getItemViewType(position) == addType) {
            holder.imageView!!.setImageResource(R.drawable.icon_addpic)
            holder.imageView!!.setOnClickListener {
                mOnAddPicClickListener.onAddPicClick()
            }
            // The layout is the removal control. INVISIBLE keeps its space in the add tile but
            // hides it.
            holder.layout!!.visibility = View.INVISIBLE
        } else {
            holder.layout!!.visibility = View.VISIBLE
            val ApiResponseUpload = list[position]
            val data = list[position]
            Glide.with(holder.itemView.context)
                .load(data.data!!.url)
                .apply(requestOptions)
                .into(holder.imageView!!)
            if (mItemClickListener != null) {
                // adapterPosition is read at click time, so the index takes in removals made after
                // this bind.
                holder.itemView.setOnClickListener { v -> mItemClickListener.onItemClick(holder.adapterPosition, v) }
            }
            if (onReItemClickListener != null) {
                holder.layout!!.setOnClickListener { v ->
                    val index = holder.adapterPosition
                    // NO_POSITION means the holder is no longer in the adapter. The list is then
                    // left as it is, but the listener is still called with that index.
                    if (index != RecyclerView.NO_POSITION) {
                        this.list.removeAt(index)
                        notifyItemRemoved(index)
                        // This rebinds every item from index onward, including the add tile, which
                        // moves to the new list.size.
                        notifyItemRangeChanged(index, this.list.size)
                    }
                    onReItemClickListener.onReItemClick(index, v)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        val view = mInflater.inflate(R.layout.item_grid_image, parent, false)
        return ViewHolderD(view, context!!)
    }

    fun updateList(list: List<ApiResponseUpload>) {
        // The cast throws if the list is not an ArrayList at runtime. The adapter keeps this same
        // list, so removals made by tapping change the caller's list.
        this.list = list as ArrayList<ApiResponseUpload>
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    fun setOnReItemClick(listener: OnReItemClickListener) {
        onReItemClickListener = listener
    }

    //同一个成员的其他叫法
    fun setList(list: List<ApiResponseUpload>) = updateList(list)
    /**
     * Same as setMaxSize, so it also does not refresh the grid.
     */
    fun setSelectMax(size: Int) = setMaxSize(size)

    /**
     * This takes the item-click slot and replaces any listener set through setOnItemClickListener.
     */
    fun setOnItemPreviewListener(listener: OnItemPreviewListener) =
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int, v: View?) = listener.onItemPreview(position, v)
        })

    /**
     * This fills the removal slot, so it runs after a tap on an item's layout has removed that
     * item. It is not triggered by a long press.
     */
    fun setOnItemLongClickListener(listener: OnItemLongClickListener) =
        setOnReItemClick(object : OnReItemClickListener {
            override fun onReItemClick(position: Int, view: View) = listener.onItemLongClick(position, view)
        })

    interface OnItemPreviewListener {
        fun onItemPreview(position: Int, view: View?)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int, v: View?)
    }

    interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    interface OnReItemClickListener {
        fun onReItemClick(position: Int, view: View)
    }


    /**
     * Holds the views from item_grid_image. The constructor's context is not used.
     */
    class ViewHolderD(view: View, context: Context) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = view.findViewById(R.id.image)
        var textView: TextView? = view.findViewById(R.id.tv_num)
        var layout: LinearLayout? = view.findViewById(R.id.layout)
    }

}
