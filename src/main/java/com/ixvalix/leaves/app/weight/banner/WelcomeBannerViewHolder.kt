/*
 * Fills one welcome page with the item's title, content text and image, showing welcome_1 until
 * the image loads.
 */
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
        val descView = findView<TextView>(R.id.banner_content)
        val imageView = findView<ImageView>(R.id.banner_img)
        // The item must be non-null: data!! throws before any view changes. The smart cast then
        // lets the following lines read data without further checks.
        titleView.text = data!!.title
        descView.text = data.content
        Glide.with(appContext()).load(data.img)
            .placeholder(R.drawable.welcome_1)
            .into(imageView)
    }


}
