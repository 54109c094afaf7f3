/*
 * Binds a list of name/value string maps to RecyclerView rows, one row per map, each with a label
 * and a value. onCreateViewHolder inflates item_drup_detail and wraps it in a ViewHolder that
 * caches the label view, the plain content view and the underlined content view. onBindViewHolder
 * reads the map at the row's position, turns its "name" into a label text and style, and puts its
 * "value" into one of the two content views. The adapter keeps the list reference it was given, so
 * the owner must call a notify method after changing that list.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.weight.UnderlineTextViews
import java.util.ArrayList
import java.util.HashMap

/**
 * Each map should have a "name" key, which picks the label, and a "value" key, which holds the
 * text to show. Other keys are never read.
 */
class DrupDetailAdapter(
    context: Context,
    private var items: ArrayList<HashMap<String,String>>,
    activity: Activity,
) : RecyclerView.Adapter<DrupDetailAdapter.ViewHolder>() {
    /**
     * Built once from the constructor context and reused for every row that onCreateViewHolder
     * inflates.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val context = context

    /**
     * Looks up the three child views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    class ViewHolder(itemView: View, context: Context) :
        RecyclerView.ViewHolder(itemView) {
        private val labelView: TextView = itemView.findViewById(R.id.tv_label)
        private val contentView: TextView = itemView.findViewById(R.id.tv_content)
        private val underlineView: UnderlineTextViews = itemView.findViewById(R.id.tv_content2)

        fun getContentView() = contentView
        fun getUnderlineView() = underlineView
        fun getLabelView() = labelView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Every row first gets the white-on-new_green label style. The zxbz, zycf, pzwh and manu
        // branches overwrite it with color_666666 on white. Resetting it here stops a recycled row
        // from keeping the grey style.
        holder.getLabelView().setTextColor(ContextCompat.getColor(context, R.color.white))
        holder.getLabelView().setBackgroundColor(ContextCompat.getColor(context, R.color.new_green))
        // Each listed key sets a fixed label text ending in a colon, except the four grey-styled
        // keys, whose labels have no colon. A name that matches no branch sets no label text.
        when (item["name"]) {
            "ywxhzy" -> holder.getLabelView().setText("药物相互作用:")
            "gg" -> holder.getLabelView().setText("规格:")
            "jj" -> holder.getLabelView().setText("禁忌:")
            "jx" -> holder.getLabelView().setText("剂型:")
            "xz" -> holder.getLabelView().setText("性状:")
            "zc" -> holder.getLabelView().setText("贮藏:")
            "syz" -> holder.getLabelView().setText("适应症:")
            "yxq" -> holder.getLabelView().setText("有效期:")
            "blfy" -> holder.getLabelView().setText("不良反应:")
            "yfyl" -> holder.getLabelView().setText("用法用量:")
            "zxbz" -> {
                holder.getLabelView().setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.getLabelView().setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.getLabelView().setText("执行标准")
            }
            "zysx" -> holder.getLabelView().setText("注意事项:")
            "zycf" -> {
                holder.getLabelView().setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.getLabelView().setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.getLabelView().setText("主要成分")
            }
            "pzwh" -> {
                holder.getLabelView().setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.getLabelView().setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.getLabelView().setText("批准文号")
            }
            "manu" -> {
                holder.getLabelView().setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                holder.getLabelView().setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                holder.getLabelView().setText("生产企业")
            }
        }
        // A null or empty value returns after the label is set but before either content view's
        // text or visibility is changed. For example, name "gg" with value "" updates only the
        // label.
        if (item["value"] == null || item["value"].equals(""))  return
        // The four keys that use the grey label style show their value in the plain content view.
        // Every other name shows it in the underlined view.
        if (item["name"] == "zycf" || item["name"] == "zxbz" || item["name"] == "pzwh" || item["name"] == "manu") {
            holder.getContentView().text = item["value"].toString()
            holder.getContentView().visibility = View.VISIBLE
            holder.getUnderlineView().visibility = View.GONE
        } else {
            holder.getUnderlineView().text = item["value"].toString()
            // The underline covers the whole text. For a 12-character value the range is 0 to 12.
            holder.getUnderlineView().setUnderlineRange(0, holder.getUnderlineView().text.length)
            // Both branches set both visibilities, so exactly one content view is visible after a
            // full bind.
            holder.getContentView().visibility = View.GONE
            holder.getUnderlineView().visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_drup_detail, parent, false)
        return ViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
