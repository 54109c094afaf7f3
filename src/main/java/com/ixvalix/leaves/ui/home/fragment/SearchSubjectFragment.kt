/*
 * Lists articles of type "subject_article" that match a keyword taken from the "searchKey"
 * argument, with pull-to-refresh and load-more paging. The keyword is stored in
 * mViewModel.keyWords. Every request goes through searchViewModel.searchArticles, which is passed
 * the keyword read at call time. The refresh flag is true for the first load, pull-to-refresh and
 * reload, and false for footer load-more. Results come back through articleResult, observed in
 * createObserver. Tapping an item's llFavorSubject view opens the article screen with that item's
 * id.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.setupRecycler
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.databinding.FragmentSubjectSearchBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import statusbar.StatusBarUtil

/**
 * 专栏搜索结果界面
 */
class SearchSubjectFragment : BaseFragment<RequestSubjectViewModel, FragmentSubjectSearchBinding>() {

    /**
     * Created on first use with an empty list; loadListData receives it each time results arrive.
     */
    private val articleAdapter: AriticleAdapter by lazy {
        AriticleAdapter(arrayListOf(), "subject_article")
    }
    private lateinit var loadService: LoadService<Any>
    private val subjectViewModel: RequestSubjectViewModel by viewModels() //暂时未用到

    /**
     * Holds articleResult and performs the searches; mViewModel only holds the keyword.
     */
    private val searchViewModel: RequestSearchViewModel by viewModels()

    override fun createObserver() {
        //recyclerview 状态管理
        searchViewModel.articleResult.observe(viewLifecycleOwner) {
            // Each emission is passed with the adapter, loadService, list and refresh layout to
            // loadListData, so the list and its loading state are updated from a single place.
            loadListData(it, 
                articleAdapter,
                loadService,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bound before the keyword is read, but the reload lambda reads keyWords only when
        // invoked, so it uses the value set from the arguments.
        loadService =
            requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).bindLoadService(onReload = { searchViewModel.searchArticles(mViewModel.keyWords.get(),"subject_article",isRefresh = true) })
        // Without a "searchKey" argument, keyWords keeps whatever value it already had.
        arguments?.getString("searchKey")?.let {
            mViewModel.keyWords.set(it)
        }
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).setupRecycler(LinearLayoutManager(context), articleAdapter).apply {
            addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8.0f)))
            // Footer load-more passes false, so the request continues the current results instead
            // of starting over.
            initFooter { searchViewModel.searchArticles(mViewModel.keyWords.get(),"subject_article",false) }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init(onRefreshListener = { searchViewModel.searchArticles(mViewModel.keyWords.get(),"subject_article",isRefresh = true) },
        )
        articleAdapter.run {
            //添加子View的点击事件的id
            addChildClickViewIds(R.id.llFavorSubject)
            //添加子View的点击事件
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    //当数据与item数据发生变化时，调用此方法更新
                    R.id.llFavorSubject -> {
                        notifyItemChanged(position)
                        //点击文章条目跳转，通过后台传回的articleId进行跳转
                        val data = Bundle()
                        data.putString("type", "subject_articles")

                        data.putString("Intype", "noti")
                        // The id comes from the item at the clicked position in the adapter's
                        // current data.
                        data.putString("id", articleAdapter.data[position].id)
                        nav().navigateAction(R.id.action_searchSubjectFragment_artical, data)
                    }
                }
            }
        }
        initTitleBar()
    }

    /**
     * Performs the first search with isRefresh true, so the results start from the beginning.
     */
    override fun lazyLoadData() {

        searchViewModel.searchArticles(mViewModel.keyWords.get(),"subject_article",true)


    }


    fun initTitleBar() {

        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            onBackClick()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "专题搜索"
    }

    override fun layoutId(): Int = R.layout.fragment_subject_search

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white status bar and hidden keyboard are applied again
        // after returning to this screen.
        StatusBarUtil.setColor(activity, Color.WHITE)
        hideSoftKeyboard(activity)
    }


}
