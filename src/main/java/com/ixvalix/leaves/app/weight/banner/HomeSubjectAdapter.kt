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

    override fun getLayoutId(viewType: Int): Int = 2131427554

    override fun createViewHolder(itemView: View, viewType: Int): HomeViewHolder {
        return HomeViewHolder(itemView)
    }

    override fun onBind(
        holder: HomeViewHolder,
        data: Discovers?,
        position: Int,
        pageSize: Int
    ) {
        holder.bindData(data, position, pageSize)

        holder.backgroundLayout!!.onClick {
            listener?.onLayoutClick(it, position, data!!.id.toString())
        }

        holder.followIcon!!.onClick {
            listener?.onImageClick(it, position, data!!.id.toString())
        }

    }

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
        private val readCountView: TextView? = itemView.findViewById(2131232046)
        private val followCountView: TextView? = itemView.findViewById(2131232045)
        private val shareIcon: ImageView? = itemView.findViewById(2131231248)
        private val deleteImg: ImageView? = itemView.findViewById(2131231247)
        var backgroundLayout: LinearLayout? = itemView.findViewById(2131231672)
        var followIcon: ImageView? = itemView.findViewById(2131231252)
        fun bindData(data: Discovers?, position: Int, pageSize: Int) {
            titleView?.text = data!!.name
            contentView?.text = data!!.introduce
            readCountView?.text = "0阅读"
            followCountView?.text = "0用户关注"

            readCountView?.text = NumberFormatter.formatCount(data!!.subject_calc_article!!.toInt())+"条内容"
            followCountView?.text = NumberFormatter.formatCount(data!!.subject_calc_user!!.toInt())+"用户关注"
            when (data!!.is_follow.toInt()) {
                0 -> {
                    followIcon!!.setImageResource(2131558473)

                }

                1 -> followIcon!!.setImageResource(2131558474)
                else -> {
                    followIcon!!.setImageResource(2131558473)
                }
            }
            Glide.with(appContext()).load(data.cover)
                .placeholder(2131165389)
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
