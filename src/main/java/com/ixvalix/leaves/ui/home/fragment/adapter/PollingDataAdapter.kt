/*
 * Shows PollingData entries as image-and-name rows in a RecyclerView and reports taps to an
 * optional listener. Rows are inflated from item_subject_img and bound by position, with Glide
 * loading the picture. A tap passes the row's view, its position and the item's name to the
 * OnItemClickListener given through setOnItemClickListener.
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
import com.ixvalix.leaves.data.model.bean.home.polling.PollingData
import ext.clickNoRepeat

class PollingDataAdapter(
    val context: Context,
    list: ArrayList<PollingData>
) : RecyclerView.Adapter<PollingDataAdapter.ViewHolderD>() {
    /**
     * This list can be null; getItemCount then reports zero rows, so binding only runs while a
     * list is present.
     */
    private var dataList: ArrayList<PollingData>? = list
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The setter is private, so setOnItemClickListener is the only way to assign the listener from
     * outside.
     */
    var itemClickListener: OnItemClickListener? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        val view: View = inflater.inflate(R.layout.item_subject_img, parent, false)
        return ViewHolderD(view, context)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        itemClickListener = onItemClickListener
    }


    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        var data = dataList?.get(position)!!
        holder.nameView.setText(data.name)

        // clickNoRepeat wraps the tap. The listener is read when the tap happens, so one set after
        // binding still gets taps, and with none set the tap does nothing.
        holder.layout!!.clickNoRepeat {
            itemClickListener?.run {
                // position is the value captured when this row was bound.
                onItemClick(it, position, data.name!!)
           }
        }


        //使用Glide加载网络图片，设置加载中的占位图和淡入效果。
        Glide.with(context)
            .load(data.image)
            .placeholder(R.drawable.demo)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.imageView!!)
    }

    override fun getItemCount(): Int {
        return dataList?.run { this.size } ?: 0
    }

    class ViewHolderD(itemView: View, context: Context) :
        RecyclerView.ViewHolder(itemView) {
        var nameView = itemView.findViewById<TextView>(R.id.tv_subject_name)
        var imageView: ImageView? = itemView.findViewById(R.id.img_view)
        var layout: LinearLayout? = itemView.findViewById(R.id.ll_content)

    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, title: String)
    }
}
