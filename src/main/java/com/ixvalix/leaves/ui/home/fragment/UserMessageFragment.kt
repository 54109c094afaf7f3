/*
 * Shows the signed-in user's message list with a load-state page, pull-to-refresh and a load-more
 * footer, all fed by RequestUserMessageViewModel through onRefreshState. Clicks on a row open the
 * matching detail screen. Unread messages are then sent to readMessage, and the result comes back
 * through readState into onReadResult. The shared position field records the row last acted on,
 * and onReadResult and onCollectResult both rely on it to know which row to redraw, so it must be
 * set before those requests start. Collect changes arrive from articleDetailViewModel for that row
 * and from the global collectEvent for any row whose content id matches.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.initRecyclerView
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.navigateSafely
import com.ixvalix.leaves.app.ext.showLoadingGif
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.network.LoadEmpty
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.UserMessage
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentUserMessageBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.UserMessageAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestUserMessageViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import util.NumberFormatter
import state.CollectResult
import state.ListUiState
import toast.ToastUtil

/**
 * 我的消息
 */
class UserMessageFragment : BaseFragment<RequestUserMessageViewModel, FragmentUserMessageBinding>() {

    /**
     * Drives the list. getMessageList(true) is used for first load, retry and pull-to-refresh, and
     * getMessageList(false) for the footer's load-more.
     */
    private val messageViewModel: RequestUserMessageViewModel by viewModels()
    /**
     * Starts empty; loadListData fills or appends its data.
     */
    private val adapter : UserMessageAdapter by lazy { UserMessageAdapter(arrayListOf()) }
    private lateinit var loadsir: LoadService<Any>
    /**
     * Index of the row whose read or collect request is pending; only one is tracked, so a later
     * click overwrites it before an earlier result returns.
     */
    var position = 0
    /**
     * Timestamp of the last accepted clickNoRepeat click, shared by every view that uses that
     * helper in this fragment.
     */
    var clickTime: Long = 0
    /**
     * Runs the collect request started from navigateToArticle; its results land in
     * onCollectResult.
     */
    private val articleDetailViewModel : RequestArticleDetailModel by viewModels()

    override fun getLayoutId(): Int  = R.layout.fragment_user_message

