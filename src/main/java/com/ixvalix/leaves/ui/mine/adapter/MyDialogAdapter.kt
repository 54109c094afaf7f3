/*
 * Shows a short list of option strings in a bottom sheet and reports the tapped text and position
 * to a listener the dialog sets. Its ViewHolderD and the item_dialog_list layout are reused by
 * MyDetailAdapter.
 */
package com.ixvalix.leaves.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R

/**
 * 底部弹窗里的选项列表（性别、拍照/相册等），点击回调选中的文字和位置
 */
class MyDialogAdapter(context: Context?, private val list: List<String>) :
    RecyclerView.Adapter<MyDialogAdapter.ViewHolderD>() {

    /**
     * Null until set; taps before that do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderD {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_list, parent, false)
        return ViewHolderD(view)
    }

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        holder.textView.text = list[position]
        holder.itemView.setOnClickListener {
            // position is captured at bind time and indexes list directly.
            onItemClickListener?.onItemClick(it, list[position], position)
        }
    }

    override fun getItemCount(): Int = list.size

    interface OnItemClickListener {
        fun onItemClick(view: View, item: String, position: Int)
    }

    /**
     * Holds the single text view; MyDetailAdapter uses it too.
     */
    class ViewHolderD(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_name)
    }
}
