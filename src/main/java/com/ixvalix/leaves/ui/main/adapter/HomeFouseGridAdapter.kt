/*
 * Shows GroupList entries as rows, each with a cover, name, counts and follow label, and reports
 * taps to one listener set from outside. setGroupList replaces the backing list and redraws every
 * row. onBindViewHolder reads the entry at the position and attaches handlers to two click
 * targets. getItemCount returns 0 while the list is null. Taps do nothing until
 * setOnItemClickListener has been called.
 */
package com.ixvalix.leaves.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.team.GroupList
import ext.setOnDebouncedClick

class HomeFouseGridAdapter(context: Context, list: ArrayList<GroupList>) :
    RecyclerView.Adapter<HomeFouseGridAdapter.SubjectViewHolder>() {
    private var list: ArrayList<GroupList>? = list
    lateinit var inflater: LayoutInflater
    lateinit var context: Context
    private var onItemClickListener: OnItemClickListener? = null

    init {
        inflater = LayoutInflater.from(context)
        this.context = context
    }

    fun getItemClickListener(): OnItemClickListener? = onItemClickListener

    /**
     * Replaces the list reference instead of copying it. notifyDataSetChanged then rebinds every
     * visible row, which also refreshes the positions captured by the click handlers.
     */
    fun setGroupList(groupList: ArrayList<GroupList>) {
        this.list = groupList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
      var groups=  list!![position]



            holder.nameView?.text=groups.name
            // Example: content_count 12 and cases_count 3 give "12文章·3病例".
            holder.countView?.text="${groups.content_count}文章"+"·"+"${groups.cases_count}病例"

        // Loaded with the application context, so the request follows the app's lifecycle rather
        // than a screen's. RoundedCorners(20) rounds the corners with a radius of 20 pixels.
        val requestBuilder = Glide.with(appContext())
                .load(groups.cover)
                .placeholder(com.ixvalix.leaves.R.drawable.ic_default_circle)
        requestBuilder
                .transform(RoundedCorners(20))
                .into(holder.coverView)
        // Only the string "1" counts as followed; any other value, including null, shows the
        // follow label.
        if (groups.is_follow =="1") {
            //已经关注了
            holder.followView.text="已关注"
        } else {
            //未关注

            holder.followView.text="关注"
        }
            // Both handlers capture position and id when the row is bound. A tap on the item body
            // calls onItemClick, and a tap on the footer calls onItemChildClick.
            holder.layout!!.setOnDebouncedClick {
              onItemClickListener?.onItemClick(it,position,groups.id.toString())
            }
            holder.ll_fouseviews.setOnDebouncedClick {
              onItemClickListener?.onItemChildClick(it,position,groups.id.toString())
            }



    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return SubjectViewHolder(inflater.inflate(R.layout.item_home_fouse, parent, false), context)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
     /**
      * The two callbacks keep taps on a row's body apart from taps on its follow footer. id is the
      * group's id converted to text.
      */
     interface OnItemClickListener{
        fun onItemClick(view: View, position: Int, id: String)
        fun onItemChildClick(view: View, position: Int, id: String)
    }
    /**
     * Looks up each view once per holder. layout is nullable but is dereferenced with !! during
     * bind, so item_home_fouse must contain item_layout.
     */
    class SubjectViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView?=itemView.findViewById(R.id.item_name)
        val countView: TextView ?=itemView.findViewById(R.id.item_count)
        val coverView: ImageView =itemView.findViewById(R.id.item_icon)
        val layout: LinearLayout?= itemView.findViewById(R.id.item_layout)
        //取消关注的按钮
        val followView: TextView =itemView.findViewById(R.id.item_cancel_follow)
        val ll_fouseviews: RelativeLayout =itemView.findViewById(R.id.layout_subject_foot)

    }
}
