/*
 * Shows a list of Discovers as RecyclerView rows. Each row gets a title, an introduction,
 * formatted counts and a follow icon. Glide loads each cover into the row's container background
 * through CoverTarget, and the holder keeps that target so a later bind can cancel it. Row and
 * follow-icon clicks go to clickListener with the position and the item id as a string. data must
 * be set before the RecyclerView asks for items, because getItemCount and onBindViewHolder
 * dereference it with !!.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.home.Discovers
import ext.viewClick
import util.NumberFormatter

class SubjectItemAdapter : RecyclerView.Adapter<SubjectItemAdapter.ViewHolder>() {
    /**
     * Must be non-null while the adapter is attached, or getItemCount throws; an empty list just
     * shows no rows.
     */
    var data: ArrayList<Discovers>? = null
    private var inflater: LayoutInflater? = null
    private var context: Context? = null

    var clickListener: ItemClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data!![position]
        holder.titleView?.text = item.name
        holder.contentView?.text = item.introduce
        holder.articleCountView?.text = "0阅读"
        holder.userCountView?.text = "0用户关注"
        // subject_calc_article and subject_calc_user must be non-null, because the !! on them
        // throws during binding.
        holder.articleCountView?.text =NumberFormatter.formatCount(item.subject_calc_article!!)+"条内容"
        holder.userCountView?.text =NumberFormatter.formatCount(item.subject_calc_user!!)+"用户关注"
        // Only 1 shows the selected icon; 0 and any other value, such as 2, show the unselected
        // one.
        when(item.is_follow) {
            1 -> {
                holder.followIcon!!.setImageResource(R.mipmap.select)
            }

            0 -> {
                holder.followIcon!!.setImageResource(R.mipmap.un_select)
            }

            else -> {
                holder.followIcon!!.setImageResource(R.mipmap.un_select)
            }
        }

        // A recycled holder may still have a load running for its previous item; clearing it stops
        // that image from landing on this row later.
        holder.coverTarget?.let { Glide.with(appContext).clear(it) }
        // The result goes to the container background, not coverView; the target is stored so the
        // next bind can clear it.
        holder.coverTarget = Glide.with(appContext)
            .load(item.cover)
            .placeholder(R.drawable.book_cover)
            .into(CoverTarget(holder))


        // 设置Item点击事件
        holder.container!!.viewClick {
            // position is the one captured at bind time, and the id is read from data again when
            // the click happens.
            if (clickListener != null) clickListener!!.onItemClick(
                it,
                position,
                data!![position].id.toString()
            )
        }

        // 设置关注点击事件
        holder.followIcon!!.viewClick {
            if (clickListener != null) clickListener!!.onFollowClick(
                it,
                position,
                data!![position].id.toString()
            )
        }
    }

    class ViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var contentView: TextView? = null
        var articleCountView: TextView? = null
        var userCountView: TextView? = null
        var coverView: ImageView? = null
        var container: LinearLayout? = null
        var followIcon: ImageView? = null
        /**
         * Glide target last started for this holder, or null before the first bind.
         */
        var coverTarget: SimpleTarget<Drawable>? = null

        init {
            titleView = itemView.findViewById(R.id.tv_title)
            contentView = itemView.findViewById(R.id.tv_content)
            articleCountView = itemView.findViewById(R.id.tv_article)
            userCountView = itemView.findViewById(R.id.tv_follow)
            coverView = itemView.findViewById(R.id.iv_cover)
            container = itemView.findViewById(R.id.subject_container)
            followIcon = itemView.findViewById(R.id.iv_selector)
        }
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String?)
        fun onFollowClick(view: View?, position: Int, id: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context and inflater are taken from the first parent only and reused for every later
        // holder.
        if (context == null) context = parent.context
        if (inflater == null) inflater = LayoutInflater.from(parent.context)
        val view = inflater!!.inflate(R.layout.item_subject_home, parent, false)
        return ViewHolder(view, context!!)
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Sets each loaded drawable as the row container's background, replacing whatever background
     * it had.
     */
    private class CoverTarget(private val holder: ViewHolder) : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            holder.container!!.background = resource
        }
    }
}
