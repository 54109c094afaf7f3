/*
 * Shows a list of titles, each a map read through its "name" and "id" keys, and colors the
 * selected title red and the rest text3. A click stores the new selectedPosition and reports that
 * title's id to mOnItemClickListener. The colors change only when rows are bound again, which this
 * adapter does not start itself. titles, inflater, context and the listener must be set before the
 * list is shown or clicked.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import ext.clickNoRepeat
import java.util.HashMap

class ColumnTitleAdapter : RecyclerView.Adapter<ColumnTitleAdapter.ViewHolderD>() {
    /**
     * @property inflater   布局填充器
     * @property context  上下文
     * @property titles  标题列表
     * @property selectedPosition 被选中的position
     */
    lateinit var titles: ArrayList<HashMap<String, String>>;
    /**
     * Starts at 0, so the first title is highlighted before any click; only a click can change it.
     */
    var selectedPosition = 0
        private set

    /**
     * 定义点击事件接口
     */
    interface ColumnTitleClickListener {
        fun onItemClick(view: View, position: Int, id: String)
    }
    var inflater: LayoutInflater? = null
    var context: Context? = null
    lateinit var mOnItemClickListener: ColumnTitleAdapter.ColumnTitleClickListener

    override fun onBindViewHolder(holder: ViewHolderD, position: Int) {
        //设置内容
        holder.titleView!!.text = titles.get(position)["name"].toString()
        //被选中和未被选中的文字颜色
        if (selectedPosition == position) {
            holder.titleView!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.red
                )
            )
        } else {
            holder.titleView!!.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.text3
                )
            )
        }
        //item的点击事件
        holder.layout!!.clickNoRepeat {
            selectedPosition = position
            // A title without an "id" key sends the string "null", because toString on a null
            // value returns "null".
            mOnItemClickListener.onItemClick(it, position, titles.get(position)["id"].toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnTitleAdapter.ViewHolderD {
        val itemView: View? = inflater?.inflate(
            R.layout.item_column_title,
            parent,
            false
        )
        // context must be set before this runs, or the !! on it throws.
        return ViewHolderD(itemView, context!!)
    }

    override fun getItemCount(): Int {
        // titles is lateinit, so it must be assigned before the RecyclerView asks for the count.
        return titles.size
    }

    class ViewHolderD(view: View?, context: Context) :
        RecyclerView.ViewHolder(view!!) {
        /**
         * 初始化控件
         * @param titleView 标题TextView
         * @property layout 此item所对应的布局
         */
        val titleView: TextView? = itemView.findViewById(R.id.tv_title)

        init {
            itemView.findViewById<View>(R.id.view_line)
        }

        val layout: LinearLayout? = itemView.findViewById(R.id.ll_item)
    }
}
