/*
 * Binds a list of ArticleData into one of several row layouts, picking the layout for every row
 * from the tableName given at construction rather than from each item. The init block installs
 * ArticleTypeResolver as the library's multi-type delegate and registers each view-type number
 * with its layout. The resolver then returns one of those numbers for each position, and convert
 * reads helper.itemViewType to choose which views to fill. Because the resolver ignores both
 * position and data, every row in one adapter instance gets the same layout. The view-type fields
 * are the state shared by init, the resolver and convert, so a number must agree in all three
 * places.
 */
package com.ixvalix.leaves.ui.main.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.applyAdapterStyle
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import imageload.ImageTransitions
import app.support.AdapterLayoutStyles
import util.NumberFormatter

class AriticleAdapter(
    list: MutableList<ArticleData>?,
    tableName: String
) : BaseDelegateMultiAdapter<ArticleData, BaseViewHolder>(list) {
    /**
     * View-type numbers shared by init, ArticleTypeResolver and convert. Their values only need to
     * differ from each other, and a type can only be shown once it has a layout in init and the
     * resolver returns it.
     */
    private val viewTypeImage = 1
    private val viewTypeLike = 2
    private val viewTypeText = 3
    private val viewTypeVideo = 4
    private val viewTypeSimple = 6
    private val viewTypeTitleContent =7
    private val viewTypeSubject = 8
    private val viewTypeSmallVideo=9
    private val viewTypeDigest=10
    private val viewTypeImageList=11
    private val viewTypeGuide=12
    private val viewTypeDownload=13



    /**
     * Order matters here: getMultiTypeDelegate only returns the resolver after
     * setMultiTypeDelegate has run. If the calls were swapped, delegate would be null, the apply
     * block would be skipped and no layouts would be registered.
     */
    init {
        applyAdapterStyle(this, AdapterLayoutStyles.getStyle())
        setMultiTypeDelegate(ArticleTypeResolver(tableName, this))
        val delegate = getMultiTypeDelegate()
        delegate?.apply {

            // Each addItemType pairs a view-type number with the row layout inflated for it. The
            // view ids written in convert must exist in the layout paired with that branch's type.
            addItemType(viewTypeImage, R.layout.item_al_image)
            addItemType(viewTypeLike, R.layout.item_al_like)
            addItemType(viewTypeText, R.layout.item_al_text)
            addItemType(viewTypeVideo, R.layout.item_al_video)
            addItemType(viewTypeSimple, R.layout.item_al_simple)
            addItemType(viewTypeTitleContent, R.layout.item_al_title_content)
            addItemType(viewTypeDigest, R.layout.item_article_digest)
            addItemType(viewTypeSmallVideo, R.layout.item_al_small_video)
            addItemType(viewTypeImageList, R.layout.item_al_image_list)
            addItemType(viewTypeGuide, R.layout.item_al_guide)
            addItemType(viewTypeDownload, R.layout.item_al_download)



        }
    }
    /**
     * A nested, not inner, class, so it is given the adapter to read the private view-type fields.
     * It maps tableName to a type. Several names share a type: "portal_post", "portal_postNew" and
     * "subject_articles" give the simple row; "cases" and "casesNew" give title-content;
     * "clinical_paths" and "clinical_guides" give guide.
     */
    class ArticleTypeResolver(
        private val tableName: String,
        private val adapter: AriticleAdapter
    ) :
        BaseMultiTypeDelegate<ArticleData>() {

        /**
         * data and position are never read, so the answer is fixed for the life of the adapter.
         * Changing a row's layout means building the adapter with another tableName.
         */
        override fun getItemType(data: List<ArticleData>, position: Int): Int {
            when (tableName) {
                "portal_post" ->{

                    return adapter.viewTypeSimple
                }
                "portal_postNew" ->{
                    return adapter.viewTypeSimple
                }
                "casesNew" -> {
                    return adapter.viewTypeTitleContent
                }
                "cases" -> {
                    return adapter.viewTypeTitleContent
                }
                "subject_article" -> {
                    return adapter.viewTypeDigest
                }
                "subject_articles" -> {

                    return adapter.viewTypeSimple
                }
                "RecyVideosmalltwo" -> {

                    return adapter.viewTypeSmallVideo
                }
                "video_manage" -> {

                    return adapter.viewTypeVideo
                }
                "groups_products" -> {

                    return adapter.viewTypeImageList
                }

                "clinical_paths" -> {
                    return adapter.viewTypeGuide
                }
                "clinical_guides" -> {
                    return adapter.viewTypeGuide
                }
                "clinical_download" -> {
                    return adapter.viewTypeDownload
                }

            }
            // Any tableName not listed above falls back to viewTypeSimple, the same result as
            // "portal_post".
            return adapter.viewTypeSimple
        }


    }


    /**
     * Called for each bound row. The branch follows the type the resolver gave this holder. Each
     * branch sets only the view ids of its own layout, so the ids here must stay in step with the
     * layouts paired in init.
     */
    override fun convert(helper: BaseViewHolder, item: ArticleData) {

        when (helper.itemViewType) {
            viewTypeDownload ->{



                   // Every field of the download row comes from clinical_info; when it is null, no
                   // view in the row is set by this call.
                   item.clinical_info?.let {

                       helper.setText(R.id.tv_g_title,it.name)
                       helper.setText(R.id.tv_g_content,it.desc)

                       // Any value other than "1" makes the download icon invisible.
                       // setVisible(false) keeps the icon's space, so the row does not shift.
                       if(item.local_isLoad == "1"){//表示已经下载，显示对钩
                           helper.setVisible(R.id.iv_d_download_icon,true)
                           helper.setImageResource(R.id.iv_d_download_icon,R.mipmap.icon_download_g)


                       } else{
                           helper.setVisible(R.id.iv_d_download_icon,false)

                       }

                       // The checkbox image mirrors isCheck: ic_share_check when true,
                       // ic_share_uncheck when false.
                       if (item.isCheck){
                           helper.setImageResource(R.id.iv_d_checkbox,R.mipmap.ic_share_check)
                       }
                       else if (!item.isCheck){
                           helper.setImageResource(R.id.iv_d_checkbox,R.mipmap.ic_share_uncheck)
                       }
                       // isVisity decides whether the checkbox is present at all. true shows it;
                       // false sets it GONE, so it takes no space in the row.
                       if (item.isVisity){
                           helper.setGone(R.id.iv_d_checkbox,false)
                       }
                       else {
                           helper.setGone(R.id.iv_d_checkbox,true)
                       }

                   }


            }

            // Guide rows write post_title and post_content into the same tv_g_title and
            // tv_g_content ids that the download row fills from clinical_info.
            viewTypeGuide ->{

               helper.setText(R.id.tv_g_title,item.post_title)


                helper.setText(R.id.tv_g_content,item.post_content)

            }

            viewTypeSubject ->{

                helper.setText(R.id.item_al_group_name, item.group_name)
                helper.setText(R.id.item_al_column_name, item.subject_name)
                helper.setText(R.id.item_al_admin_name, item.admin_name)
                helper.setText(R.id.item_al_content, item.content_detail)
                helper.setText(R.id.item_al_hot, " " + NumberFormatter.format(item.post_hits!!.toFloat()))
                val requestBuilder = Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                        .transition(ImageTransitions.withDuration(500))
                    .into(helper.getView(R.id.item_al_image_cover))
                val requestBuilder2 = Glide.with(context)
                    .load(item.group_info?.cover)
                    .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder2
                        .transition(ImageTransitions.withDuration(50))
                    .into(helper.getView(R.id.item_al_group_icon))


            }
            // The cover and the group icon both load through Glide with the default placeholder.
            // The group icon uses a shorter transition (50) than the cover (500). group_info may
            // be null, and then a null model is passed to load.
            viewTypeImage -> {

                helper.setText(R.id.item_al_group_name, item.group_name)
                helper.setText(R.id.item_al_column_name, item.post_title)
                helper.setText(R.id.item_al_admin_name, item.admin_name)
                helper.setText(R.id.item_al_content, item.post_excerpt)
                helper.setText(R.id.item_al_admin_name, item.admin_name)
                helper.setText(R.id.item_al_hot, " " + item.post_hits)
                val requestBuilder = Glide.with(context)
                        .load(item.thumbnail)
                        .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                        .transition(ImageTransitions.withDuration(500))
                        .into(helper.getView(R.id.item_al_image_cover))
                val requestBuilder2 = Glide.with(context)
                        .load(item.group_info?.cover)
                        .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder2
                        .transition(ImageTransitions.withDuration(50))
                        .into(helper.getView(R.id.item_al_group_icon))
            }
            // Each flag is compared with "1" through equals. Any other value, including null,
            // selects the unset icon of that pair.
            viewTypeLike -> {
                helper.setText(R.id.item_al_column_name_1, item.post_title)

                if (item.is_like.equals("1")){
                    helper.setImageResource(R.id.item_al_collect,R.drawable.ic_collect)
                }else{
                    helper.setImageResource(R.id.item_al_collect,R.drawable.ic_uncollect)
                }

                if (item.is_collect.equals("1")){
                    helper.setImageResource(R.id.item_al_like,R.drawable.ic_like)
                }else{
                    helper.setImageResource(R.id.item_al_like,R.drawable.ic_notlike)
                }
                // The like and favourite counts are shown as given; only post_hits gets a leading
                // space.
                helper.setText(R.id.item_al_content_1,item.post_excerpt)
                helper.setText(R.id.item_al_admin_name_1,item.admin_name)
                helper.setText(R.id.item_al_like_number,item.post_like)
                helper.setText(R.id.item_al_collect_number,item.post_favorites)
                helper.setText(R.id.item_al_hot_1," " + item.post_hits)
                val requestBuilder = Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                    .transition(ImageTransitions.withDuration(500))
                    .into(helper.getView(R.id.item_al_image_cover_1))

            }
            // Text rows load no image. They take title and content_detail, and they set the two
            // flag icons with the same rule as the like branch.
            viewTypeText -> {
                helper.setText(R.id.item_al_column_name_2, item.title)
                helper.setText(R.id.item_al_content_2, item.content_detail)
                helper.setText(R.id.item_al_admin_name_1, item.admin_name)
                helper.setText(R.id.item_al_like_number, item.post_like)
                helper.setText(R.id.item_al_collect_number, item.post_favorites)
                helper.setText(R.id.item_al_hot_1, " " + item.post_hits)

                if (item.is_like.equals("1")){
                    helper.setImageResource(R.id.item_al_collect,R.drawable.ic_collect)
                }else{
                    helper.setImageResource(R.id.item_al_collect,R.drawable.ic_uncollect)
                }

                if (item.is_collect.equals("1")){
                    helper.setImageResource(R.id.item_al_like,R.drawable.ic_like)
                }else{
                    helper.setImageResource(R.id.item_al_like,R.drawable.ic_notlike)
                }

            }
            // Video rows show post_like as given. When is_like is "1", the is_filter image is
            // jc_is_filter; otherwise it is jc_not_filter.
            viewTypeVideo -> {
                val requestBuilder = Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                    .transition(ImageTransitions.withDuration(500))
                    .into(helper.getView(R.id.item_al_video_cover))
                helper.setText(R.id.item_al_column_name_3,item.title)
                helper.setText(R.id.item_al_admin_name_3,item.admin_name)
                helper.setText(R.id.duration_video,item.video_time)
                helper.setText(R.id.jc_zan_count,item.post_like)




                if (item.is_like=="1"){
                    helper.setImageResource(R.id.is_filter,R.mipmap.jc_is_filter)
                }else{
                    helper.setImageResource(R.id.is_filter,R.mipmap.jc_not_filter)
                }

                helper.setText(R.id.item_al_group_name_3,item.group_name)
            }
            // Fills the same view ids as the video branch. The only difference is that post_like
            // goes through NumberFormatter, so post_like must be non-null here.
            viewTypeSmallVideo -> {
                val requestBuilder = Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                    .transition(ImageTransitions.withDuration(500))
                    .into(helper.getView(R.id.item_al_video_cover))
                helper.setText(R.id.item_al_column_name_3,item.title)
                helper.setText(R.id.item_al_admin_name_3,item.admin_name)
                helper.setText(R.id.duration_video,item.video_time)

                helper.setText(R.id.jc_zan_count, NumberFormatter.format(item.post_like!!.toFloat()))




                if (item.is_like=="1"){
                    helper.setImageResource(R.id.is_filter,R.mipmap.jc_is_filter)
                }else{
                    helper.setImageResource(R.id.is_filter,R.mipmap.jc_not_filter)
                }

                helper.setText(R.id.item_al_group_name_3,item.group_name)
            }
            // Digest rows are used for "subject_article". post_hits must be non-null, as in the
            // simple and title-content branches.
            viewTypeDigest ->{
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_digest, item.digest)
                helper.setText(R.id.item_al_admin_name_4, item.admin_name)
                helper.setText(R.id.item_al_hot_4, " " + NumberFormatter.format(item.post_hits!!.toFloat()))
                val requestBuilder = Glide.with(context)
                    .load(item.thumbnail)
                    .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                    .transition(ImageTransitions.withDuration(500))
                    .into(helper.getView(R.id.item_al_image_cover))
            }
            // Used for "groups_products". The cover comes from the image list when it has entries,
            // otherwise from thumbnail.
            viewTypeImageList ->{
                helper.setText(R.id.item_al_column_name_3, item.title)
                // Example: img = [a, b] loads a. When img is null or has size 0, the row loads
                // thumbnail instead.
                if (item.img?.size != null && item.img!!.size > 0) {
                    val requestBuilder = Glide.with(context)
                        .load(item.img!![0])
                        .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                    requestBuilder
                        .transition(ImageTransitions.withDuration(500))
                        .into(helper.getView(R.id.item_al_video_cover))
                } else {
                    val requestBuilder = Glide.with(context)
                        .load(item.thumbnail)
                        .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                    requestBuilder
                        .transition(ImageTransitions.withDuration(500))
                        .into(helper.getView(R.id.item_al_video_cover))
                }

            }
            viewTypeSimple -> {
                helper.setText(R.id.item_al_column_name, item.post_title)
                // group_name is shown in the admin-name view. The view is hidden only when
                // group_name is null or exactly equal to ""; a name made only of spaces still
                // counts as present and is shown.
                var isEmpty = true

                if (item.group_name != null && !item.group_name.equals("")) {
                    isEmpty = false
                }

                if (isEmpty) {
                    helper.setVisible(R.id.item_al_admin_name, false) // 隐藏视图
                } else {
                    helper.setVisible(R.id.item_al_admin_name, true) // 显示视图
                    helper.setText(R.id.item_al_admin_name, item.group_name)
                }

                helper.setText(R.id.item_al_content, item.post_excerpt)
                // post_hits must be non-null here; it is converted to Float before NumberFormatter
                // formats it.
                helper.setText(R.id.item_al_hot, " " +NumberFormatter.format(item.post_hits!!.toFloat()) )
                val requestBuilder = Glide.with(context)
                        .load(item.thumbnail)
                        .placeholder(com.ixvalix.leaves.R.drawable.ic_default_image)
                requestBuilder
                        .transition(ImageTransitions.withDuration(500))
                        .into(helper.getView(R.id.item_al_image_cover))
            }
            // Used for "cases" and "casesNew". It sets only text: title, content_detail, formatted
            // post_hits and admin_name.
            viewTypeTitleContent -> {
                helper.setText(R.id.tv_title,item.title)
                helper.setText(R.id.tv_content,item.content_detail)
                helper.setText(R.id.tv_hot," " +  NumberFormatter.format(item.post_hits!!.toFloat()))
                helper.setText(R.id.tv_admin_name,item.admin_name)

            }
        }
    }
}
