/*
 * Shows a paged article list for one category and lets the user switch its type between "cases"
 * and "portal_post". Refresh, load-more, retry and switch requests all go through
 * loginViewModel.loadTeamList. Its results, like those of viewModel.articleList, come back to
 * observers that rebuild the adapter if the requested type changed and then hand the page to
 * handleListState. Like and collect clicks call detailViewModel, whose results are re-broadcast on
 * likeEvents and favoriteEvents. Observers of those events patch the matching row, so initView
 * must have built loadsir and the adapter before any result arrives.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.bindLoadSir
import com.ixvalix.leaves.app.ext.handleListState
import com.ixvalix.leaves.app.ext.initRecyclerView
import com.ixvalix.leaves.app.ext.setAdapterAnimation
import com.ixvalix.leaves.app.ext.setRefreshListener
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.favoriteEvents
import com.ixvalix.leaves.app.likeEvents
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.databinding.FragmentHomeChildBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.child.RequestHomeViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import toast.ToastUtil

class HomeChildFragmentOther
    : BaseFragment<RequestHomeViewModel, FragmentHomeChildBinding>() {

    lateinit var articleAdapter: AriticleAdapter
    private lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView
    // Read from the arguments in initView and passed unchanged to every loadTeamList call.
    private var isNew = false
    // Category id from the arguments, sent to loadTeamList as a string.
    var cid = 0
    // Set to false after the first initAdapter, so rebuilding the adapter on a type switch adds no
    // second spacing decoration or footer.
    private var needGrid = true
    //当前列表使用的类型
    var payType = "portal_post"
    //切换后请求的类型
    var articleType = "portal_post"
    private val viewModel: RequestHomeViewModel by viewModels()
    private val detailViewModel: RequestArticleDetailModel by viewModels()
    private val loginViewModel: TeamViewModel by viewModels()
    // Looked up on every access through requireView, so it is only usable while the fragment has a
    // view.
    private val recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
    // Nullable because it is read through view?, unlike the two getters above.
    private val floatbtn: View? get() = view?.findViewById(R.id.floatbtn)

    companion object {}

    override fun layoutId(): Int = R.layout.fragment_home_child

    override fun initData() {
        viewModel.articleList.observe(viewLifecycleOwner, Observer {
            // A switch only sets articleType, so the first result after it finds the two
            // different. The adapter is rebuilt for the new type before the page is applied. For
            // example, payType "portal_post" and articleType "cases" lead to a new "cases"
            // adapter.
            if (articleType != payType) {
                payType = articleType
                initAdapter()
            }
            handleListState(it, articleAdapter, loadsir, recyclerView, swipeRefresh)
        })
        loginViewModel.listData.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                if (articleType != payType) {
                    payType = articleType
                    initAdapter()
                }
                handleListState(it, articleAdapter, loadsir, recyclerView, swipeRefresh)
            } else if (handleErrorCode(it.errorCode)) {
                loginViewModel.loadTeamList(true, payType, cid.toString(), isNew)
            }
        })
        detailViewModel.likeLiveData.observe(viewLifecycleOwner, Observer { data ->
            if (data.isSuccess) {
                // A status of "0" is sent on as collect value "1", and any other status as "0", so
                // listeners get the flipped state with the server's count.
                if (data.status == "0") {
                    likeEvents.likeEvent
                        .setValue(CollectBus(data.id, "1", data.collectNum))
                } else  {
                    likeEvents.likeEvent
                        .setValue(CollectBus(data.id, "0", data.collectNum))
                }
            }
        })

        //收藏的监听回调
        detailViewModel.collectLiveData.observe(viewLifecycleOwner, Observer { data ->
            if (data.isSuccess) {
                if (data.status == "0") {
                    ToastUtil.showMessage("收藏成功")
                    favoriteEvents.favoriteEvent
                        .setValue(CollectBus(data.id, "1", data.collectNum))
                } else {
                    ToastUtil.showMessage("收藏成功")
                    favoriteEvents.favoriteEvent
                        .setValue(CollectBus(data.id, "0", data.collectNum))
                }
            }
        })

        // appColor and appAnimation are app-wide settings, reapplied to this fragment's views and
        // adapter whenever they change.
        appViewModel.run {
            appColor.observeInFragment(this@HomeChildFragmentOther, Observer {
                this@HomeChildFragmentOther.run {
                    setUiTheme(it, floatbtn, swipeRefresh, loadsir, footView)
                }
            })

            appAnimation.observeInFragment(this@HomeChildFragmentOther, Observer {
                this@HomeChildFragmentOther.run {
                    setAdapterAnimation(articleAdapter, it)
                }
            })

            //点赞收藏成功后更新列表中对应的数据
            likeEvents.likeEvent.observeInFragment(this@HomeChildFragmentOther, Observer {
                // Linear scan that updates only the first row whose id matches the event id as a
                // string. With an empty list size is -1 and the range 0..-1 runs no iteration.
                val size = articleAdapter.data.size - 1
                for (index in 0..size) {
                    if (articleAdapter.data[index].id == it.id.toString()) {
                        articleAdapter.data[index].is_like = it.collect
                        articleAdapter.data[index].post_like = it.collectNum
                        articleAdapter.notifyItemChanged(index)
                        break
                    }
                }
            })
            favoriteEvents.favoriteEvent.observeInFragment(this@HomeChildFragmentOther, Observer {
                val size = articleAdapter.data.size - 1
                for (index in 0..size) {
                    if (articleAdapter.data[index].id == it.id.toString()) {
                        articleAdapter.data[index].is_collect = it.collect
                        articleAdapter.data[index].post_favorites = it.collectNum
                        articleAdapter.notifyItemChanged(index)
                        break
                    }
                }
            })
        }
    }

    fun initAdapter() {
        // Each call makes a new, empty adapter bound to the current payType and attaches it to the
        // same RecyclerView. The click listeners below are therefore set again on every rebuild.
        articleAdapter = AriticleAdapter(arrayListOf(), payType)
        recyclerView.initRecyclerView(LinearLayoutManager(context), articleAdapter).let { swipeRecyclerView ->
            //初始化recyclerview
            if (needGrid) {
                //添加分割线
                needGrid = false
                swipeRecyclerView.addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        ConvertUtils.dp2px(8f)
                    )
                )
                //加载更多的尾布局
                footView = swipeRecyclerView.initFooter {
                    // False marks a next-page load rather than a refresh. payType is read when the
                    // footer fires, so it follows later type switches.
                    loginViewModel.loadTeamList(false, payType, cid.toString(), isNew)
                }
            }
        }
        //刷新监听
        swipeRefresh.setRefreshListener {
            // True asks for the first page again, and the list is replaced rather than appended.
            loginViewModel.loadTeamList(true, payType, cid.toString(), isNew)
        }
        articleAdapter.run {
            //item 点击
            setOnItemClickListener { adapter, view, position ->
                nav().navigateAction(R.id.action_to_articleDetailFragment, Bundle().apply {
                    // The detail screen gets articleType, the last requested type, rather than
                    // payType.
                    putParcelable("article", data[position])
                    putString("type", articleType)
                })
            }
            //子view的点击
            addChildClickViewIds(R.id.item_home_type_child_zan, R.id.item_home_type_child_shouce)
            //点赞、收藏：操作前的状态交给结果的观察者
            setOnItemChildClickListener { adapter, view, position ->
                val article = data[position]
                when (view.id) {
                    // Before the request, detailViewModel.type is set to the item's state at the
                    // time of the click, with null turned into an empty string, so the result
                    // observers can work out the new state.
                    R.id.item_home_type_child_zan -> detailViewModel.apply { type = article.is_like.orEmpty() }.likeData(article.id, payType)
                    R.id.item_home_type_child_shouce -> detailViewModel.apply { type = article.is_collect.orEmpty() }.collectData(article.id, payType)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The proxy click object is what the layout's type-switch controls call.
        getBinding().setViewModel(getViewModel())
        getBinding().setProxyClick(TypeSwitchCallback())

        // Without arguments, isNew stays false and cid stays 0.
        arguments?.let {
            isNew = it.getBoolean("isNew")
            cid = it.getInt("cid")
        }
        //初始化 界面状态管理类
        loadsir = recyclerView.bindLoadSir {
            // loadsir is assigned by the time this retry callback can run, so using it inside its
            // own initializer lambda works.
            loadsir.showLoading()
            loginViewModel.loadTeamList(true, payType, cid.toString(), isNew)
        }

        initAdapter()
    }

    // Relies on initView having already set loadsir, or the lateinit access throws.
    override fun lazyLoadData() {
        loadsir.showLoading()
        //发起界面请求
        loginViewModel.loadTeamList(true, payType, cid.toString(), isNew)
    }

    //切换文章类型并重新请求列表
    inner class TypeSwitchCallback {
        /**
         * Only articleType changes here. payType and the adapter stay on the old type until the
         * listData observer sees the response.
         */
        fun onSwitchToCases() {
            articleType = "cases"
            loginViewModel.loadTeamList(true, articleType, cid.toString(), isNew)
            Log.e("tag", "----------------cases")
        }

        fun onSwitchToPortalPost() {
            articleType = "portal_post"
            loginViewModel.loadTeamList(true, articleType, cid.toString(), isNew)
            Log.e("tag", "----------------SetPortal_post")
        }
    }
}
