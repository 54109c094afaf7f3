/*
 * Binds a list of Discovers subjects into RecyclerView rows in one of two layouts, and the types
 * string given at construction fixes that layout for the whole list. The init block sets the item
 * animation, installs the private type selector and maps each type id to its layout. The library
 * then asks the selector for each position's type and calls convert with a holder of that type.
 * Card rows show title, intro, formatted follower and article counts, a follow button coloured
 * from item.color or fixed fallbacks, and a round-cornered cover. Compact rows show title, intro,
 * a selection icon and a cover.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.graphics.Color
import android.widget.ImageView
import com.ixvalix.leaves.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.app.weight.textView.RoundTextView
import com.ixvalix.leaves.data.model.bean.home.Discovers
import image.CornerTransforms
import app.support.AdapterLayoutStyles
import util.NumberFormatter

class SubjectAdapter(data: MutableList<Discovers>,types: String = "",) :
    BaseDelegateMultiAdapter<Discovers, BaseViewHolder>(data) {
    /**
     * View-type ids shared by the selector, the addItemType calls and the branches of convert;
     * they must stay distinct and match in all three places.
     */
    private val cardType = 1
    private val compactType = 2
    init {
        this.setAdapterAnimation(AdapterLayoutStyles.animationMode())

        // 指定类型解析器
        setMultiTypeDelegate(SubjectAdapterTypeSelector(types,this))
        // Must run after setMultiTypeDelegate: the delegate is read back here, and if it were not
        // set yet the ?. chain would register no layouts.
        getMultiTypeDelegate()
            ?.addItemType(cardType,R.layout.item_subject_card)
            ?.addItemType(compactType,R.layout.item_subject_compact)
    }

    /**
     *  直接返回类型值就OK 不需要其他操作
     */
    private class SubjectAdapterTypeSelector(val types: String,val adapter: SubjectAdapter): BaseMultiTypeDelegate<Discovers>(){
        /**
         * Ignores data and position, so every row gets the same type. For example, "search" gives
         * 2 (compact) for every row, while "subjectlist", the default "" or any other string gives
         * 1 (card).
         */
        override fun getItemType(data: List<Discovers>, position: Int): Int {
            return when(types){
                    "subjectlist" -> adapter.cardType
                    "search" -> adapter.compactType
                    else -> adapter.cardType
            }
        }
    }


    /**
     * helper.itemViewType holds the value the selector returned for this position, so each branch
     * fills only the views of its own layout.
     */
    override fun convert(helper: BaseViewHolder, item: Discovers) {
        when (helper.itemViewType) {
            cardType -> {
                helper.setText(R.id.tv_title,item.name)
                helper.setText(R.id.tv_content,item.introduce)
                // The !! requires subject_calc_user to be non-null, or it throws. The count is
                // formatted and then given a suffix meaning "users following"; the next line does
                // the same for the article count with a suffix meaning "items of content".
                helper.setText(R.id.tv_follow,NumberFormatter.formatCount(item.subject_calc_user!!)+"用户关注")
                helper.setText(R.id.tv_article,NumberFormatter.formatCount(item.subject_calc_article!!)+"条内容")
                // 1 draws the followed state with the label "已关注". 0 and every other value draw
                // the same unfollowed state with the label "关注".
                when(item.is_follow){
                   1 ->{
                       // When item.color is present, all four text views take
                       // words_background_color_before. The followed button takes its background
                       // and label colours from the *_after fields. Each field used must be
                       // non-null and a string Color.parseColor accepts, or it throws.
                       if (item.color != null) {
                           helper.setTextColor(R.id.tv_title,Color.parseColor(item.color!!.words_background_color_before!!))
                           helper.setTextColor(R.id.tv_content,Color.parseColor(item.color!!.words_background_color_before!!))
                           helper.setTextColor(R.id.tv_follow,Color.parseColor(item.color!!.words_background_color_before!!))
                           helper.setTextColor(R.id.tv_article,Color.parseColor(item.color!!.words_background_color_before!!))
                           helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvBackgroundColor = Color.parseColor(item.color!!.button_background_color_after!!)
                           helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvmTitleTextColor = Color.parseColor(item.color!!.words_background_color_after!!)
                           helper.setText(R.id.tv_follow_bt," 已关注 ")
                       }else{
                           // With no color object, only the button gets fixed colours; the text
                           // views' colours are not set in this branch.
                           helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvBackgroundColor = Color.parseColor("#E5E3F9")
                           helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvmTitleTextColor = Color.parseColor("#464383")
                           helper.setText(R.id.tv_follow_bt," 已关注 ")
                       }
                   }
                    0 ->{
                        if (item.color != null) {
                            helper.setTextColor(R.id.tv_title,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.setTextColor(R.id.tv_content,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.setTextColor(R.id.tv_follow,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.setTextColor(R.id.tv_article,Color.parseColor(item.color!!.words_background_color_before!!))
                            // In the unfollowed state, the button background comes from
                            // button_background_color_before and its label uses the same words
                            // colour as the texts.
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvBackgroundColor = Color.parseColor(item.color!!.button_background_color_before!!)
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvmTitleTextColor = Color.parseColor(item.color!!.words_background_color_before!!)
                            helper.setText(R.id.tv_follow_bt,"   关注 ")
                        }else{
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvBackgroundColor = Color.parseColor("#767DF0")
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvmTitleTextColor = Color.parseColor("#ffffff")
                            helper.setText(R.id.tv_follow_bt,"   关注 ")
                        }
                    }
                    else ->{
                        // Same steps and output as the 0 branch, so an unexpected is_follow value
                        // looks unfollowed.
                        if (item.color != null) {
                            helper.setTextColor(R.id.tv_title,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.setTextColor(R.id.tv_content,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.setTextColor(R.id.tv_follow,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.setTextColor(R.id.tv_article,Color.parseColor(item.color!!.words_background_color_before!!))
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvBackgroundColor = Color.parseColor(item.color!!.button_background_color_before!!)
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvmTitleTextColor = Color.parseColor(item.color!!.words_background_color_before!!)
                            helper.setText(R.id.tv_follow_bt,"   关注 ")
                        }else{
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvBackgroundColor = Color.parseColor("#767DF0")
                            helper.getView<RoundTextView>(R.id.tv_follow_bt).ctvmTitleTextColor = Color.parseColor("#ffffff")
                            helper.setText(R.id.tv_follow_bt,"   关注 ")
                        }
                    }
                }
                // Loads the cover through the application context with a rounded-corner transform;
                // icon13 shows until the image arrives.
                Glide.with(appContext)
                    .load(item.cover)
                    .transform(CornerTransforms.rounded(500))
                    .placeholder(R.drawable.icon13)
                    .into(helper.getView<ImageView>(R.id.subject_cover))
            }

            // Compact rows skip the counts, the colour styling and the follow button.
            compactType ->{
                helper.setText(R.id.tv_title,item.name)
                helper.setText(R.id.tv_content,item.introduce)
                // 1 shows the un_select icon; 0 and every other value show the select icon.
                when(item.is_follow){
                    1 ->{
                        helper.setImageResource(R.id.iv_selector,R.mipmap.un_select)
                    }
                    0 ->{
                        helper.setImageResource(R.id.iv_selector,R.mipmap.select)
                    }
                    else ->{
                        helper.setImageResource(R.id.iv_selector,R.mipmap.select)
                    }
                }
                // Loads through the adapter's context with a smaller corner radius than the card
                // cover, into iv_subject rather than subject_cover.
                Glide.with(context)
                    .load(item.cover)
                    .placeholder(R.drawable.icon13)
                    .transform(CornerTransforms.rounded(50))
                    .into(helper.getView<ImageView>(R.id.iv_subject))
            }
            else ->{}
        }
    }


}
