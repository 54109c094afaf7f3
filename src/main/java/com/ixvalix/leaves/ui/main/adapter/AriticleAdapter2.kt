/*
 * Shows ArticleDetailsData entries as comment rows that all use one registered view type.
 * DetailTypeResolver returns viewTypeDetail for any tableName, so every row inflates
 * item_al2_comment. convert then fills in the name, time and content.
 */
package com.ixvalix.leaves.ui.main.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.applyAdapterStyle
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData
import app.support.AdapterLayoutStyles

class AriticleAdapter2(
    list: MutableList<ArticleDetailsData>?,
    tableName: String
) : BaseDelegateMultiAdapter<ArticleDetailsData, BaseViewHolder>(list) {
    private val viewTypeDetail = 1




    init {
        applyAdapterStyle(this, AdapterLayoutStyles.getStyle())
        setMultiTypeDelegate(DetailTypeResolver(tableName, this))
        val delegate = getMultiTypeDelegate()
        delegate?.apply {

            addItemType(viewTypeDetail, R.layout.item_al2_comment)



        }
    }
    /**
     * The "table" case and the fallback return the same type, so the tableName passed in never
     * changes the layout.
     */
    class DetailTypeResolver(
        private val tableName: String,
        private val adapter: AriticleAdapter2
    ) :
        BaseMultiTypeDelegate<ArticleDetailsData>() {

        override fun getItemType(data: List<ArticleDetailsData>, position: Int): Int {
            when (tableName) {
                "table" ->{

                    return adapter.viewTypeDetail
                }

            }
            return adapter.viewTypeDetail
        }


    }


    /**
     * Only viewTypeDetail can arrive here. full_name, create_time and content are written exactly
     * as they are held, with no formatting.
     */
    override fun convert(helper: BaseViewHolder, item: ArticleDetailsData) {

        when (helper.itemViewType) {
            viewTypeDetail ->{


                helper.setText(R.id.tv_name,item.full_name)

                helper.setText(R.id.tv_time,item.create_time)

                helper.setText(R.id.tv_content,item.content)


            }
        }
    }
}
