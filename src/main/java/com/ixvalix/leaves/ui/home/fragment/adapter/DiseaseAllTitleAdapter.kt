/*
 * Shows disease titles from a list of maps keyed by "name" and "id". The selected row gets a white
 * background, text1 color and a visible mark, and the rows on either side of it get edge-line
 * backgrounds. The constructor supplies the context and the list. mOnItemClickListener must be set
 * through setOnItemClickListener before any click, and a click records selectedPosition and
 * reports the title's id.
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

class DiseaseAllTitleAdapter(context: Context, list: ArrayList<HashMap<String, String>>) :
    RecyclerView.Adapter<DiseaseAllTitleAdapter.MViewHolder>() {
    interface DiseaseTitleClickListener {
        fun onItemClick(view: View, position: Int, id: String)
    }

    /**
     * The constructor replaces this with the caller's own list reference, so later changes to that
     * list appear after a refresh.
     */
    var titles = ArrayList<HashMap<String, String>>();
    /**
     * -1 means nothing has been clicked yet, and in that case row 0 is drawn as the selected row.
     */
    var selectedPosition = -1
        private set
    private val inflater: LayoutInflater?
    private val context: Context?
    lateinit var mOnItemClickListener: DiseaseTitleClickListener

    init {
        this.inflater = LayoutInflater.from(context)
        this.context = context
        this.titles = list
    }

    override fun onBindViewHolder(holder: MViewHolder, position: Int) {
        holder.titleView!!.text = titles.get(position).get("name").toString()
        if (selectedPosition == position) {
            holder.titleView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text1))
            holder.layout!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            holder.markView!!.visibility = (View.VISIBLE)
        } else if (selectedPosition == -1) {
            if (position == 0) {
                holder.titleView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text1))
                holder.markView!!.visibility = (View.VISIBLE)
                holder.layout!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            } else {
                holder.layout!!.setBackgroundResource(R.color.title_chosen_bg)
            }
        } else if (selectedPosition == position - 1) {
            holder.layout!!.setBackgroundResource(R.drawable.disease_titleback_line_br)
            holder.titleView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text6))
            holder.markView!!.visibility = (View.INVISIBLE)
        } else if (selectedPosition == position + 1) {
            holder.titleView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text6))
            holder.layout!!.setBackgroundResource(R.drawable.disease_titleback_line_bl)
            holder.markView!!.visibility = (View.INVISIBLE)
        } else {
            if (position == 0) {
                holder.markView!!.visibility = (View.INVISIBLE)
                holder.layout!!.setBackgroundResource(R.drawable.disease_titleback_line_br)
            } else {
                holder.markView!!.visibility = (View.INVISIBLE)
                holder.layout!!.setBackgroundResource(R.color.title_chosen_bg)
            }
            holder.titleView!!.setTextColor(ContextCompat.getColor(context!!, R.color.text6))
        }
        // The new selection only shows after the rows are bound again, which this adapter does not
        // trigger.
        holder.layout!!.clickNoRepeat {
            selectedPosition = position
            mOnItemClickListener.onItemClick(it, position, titles.get(position).get("id").toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MViewHolder {
        var itemView: View? = inflater?.inflate(R.layout.item_column_title, parent, false)
        return MViewHolder(itemView, context!!)
    }

    fun setOnItemClickListener(onItemClickListener: DiseaseTitleClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * markView is the marker that is made visible on whichever row is drawn as selected.
     */
    public class MViewHolder(view: View?, context: Context) : RecyclerView.ViewHolder(view!!) {
        val titleView: TextView? = itemView.findViewById(R.id.tv_title)
        val layout: LinearLayout? = itemView.findViewById(R.id.ll_item)
        val markView: TextView? = itemView.findViewById(R.id.tv_mark)

    }

}
