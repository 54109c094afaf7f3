/*
 * Shows a tree of TreeNodeData as a flat RecyclerView list. displayData holds each root plus the
 * children of every node whose isExpanded is true, in depth-first order. Tapping a row's arrow
 * flips that node's isExpanded, rebuilds displayData from the datas tree and redraws the list.
 * Tapping the row itself only goes to the listener set through setOnNodeClickListener. The expand
 * state lives in the caller's node objects, which the adapter changes in place.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.polling.TreeNodeData
import app.support.dp2px

class TreeAdapter(context: Context, datas: ArrayList<TreeNodeData>) :
    RecyclerView.Adapter<TreeAdapter.ViewHolder>() {

    /**
     * Created in init before the first flatten; refreshData only clears or re-creates it, so the
     * !! reads later rely on init having run.
     */
    private var displayData: ArrayList<TreeNodeData>? = null // 扁平化展示列表
    /**
     * Holds the caller's list itself, not a copy; every rebuild walks it again from the roots.
     */
    private val datas: ArrayList<TreeNodeData>
    private val inflater: LayoutInflater
    private val context: Context

    // 节点点击监听器
    var listener: OnNodeClickListener? = null
        private set

    init {
        displayData = ArrayList<TreeNodeData>()
        this.datas = datas // 原始树形数据
        this.inflater = LayoutInflater.from(context)
        this.context = context
        dp2px(context, 20f) // 结果未使用

        // Nodes already marked expanded in the input show their children from the first layout.
        flattenNodes(datas) // 将树形结构扁平化为列表
    }

    // 设置节点点击监听器
    fun setOnNodeClickListener(listener: OnNodeClickListener) {
        this.listener = listener
    }

    // 递归将树形结构扁平化为列表（仅展开的节点）
    private fun flattenNodes(nodes: List<TreeNodeData>) {
        // Pre-order walk: roots A (expanded, children A1 and A2) and B give A, A1, A2, B. A
        // collapsed node's whole subtree is skipped, even where those children are expanded
        // themselves.
        for (node in nodes) {
            displayData!!.add(node) // 加入当前节点
            if (node.isExpanded && node.subset != null && (node.subset!!.size > 0)) {
                flattenNodes(node.subset!!) // 展开时递归添加子节点
            }
        }
    }

    /**
     * 处理节点展开/收起事件
     */
    private fun handleExpandToggle(node: TreeNodeData) {
        // 扩展状态取反
        node.isExpanded = !node.isExpanded
        // 刷新数据
        refreshData()
    }

    /**
     * 处理节点点击事件
     */
    private fun handleNodeClick(node: TreeNodeData) {
        if (listener != null) {
            listener!!.onNodeClick(node)
        }
    }

    // 刷新数据（展开/收起后重新生成扁平列表）
    private fun refreshData() {
        // With an empty tree, displayData is left as it is and no change is announced.
        if (datas.size == 0) {
            return
        }

        if (displayData == null) {
            displayData = ArrayList<TreeNodeData>() // 重新初始化
        } else {
            displayData!!.clear() // 清空
        }

        flattenNodes(datas) // 重新扁平化
        // The whole list is redrawn because a toggle can add or remove any number of rows.
        notifyDataSetChanged() // 通知刷新
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val node = displayData!!.get(position)

        // 设置箭头图标（展开/收起）
        if (node.subset != null) {
            // Any node with a non-null subset, even an empty one, counts as a branch: it shows the
            // arrow and hides the page number.
            holder.arrowIcon.setVisibility(View.VISIBLE)
            if (node.isExpanded) {
                holder.arrowIcon.setImageResource(R.mipmap.arrow_right_gray)
            } else {
                holder.arrowIcon.setImageResource(R.mipmap.arrow_down_gray)
            }
            holder.pageNumText.setVisibility(View.GONE)
        } else {
            // Leaves show the page number; INVISIBLE still keeps the arrow's layout space.
            holder.pageNumText.setVisibility(View.VISIBLE)
            holder.arrowIcon.setVisibility(View.INVISIBLE) // 无子节点时隐藏箭头
        }

        // 根据层级设置显示样式
        val isOneLevel = node.treeLevel == 1
        // Any treeLevel other than 1, deeper levels included, gets the same second-level style and
        // four-space indent.
        if (isOneLevel) {
            // 一级节点样式
            holder.titleText.text = node.name
            holder.titleText.setTextSize(14f)
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_level1))
        } else {
            // 二级节点样式
            holder.titleText.text = "    " + node.name
            holder.titleText.setTextSize(12f)
            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.text_level2))
        }
        // 设置页码（从1开始）
        holder.pageNumText.text = ((node.pageNum + 1).toString())

        // 设置箭头点击事件（展开/收起）
        holder.arrowIcon.setOnClickListener(View.OnClickListener { v -> handleExpandToggle(node) })

        // 设置条目点击事件（通知外部）
        holder.itemView.setOnClickListener(View.OnClickListener { v -> handleNodeClick(node) })
    }

    override fun getItemCount(): Int {
        // 返回扁平化后的列表长度
        return displayData!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // R.layout.item_tree
        val view: View = inflater.inflate(R.layout.item_tree, parent, false)
        return ViewHolder(view, context)
    }

    // ViewHolder（优化视图查找）
    class ViewHolder(itemView: View, context: Context) :
        RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val arrowIcon: ImageView = itemView.findViewById(R.id.iv_arrow)
        val pageNumText: TextView = itemView.findViewById(R.id.tv_pagenum)
    }

    // 点击监听器接口
    interface OnNodeClickListener {
        // 节点条目点击
        fun onNodeClick(node: TreeNodeData?)
    }
}
