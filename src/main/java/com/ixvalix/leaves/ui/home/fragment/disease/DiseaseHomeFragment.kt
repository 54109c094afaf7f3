/*
 * Shows a three-column grid of common diseases; tapping one opens the disease search screen with
 * that disease's name as the keyword. initView binds the view model and a SearchNavigator handler,
 * wires the search box and back button, and builds a popup. lazyLoadData requests the list, and
 * the observer hands a successful result to showDiseases or the error path.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseData
import com.ixvalix.leaves.databinding.FragmentDiseaseHomeBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DiseaseHomeAdapter
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel
import ext.singleClick
import toast.ToastUtil

class DiseaseHomeFragment  : BaseFragment<RequestDiseaseHomeModel, FragmentDiseaseHomeBinding>() {

    /**
     * Assigned only in showDiseases, so reading it before the first successful load throws.
     */
    lateinit var adapters: DiseaseHomeAdapter

    /**
     * Assigned in initPopupWindow, which initView calls.
     */
    lateinit var popupWindow: PopupWindow

    fun showDiseases(mData:ArrayList<DiseaseData>){
        val span = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_view).layoutManager = span

        // Each successful result builds a new adapter that replaces the previous one.
        adapters = DiseaseHomeAdapter(requireContext(),mData)
        requireView().findViewById<RecyclerView>(R.id.rv_view).adapter = adapters
        adapters.setOnItemClickListener(object : DiseaseHomeAdapter.OnItemClickListener {
            // position indexes into the same mData list the adapter was built from; groupId is not
            // used here.
            override fun onItemClick(view: View, position: Int,groupId:String) {
                nav().navigateAction(
                    R.id.action_to_DiseaseSearchFragment,
                    Bundle().apply {
                        putString("keyWord",mData[position].name)
                    }
                )
            }
        })
    }
    override fun createObserver() {
        mViewModel.commonDiseases.observe(viewLifecycleOwner, { resultState ->
            if (resultState.isSuccess) { //请求成功
                showDiseases(resultState.listData)
            } else if (!handleErrorCode(resultState.errorCode)) { //请求失败
                ToastUtil.show(resultState.errorMsg)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 为data binding配置Navigator
        mDatabind.setViewModel(mViewModel)
            // Lets the layout call SearchNavigator.navigate through data binding.
            mDatabind.setHandler(SearchNavigator())
            // Opens the search screen with an empty keyword, unlike a grid tap, which passes a
            // disease name.
            requireView().findViewById<View>(R.id.tvSearch).singleClick {
           nav().navigate(
               R.id.action_to_DiseaseSearchFragment,
                Bundle().apply {
                    putString("keyWord", "")
            })
        }

        // 初始化popwindow
        initPopupWindow()

        initBackClick()
    }

    private fun initPopupWindow() {
        // 弹窗内容布局
        val view = LayoutInflater.from(context).inflate(R.layout.pop_filter, null)
        // 创建popupwindow
        popupWindow = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.setContentView(view)
        // 设置背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Keeps the popup window clipped to the screen bounds.
        popupWindow.isClippingEnabled = true
    }

    override fun lazyLoadData() {
        //请求数据
        mViewModel.loadCommonDiseases()
    }

    fun initBackClick(){

        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { v ->
            goBack()
        }

    }

    inner class SearchNavigator{
         /**
          * Navigates to the full disease list with an empty bundle.
          */
         fun navigate(){
             nav().navigate(
                 R.id.action_DiseaseHomeFragment_to_DiseaseAllFragment, Bundle().apply {

                 }
             )
         }
    }

    override fun layoutId(): Int {

        // Layout for this screen, containing rv_view, tvSearch and ll_imgBack.
        return R.layout.fragment_disease_home
    }

}
