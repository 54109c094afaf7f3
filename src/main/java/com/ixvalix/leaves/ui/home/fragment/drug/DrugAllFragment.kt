/*
 * Builds a two-pane drug guide screen: department groups in a left list and the selected group's
 * classifications in a right flexbox grid. Data arrives through mViewModel.departData, and
 * loadDepartData keeps only groups with a non-empty data list. It appends each kept group to
 * contentList and groupMaps in the same order, makes the first one selectedDepart and refreshes
 * both adapters. A left tap swaps the right adapter's department by position, and a right tap
 * opens the class screen with that classification's name and id. loadDepartData uses the lateinit
 * adapters and loadService, so initView must assign them before the first emission.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.data.model.bean.home.drug.DrugDepartData
import com.ixvalix.leaves.databinding.FragmentDiseaseAllBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.DrugAllListAdapter
import com.ixvalix.leaves.ui.home.fragment.adapter.DiseaseAllTitleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import state.ListUiState
import ext.click

class DrugAllFragment : BaseFragment<RequestDrugHomeModel, FragmentDiseaseAllBinding>() {

    private val viewModel: TeamViewModel by viewModels()

    private lateinit var loadService: LoadService<Any>

    /**
     * 记录选中的文章分类分组 position
     */
    var selectedIndex = 0

    /**
     * 知识库分组
     */
    val groupMaps = ArrayList<HashMap<String, String>>()

    /**
     * 知识库内容分组
     */
    val contentList = ArrayList<DrugDepartData>()

    /**
     * 当前选中 的 知识库对象
     */
    var selectedDepart: DrugDepartData = DrugDepartData()

    lateinit var leftAdapter: DiseaseAllTitleAdapter
    lateinit var rightAdapter: DrugAllListAdapter

    override fun observeData() {

        /**
         * 监听知识库内容分类变化
         */
        mViewModel.departData.observe(viewLifecycleOwner) {
            // Every emission, success or failure, is handled by loadDepartData.
            loadDepartData(it)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        loadService = requireView().findViewById<RecyclerView>(R.id.recyclerView).loadServiceInit({//点击重试回调
            loadService.showLoading()
            mViewModel.PostDrupDepart()
        })
        leftAdapter = DiseaseAllTitleAdapter(requireContext(), groupMaps)
        requireView().findViewById<RecyclerView>(R.id.left_disease).adapter = leftAdapter
        requireView().findViewById<RecyclerView>(R.id.left_disease).layoutManager = LinearLayoutManager(context)
        leftAdapter.setOnItemClickListener(object : DiseaseAllTitleAdapter.DiseaseTitleClickListener {

            override fun onItemClick(view: View, position: Int, groupId: String) {
                // position indexes contentList, because loadDepartData adds exactly one
                // contentList entry per groupMaps row, in the same order; groupId is not used.
                selectedDepart = contentList[position]
                //刷新 右侧列表
                rightAdapter.setDepartData(selectedDepart)
                leftAdapter.notifyDataSetChanged()
                //刷新右侧集合
                rightAdapter.notifyDataSetChanged()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // Starts with the empty placeholder department; setDepartData later supplies the real one.
        rightAdapter = DrugAllListAdapter(requireContext(), selectedDepart)
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // In the flexbox library, 0 is FlexDirection.ROW and JustifyContent.FLEX_START, so items
        // flow left to right from the start edge and wrap.
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setJustifyContent(0)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).init(flexboxLayoutManager, rightAdapter, false)
        rightAdapter.setOnListClickListener(object : DrugAllListAdapter.OnListClickListener {
            override fun onClick(view: View, position: Int, groupId: String) {
                // position indexes selectedDepart.data, which is asserted non-null; any department
                // taken from contentList has a non-empty data list.
                selectedIndex = position
                val bundle = Bundle()
                // toString on a null classify or classifyId yields the text "null" rather than
                // throwing.
                bundle.putString("keyWord", selectedDepart.data!![selectedIndex].classify.toString())
                bundle.putString("id", selectedDepart.data!![selectedIndex].classifyId.toString())
                nav().navigateAction(R.id.action_GuideFragment_to_DrugClassFragment, bundle)
            }
        })

        initToolbar()
    }

    /**
     * Same steps as the state page's retry callback: show loading, then request the departments
     * again.
     */
    override fun onRetry() {
        loadService.showLoading()
        mViewModel.PostDrupDepart()
    }

    fun initToolbar() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            //处理返回逻辑
            onBackClick()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "药品指导"
        requireView().findViewById<ImageView>(R.id.img_titleShare).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_titleShare).setImageResource(R.mipmap.title_share)
        requireView().findViewById<ImageView>(R.id.img_titleShare).click {
            // Opens the search screen with an empty keyWord.
            nav().navigateAction(R.id.action_DrugAllFragment_to_SearchDrugFragment, Bundle().apply { putString("keyWord", "") })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_disease_all

    /**
     * Example: if listData holds three groups whose data sizes are 2, 0 and 5, groups 0 and 2 are
     * kept. groupMaps gets ids "0" and "2", since id records the index in listData. contentList
     * holds them at positions 0 and 1, and group 0 becomes selectedDepart.
     */
    private fun loadDepartData(it: ListUiState<DrugDepartData>) {
        val isSuccess = it.isSuccess
        if (isSuccess) {
            if (it.listData.isNotEmpty()) {
                //获取文章分类的 分组数据
                if (it.listData.isNotEmpty()) {
                    // Ensures only the first kept group becomes the default selection.
                    var isFirst = false
                    for (index in 0..((it.listData!!.size) - 1)) {
                        if (it.listData!![index]!!.data != null) {
                            if ((it.listData!![index]!!.data!!.size) > 0) {
                                val item = it.listData!![index]
                                val hashMap = HashMap<String, String>()
                                // A kept group with a null name throws here.
                                val classify = it.listData!![index]!!.name!!
                                hashMap.put("name", classify)
                                hashMap.put("id", index.toString())
                                if (!isFirst) {
                                    isFirst = true
                                    selectedDepart = item
                                }
                                contentList.add(item)
                                groupMaps.add(hashMap)
                            }
                        }
                    }

                    //刷新左侧分组数据集合
                    leftAdapter.notifyDataSetChanged()
                    //刷新右侧集合 ，默认刷新第一条数据
                    rightAdapter.setDepartData(selectedDepart)
                    rightAdapter.notifyDataSetChanged()

                }
                // Success is shown whenever listData is non-empty, even if every group was
                // filtered out and both lists stay empty.
                loadService.showSuccess()
                // The left pane is made visible only on this success path.
                requireView().findViewById<LinearLayout>(R.id.ll_left_disease).visibility =
                    View.VISIBLE
            } else {
                //显示列表数据为空
                loadService.showError("当前内容异常")
            }
        } else {
            //显示加载请求失败
            loadService.showError("当前内容异常")
        }
    }
}
