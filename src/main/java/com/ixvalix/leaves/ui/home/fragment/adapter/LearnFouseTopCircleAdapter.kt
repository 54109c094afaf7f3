/*
 * Displays UsersGroup entries as tappable tiles, each with a name and a Glide-loaded cover, and
 * passes taps to an OnTopCircleItemClickListener. The init block takes the context and inflater
 * from the constructor. onCreateViewHolder and onBindViewHolder then use them, and setContext and
 * setInflater can replace them later. updateGroups swaps in a whole new list and redraws every
 * row. getGroups returns the list the adapter currently holds.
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
import com.ixvalix.leaves.data.model.bean.home.UsersGroup
import ext.clickNoRepeat

class LearnFouseTopCircleAdapter(
    context: Context,
    private var groups: ArrayList<UsersGroup>
) :
    RecyclerView.Adapter<LearnFouseTopCircleAdapter.ViewHolderD>() {

    /**
     * Declared lateinit but assigned in init, so it is set before the first onCreateViewHolder.
     */
    private lateinit var inflater: LayoutInflater
    private var onItemClickListener: OnTopCircleItemClickListener? = null
    private lateinit var context: Context

    init {
        inflater = LayoutInflater.from(context)
        this.context = context
    }

    /**
     * Caches the avatar, name and clickable layout views once per inflated tile.
     */
    class ViewHolderD(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.iv_avatar)
        private val titleView: TextView = itemView.findViewById(R.id.tv_fouse_name)
        private val layout: LinearLayout = itemView.findViewById(R.id.layout)
        fun getImageView() = imageView
        fun getTitleView() = titleView
        fun getLayout() = layout

    }

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {

        val group = groups[position]
        holder.getTitleView().text = group.group_name

        // 使用Glide加载圈子封面
        Glide.with(context).load(group.group_cover)
            .placeholder(R.drawable.error_image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getImageView())

        // The tap goes through clickNoRepeat. The listener gets the tapped layout, the position
        // from this bind and the group id as text, and nothing happens while no listener is set.
        holder.getLayout().clickNoRepeat {
            onItemClickListener?.onItemClick(it, position, group.id.toString())
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        val view = inflater.inflate(R.layout.item_learnfouse_img, parent, false)
        return ViewHolderD(view, context)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    fun updateGroups(groups: ArrayList<UsersGroup>) {
        this.groups = groups
        // Rebinds every row, because the adapter does not work out which entries changed.
        notifyDataSetChanged()
    }

    fun getGroups(): ArrayList<UsersGroup> {
        // Returns the held list itself, so the caller's edits to it show only after a notify call.
        return groups
    }

    fun getContext(): Context {
        return context
    }

    fun getInflater(): LayoutInflater {
        return inflater
    }


    interface OnTopCircleItemClickListener {
        fun onItemClick(view: View, position: Int, id: String)
    }

    // 设置点击事件监听器
    fun setOnItemClickListener(listener: OnTopCircleItemClickListener) {
        this.onItemClickListener = listener
    }

    // 获取当前的点击事件监听器
    fun getOnItemClickListener(): OnTopCircleItemClickListener? {
        return this.onItemClickListener
    }

    fun setContext(context: Context) {
        // Later binds use the new context for Glide, and newly created holders receive it.
        this.context = context
    }

    fun setInflater(inflater: LayoutInflater) {
        // Only rows created after this call are inflated with the new inflater.
        this.inflater = inflater
    }
}
