/*
 * Binds a list of strings to the rows of a date wheel, with one TextView per row inflated from the
 * item layout. When showUnit is true, the list is treated as having two padding entries at each
 * end. Those rows render blank, and every other row shows its value with unitType appended. When
 * showUnit is false, every entry is shown unchanged.
 */
package com.ixvalix.leaves.app.weight.diaLog.star_dialog.date

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixvalix.leaves.R

/**
 * 描述 : 年月日等列表的Adapter
 */
class StarDatePickerAdapter(private val context: Context, private val items: MutableList<String>, private val showUnit: Boolean,
                            private val unitType: String, textColor: Int?, textSize: Float?):
    RecyclerView.Adapter<StarDatePickerAdapter.StarDatePickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarDatePickerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_star_date_picker_style,
            parent, false)
        return StarDatePickerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: StarDatePickerViewHolder, position: Int) {
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        if (showUnit){
            // 前两项和后两项为占位,不显示内容
            if (position <= 1 || position >= items.size - 2){
                tvContent.text = " "
            } else
                tvContent.text = items[position] + unitType

        } else {
            tvContent.text = items[position]
        }
    }

    class StarDatePickerViewHolder(item: View): RecyclerView.ViewHolder(item)
}
