/*
 * Drives a paged carousel of Discovers subjects. The banner library inflates item_subject_home for
 * each page, and HomeViewHolder fills in the title, the counts, the follow icon and a cover-image
 * background. onBind then wires the layout and the follow icon to an optional
 * SubjectClickListener. Each click reports the page position and the item id as a string, so the
 * caller that sets listener decides what happens.
 */
package com.ixvalix.leaves.app.weight.banner

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import ext.onClick

import com.ixvalix.leaves.R

import util.NumberFormatter

class HomeSubjectAdapter : BaseBannerAdapter<Discovers, HomeSubjectAdapter.HomeViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_subject_home

    override fun createViewHolder(itemView: View, viewType: Int): HomeViewHolder {
        return HomeViewHolder(itemView)
    }

    override fun onBind(
        holder: HomeViewHolder,
        data: Discovers?,
        position: Int,
        pageSize: Int
    ) {
        // Binding runs first, so the holder's views are filled before the click handlers are
        // attached; a null item reaches bindData and throws there.
        holder.bindData(data, position, pageSize)

        // Handlers are set again on every bind, so a recycled page reports the position and id of
        // the item it now shows. The id is read at click time.
        holder.backgroundLayout!!.onClick {
            listener?.onLayoutClick(it, position, data!!.id.toString())
        }

        holder.followIcon!!.onClick {
            listener?.onImageClick(it, position, data!!.id.toString())
        }

    }

    /**
     * Null until a caller assigns it; while it is null, taps on either view do nothing.
     */
    var listener: SubjectClickListener? = null
    // 定义接口
    interface SubjectClickListener {
        // 定义点击事件
        fun onImageClick(view: View, position: Int, id: String)
        fun onLayoutClick(view: View, position: Int, id: String)
    }

    class HomeViewHolder(view: View) : BaseViewHolder<Discovers>(view) {
        private val titleView: TextView? = itemView.findViewById(R.id.tv_title)
        private val contentView: TextView? = itemView.findViewById(R.id.tv_content)
        private val readCountView: TextView? = itemView.findViewById(R.id.tv_tolooknum)
        private val followCountView: TextView? = itemView.findViewById(R.id.tv_tofcousenum)
        private val shareIcon: ImageView? = itemView.findViewById(R.id.img_logo)
        private val deleteImg: ImageView? = itemView.findViewById(R.id.img_icon)
        var backgroundLayout: LinearLayout? = itemView.findViewById(R.id.rlMessage)
        var followIcon: ImageView? = itemView.findViewById(R.id.imgprojectFocus)
        fun bindData(data: Discovers?, position: Int, pageSize: Int) {
            titleView?.text = data!!.name
            contentView?.text = data!!.introduce
            readCountView?.text = "0阅读"
            followCountView?.text = "0用户关注"

            // Both counts must be non-null and must convert with toInt(). Each formatted count
            // gets its suffix appended, replacing the "0" texts set just above.
            readCountView?.text = NumberFormatter.formatCount(data!!.subject_calc_article!!.toInt())+"条内容"
            followCountView?.text = NumberFormatter.formatCount(data!!.subject_calc_user!!.toInt())+"用户关注"
            // is_follow 1 selects icon_interacation_notfollow; 0 and every other value select
            // icon_interacation_followed.
            when (data!!.is_follow.toInt()) {
                0 -> {
                    followIcon!!.setImageResource(R.mipmap.icon_interacation_followed)

                }

                1 -> followIcon!!.setImageResource(R.mipmap.icon_interacation_notfollow)
                else -> {
                    followIcon!!.setImageResource(R.mipmap.icon_interacation_followed)
                }
            }
            // The cover goes into a custom target instead of an ImageView, so the finished
            // drawable becomes the background of backgroundLayout.
            Glide.with(appContext()).load(data.cover)
                .placeholder(R.drawable.subject_placeholder)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // 将加载完成的图片设置为背景
                        backgroundLayout!!.background = resource
                    }
                })
        }
    }
}
