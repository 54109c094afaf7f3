/*
 * Binds each visiting or research record to a list row, filling title, description and publish
 * time and styling a state badge from its participate code. The row type is fixed once per adapter
 * by the table name given to ItemTypeResolver, so every row in one adapter uses the same layout.
 * After the text is set, each row's banner background cycles through three images by position.
 */
package com.ixvalix.leaves.ui.main.adapter

import com.ixvalix.leaves.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.app.ext.applyStyle
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import app.support.AdapterLayoutStyles

class VisitingResearchAdapter(
    list: MutableList<VisitingResearchData>?,
    tableName: String
) : BaseDelegateMultiAdapter<VisitingResearchData, BaseViewHolder>(list) {
    //我的访谈
    private val visitingType = 1

    //我的调研
    private val researchType = 2

    /**
     * setMultiTypeDelegate must run before the registrations below, because getMultiTypeDelegate
     * returns that delegate and the apply block is skipped if it is null.
     */
    init {
        applyStyle(AdapterLayoutStyles.animationMode())

        //以tableName区分 是哪个adapter
        setMultiTypeDelegate(ItemTypeResolver(tableName))
        // Type 1 inflates item_visiting and type 2 item_research; convert binds both through the
        // same view IDs.
        this.getMultiTypeDelegate()?.apply {
            addItemType(visitingType, R.layout.item_visiting)
            addItemType(researchType, R.layout.item_research)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VisitingResearchData) {
        when (holder.itemViewType) {
            visitingType -> {
                //填充title content
                holder.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_content, item.desc)
                    .setText(R.id.tv_time, item.published_time)
                // participate is a string code: "0" shows the pending badge on its own shape, "1"
                // completed and "2" ended, both on the done shape; any other value falls back to
                // completed.
                when (item.participate) {
                    "0" -> {
                        holder.setText(R.id.tv_state, "待参与")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_to_be_participated)
                    }
                    "1" -> {
                        holder.setText(R.id.tv_state, "已完成")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_done)
                    }
                    "2" -> {
                        holder.setText(R.id.tv_state, "已结束")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_done)
                    }
                    else -> {
                        holder.setText(R.id.tv_state, "已完成")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_done)
                    }
                }
            }
            // Same binding as the visiting branch, relying on the shared view IDs.
            researchType -> {
                //填充title content
                holder.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_content, item.desc)
                    .setText(R.id.tv_time, item.published_time)
                when (item.participate) {
                    "0" -> {
                        holder.setText(R.id.tv_state, "待参与")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_to_be_participated)
                    }
                    "1" -> {
                        holder.setText(R.id.tv_state, "已完成")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_done)
                    }
                    "2" -> {
                        holder.setText(R.id.tv_state, "已结束")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_done)
                    }
                    else -> {
                        holder.setText(R.id.tv_state, "已完成")
                            .setBackgroundResource(R.id.tv_state, R.drawable.shape_done)
                    }
                }
            }
            else -> {}
        }
        //给banner设置样式
        when (holder.adapterPosition % 3) {
            // Banner image repeats every three rows: position 0 gets img_group_3, 4 gets
            // img_group_2 (4 % 3 = 1), 5 gets img_group. A negative position gives a negative
            // remainder that matches no case, so the banner keeps its previous background.
            0 -> {
                holder.setBackgroundResource(
                    R.id.item_banner, R.mipmap.img_group_3
                )
            }
            1 -> {
                holder.setBackgroundResource(
                    R.id.item_banner, R.mipmap.img_group_2
                )
            }
            2 -> {
                holder.setBackgroundResource(
                    R.id.item_banner, R.mipmap.img_group
                )
            }
        }

    }

    //根据tableName区分
    inner class ItemTypeResolver(private val tableName: String) : BaseMultiTypeDelegate<VisitingResearchData>() {
        /**
         * Ignores data and position and decides from tableName alone: "visiting" gives 1,
         * "research" gives 2, any other name gives 1.
         */
        override fun getItemType(data: List<VisitingResearchData>, position: Int): Int {
            return when (this.tableName) {
                "visiting" -> visitingType
                "research" -> researchType
                else -> visitingType
            }
        }
    }
}
