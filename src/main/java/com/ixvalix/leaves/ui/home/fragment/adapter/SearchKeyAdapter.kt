/*
 * The item count is fixed at zero, so RecyclerView never asks this adapter to create or bind a
 * row.
 */
package com.ixvalix.leaves.ui.home.fragment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.app.mvvmbase.base.appContext

/**
 *
 * @desc   :首页搜索历史、搜索热词
 */
class SearchKeyAdapter : RecyclerView.Adapter<SearchKeyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent, appContext)
    }


    /**
     * The !! throws NullPointerException if a null view is passed.
     */
    class ViewHolder(view: View?, context: Context) :
        RecyclerView.ViewHolder(view!!) {


    }


    override fun getItemCount(): Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }
}
