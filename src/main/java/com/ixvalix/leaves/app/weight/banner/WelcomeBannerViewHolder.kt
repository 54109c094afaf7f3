package com.ixvalix.leaves.app.weight.banner

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ixvalix.leaves.R

import com.bumptech.glide.Glide
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.home.WelcomeData
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view: View) : BaseViewHolder<WelcomeData>(view) {


    fun bindData(data: WelcomeData?, currentPosition: Int, pageSize: Int) {
        val titleView = findView<TextView>(R.id.banner_title)
        val descView = findView<TextView>(2131230940)
        val imageView = findView<ImageView>(2131230944)
        titleView.text = data!!.title
        descView.text = data.content
        Glide.with(appContext()).load(data.img)
            .placeholder(2131165397)
            .into(imageView)
    }


}
