/*
 * Shows followed subjects in a RecyclerView, one item per entry with its subject name and a
 * Glide-loaded image. Taps on an item's layout go to an optional OnGridItemClickListener, with the
 * bound position and the item id as a string. updateList swaps the whole backing list and redraws
 * every item.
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
import com.ixvalix.leaves.data.model.bean.home.SubjectsData
import ext.clickNoRepeat

class GridimgAdapter(
    context: Context, private var list: ArrayList<SubjectsData.my_follows>
) : RecyclerView.Adapter<GridimgAdapter.ViewHolderD>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var onItemClickListener: OnGridItemClickListener? = null
    private val context = context

    class ViewHolderD(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_avatar)
        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        private val layout: LinearLayout = itemView.findViewById(R.id.layout)
        fun getImageView() = imageView
        fun getTitleView() = titleView
        fun getLayout() = layout

    }

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        // The list is indexed directly, so position must stay below list.size, which getItemCount
        // keeps true.
        val ditem = list[position]
        holder.getTitleView().setText(ditem.subject_name)

        //glide加载图片，淡入显示
        Glide.with(context).load(ditem.subject_follow_img)
            .placeholder(R.drawable.error_image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getImageView())

        // The lambda keeps the position and item from this bind, so a tap reports those values
        // until the holder is bound again.
        holder.getLayout().clickNoRepeat {
            // With no listener set, the safe call skips the tap. The id is turned into text with
            // toString, so 42 becomes "42".
            onItemClickListener?.onItemClick(it, position, ditem.id.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.item_subject_img, parent, false)
        return ViewHolderD(view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(
        list: ArrayList<SubjectsData.my_follows>
    ) {
        // The adapter keeps the passed list itself, not a copy, so later changes to it show up
        // here.
        this.list = list
        notifyDataSetChanged()
    }

    // 添加点击事件监听器接口
    interface OnGridItemClickListener {
        fun onItemClick(view: View, position: Int, id: String)
    }

    // 设置点击事件监听器的方法
    fun setOnItemClickListener(listener: OnGridItemClickListener) {
        this.onItemClickListener = listener
    }

    // 获取当前的点击事件监听器
    fun getOnItemClickListener(): OnGridItemClickListener? {
        return onItemClickListener
    }

    // 获取当前的上下文
    fun getContext(): Context {
        return context
    }

}
