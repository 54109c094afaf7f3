/*
 * Shows the children of a GroupList as rows with a name, post content, a Glide-loaded cover and a
 * follow icon. Clicks on the icon or on the row go to itemListener along with the child's id as a
 * string. groupList is lateinit, so setGroupList must run before the RecyclerView asks for the
 * item count. inflater, context and itemListener must also be set before rows are created, bound
 * or clicked.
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

class ColumnNewListAdapter : RecyclerView.Adapter<ColumnNewListAdapter.ViewHolder>() {
    /**
     * Read by getItemCount and onBindViewHolder; reading it before setGroupList throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupList: GroupList

    var itemListener: ColumnNewItemListener? = null
    var inflater: LayoutInflater? = null
    var context: Context? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // children is non-null here because getItemCount reports 0 rows when it is null, so no row
        // gets bound in that case.
        var data = groupList.children!!.get(position)
        holder.titleView?.text = data?.name
        holder.contentView?.text = data?.post_content
        Glide.with(context!!)
                .load(data!!.cover)
                .placeholder(R.drawable.image_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(holder.coverView!!)
        // Only "1" shows the followed icon; "0" and any other value show find_edit_select, and a
        // null is_follow fails the !! check.
        if (data.is_follow!! == "0") {
            holder.followIcon?.setImageResource(R.mipmap.find_edit_select)
        } else if (data.is_follow!! == "1") {
            holder.followIcon?.setImageResource(R.mipmap.team_detail_follow)
        } else {
            holder.followIcon?.setImageResource(R.mipmap.find_edit_select)
        }
        // Both click handlers capture the position and id from this bind, so they only reflect a
        // changed list after the row is bound again.
        holder.followIcon!!.setOnClickListener {
            itemListener!!.onFollowClick(holder.itemView, position, data.id.toString())
        }
        holder.itemLayout!!.setOnClickListener {
            itemListener!!.onItemClick(holder.itemView, position, data.id.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With a null inflater the view is null, and the ViewHolder's view!! then throws.
        val view: View? = inflater?.inflate(R.layout.item_column_new_list, parent, false)
        return ViewHolder(view, context!!)
    }

    override fun getItemCount(): Int {
        return if (groupList.children==null) 0 else groupList.children!!.size
    }
    /**
     * Replaces the list without notifying the RecyclerView, so the caller must refresh an adapter
     * that is already attached.
     */
    @JvmName("setGroupList1")
    public fun setGroupList(groupList: GroupList){
        this.groupList = groupList
    }

    class ViewHolder(view: View?, context: Context) : RecyclerView.ViewHolder(view!!) {
        val titleView: TextView? = itemView.findViewById(R.id.tv_date)
        val coverView: ImageView? = itemView.findViewById(R.id.iv_cover)
        val contentView: TextView? = itemView.findViewById(R.id.tv_content)
        val followIcon: ImageView? = itemView.findViewById(R.id.iv_follow)
        val itemLayout: LinearLayout? = itemView.findViewById(R.id.ll_item)

    }
    interface ColumnNewItemListener{
        fun onFollowClick(view: View, position: Int, postRefer: String)
        fun onItemClick(view: View, position: Int, thumbnail: String)
    }

}
