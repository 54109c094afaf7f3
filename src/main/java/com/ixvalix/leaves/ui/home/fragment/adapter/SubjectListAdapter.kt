/*
 * Binds SubjectsArticlesData entries into one card layout that shows title, digest, author name,
 * hit count and a rounded thumbnail. The init block sets the item animation, installs a selector
 * and registers the single layout. The library asks the selector for each row's type, then calls
 * convert, which fills the views for that type.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.widget.ImageView
import com.ixvalix.leaves.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.data.model.bean.home.SubjectsArticlesData
import image.CornerTransforms
import app.support.AdapterLayoutStyles

/**
 * data may be null and is handed to the base adapter unchanged. tableName only reaches the
 * selector.
 */
class SubjectListAdapter(data: MutableList<SubjectsArticlesData>?,tableName: String) : BaseDelegateMultiAdapter<SubjectsArticlesData, BaseViewHolder>(data) {
    private val cardType = 1
    init {
        this.setAdapterAnimation(AdapterLayoutStyles.animationMode())

        //指定类型解析器
        setMultiTypeDelegate(SubjectListTypeSelector(tableName,this))
        //设置项目类型加载的布局
        getMultiTypeDelegate()?.addItemType(cardType, R.layout.item_subject_list)
    }

    /**
     * Returns cardType for every position, whatever tableName holds, so every row uses
     * item_subject_list.
     */
    private class SubjectListTypeSelector(val tableName: String, val adapter: SubjectListAdapter): BaseMultiTypeDelegate<SubjectsArticlesData>(){
        override fun getItemType(data: List<SubjectsArticlesData>, position: Int): Int {
            return adapter.cardType
        }
    }
    /**
     * Rows whose type is not cardType are left unbound, which cannot happen with the selector
     * above.
     */
    override fun convert(helper: BaseViewHolder, item: SubjectsArticlesData) {
        when (helper.itemViewType) {
            cardType -> {
                helper.setText(R.id.tv_title,item.title)
                helper.setText(R.id.tv_digest,item.digest)
                helper.setText(R.id.tv_bottom_title,item.admin_name)
                // A leading space is put before post_hits to separate it from the view's text.
                helper.setText(R.id.tv_bottom_content," "+item.post_hits)
                // icon13 shows until the thumbnail loads, and the image is drawn with rounded
                // corners into subject_content_cover.
                Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(R.drawable.icon13)
                    .transform(CornerTransforms.rounded(500))
                    .into(helper.getView<ImageView>(R.id.subject_content_cover))
            }

            else ->{}
        }
    }

}
