/*
 * Shows a test screen whose title, when tapped, opens a bottom dialog listing articles loaded
 * through the article view model. The dialog's content is inflated once in showPickerView, which
 * assigns the list, refresh and LoadSir fields that the LiveData observer later writes into.
 * Paging ids and table name are read from the base fragment's view model on every request.
 * First-page loads come from loadData, pull-to-refresh and the LoadSir callback; later pages come
 * from the list footer.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadSir
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.setRefreshListener
import com.ixvalix.leaves.app.ext.setupRecyclerView
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.databinding.FragmentTestBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter2
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import ext.clickWithDelay

class TestFragment : BaseFragment<RequestGuideClinicalListModel, FragmentTestBinding>() {

    private val articleViewModel: RequestArticleDetailModel by viewModels()

    private val layoutManager = object : LinearLayoutManager(context) {}

    /**
     * Starts empty; rows arrive only through loadListData in the observer.
     */
    private val articleAdapter by lazy { AriticleAdapter2(arrayListOf(), "table") }
    private lateinit var loadsir: LoadService<Any>

    lateinit var recyclerView: SwipeRecyclerView
    lateinit var pop_close: ImageView
    lateinit var swipeRefresh: SwipeRefreshLayout
    val bottomDialog by lazy {
        Dialog(requireContext(), R.style.FilterBottomDialogTheme)
    }
    lateinit var ChooseAlbumview: View
    /**
     * Returns the base view model itself, so rangeArr and category are read fresh at each call
     * rather than captured once.
     */
    private fun getRequestBodyMap() = mViewModel
    override fun observeViewModel() {
        // Uses loadsir, recyclerView and swipeRefresh, which are lateinit and assigned only in
        // showPickerView, so that method must have run before any result arrives.
        articleViewModel.articleDetailLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                loadListData(it, 
                    articleAdapter,
                    loadsir,
                    recyclerView,
                    swipeRefresh,
                )
            } else {
                loadsir.showError(it.errMessage)
                // Stops the spinner on failure too, or a pull-to-refresh would spin forever.
                swipeRefresh.isRefreshing = false
            }
        }

    }

    /** 创建底部列表弹窗视图 */
    private fun showPickerView() {
        // Inflation, window setup and listeners happen once; later calls reuse the same view and
        // listeners.
        if (!::ChooseAlbumview.isInitialized) {
            // 获取赋值控件
            ChooseAlbumview = layoutInflater.inflate(R.layout.picker_comments_list_bottom, null)

            recyclerView = ChooseAlbumview.findViewById(R.id.recyclerView)
            pop_close = ChooseAlbumview.findViewById(R.id.pop_close)
            swipeRefresh = ChooseAlbumview.findViewById(R.id.swipeRefresh)
            bottomDialog.setContentView(ChooseAlbumview)
            val dialogWindow = bottomDialog.window
            dialogWindow!!.setGravity(Gravity.BOTTOM)  //底部显示
            dialogWindow.setWindowAnimations(R.style.DialogBottomAnimstyle)  // 添加动画
            val d = requireActivity().windowManager.defaultDisplay  //获取屏幕宽度
            val lp = dialogWindow.attributes
            // Dialog height is 80% of the display height, e.g. 2000 px gives 1600 px; width
            // matches the display width.
            lp.height = (d.height * 0.8).toInt()
            lp.width = d.width * 1 //宽度可设置具体大小
            dialogWindow.attributes = lp

            //设置监听事件

            /** 关闭弹窗监听 */
            pop_close.clickWithDelay {
                // hide keeps the dialog and its loaded list, so the next show reopens the same
                // content.
                if (bottomDialog.isShowing) bottomDialog.hide()
            }
            // The callback refers to loadsir, which is assigned by this statement, so it can only
            // work once bindLoadSir has returned.
            loadsir = recyclerView.bindLoadSir {
                loadsir.showLoading()
                articleViewModel.loadPartialPosts(
                    Id = getRequestBodyMap().rangeArr,
                    table_name = getRequestBodyMap().category,
                    isFirstPage = true
                )
            }

            // Pull-to-refresh always restarts from the first page.
            swipeRefresh.setRefreshListener {
                articleViewModel.loadPartialPosts(
                    Id = getRequestBodyMap().rangeArr,
                    table_name = getRequestBodyMap().category,
                    isFirstPage = true
                )
            }
            recyclerView.setupRecyclerView(
                LinearLayoutManager(context),
                articleAdapter
            ).also {
                // Adds 8 dp of spacing, converted to pixels for the current screen density.
                it.addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        com.blankj.utilcode.util.ConvertUtils.dp2px(8f)
                    )
                )
            }.initFooter {
                // The footer requests the next page rather than reloading.
                refreshArticles()
            }
        }
    }

    /**
     * Despite its name, this appends the next page (isFirstPage is false).
     */
    private fun refreshArticles() {

        articleViewModel.loadPartialPosts(
            Id = getRequestBodyMap().rangeArr,
            table_name = getRequestBodyMap().category,
            isFirstPage = false,
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        requireView().findViewById<View>(R.id.ll_imgBack).clickWithDelay {
            goBack()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "测试"
        requireView().findViewById<View>(R.id.tvTitle).clickWithDelay {
            // bottomDialog is lazy, so the first tap may create it if showPickerView has not
            // already done so.
            bottomDialog.show()
        }
        showPickerView()
    }

    override fun loadData() {
        // The first load uses the literal id "11", while retry and refresh use rangeArr.
        articleViewModel.loadPartialPosts(
            Id = "11",
            table_name = getRequestBodyMap().category,
            isFirstPage = true
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test
    }

}
