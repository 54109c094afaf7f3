/*
 * Shows the children of a GroupList as team cards or as column cards, chosen by the groupType
 * string, with the column layout further chosen by styleType. getItemViewType turns groupType into
 * one of two view types, onCreateViewHolder inflates the layout for that type and style, and
 * onBindViewHolder fills whichever views that layout has. Each card reports two kinds of taps
 * through one listener, one for the whole card and one for the interaction icon, both carrying the
 * item's id. Both strings are fixed at construction, so one adapter never mixes layouts.
 */
package com.ixvalix.leaves.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.team.GroupList
import imageload.ImageLoadOptions
import java.util.ArrayList

class TeamAdapter(private val context: Context, list: ArrayList<GroupList.Children>, types: String, SetType: String) : RecyclerView.Adapter<TeamAdapter.ViewHolderD>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * getItemCount reports 0 while this is null.
     */
    private var items: ArrayList<GroupList.Children>? = list
    private val groupType: String = types
    private val styleType: String = SetType


    //点击事件回调
    var onItemClickListener: OnTeamItemClickListener? = null
        private set
    /**
     * These are the only values getItemViewType returns; position is not used, so every row in one
     * adapter shares a type.
     */
    private val teamViewType = 0
    private val columnViewType = 1


    /**
     * findViewById returns null when an id is absent from the inflated layout, so the fields are
     * nullable and bind code can skip views a layout lacks.
     */
    class ViewHolderD(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView? = itemView.findViewById<TextView>(R.id.tv_group_title)
        val subtitleView: TextView? = itemView.findViewById<TextView>(R.id.tv_subtitle)
        val coverView: ImageView? = itemView.findViewById<ImageView>(R.id.iv_cover)
        val iconView: ImageView? = itemView.findViewById<ImageView>(R.id.icon_interaction)
        val cardView: CardView? = itemView.findViewById<CardView>(R.id.cardView)
        val followCountView: TextView? = itemView.findViewById<TextView>(R.id.tv_follow)
        val contentCountView: TextView? = itemView.findViewById<TextView>(R.id.tv_content_count)

    }

    interface OnTeamItemClickListener {
        fun onItemClick(view: View?, position: Int, id: String)
        fun onItemAltClick(view: View?, position: Int, id: String)
    }

    fun setItemClickListener(onItemClickListener: OnTeamItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * "Team" and any unknown string map to teamViewType; only "Column" yields columnViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (groupType == "Team") {
            teamViewType
        } else if (groupType == "Column") {
            columnViewType
        } else {
            teamViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        if (viewType == teamViewType) {
            val view: View = inflater.inflate(R.layout.item_view_team_grid, parent, false)
            return ViewHolderD(view, context)
        } else if (viewType == columnViewType) {
            // "newer" gets the rectangle layout; "learn" and any other style get the column grid.
            if (styleType == "learn") {
                val view: View = inflater.inflate(R.layout.item_view_column_grid, parent, false)
                return ViewHolderD(view, context)
            } else if (styleType == "newer") {
                val view: View = inflater.inflate(R.layout.item_view_column_rectangle, parent, false)
                return ViewHolderD(view, context)
            } else {
                val view: View = inflater.inflate(R.layout.item_view_column_grid, parent, false)
                return ViewHolderD(view, context)
            }
        } else {
            val view: View = inflater.inflate(R.layout.item_view_team_grid, parent, false)
            return ViewHolderD(view, context)
        }
    }

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        // The local functions below capture this position and data, so a tap reports what was
        // bound here. Both use !!, so a tap before setItemClickListener, or on a null item,
        // throws.
        var data: GroupList.Children? = items?.get(position)
        fun dispatchClick() {
            onItemClickListener!!.onItemClick(holder.itemView, position, data!!.id)
        }
        fun dispatchAltClick() {
            onItemClickListener!!.onItemAltClick(holder.itemView, position, data!!.id)
        }

        holder.titleView?.text = data?.name
        holder.subtitleView?.text = data?.post_content


        if (groupType == "Team") {
            Glide.with(context).load(data?.cover)
                    .placeholder(R.drawable.index_detailed_bg)
                    .transition(ImageLoadOptions.of(500))
                    .into(holder.coverView!!)
            // Only this branch makes the cover view visible.
            holder.coverView!!.setVisibility(View.VISIBLE)
            // equals on a nullable String gives false for null, so a missing flag falls to the
            // last branch and shows the add icon.
            if (data?.is_follow.equals("0")) {
                holder.iconView?.setImageResource(R.mipmap.icon_interacation_add)
            } else if (data?.is_follow.equals("1")) {
                holder.iconView?.setImageResource(R.mipmap.icon_interacation_confirm1)
            } else {
                holder.iconView?.setImageResource(R.mipmap.icon_interacation_add)
            }
            // A follow_number of "12" reads "12人关注"; if data is null the nullable concatenation
            // prints "null人关注".
            holder.followCountView?.text = data?.follow_number + "人关注"
            holder.contentCountView?.text = data?.content_count + "条内容"
        } else if (groupType == "Column") {
            // A "learn" column sets the follow icon and cover but no counts; a column whose style
            // is neither "learn" nor "newer" keeps only the title and subtitle set above.
            if (styleType == "learn") {
                if (data?.is_follow.equals("0")) {
                    holder.iconView?.setImageResource(R.mipmap.icon_interacation_notfollow)
                } else if (data?.is_follow.equals("1")) {
                    holder.iconView?.setImageResource(R.mipmap.icon_interacation_followed)
                } else {

                    holder.iconView?.setImageResource(R.mipmap.icon_interacation_notfollow)
                }
                Glide.with(context).load(data?.cover)
                        .placeholder(R.drawable.index_detailed_bg)
                        .transition(ImageLoadOptions.of(500))
                        .into(holder.coverView!!)
            } else if (styleType == "newer") {
                if (data?.is_follow.equals("0")) {
                    holder.iconView?.setImageResource(R.mipmap.icon_interacation_notfollow)
                } else if (data?.is_follow.equals("1")) {
                    holder.iconView?.setImageResource(R.mipmap.icon_interacation_followed)
                } else {

                    holder.iconView?.setImageResource(R.mipmap.icon_interacation_notfollow)
                }
                holder.followCountView?.text = data?.follow_number + "人关注"
                holder.contentCountView?.text = data?.content_count + "条内容"
                Glide.with(context).load(data?.cover)
                        .placeholder(R.drawable.index_detailed_bg)
                        .transition(ImageLoadOptions.of(500))
                        .into(holder.coverView!!)
            }


        }

        //交互
        holder.iconView!!.setOnClickListener { dispatchAltClick() }
        // icon_interaction and cardView must exist in every layout in use, or these !! calls throw
        // while binding; icon taps go to onItemAltClick and card taps to onItemClick.
        holder.cardView!!.setOnClickListener { dispatchClick() }

    }
}
