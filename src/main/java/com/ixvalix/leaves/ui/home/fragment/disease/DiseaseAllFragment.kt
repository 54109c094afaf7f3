/*
 * Shows a two-pane disease list: a vertical column of department titles on the left and a
 * flex-wrapped grid of that department's diseases on the right. initView builds both adapters
 * around the shared fields titleList, mContentParentList and currentDepart, initData starts the
 * department request under a loading state, and createObserver fills those fields when the result
 * arrives. Tapping a left title swaps the department shown on the right, and tapping a right item
 * opens the detail screen with that disease's id.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.setupRecyclerView
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.findNav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDepartData
import com.ixvalix.leaves.databinding.FragmentDiseaseAllBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DiseaseAllListAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.DiseaseAllTitleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述:疾病库--疾病查询
 **/
class DiseaseAllFragment : BaseFragment<RequestDiseaseHomeModel, FragmentDiseaseAllBinding>() {

    lateinit var mLeftAdapter: DiseaseAllTitleAdapter
    lateinit var mRightAdapter: DiseaseAllListAdapter
    private lateinit var loadsir: LoadService<Any>
    var position: Int = 0
    private val teamViewModel by viewModels<TeamViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        // The load-state wrapper covers the right-hand list, and its retry callback shows loading
        // again and repeats the department request.
        loadsir = requireView().findViewById<RecyclerView>(R.id.recyclerView).bindLoadService {
            loadsir.showLoading()
            getVM().requestDepart()
        }
        // columnNames is replaced only when the argument is present and otherwise keeps its empty
        // default.
        arguments?.getStringArrayList("ColumnUtils")?.apply {
            columnNames = this
        }
        //init drug left titles
        mLeftAdapter = DiseaseAllTitleAdapter(requireContext(), titleList)
        requireView().findViewById<RecyclerView>(R.id.left_disease).adapter = mLeftAdapter
        requireView().findViewById<RecyclerView>(R.id.left_disease).layoutManager = LinearLayoutManager(context)
        mLeftAdapter.setOnItemClickListener(object : DiseaseAllTitleAdapter.DiseaseTitleClickListener{
            override fun onItemClick(view: View, position: Int, groupId: String) {
                // The clicked index is used on mContentParentList because the observer appends to
                // it and to titleList together, so title i always belongs to department i.
                currentDepart = mContentParentList[position]
                mRightAdapter.departData = currentDepart
                mLeftAdapter.notifyDataSetChanged()
                mRightAdapter.notifyDataSetChanged()
            }
        })
        // Created after the left click listener is set, which works because that listener only
        // runs on a tap, by which time mRightAdapter is initialized.
        mRightAdapter = DiseaseAllListAdapter(requireContext(), currentDepart)
        //使用谷歌的flex布局
        val layoutManager = FlexboxLayoutManager(context)
        //设置排列方向
        layoutManager.flexDirection = FlexDirection.ROW
        //所有的Item如何对齐方式
        layoutManager.justifyContent = JustifyContent.FLEX_START
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setupRecyclerView(layoutManager, mRightAdapter, false)
        mRightAdapter.setOnItemClickListener(object : DiseaseAllListAdapter.DiseaseListClickListener{
            override fun onItemClick(view: View, position: Int, groupId: String) {
                // The tapped index is kept in the field so the bundle below can read it.
                this@DiseaseAllFragment.position = position
                findNav().navigateTo(R.id.action_disease_all_fragment_to_disease_detail_fragment, Bundle().apply {
                    // data is not null here for any department picked by the observer, since only
                    // departments with non-empty data are kept there.
                    putString("id", currentDepart.data!![this@DiseaseAllFragment.position].id.toString())
                })
            }
        })
        initToolbar()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_disease_all
    }

    override fun createObserver() {
        getVM().diseaseDeparts.observe(viewLifecycleOwner) {
            resultState ->
            // 将数据从bean中取出
            if (resultState.isSuccess) {
                if (resultState.listData.size>0){
                    //获取左侧的菜单
                    if (resultState.listData.size>0){
                        // num marks whether a department has been chosen yet, so only the first
                        // kept department becomes currentDepart.
                        var num = 0
                        for (i in 0 until resultState.listData.size){
                            // Departments with null or empty data are skipped; for example A with
                            // 0 items, B with 3 and C with 2 give titles B and C, with B shown
                            // first.
                            if (resultState.listData[i].data!=null && (resultState.listData[i].data?.size)!! >0){
                                val bean = resultState.listData[i]
                                val map = HashMap<String,String>()
                                // subName and subId are force-unwrapped, so a kept department
                                // missing either one throws here.
                                map["name"] = resultState.listData[i].subName!!
                                map["id"] = resultState.listData[i].subId!!.toString()
                                // 默认加载第一个
                                if (num == 0){
                                    currentDepart = bean
                                    num++
                                }
                                mContentParentList.add(bean)
                                titleList.add(map)
                            }
                        }
                        mLeftAdapter.notifyDataSetChanged()
                        mRightAdapter.departData = currentDepart
                        mRightAdapter.notifyDataSetChanged()
                    }
                    loadsir.showSuccess()
                    // The left column is made visible only on this success path.
                    requireView().findViewById<LinearLayout>(R.id.ll_left_disease).visibility = View.VISIBLE
                }else{
                    // An empty result and a failed request show the same error state.
                    loadsir.showError("当前内容异常")
                }
            }else{
                loadsir.showError("当前内容异常")
            }
        }
    }

    override fun initData() {
        //请求左侧
        loadsir.showLoading()
        // Shows loading before the request so the list area is covered until the observer sets
        // success or error.
        getVM().requestDepart()
    }

    /**
     * 初始化头部
     */
    private fun initToolbar(){
        // The back button closes this screen through the base fragment's goBack.
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { goBack() }
        requireView().findViewById<TextView>(R.id.tvTitle).text="疾病列表"
    }

    /**
     * 列表
     */
    val titleList = ArrayList<HashMap<String,String>>()
    /**
     * 列表父内容
     */
    val mContentParentList = ArrayList<DiseaseDepartData>()
    /**
     * Filled from the "ColumnUtils" argument in initView.
     */
    var columnNames: ArrayList<String> = arrayListOf()

    /**
     * 当前选中的
     */
    var currentDepart = DiseaseDepartData()
}
