/*
 * Shows one group's video posts in a two-column grid and lets the user follow that group and like
 * its posts. initView reads the group from the arguments, fills the header, and sets up the
 * loading view, the title bar and the list. lazyLoadData then requests the first page, and the
 * refresh and footer callbacks reuse the same request. Follow and like requests go out behind a
 * login check. Their results come back through the observers in createObserver, which update
 * adapter rows or the follow icon and publish follow state on the shared event view model. The
 * position field carries the clicked row from the click handler to the like and collect result
 * observers.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.initRecycler
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showLoadingCallback
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentMyvideoListBinding
import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestMyCollectViewModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import util.NumberFormatter
import listener.FollowDialogListener
import toast.ToastUtil

class MyVideoListFragment :
    BaseFragment<RequestMyCollectViewModel, FragmentMyvideoListBinding>(){
    /**
     * Starts empty and is filled by loadListData as pages arrive, so row indexes are only valid
     * for the data currently held.
     */
    private val articleAdapter by lazy { AriticleAdapter(arrayListOf(),"RecyVideosmalltwo") }
    /**
     * Index of the row whose like request is in flight, written by the item click handler and read
     * by the like and collect result observers.
     */
    var position = 0
    //关注vm
    val followViewModel: TeamViewModel by viewModels()
    //帖子列表vm
    private val teamListViewModel: TeamViewModel by viewModels()
    /**
     * Its like and collect results are observed in createObserver, and each result is applied to
     * the row at position.
     */
    private val articleDetailModel: RequestArticleDetailModel by viewModels()
    /**
     * Must be set from the "ariticleData" argument before initView reads it, otherwise the first
     * access throws.
     */
    lateinit var TeamGroupList: GroupList.Children
    var cover: String = ""
    private lateinit var loadsir: LoadService<Any>
    /**
     * Post type sent with every list request for this screen.
     */
    private var postType = "video_manage"
    /**
     * Stays empty unless the group argument is present.
     */
    private var groupId = ""

    override fun createObserver() {
        appViewModel
        //订阅关注
        followViewModel.followList.observe(viewLifecycleOwner, {
            // A null or empty list goes to the else branch, which marks the group as not followed.
            if (!it.isNullOrEmpty()&&it.size>0){
                // For example, with the list ["5","12"] and group id "12", the match at i=1 marks
                // the group followed and breaks; with group id "7", no entry matches and the i=1
                // check marks it unfollowed.
                for (i in 0..it.size-1) {
                    // This compares ids as strings; toInt on the next line then needs the id to be
                    // numeric text.
                    if (it[i].equals(TeamGroupList.id)) {
                        eventViewModel.followEvent.value = CollectBus(it[i].toInt(),"1","")
                        TeamGroupList.is_follow = "1"
                        requireView().findViewById<ImageView>(R.id.imgFocus) .setImageResource(R.mipmap.ic_detail_focuson)
                        ToastUtil.showToast("关注成功")
                        break
                    }
                    // Reached only when the last entry also failed to match, so the unfollowed
                    // state is set once, after the whole list is scanned.
                    if (i == it.size-1) {
                        TeamGroupList.is_follow = "0"
                        eventViewModel.followEvent.value = CollectBus(TeamGroupList.id.toInt(),"0","")
                        requireView().findViewById<ImageView>(R.id.imgFocus) .setImageResource(R.mipmap.ic_videofocus)
                    }
                }
                // Clears the pending follow id after each non-empty result.
                followViewModel.followId.set("")
            }else{
                TeamGroupList.is_follow = "0"
                requireView().findViewById<ImageView>(R.id.imgFocus) .setImageResource(R.mipmap.ic_videofocus)
                eventViewModel.followEvent.value = CollectBus(TeamGroupList.id.toInt(),"0","")
            }
        })
        //数据更新与全局收藏点赞数量更新数据观察也更新本地
        eventViewModel.collectEvent.observeInFragment(
            this,
            Observer {
                // Applies a like change published elsewhere to the matching row, if that post is
                // loaded here; the return stops at the first match.
                for (i in 0..articleAdapter.data.size-1){
                    if (articleAdapter.data[i].id.equals(it.id.toString())) {
                        articleAdapter.data[i].is_like = it.collect
                        articleAdapter.data[i].post_like = it.collectNum
                        articleAdapter.notifyItemChanged(i)
                        return@Observer
                    }
                }
            })

        // teamListViewModel and followViewModel both come from viewModels() for the same class in
        // this fragment, so they resolve to one TeamViewModel instance.
        teamListViewModel.listData.observe(viewLifecycleOwner, Observer {
            when {
                it.isSuccess -> {
                    loadListData(it,articleAdapter,loadsir,requireView().findViewById(R.id.recyclerView),requireView().findViewById(R.id.swipeRefresh))
                }
                // When handleErrorCode accepts the error code, the first page is requested again;
                // other failures are left unhandled here.
                handleErrorCode(it.errCode) -> {
                    teamListViewModel.getTeamList(true,postType,groupId,true)
                }
            }
        })

        //订阅收藏返回结果
        articleDetailModel.collectLiveData.observeForever {
            // The response data is the new total, and the flag flips from whatever the row held
            // before; a value other than "0" or "1" leaves the row unchanged.
            if (it.isSuccess){
                //接口调用成功
                when(articleAdapter.data[position].is_collect){
                    "0"->{
                        articleAdapter.data[position].is_collect = "1"
                        articleAdapter.data[position].post_favorites =NumberFormatter.formatCount(
                            it.data.toFloat()
                        )
                        articleAdapter.notifyItemChanged(position)

                    }
                    "1"->{
                        articleAdapter.data[position].is_collect = "0"
                        articleAdapter.data[position].post_favorites =NumberFormatter.formatCount(
                            it.data.toFloat()
                        )
                        articleAdapter.notifyItemChanged(position)
                    }
                }
            }else{
                if (it.code==401||it.code==422){
                    ToastUtil.showToast(it.errorMsg)
                }else{
                    //处理错误情况
                    ToastUtil.showToast(it.errorMsg)
                }

            }
            // Runs on success and on failure, ending the loading shown before the request.
            dismissLoading()
        }

        //订阅点赞返回结果
        articleDetailModel.likeLiveData.observeForever {
            // Mirrors the collect observer, but for is_like and post_like, on the row whose image
            // was clicked in initAdapter.
            if (it.isSuccess){
                //接口调用成功
                when(articleAdapter.data[position].is_like){
                    "0"->{
                        articleAdapter.data[position].is_like = "1"
                        articleAdapter.data[position].post_like =NumberFormatter.formatCount(
                            it.data.toFloat()
                        )
                        articleAdapter.notifyItemChanged(position)
                    }
                    "1"->{
                        articleAdapter.data[position].is_like = "0"
                        articleAdapter.data[position].post_like =NumberFormatter.formatCount(
                            it.data.toFloat()
                        )
                        articleAdapter.notifyItemChanged(position)
                    }
                }
            }else{
                //处理错误情况
                if (it.code==401||it.code==422){
                    ToastUtil.showToast(it.errorMsg)
                }else{
                    ToastUtil.showToast(it.errorMsg)
                }
            }
            // Pairs with the showLoading call in likeData.
            dismissLoading()
        }
    }

    fun initAdapter() {
        val gridLayoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).run {
            initRecycler(gridLayoutManager,articleAdapter).run {

                // Adds 8dp spacing between grid cells.
                addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8F)))
                initFooter {
                    // Loading more requests the next page without resetting the list.
                    teamListViewModel.getTeamList(false, postType, groupId,false)
                }
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).run {
            initRefresh {
                // Pull-to-refresh reloads from the first page, so the adapter data is replaced.
                teamListViewModel.getTeamList(true,postType,groupId,true)
            }
        }

        //点赞，详情
        articleAdapter.run {
            // Only these two child views raise item child clicks.
            this.addChildClickViewIds(R.id.llInterval,R.id.imgGood)
            this.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.imgGood -> {
                        //点赞
                        this@MyVideoListFragment.position = position
                        // position has to be stored before the request, because the like result
                        // observer reads it to find the row.
                        likeData(this.data[position].id.toString(), "video_manage")
                    }

                    R.id.llInterval -> {
                            val bundle = Bundle()
                            // Passes the clicked post to the detail destination; the cast needs
                            // the adapter item to be Parcelable.
                            bundle.putParcelable("article",this.data[position] as Parcelable)
                            nav().navigateAction(R.id.project_videodeatil_Fragment,bundle)
                    }
                }
            }
        }

    }

    fun initTitleView() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            goBack()
        }
        // Reads the group name, so the group must already be set by initView.
        requireView().findViewById<TextView>(R.id.tvTitle).text = TeamGroupList.name
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            it.run {
                // The group is taken only when the argument is present; groupId stays empty
                // otherwise.
                val ariticleData: GroupList.Children? = it.getParcelable("ariticleData")
                if (ariticleData!=null){
                    TeamGroupList = ariticleData
                    groupId = ariticleData.id
                }
                // The "cover" argument must be present, because the non-null assertion throws when
                // it is missing.
                cover = getString("cover")!!
            }
        }
        mDatabind.setProxyClick(ProxyClick())

        // Any value other than "0" shows the followed icon.
        if (TeamGroupList.is_follow.equals("0")){
            requireView().findViewById<ImageView>(R.id.imgFocus) .setImageResource(R.mipmap.ic_videofocus)
        }else{
            requireView().findViewById<ImageView>(R.id.imgFocus) .setImageResource(R.mipmap.ic_detail_focuson)
        }
        requireView().findViewById<TextView>(R.id.tvColumnTitle).text = TeamGroupList.name
        requireView().findViewById<TextView>(R.id.tvColumnIn).text = TeamGroupList.post_content
        // The retry callback reloads the first page. loadsir has to be assigned here, before
        // lazyLoadData uses it.
        loadsir = loadServiceInit( requireView().findViewById(R.id.recyclerView)) {
            loadsir.showLoadingCallback()
            teamListViewModel.getTeamList(true, postType,groupId,true)
        }
        // Runs after the arguments are read, because both methods use the group and the inflated
        // view.
        initTitleView()
        initAdapter()
    }

    override fun lazyLoadData() {
        // The loading callback is shown until loadListData replaces it with the result.
        loadsir.showLoadingCallback()
        teamListViewModel.getTeamList(true,postType,groupId,true)
    }


    /**
     * 关注
     */
    fun SetFouses(id: String) {
        // Unfollowing asks for confirmation first, while following is sent at once; in both cases
        // followGroup's result is handled by the followList observer.
        nav().jumpByLogin {
            //需要登录的代码
            if (TeamGroupList.is_follow.toString()=="1"){
                StarDialog(requireActivity())
                    .setTitleText("提示")
                    .setContentText("确认不再关注？","1")
                    .setOnDialogListener(object :FollowDialogListener{
                        override fun onConfirm() {
                            followViewModel.followGroup(TeamGroupList.id )
                        }

                        override fun onDismiss() {

                        }

                        override fun onCancel() {

                        }

                    })
                    .showDialog()
            }else{
                // The followList observer decides the new state from the returned list, not from
                // the state before this call.
                followViewModel.followGroup(TeamGroupList.id )
            }
        }
    }

    //专辑文章点赞
    fun likeData(Id: String,Posttype: String){
        nav().jumpByLogin {
            //需要登录的代码
            showLoading("")
            // The result arrives in the likeLiveData observer, which updates the row and dismisses
            // the loading.
            articleDetailModel.likeArticle(Id,Posttype)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_myvideo_list
    }

    /**
     * Passed to the data binding in initView, so layout click bindings can call its methods.
     */
    inner class ProxyClick {
        /**
         * Checks login and then calls SetFouses, which checks login again before acting.
         */
        fun ClickSetFouse() {
            nav().jumpByLogin {
                SetFouses(TeamGroupList.id)
            }
        }
    }

}