    override fun initView(savedInstanceState: Bundle?) {
        //初始化loadsir
        loadsir = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadServiceInit {
            // Retry from the error or empty page shows the loading animation and reloads from the
            // first page.
            loadsir.showLoadingGif()
            messageViewModel.getMessageList(true)
        }
        //初始化recyclerview
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .initRecyclerView(LinearLayoutManager(context), adapter).run {
                // Adds 8dp, converted to pixels, as the decoration's second argument.
                addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))
                // 加载更多
                initFooter { refreshData() }
            }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            messageViewModel.getMessageList(true)
        }

        adapter.run {
            // The listener below forwards the clicked view and index; onItemChildClick dispatches
            // on that view's id, so only ids with a branch there have an effect.
            addChildClickViewIds(R.id.rlMessage, R.id.rlMessage_art, R.id.rlMessage_cases, R.id.tvReccolumnName, R.id.ll_fouse, R.id.rlMessage_video)
            setOnItemClickListener { _, view, position ->
                onItemChildClick(this, view, position)
            }
            // No branch in onItemChildClick matches these two author ids.
            addChildClickViewIds(R.id.item_home_author, R.id.item_project_author)
        }
        //初始化头部
        initToolbar()
    }

    override fun loadData() {
        // First load shows the animated loading page before requesting page one.
        loadsir.showLoadingGif()
        messageViewModel.getMessageList(true)
    }

    override fun observeData() {

        // 观察列表刷新状态
        messageViewModel.messageListState.observe(viewLifecycleOwner) {
            onRefreshState(it)
        }

        messageViewModel.readState.observe(viewLifecycleOwner) {
            onReadResult(it)
        }

        // Registered with observeForever, so unlike the two observers above it is not tied to
        // viewLifecycleOwner.
        articleDetailViewModel.collectLiveData.observeForever {
            onCollectResult(it)
        }
        appViewModel.run {
            //订阅收藏事件
            eventViewModel.collectEvent.observeInFragment(this@UserMessageFragment) {
                updateCollectState(it)
            }
        }
    }

    private fun refreshData() {
        messageViewModel.getMessageList(false)
    }

    /**
     * 处理列表项子视图的点击事件
     *
     * 根据点击的子视图跳转到对应页面或发起收藏请求，未读的消息会被标记为已读
     *
     * @param adapter 消息适配器，提供数据和状态更新
     * @param view 当前点击的视图对象，用于判断点击事件的来源
     * @param position 当前点击的列表项索引
     */
    private fun onItemChildClick(
        adapter: UserMessageAdapter, view: View, position: Int
    ) {
        // Assigned at most once, inside whichever branch runs; holds the row's read flag, with
        // null treated as unread.
        val bool : Boolean
        when(view.id){
            //消息详情
            R.id.rlMessage ->{
                // The message's title is overwritten on the list item itself before it is
                // parcelled, so the row object keeps that title afterwards.
                nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply {
                    val data = adapter.data[position]
                    data.title = "我的消息"
                    this.putParcelable("userMessageData", data)
                })
                // Navigation comes first; the read request is sent only for unread rows, after
                // position is saved for onReadResult.
                bool = adapter.data[position].user_is_read  ?: false
                if(!bool){
                    this.position = position
                    messageViewModel.readMessage(adapter.data[position].id)
                }
            }
            // portal_post 类型详情
            R.id.rlMessage_art -> {
                // Rows without linked content do nothing, neither navigating nor marking read.
                if (adapter.data[position].info != null) {
                    nav().navigateAction(R.id.fragment_mainfragment_to_articledetailfragment, Bundle().apply {
                        this.putParcelable("article", this@UserMessageFragment.adapter.data[position].info)
                        this.putString("type", "portal_post")
                    })
                    bool = adapter.data[position].user_is_read  ?: false
                    if(!bool){
                        this.position = position
                        messageViewModel.readMessage(this@UserMessageFragment.adapter.data[position].id)
                    }
                }
            }
            // cases 类型详情
            R.id.rlMessage_cases -> {
                if (adapter.data[position].info != null) {
                    nav().navigateAction(R.id.fragment_mainfragment_to_articledetailfragment, Bundle().apply {
                        this.putParcelable("article", adapter.data[position].info)
                        this.putString("type", "cases")
                    })
                    bool = adapter.data[position].user_is_read  ?: false
                    if(!bool){
                        this.position = position
                        messageViewModel.readMessage(this@UserMessageFragment.adapter.data[position].id)
                    }
                }
            }
            // 查看文章
            R.id.rlMessage_video ->{
                if (adapter.data[position].info != null) {
                    nav().navigateAction(R.id.action_to_VideoDetaiFragment, Bundle().apply {
                        this.putParcelable("article", adapter.data[position].info)
                    })
                    bool = adapter.data[position].user_is_read  ?: false
                    if(!bool){
                        this.position = position
                        messageViewModel.readMessage(adapter.data[position].id)
                    }
                }
            }
            //点击视频标题
            R.id.ll_fouse ->{
                if (adapter.data[position].info != null) {
                    // Saves the row before the collect request so onCollectResult toggles this
                    // row's collect state.
                    this.position = position
                    navigateToArticle(
                        this@UserMessageFragment.adapter.data[position].info!!.id!!,
                        "video_manage"
                    )
                }
            }
            //点击小组
            R.id.tvReccolumnName -> {
                if (adapter.data[position].info != null) {
                    val groupInfo = adapter.data[position]
                    // Builds a group entry from the message's content: group id, name, the group's
                    // post_content and follow flag, with zero or null for the rest, and the group
                    // id passed again by name.
                    val children = GroupList.Children(
                        groupInfo.info!!.group_id!!,
                        groupInfo.info!!.group_name,
                        0,
                        groupInfo.info!!.group_info!!.post_content,
                        null,
                        0,
                        0,
                        0,
                        null,
                        0,
                        0,
                        groupInfo.info!!.is_follow!!,
                        "",
                        "",
                        group_id = groupInfo.info!!.group_id!!
                    )
                    nav().navigateAction(R.id.action_to_MyVideoListFragment, Bundle().apply {
                        this.putParcelable("ariticleData", children)
                        this.putString(
                            "cover",
                            groupInfo.info!!.group_info!!.cover
                        )
                    })
                    bool = this@UserMessageFragment.adapter.data[position].user_is_read  ?: false
                    if(!bool){
                        this.position = position
                        messageViewModel.readMessage(adapter.data[position].id)
                    }
                }
            }
        }
    }

    /**
     * 加载列表数据
     *
     */
    private fun onRefreshState(state : ListUiState<UserMessage>) {
        val recyclerView: SwipeRecyclerView = requireView().findViewById(R.id.recyclerView)
        val refreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.swipeRefresh)
        // Hands the state to the shared list helper, which fills the adapter, finishes refresh or
        // load-more, and shows the empty page with MESSAGE_EMPTY's code when there is nothing to
        // show.
        loadListData(
            state, adapter, loadsir, recyclerView, refreshLayout, LoadEmpty.MESSAGE_EMPTY.code
        )
    }

    /**
     * 处理标记已读的结果
     *
     * 标记已读成功时，更新消息状态并通知数据变化
     *
     * @param it 消息对象，包含响应代码和响应消息等信息
     */
    private fun onReadResult(it: MesInfo) {
        // Only code 200 counts as success; any other code leaves the row unread and changes
        // nothing.
        if (it.code == 200) {
            adapter.data[position].user_is_read = true
            adapter.notifyItemChanged(position)
            // Sets the app-wide message status flag to false after a message has been read.
            appViewModel.refreshMessageStatus.value = false
        }
    }

    /**
     * 收藏文章
     *
     *@param it 收藏结果，只更新当前item
     */
    private fun onCollectResult(it: CollectResult) {
        // On success the row at position flips its collect flag: "0" becomes "1" and "1" becomes
        // "0", while any other value changes nothing.
        if (it.isSuccess) {
            val adapterInfo = adapter.data[position]
            when (adapterInfo.info!!.is_collect) {
                "0" -> {
                    adapterInfo.info!!.is_collect = "1"
                    // The new favourite count comes from the result's data, converted to a float
                    // and formatted by NumberFormatter.
                    adapterInfo.info!!.post_favorites = NumberFormatter.format(it.data.toFloat())
                    adapter.notifyItemChanged(position)
                    ToastUtil.show("收藏成功")
                }
                "1" -> {
                    ToastUtil.show("取消收藏成功")
                    adapterInfo.info!!.is_collect = "0"
                    adapterInfo.info!!.post_favorites = NumberFormatter.format(it.data.toFloat())
                    adapter.notifyItemChanged(position)
                }
            }
        } else {
            // Both branches show the server's error message, including for codes 401 and 422.
            if (it.errorCode != 401 && it.errorCode != 422) {
                ToastUtil.show(it.errorMsg)
            } else {
                ToastUtil.show(it.errorMsg)
            }
        }
        // Runs on success and failure alike, closing the dialog opened in navigateToArticle.
        dismissLoading()
    }


    /**
     * 更新收藏状态
     *
     * 遍历适配器数据，找到收藏事件对应的文章并更新其收藏状态和收藏数量
     *
     * @param collectBus 收藏事件，包含文章ID、收藏状态和收藏数量
     */
    private fun updateCollectState(collectBus: CollectBus) {
        // On an empty list the range 0..-1 is empty and the loop does not run.
        for (i in 0..adapter.data.size - 1) {
            // 没有关联内容的消息跳过
            val item = adapter.data[i].info ?: continue
            // Content ids are compared as strings with the event id's string form; only the first
            // match is updated, then the loop stops.
            if (item.id.equals(collectBus.id.toString())) {
                item.is_collect = collectBus.collect
                item.post_favorites = collectBus.collectNum
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * 初始化工具栏
     *
     * 设置工具栏的返回图标和标题，允许用户通过点击返回按钮返回上一页面
     */
    fun initToolbar() {
        // Back clicks go through clickNoRepeat, so a second tap within 500 ms of the last accepted
        // one is ignored.
        requireView().findViewById<View>(R.id.ll_imgBack).clickNoRepeat {
            goBack()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = "我的消息"

    }

    /**
     * 防止重复点击，两次点击间隔小于 interval 毫秒时忽略
     */
    fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
        setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The first click always passes because clickTime starts at 0. Example: accepted at
            // 1000, a tap at 1300 is 300 ms later and dropped; clickTime stays 1000, so a tap at
            // 1550 (550 ms later) is accepted.
            if (clickTime != 0L && currentTime - clickTime < interval) {
                return@setOnClickListener
            }
            clickTime = currentTime
            action(it)
        }
    }

    /**
     * 对指定内容发起收藏请求
     *
     * 显示加载框后调用收藏接口，结果在 onCollectResult 中处理
     *
     * @param Id 内容的唯一标识符
     * @param Posttype 内容的类型
     */
    fun navigateToArticle(Id: String, Posttype: String) {
        // The block runs through navigateSafely; the loading dialog opens before collectData and
        // is closed by onCollectResult.
        nav().navigateSafely {
            showLoading("")
            articleDetailViewModel.collectData(Id, Posttype)
        }
    }

    override fun onDestroy() {
        // Sets refreshMessages to true before the fragment is destroyed.
        appViewModel.refreshMessages.value = true
        super.onDestroy()
    }

    companion object

}
