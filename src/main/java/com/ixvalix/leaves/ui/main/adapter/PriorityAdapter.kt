package com.ixvalix.leaves.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.weight.preference.MyColorCircleView
import com.ixvalix.leaves.data.model.enums.TodoType

class PriorityAdapter : BaseQuickAdapter<TodoType, BaseViewHolder> {

    var selectedPriority = 0
        private set

    protected constructor() : super(0,null)

    override fun convert(holder: BaseViewHolder, item: TodoType) {
        holder.setText(R.id.tv_name, item.content)
        // selectedPriority starts at 0, so the entry whose type is 0 starts out drawn as selected.
        if (this.selectedPriority == item.type) {
            holder.getView<MyColorCircleView>(R.id.view).setViewSelect(item.color)
        } else {
            holder.getView<MyColorCircleView>(R.id.view).setView(item.color)
        }
    }
}
