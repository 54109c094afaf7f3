/*
 * Lists feedback options in a popup, shows each option's content text and reports taps by list
 * position. All state comes from the secondary constructor, which stores the context, an inflater,
 * the list and the listener. The empty primary constructor leaves these null, so only instances
 * built through the secondary constructor can be bound or counted. A tap on a row's ll_item
 * container calls onFeedbackSelected with that row's position in the list, not with any value
 * stored in the option.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import com.ixvalix.leaves.R

/**
 * 反馈选项列表适配器类，用于在弹窗中显示反馈内容
 * 功能：展示反馈选项列表，点击选项时回调其位置
 */
class VisitingResearchWebPopAdapter(
) : RecyclerView.Adapter<VisitingResearchWebPopAdapter.ViewHolder>() {
    /**
     * Holds the caller's list, not a copy; the element type allows null, but binding a null entry
     * throws at the !! in onBindViewHolder.
     */
    private var feedbacks: ArrayList<VisitingResearchData.feedbackInfo?>? = null // 反馈选项列表数据
    private var inflater: LayoutInflater? = null // 布局填充器（用于创建列表项视图）
    private var context: Context? = null // 上下文

    // 反馈选项点击事件监听器
    var listener: OnFeedbackClickListener? = null
        private set

    /**
     * The listener is non-null here, which the !! in handleFeedbackClick relies on.
     */
    constructor(context: Context, feedbacks: ArrayList<VisitingResearchData.feedbackInfo?>, listener: OnFeedbackClickListener) : this() {
        this.context = context
        this.inflater = LayoutInflater.from(context)
        this.feedbacks = feedbacks
        this.listener = listener
    }

    /**
     * 反馈选项点击事件监听接口
     * 功能：定义选项被点击时的回调方法，由外部实现具体逻辑
     */
    interface OnFeedbackClickListener {
        /**
         * 选项被点击时的回调方法
         * @param feedbackId 被点击选项在列表中的位置
         */
        fun onFeedbackSelected(feedbackId: Int)
    }

    /**
     * 处理反馈选项点击事件
     * 功能：触发监听器回调通知外部
     * @param position 被点击的选项在列表中的索引位置
     */
    private fun handleFeedbackClick(position: Int) {
        // Reports the index within feedbacks: for options [A, B, C], tapping B reports 1. Mapping
        // that index back to an option is left to the caller.
        listener!!.onFeedbackSelected(position)
    }

    /**
     * 绑定ViewHolder与对应位置的反馈数据
     * 功能：将指定位置的反馈内容填充到视图中，并设置点击事件
     * @param holder 反馈选项的ViewHolder，持有视图引用
     * @param position 数据在列表中的位置
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val feedbackInfo = feedbacks!!.get(position) // 获取当前位置的反馈数据
        // The click lambda captures position at bind time. The container is typed nullable, so the
        // !! requires ll_item in the inflated layout.
        holder.contentText.text = feedbackInfo!!.content // 设置反馈内容

        // 设置当前项点击事件（触发回调）
        holder.container!!
            .setOnClickListener(View.OnClickListener { v: View? -> handleFeedbackClick(position) })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // R.layout.item_visiting_research_pop
        val itemView = inflater!!.inflate(R.layout.item_visiting_research_pop, parent, false)
        return ViewHolder(
            itemView,
            context!!
        )
    }

    /**
     * 返回列表项总数
     * 功能：告知适配器当前反馈列表的元素数量
     * @return 反馈列表的大小
     */
    override fun getItemCount(): Int {
        return feedbacks!!.size
    }

    /**
     * 反馈选项的ViewHolder类，持有视图引用
     * 功能：缓存选项中的文本控件和容器，避免重复查找视图
     */
    class ViewHolder(
        itemView: View,
        context: Context
    ) : RecyclerView.ViewHolder(
        itemView
    ) {
        /**
         * Both views are looked up once in init and reused each time a recycled holder is bound
         * again.
         */
        val contentText: TextView // 显示反馈内容的TextView
        val container: LinearLayout? // 选项的内容容器

        // 初始化ViewHolder，缓存控件引用
        init {
            contentText = itemView.findViewById<TextView>(R.id.tv_name)
            container = itemView.findViewById<LinearLayout>(R.id.ll_item)
        }
    }
}
