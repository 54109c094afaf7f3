/*
 * Shows one disease-detail text as a single-row vertical list followed by a footer prompt.
 * newInstance puts the text into the fragment arguments. initView reads it back, wraps it in a
 * one-item list for DiseaseDetailAdapter and attaches a LinearLayoutManager. It then calls
 * addFootView, which adds the footer once and scrolls back to the top.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.weight.scrollerview.MyRecylerView
import com.ixvalix.leaves.databinding.FragmentDiseaseChildDetailBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DiseaseDetailAdapter

class DiseaseDetailChildFragment :BaseFragment<BaseViewModel, FragmentDiseaseChildDetailBinding>() {

    companion object{
        /**
         * The bundle keys must match the ones initView reads. Arguments are kept when Android
         * recreates the fragment.
         */
        fun newInstance(cid: Int,DetailContent:String): DiseaseDetailChildFragment {
            val bundle = Bundle()
            bundle.putInt("cid", cid)
            bundle.putString("DiseaseDetailContent", DetailContent)
            val fragment = DiseaseDetailChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }




    var content = ""
    private val contentList = arrayListOf<String>()//创建数据
    lateinit var mAdapter:DiseaseDetailAdapter// 创建adapter
    lateinit var footview: View// 足布局


    override fun layoutId(): Int {
        return R.layout.fragment_disease_child_detail

    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A fragment created without this key, for example not through newInstance, throws
            // here.
            content = it.getString("DiseaseDetailContent")!!

        }
        if (content != null) {
            // 创建数据
            contentList.add(content)

            // 创建adapter并设置与列表关联
            mAdapter =DiseaseDetailAdapter(requireContext(),contentList)
            requireView().findViewById<MyRecylerView>(R.id.recyclerView).adapter = mAdapter
            //列表垂直线性布局
            requireView().findViewById<MyRecylerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
            //底布局
            addFootView()
        }

    }

    fun addFootView(){
        // The guard makes repeated calls add the footer only once.
        if(!this::footview.isInitialized){
            footview = LayoutInflater.from(context).inflate(R.layout.include_foot_prompt,null)
            requireView().findViewById<MyRecylerView>(R.id.recyclerView).addFooterView(footview)

        }
        // Runs on every call, so the list always returns to its first row.
        requireView().findViewById<MyRecylerView>(R.id.recyclerView).scrollToPosition(0)
    }
}
