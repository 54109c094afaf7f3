/*
 * Shows one video post with a GSY video player, the post's title and group, like, collect and
 * follow controls, and a paged list of comments. Post fields reach mViewModel in one of two ways:
 * copied straight from an ArticleData argument, or, when the arguments carry "Intype", taken from
 * articleLiveData after GetArticleDetail returns. initTypeView binds the views and builds the
 * player from those fields, so it must run only after mViewModel holds the post. User actions pass
 * through nav().onCheckLogin to request methods on articleDetailModel or teamViewModel. The
 * observers in observeLiveData then flip the status strings in mViewModel, update icons and
 * counts, and publish a CollectBus on the shared like, collect or follow event model.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.collectEventViewModel
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.onCheckLogin
import com.ixvalix.leaves.app.ext.onRefresh
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.followEventViewModel
import com.ixvalix.leaves.app.likeEventViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.network.LoadEmpty
import com.ixvalix.leaves.app.token
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.app.weight.scrollerview.MyScrollview
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentVideoDetailBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.ArticleCommentAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailMeModel
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.state.TeamViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import ext.clickNoRepeat
import toast.ToastUtil
import app.support.CommentCountdownTimer
import util.NumberFormatter
import app.support.UserSession

/**
 * 视频详情页
 */
class VideoDetaiFragment : BaseFragment<RequestArticleDetailModel, FragmentVideoDetailBinding>(),
    MyScrollview.ScrollViewListener, CommentCountdownTimer.TimerCallback {
    /**
     * Handles follow requests through followGroup; its followList result drives the follow icon
     * and mViewModel.avatar.
     */
    val teamViewModel: TeamViewModel by viewModels()
    /**
     * Lazily created so that initTypeView's recycler setup and loadListData in the
     * articleDetailLiveData observer work on the same instance.
     */
    val artcleDetailAdapter: ArticleCommentAdapter by lazy { ArticleCommentAdapter() }
    /**
     * Issues the network requests for the post and its comments; the post's fields themselves are
     * stored in mViewModel.
     */
    private val articleDetailModel: RequestArticleDetailModel by viewModels()
    private val videoDetailMeModel: RequestArticleDetailMeModel by viewModels()
    /**
     * Created on the first btnLike tap in a comment row and reused afterwards; other uses either
     * check isInitialized or run only after that tap.
     */
    lateinit var timer: CommentCountdownTimer
    /**
     * True when the post arrived as an ArticleData argument, so lazyLoadData can load comments at
     * once instead of fetching the detail first.
     */
    var isFromPost: Boolean = false
    var commentText = ""

    //视频播放缩放工具类
    var orientationUtils: OrientationUtils? = null
    /**
     * Set in onPrepared; onDestroy releases the player only when this is true.
     */
    var isPlay: Boolean = false
    /**
     * Wraps the comment list for loading, empty and success states; assigned in initView before
     * any observer or reload lambda uses it.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Used for logged-in users to fetch the group record whose is_follow sets the follow icon.
     */
    val shareOtherViewModel: ShareOtherViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_detail
    }

    /**
     * Reads the post source from the arguments. Without an "Intype" key, the ArticleData fields
     * are copied into mViewModel and the views are bound at once. Otherwise only "id" and "type"
     * are kept, and binding waits for articleLiveData.
     */
    override fun initView(bundle: Bundle?) {
        setHasOptionsMenu(true)
        // The lambda shows the loading state and requests the first comment page again. The third
        // argument is true here and in swipe refresh, but false in the footer's next-page loader.
        loadsir = requireView().findViewById<View>(R.id.recyclerView).loadServiceInit {
            loadsir.showLoading()
            articleDetailModel.getPartalPostShow(mViewModel.token, "video_manage", true)
        }
        arguments?.let {
            if (it.getString("Intype") == null) {
                it.getParcelable<ArticleData>("article")?.let { itData ->
                    mViewModel.token = itData.id!!
                    mViewModel.subjectId = itData.video_id!!
                    mViewModel.likeStatus = itData.is_like!!
                    mViewModel.collectStatus = itData.is_collect!!
                    mViewModel.title = itData.title!!
                    mViewModel.content = itData.thumbnail!!
                    mViewModel.authorName = itData.post_like!!
                    mViewModel.cover = itData.group_id!!
                    mViewModel.postFavorites = itData.post_favorites!!
                    mViewModel.avatar = itData.is_follow!!
                    mViewModel.subjectName = itData.group_name!!
                    mViewModel.articleTag = itData.group_id!!
                    mViewModel.remark = "video_manage"
                }
                // Set even when "article" is missing, in which case mViewModel keeps whatever
                // values it already held.
                isFromPost = true
            } else {
                isFromPost = false
                // Both "id" and "type" must be present; !! throws otherwise.
                mViewModel.token = it.getString("id")!!
                mViewModel.remark = it.getString("type")!!
            }
        }
        // Only the argument path binds here; the id path binds later from the articleLiveData or
        // groupListLiveData observer.
        if (isFromPost) {
            initTypeView()
        }

        // Empty-state image and text shown by the comment list when there are no comments.
        requireView().findViewById<ImageView>(R.id.ivNoComment).setImageResource(R.mipmap.no_comment)
        requireView().findViewById<TextView>(R.id.tv_nodata).text = "暂无评论"

    }

    override fun initData() {

    }

    /**
     * For an argument post, comments load directly. Otherwise GetArticleDetail fetches the post,
     * and the articleLiveData observer requests comments afterwards. PostDatas is requested only
     * for a logged-in user.
     */
    override fun lazyLoadData() {
        if (isFromPost) {
            articleDetailModel.getPartalPostShow(mViewModel.token, "video_manage", true)
        } else {
            articleDetailModel.GetArticleDetail(mViewModel.token, "video")
        }
        if (UserSession.isLogin()) {
            articleDetailModel.PostDatas(mViewModel.token, "video_manage")
        }
    }

    /**
     * Binds every view that depends on mViewModel's post fields, sets up the comment list, its
     * footer and swipe refresh, and then builds the player.
     */
    private fun initTypeView() {
        // 超过该时间点后才显示评论输入框和评论列表
        requireView().findViewById<View>(R.id.input_comments).visibility =
            if (System.currentTimeMillis() > 1702089969000L) View.VISIBLE else View.GONE
        // Uses the same time check as the input box, so the list and the input appear or hide
        // together.
        requireView().findViewById<View>(R.id.recyclerView).visibility =
            if (System.currentTimeMillis() > 1702089969000L) View.VISIBLE else View.GONE
        // init returns the SwipeRecyclerView already given a linear layout manager and the shared
        // adapter.
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(activity), artcleDetailAdapter)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(0, ConvertUtils.dp2px(8f))
        )
        // The footer loads the next comment page, with false as the refresh flag.
        recyclerView.initFooter {
            articleDetailModel.getPartalPostShow(mViewModel.token, "video_manage", false)
        }
        // Registering btnLike is required for setOnItemChildClickListener to receive its clicks.
        artcleDetailAdapter.addChildClickViewIds(R.id.btnLike)
        artcleDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnLike -> {
                    // Built once with 2000, 1000 and this fragment as its callback.
                    // startReportTimer then shows loading until onReportSuccess cancels the timer.
                    if (!::timer.isInitialized) {
                        timer = CommentCountdownTimer(2000, 1000, this)
                    }
                    startReportTimer()
                }
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).onRefresh {
            articleDetailModel.getPartalPostShow(mViewModel.token, "video_manage", true)
        }

        // "1" means liked; any other value shows the unliked icon.
        if (mViewModel.likeStatus == "1") {
            requireView().findViewById<ImageView>(R.id.imgCommentlike)
                .setImageResource(R.mipmap.comment_like)
        } else {
            requireView().findViewById<ImageView>(R.id.imgCommentlike)
                .setImageResource(R.mipmap.comment_unlike)
        }
        // authorName holds the like count as a string; toFloat throws NumberFormatException if it
        // isn't numeric, e.g. when it is empty.
        requireView().findViewById<TextView>(R.id.tvimgCommentlikenum).text =
            NumberFormatter.format(mViewModel.authorName.toFloat())
        requireView().findViewById<TextView>(R.id.tvimgCollectnum).text =
            NumberFormatter.format(mViewModel.postFavorites.toFloat()) //收藏数量
        // "1" means collected; any other value shows the uncollected icon.
        if (mViewModel.collectStatus == "1") {
            requireView().findViewById<ImageView>(R.id.imgCollect)
                .setImageResource(R.mipmap.collected)
        } else {
            requireView().findViewById<ImageView>(R.id.imgCollect)
                .setImageResource(R.mipmap.uncollected)
        }
        requireView().findViewById<View>(R.id.imgCollect)
            .clickNoRepeat {
                collerData()
            }
        requireView().findViewById<View>(R.id.tvWrite).clickNoRepeat {
            // Opening the comment writer goes through the login check; the closure object receives
            // this fragment.
            nav().onCheckLogin(VideoDetaiFragmentInitTypeViewClosure5x1(this))
        }
        requireView().findViewById<View>(R.id.rvCommenttlike).clickNoRepeat {
            likeData()
        }
        // initVideoPlayer releases the previous OrientationUtils listener before creating a new
        // one, so a repeated call replaces the helper rather than stacking a second one.
        initVideoPlayer()
        initBackAndTitle()
        initVideoPlayer()
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed. A press first returns the orientation to portrait. If the player
        // is in window fullscreen, backFromWindowFull consumes the press; otherwise the fragment
        // navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    orientationUtils?.backToProtVideo()
                    if (GSYVideoManager.backFromWindowFull(activity)) {
                        return
                    } else {
                        this@VideoDetaiFragment.nav().navigateUp()
                    }
                }

            })
        requireView().findViewById<TextView>(R.id.group_names).text =
            mViewModel.subjectName
        requireView().findViewById<TextView>(R.id.tvReccolumnName).text =
            mViewModel.title

        // avatar is the follow flag: "1" shows followed, while "0" or any other value shows not
        // followed.
        when (mViewModel.avatar) {
            "0" -> requireView().findViewById<ImageView>(R.id.imgprojectFocus)
                .setImageResource(R.mipmap.icon_interacation_notfollow)

            "1" -> requireView().findViewById<ImageView>(R.id.imgprojectFocus)
                .setImageResource(R.mipmap.icon_interacation_followed)

            else -> requireView().findViewById<ImageView>(R.id.imgprojectFocus)
                .setImageResource(R.mipmap.icon_interacation_notfollow)
        }

        requireView().findViewById<View>(R.id.imgprojectFocus)
            .clickNoRepeat {
                // Toggles the follow state of mViewModel.groupId after a login check.
                SetFouses(mViewModel.groupId)
            }
    }

    /**
     * Creates the cover ImageView, the orientation helper and the player options, then applies the
     * options to videoPlayer through build(). Glide loads mViewModel.content into the cover, which
     * the builder uses as the thumbnail.
     */
    fun initVideoPlayer() {
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The player's own back button is hidden; imgBack and the back-press callback handle
        // leaving the screen.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).backButton.visibility = View.GONE
        Glide.with(this).load(mViewModel.content)
            .into(imageView)
        orientationUtils?.releaseListener()
        orientationUtils =
            OrientationUtils(activity, requireView().findViewById<GSYBaseVideoPlayer>(R.id.videoPlayer))
        //设置旋转
        orientationUtils?.setEnable(true)
        // Rotation is not automatic: fullscreen is entered through the fullscreen button and
        // resolveByClick. The URL comes from subjectId, and playback is not cached.
        GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(mViewModel.subjectId)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // On leaving fullscreen, the orientation is returned to portrait.
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    //返回正常模式
                    orientationUtils?.backToProtVideo()
                }

                // Marks playback as prepared so that onDestroy releases it. The !! relies on
                // orientationUtils having been assigned before build() in this method.
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    orientationUtils!!.setEnable(true)
                    isPlay = true
                }
            })
            .setLockClickListener { view, lock ->
                orientationUtils?.setEnable(!lock)
            }.build(requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer))
        // Replaces the default fullscreen click: orientationUtils rotates first, then window
        // fullscreen opens with both boolean flags true.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).fullscreenButton
            .setOnClickListener {
                orientationUtils!!.resolveByClick()
                requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
                    .startWindowFullscreen(activity, true, true)
            }
    }

    /**
     * The back arrow navigates up, and the title bar shows the post title.
     */
    fun initBackAndTitle() {
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            nav().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = mViewModel.title
    }

    override fun initListener() {}

    override fun initEvent() {}

    /**
     * Wires every result stream. Each action observer updates mViewModel and the views, then calls
     * dismissLoading to close the dialog opened by the action that made the request.
     */
    override fun observeLiveData() {
        appViewModel.loginState.observeInFragment(this) {
            // After login turns true, PostDatas is requested again, as lazyLoadData does for users
            // who are already logged in.
            if (appViewModel.loginState.value != null && appViewModel.loginState.value == true && UserSession.isLogin()) {
                articleDetailModel.PostDatas(mViewModel.token, "video_manage")
            }
        }
        articleDetailModel.articleDetailLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A total of 0 leaves the badge blank and the label plain. For example, a total of
                // 12 gives the badge "12" and the label "评论  12".
                if (it.total == 0) {
                    requireView().findViewById<TextView>(R.id.tvCommentNum).text = ""
                    requireView().findViewById<TextView>(R.id.tvcmtNum).text = "评论"
                } else {
                    requireView().findViewById<TextView>(R.id.tvCommentNum).text = it.total.toString()
                    requireView().findViewById<TextView>(R.id.tvcmtNum).text = "评论  ${it.total}"
                }
                requireView().findViewById<TextView>(R.id.tvcmtNum).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvcmtNum).visibility = View.VISIBLE
                // On 401 or 422 the stored login is cleared in the global token, the UserSession
                // and appViewModel.userInfo, and then PostDatas is requested again.
                if (it.code == 401 || it.code == 422) {
                    token = ""
                    UserSession.setToken("")
                    appViewModel.userInfo.value = null
                    UserSession.setLoggedIn(false)
                    articleDetailModel.PostDatas(mViewModel.token, "video_manage")
                }
            }
            // Overrides the VISIBLE set just above, using the same time check as initTypeView.
            requireView().findViewById<View>(R.id.tvcmtNum).visibility =
                if (System.currentTimeMillis() > 1702089969000L) View.VISIBLE else View.GONE
            LogUtils.e("----------------------Video数据:${it.listData.size}")
            // Hands the page to loadListData together with the adapter, loadsir, the list and the
            // refresh layout, with COMMENT_EMPTY as the empty-state code.
            loadListData(
                it,
                artcleDetailAdapter,
                loadsir,
                requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView),
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh),
                LoadEmpty.COMMENT_EMPTY.code
            )
        }
        // followList holds group id strings. If groupId appears, the group is marked followed and
        // a "1" CollectBus is published. If the loop reaches the last index without a match, the
        // group is marked unfollowed. For example, with ["3","7"] and groupId "7", i=1 matches, so
        // the group is followed. With groupId "5", i=1 fails to match and equals size-1, so the
        // group is unfollowed.
        teamViewModel.followList.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.size > 0) {
                    val size = (it.size - 1)
                    for (i in 0..size) {
                        if (it[i] == mViewModel.groupId) {
                            followEventViewModel.followEvent
                                .setValue(CollectBus(it[i].toInt(), "1", ""))
                            requireView().findViewById<ImageView>(R.id.imgprojectFocus)
                                .setImageResource(R.mipmap.icon_interacation_followed)
                            mViewModel.avatar = "1"
                            ToastUtil.toastUtils.show("关注成功")
                            break
                        }
                        if (i == it.size - 1) {
                            followEventViewModel.followEvent.setValue(
                                CollectBus(
                                    mViewModel.groupId.toInt(),
                                    "0",
                                    ""
                                )
                            )
                            requireView().findViewById<ImageView>(R.id.imgprojectFocus)
                                .setImageResource(R.mipmap.icon_interacation_notfollow)
                            mViewModel.avatar = "0"
                        }
                    }
                    // A list arrived, so any earlier error text is cleared.
                    teamViewModel.errorMsg.set("")
                } else {
                    // An empty list means nothing is followed, so the group shows as not followed.
                    requireView().findViewById<ImageView>(R.id.imgprojectFocus)
                        .setImageResource(R.mipmap.icon_interacation_notfollow)
                    mViewModel.avatar = "0"
                    followEventViewModel.followEvent.setValue(
                        CollectBus(
                            mViewModel.groupId.toInt(),
                            "0",
                            ""
                        )
                    )
                }
            } else {
                // A null list signals failure; teamViewModel.errorMsg holds the text shown.
                ToastUtil.toastUtils.show(teamViewModel.errorMsg.get())
            }

            dismissLoading()
        }
        // On code 200, likeStatus flips from "0" to "1", or from any other value to "0". The
        // server count is shown as sent, without NumberFormatter. CollectBus(id, status, count) is
        // published on likeEventViewModel.
        articleDetailModel.likeResult.observeForever { engineResp ->
            if (engineResp.code == 200) {
                if (mViewModel.likeStatus == "0") {
                    mViewModel.likeStatus = "1"
                    mViewModel.authorName = engineResp.count
                    requireView().findViewById<ImageView>(R.id.imgCommentlike)
                        .setImageResource(R.mipmap.comment_like)
                    requireView().findViewById<TextView>(R.id.tvimgCommentlikenum).text =
                        engineResp.count
                } else {
                    mViewModel.authorName = engineResp.count
                    requireView().findViewById<TextView>(R.id.tvimgCommentlikenum).text =
                        engineResp.count
                    mViewModel.likeStatus = "0"
                    requireView().findViewById<ImageView>(R.id.imgCommentlike)
                        .setImageResource(R.mipmap.comment_unlike)

                }

                likeEventViewModel.likeEvent.setValue(
                    CollectBus(
                        engineResp.id,
                        mViewModel.likeStatus,
                        engineResp.count
                    )
                )
            } else {
                when (engineResp.code) {
                    401, 422 -> {
                        ToastUtil.toastUtils.show(
                            engineResp.msg
                        )
                    }

                    else -> {
                        ToastUtil.toastUtils.show(
                            engineResp.msg
                        )
                    }
                }
            }
            dismissLoading()
        }
        // On success, collectStatus flips from "0" to "1", or from any other value to "0". The
        // server count is formatted through NumberFormatter, and the new state is published on
        // collectEventViewModel.
        articleDetailModel.collectResult.observeForever { engineResp ->
            if (engineResp.isSuccess) {
                if (mViewModel.collectStatus == "0") {
                    mViewModel.collectStatus = "1"
                    ToastUtil.toastUtils.show("收藏成功")
                    requireView().findViewById<ImageView>(R.id.imgCollect)
                        .setImageResource(R.mipmap.collected)
                } else {
                    mViewModel.collectStatus = "0"
                    ToastUtil.toastUtils.show("取消收藏成功")
                    requireView().findViewById<ImageView>(R.id.imgCollect)
                        .setImageResource(R.mipmap.uncollected)
                }
                requireView().findViewById<TextView>(R.id.tvimgCollectnum).text =
                    NumberFormatter.format(engineResp.count.toFloat())
                val infoParams: HashMap<String, String> = HashMap()
                infoParams["id"] = engineResp.id.toString()
                infoParams["is_collect"] = mViewModel.collectStatus
                collectEventViewModel.collectEvent.setValue(
                    CollectBus(
                        engineResp.id,
                        mViewModel.collectStatus,
                        engineResp.count
                    )
                )
            } else {
                when (engineResp.code) {
                    401, 422 -> {
                        ToastUtil.toastUtils.show(
                            engineResp.msg
                        )
                    }

                    else -> {
                        ToastUtil.toastUtils.show(
                            engineResp.msg
                        )
                    }
                }
            }
            dismissLoading()
        }
        // After a comment posts with code 200, the first comment page is requested again through
        // loadPartialPosts. loadsir is switched to success at the end of every result, failures
        // included.
        articleDetailModel.commentLiveData.observeForever { postData ->
            if (postData.code == 200) {
                loadsir.showLoading()
                ToastUtil.toastUtils.show("发送成功")
                articleDetailModel
                    .loadPartialPosts(mViewModel.token, "video_manage", true)
            } else {
                when (postData.code) {
                    401, 422 -> {
                        ToastUtil.toastUtils.show(
                            postData.info
                        )
                    }

                    else -> {
                        ToastUtil.toastUtils.show(
                            postData.info
                        )
                    }
                }
            }
            dismissLoading()
            loadsir.showSuccess()
        }
        // Detail result for the id path. An empty id counts as failure: a toast appears and the
        // fragment navigates back. Otherwise mViewModel is filled as in initView. Logged-in users
        // get the follow state from GetGroupColumnId, and binding continues in groupListLiveData;
        // other users take is_follow and bind now. The first comment page is requested either way.
        articleDetailModel.articleLiveData.observe(viewLifecycleOwner) {
            if (!it.id.equals("")) {
                mViewModel.token = it.id!!
                mViewModel.subjectId = it.video_id!!
                mViewModel.likeStatus = it.is_like!!
                mViewModel.collectStatus = it.is_collect!!
                mViewModel.title = it.title!!
                mViewModel.content = it.thumbnail!!
                mViewModel.authorName = it.post_like!!
                mViewModel.cover = it.group_id!!
                mViewModel.postFavorites = it.post_favorites!!
                mViewModel.subjectName = it.group_name!!
                mViewModel.articleTag = it.group_id!!
                mViewModel.remark = "video_manage"
                if (UserSession.isLogin()) {
                    shareOtherViewModel.GetGroupColumnId(mViewModel.groupId)
                } else {
                    mViewModel.avatar = it.is_follow!!
                    initTypeView()
                }
                articleDetailModel.getPartalPostShow(mViewModel.token, "video_manage", true)
            } else {
                ToastUtil.toastUtils.show("出现异常")
                navigateBack()
            }
        }

        // Any result other than 200, including null, falls back to not followed; initTypeView runs
        // either way.
        shareOtherViewModel.groupListLiveData.observe(viewLifecycleOwner){
            if (it?.code == 200) {
                mViewModel.avatar = it.data.is_follow!!
                initTypeView()
            } else {
                mViewModel.avatar = "0"
                initTypeView()
            }
        }
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }

    //喜欢
    fun likeData() {
        // The toggle is requested only after the login check. The likeResult reply decides the new
        // state, not this call.
        nav().onCheckLogin {
            showLoading("")
            articleDetailModel.likeArticle(mViewModel.token, "video_manage")
        }
    }

    /**
     * 是否关注
     */
    fun SetFouses(id: String) {
        // When already following ("1"), confirmation goes through StarDialog and
        // SetFousesListener. Otherwise the follow is requested at once, and its result arrives in
        // followList.
        nav().onCheckLogin {
            if (mViewModel.avatar.toString() == "1") {
                StarDialog(requireActivity()).setTitleText("提示").setContent(
                    "确认不再关注？", "1"
                ).setListener(SetFousesListener(this@VideoDetaiFragment)).showDialog()
            } else {
                showLoading("")
                teamViewModel.followGroup(mViewModel.groupId)
            }
        }
    }

    //收藏
    fun collerData() {
        // The collect toggle is requested after the login check; collectResult decides the new
        // state.
        nav().onCheckLogin {
            showLoading("")
            articleDetailModel.COLLECTDATA(mViewModel.token, "video_manage")
        }
    }

    /**
     * timer must already exist; only the btnLike click calls this, right after creating it.
     */
    fun startReportTimer() {
        timer.start()
        showLoading("")
    }

    /**
     * Swipe refresh is enabled only at the top of the scroll: y=0 enables it, while y=40 disables
     * it.
     */
    override fun onScrollChanged(v: MyScrollview, x: Int, y: Int, oldX: Int, oldY: Int) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled =
            y <= 0
    }

    /**
     * Callback from CommentCountdownTimer: stops the timer, closes the loading dialog and shows
     * the report toast.
     */
    override fun onReportSuccess() {
        timer.cancel()
        dismissLoading()
        ToastUtil.toastUtils.show("举报成功")
    }

    /**
     * view? is used because the fragment's view is already destroyed by the time onDestroy runs.
     * The player is released only if it was prepared, and the timer is cancelled only if it was
     * ever created.
     */
    override fun onDestroy() {
        if (isPlay) {
            view?.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)?.let { it.currentPlayer.release() }
        }
        orientationUtils?.releaseListener()
        if (::timer.isInitialized) {
            timer.cancel()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // currentPlayer is the fullscreen player while in fullscreen, so the visible instance is
        // paused.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes whichever player instance is current, with false as the flag passed to
        // onVideoResume.
        requireView().findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer).currentPlayer.onVideoResume(false)
        super.onResume()
    }


}
