/*
 * Shows the children of one GroupList as rows with a name, post text, a Glide-loaded cover and a
 * follow icon, and reports taps through OnChildItemClickListener. onCreateViewHolder captures the
 * parent's context and inflater, and onBindViewHolder later uses that context for Glide. Binding
 * therefore relies on a holder having been created first. getItemCount reports zero until group is
 * initialised or while its children list is null. Both tap paths pass the row's itemView, the
 * bound position and the child's id as text.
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
import com.ixvalix.leaves.data.model.bean.team.GroupList

class LearnFouseChildAdapter : RecyclerView.Adapter<LearnFouseChildAdapter.ViewHolder>() {

    /**
     * Must be initialised before rows are bound. getItemCount checks this, but onBindViewHolder
     * reads the field directly and asserts that children is non-null.
     */
    private lateinit var group: GroupList
    /**
     * While this is null, the safe calls in both click handlers make taps do nothing.
     */
    private var onItemClickListener: OnChildItemClickListener? = null
    private var inflater: LayoutInflater? = null
    /**
     * Assigned from the parent in onCreateViewHolder and read by Glide during binding.
     */
    private lateinit var context: Context

    class ViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_id)
        private val coverView: ImageView = itemView.findViewById(R.id.img_id)
        private val contentView: TextView = itemView.findViewById(R.id.tv_content)
        private val followIcon: ImageView = itemView.findViewById(R.id.img_follow)
        private val container: LinearLayout = itemView.findViewById(R.id.rlColumn)
        fun getFollowIcon() = followIcon
        fun getCoverView() = coverView
        fun getContainer() = container
        fun getTitleView() = titleView
        fun getContentView() = contentView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returned this list's size, so position is a valid index into it.
        val childs = group.children!![position]
        holder.getTitleView().text = childs.name
        holder.getContentView().text = childs.post_content

        // error_image shows while the cover loads, then the loaded image cross-fades in over 500
        // ms.
        Glide.with(context).load(childs.cover)
            .placeholder(R.drawable.error_image)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getCoverView())

        // "1" 为已关注，其余显示未关注图标
        when (childs.is_follow!!) {
            "0" -> holder.getFollowIcon().setImageResource(R.mipmap.icon_interacation_notfollow)
            "1" -> holder.getFollowIcon().setImageResource(R.mipmap.icon_interacation_followed)
            else -> holder.getFollowIcon().setImageResource(R.mipmap.icon_interacation_notfollow)
        }

        // The click listeners are replaced on every bind. Each one captures the position and child
        // from that bind.
        holder.getFollowIcon().setOnClickListener {
            handleFollowClick(holder, position, childs, it)
        }

        holder.getContainer().setOnClickListener {
            handleItemClick(holder, position, childs, it)
        }

    }
    private fun handleFollowClick(
        holder: ViewHolder, position: Int, childs: GroupList.Children, view: View
    ) {
        // The listener receives the whole row view, not the tapped icon, along with the child's id
        // converted by toString.
        onItemClickListener?.onFollowClick(holder.itemView, position, childs.id.toString())
    }

    private fun handleItemClick(
        holder: ViewHolder, position: Int, childs: GroupList.Children, view: View
    ) {
        onItemClickListener?.onItemClick(holder.itemView, position, childs.id.toString())
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // Recreated from the parent's context each time a holder is created.
        inflater = LayoutInflater.from(context)
        val view = inflater!!.inflate(R.layout.item_new_team_main, parent, false)
        return ViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        // Returns 0 before group is set and when its children list is null, so an adapter attached
        // early shows an empty list.
        return if (::group.isInitialized) group.children?.size ?: 0 else 0
    }


    // 自定义接口，用于实现点击事件
    interface OnChildItemClickListener {
        /**
         * position is the index captured when the row was bound, and id is the child's id as text.
         */
        fun onItemClick(view: View, position: Int, id: String)
        fun onFollowClick(view: View, position: Int, id: String)
    }

}
