/*
 * Shows one subject column as a header above a paged list of its articles. The header holds the
 * column's name, introduction, counts, cover image and follow icon. Loading runs in two steps:
 * loadGroupColumnId fills groupColumn, and that observer stores discoversInfo, redraws the header
 * and then requests the first page of articles, which loadListData passes to the adapter and the
 * LoadSir state view. Swipe refresh, the LoadSir retry, a login change and each follow change
 * rerun the same chain, while the list footer asks only for more articles. A follow result flips
 * is_follow on discoversData and posts a CollectBus through eventViewModel.collectEvent, whose
 * observer here updates the icon and reloads the column.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.initFooter
import com.ixvalix.leaves.app.ext.initRecyclerView
import com.ixvalix.leaves.app.ext.initRefresh
import com.ixvalix.leaves.app.ext.jumpByLogin
import com.ixvalix.leaves.app.ext.loadListData
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.ixvalix.leaves.data.model.bean.home.SubjectsArticlesData
import com.ixvalix.leaves.databinding.FragmentSubjectListBinding
import com.ixvalix.leaves.ui.home.fragment.adapter.SubjectListAdapter
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import statusbar.StatusBarUtil
import ext.clickNoRepeat
import imageload.ImageTransitions
import app.support.UserSession
import toast.ToastUtil
import com.blankj.utilcode.util.ConvertUtils

class SubjectListFragment :
    BaseFragment<RequestSubjectViewModel, FragmentSubjectListBinding>() {

    /**
     * Wraps the recycler view so loading, empty and error states can replace it; its retry
     * callback repeats the column load behind a loading dialog.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Column passed in under the "discovers" argument; it is lateinit and is set only when that
     * parcelable is present, so any later use of its id throws if the argument was missing.
     */
    lateinit var discoversData: Discovers

    /**
     * Created lazily with an empty list; loadListData fills it, and the "subjectlist" tag is
     * handed to the adapter as given.
     */
    val mSubjectAdater: SubjectListAdapter by lazy { SubjectListAdapter(arrayListOf(), "subjectlist") }

    /**
     * Copied from the "InnerType" argument and read only in onDestroy, to choose the status bar
     * mode on the way out.
     */
    var innerType: String = ""

    val requestViewModel: RequestSubjectViewModel by viewModels()
    /**
     * Same instance as requestViewModel under a second name; column loads go through this name,
     * article and follow requests through the other.
     */
    private val groupColumnViewModel get() = requestViewModel
    /**
     * Column details from the latest successful groupColumn response; it starts as an empty
     * Discovers, so the header and SetFouses see its defaults until the first response arrives.
     */
    var discoversInfo: Discovers = Discovers()
    override fun getLayoutId() = R.layout.fragment_subject_list

    override fun initView(savedInstanceState: Bundle?) {
        // The retry lambda reads discoversData only when it runs, so building it before the
        // arguments are read below does not touch the lateinit field.
        loadsir = loadServiceInit(view?.findViewById(R.id.recyclerView)!!) {
            showLoading("")
            groupColumnViewModel.loadGroupColumnId(discoversData.id.toString())
        }
        arguments?.let {
            val discoversArg: Discovers? = it.getParcelable("discovers")
            discoversArg?.let { discoversData = it }
            // The !! makes a missing "InnerType" argument throw here.
            innerType = it.getString("InnerType")!!

        }
        val recyclerView = initRecyclerView(
            recyclerView = view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!,
            layoutManager = LinearLayoutManager(context),
            adapter = mSubjectAdater
        )
        // Adds 8 dp, converted to pixels by ConvertUtils, as spacing between article rows.
        recyclerView.addItemDecoration(
            SpaceItemDecoration(0, ConvertUtils.dp2px(8f))
        )
        // Load-more from the footer calls GetsubjectArticles with false; the request made after
        // each column load uses true.
        initFooter(recyclerView) {
            requestViewModel.GetsubjectArticles(discoversData.id.toString(), false)
        }
        // Pull to refresh reloads the column first; its observer then fetches the articles again,
        // so header and list refresh together.
        initRefresh(view?.findViewById(R.id.swipeRefresh)!!) {
            groupColumnViewModel.loadGroupColumnId(discoversData.id.toString())
        }

        mSubjectAdater.addChildClickViewIds(
            R.id.tv_cancelFol
        )
        mSubjectAdater.setOnItemChildClickListener { baseAdapter, cancel, position ->
            when (cancel.id) {
                R.id.tv_cancelFol -> {
                    // Before opening the article, view_count is set locally to post_hits plus one,
                    // so post_hits "41" shows "42". post_hits must be non-null and convert to Int,
                    // or this line throws.
                    mSubjectAdater.data[position].let { data ->
                        data.view_count = mSubjectAdater.data[position].post_hits!!.toInt()
                            .plus(1).toString()
                    }
                    mSubjectAdater.notifyItemChanged(position)

                    // Opens the detail fragment with type "subject_articles", Intype "noti" and
                    // the row's id.
                    nav(
                        this
                    ).navigateAction(
                        R.id.oneKotlinDetailFragment,
                        bundle = Bundle().apply {
                            this.putString(
                                "type",
                                "subject_articles"
                            )
                            putString("Intype", "noti")
                            putString(
                                "id",
                                mSubjectAdater.data[position].id
                            )
                        })

                }
            }
        }
        // Runs after the arguments are read, because the title comes from discoversData.name.
        bindTitleAndBack()
    }

    /**
     * First visible load: shows the dialog and starts the column-then-articles chain; the dialog
     * is dismissed when the article result arrives.
     */
    override fun lazyLoad() {
        showLoading("")
        groupColumnViewModel.loadGroupColumnId(discoversData.id.toString())
    }

    override fun observeData() {
        // Reloads the column when the live login value is true and UserSession agrees, so
        // is_follow reflects the signed-in user; the isLogin parameter itself is not read.
        appViewModel
            .loginState
            .observeInFragment(this) { isLogin ->
                if (appViewModel.loginState.value != null && appViewModel.loginState.value == true &&
                    UserSession
                        .isLoggedIn()
                ) {
                    groupColumnViewModel.loadGroupColumnId(discoversData.id.toString())
                }
            }
        // On success the page goes to loadListData with the adapter, LoadSir, list and refresh
        // layout; on failure errCode goes to handleErrorCode, the message shows on LoadSir and the
        // refresh spinner stops. dismissLoading runs in both cases.
        requestViewModel.subjectArticles.observe(viewLifecycleOwner) { state ->
            if (state.isSuccess) {
                loadListData(
                    listState = state,
                    adapter = mSubjectAdater,
                    loadSir = loadsir,
                    recyclerView = view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)!!,
                    swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
                )
            } else {
                handleErrorCode(state.errCode)
                showError(loadsir, state.errMessage)
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }
            dismissLoading()
        }
        // A 200 response flips the local flag from its old value: 0 becomes 1 and posts collect
        // "1", 1 becomes 0 and posts collect "0", each carrying result.data. Any other is_follow
        // value is left as it is, and only the 0 case shows a toast.
        requestViewModel.followResult.observe(viewLifecycleOwner) { result ->
            if (result.code == 200) {
                when (discoversData.is_follow) {
                    0 -> {
                        discoversData.is_follow = 1
                        eventViewModel.collectEvent
                            .setValue(
                                CollectBus(
                                    discoversData.id,
                                    "1",
                                    result.data
                                )
                            )
                        ToastUtil.show("关注成功")
                    }

                    1 -> {
                        discoversData.is_follow = 0
                        eventViewModel.collectEvent
                            .setValue(
                                CollectBus(
                                    discoversData.id,
                                    "0",
                                    result.data
                                )
                            )
                    }
                }
                // Sets the icon from the new flag; any value other than 1 shows the not-followed
                // image.
                when (discoversData.is_follow) {
                    //UnFollow
                    0 -> {
                        view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_notfollow)
                    }

                    //Followed
                    1 -> {
                        view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_followed)
                    }

                    else -> {
                        view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_notfollow)
                    }
                }
                // Reloads the column so discoversInfo, the follower count and the icon come from
                // the server.
                groupColumnViewModel.loadGroupColumnId(discoversData.id.toString())
            } else {
                // A non-200 result shows result.info and leaves the flag and icon unchanged.
                ToastUtil.show(result.info)
            }
            dismissLoading()
        }
        // Receives CollectBus events from any screen, including the one this fragment posts in
        // followResult; only an id matching this column updates the flag, icon and column data.
        // collect must be an integer string, or toInt throws.
        eventViewModel.collectEvent.observeInFragment(this) { collectBus ->
            if (
                discoversData.id == collectBus.id
            ) {
                discoversData.is_follow = collectBus.collect.toInt()
                when (discoversData.is_follow) {
                    //UnFollow
                    0 -> {
                        view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_notfollow)
                    }

                    //Followed
                    1 -> {
                        view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_followed)
                    }

                    else -> {
                        view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_notfollow)
                    }
                }
                groupColumnViewModel.loadGroupColumnId(discoversData.id.toString())
            }
        }

        // On code 200 the data must be non-null; it replaces discoversInfo and the header is
        // redrawn. The article request below runs whatever the code, so a failed column load still
        // fetches the list.
        groupColumnViewModel.groupColumn.observe(viewLifecycleOwner) { resource ->
            if (resource.code == 200) {
                resource.data!!.let {
                    discoversInfo = it

                }
                setAddHeader()
            }
            requestViewModel.GetsubjectArticles(discoversData.id.toString(), true)
        }
    }

    /**
     * 关注/取关专栏
     */
    fun SetFouses(id: String) {
        nav(this).jumpByLogin {
            // Decides from discoversInfo, not discoversData: when it shows 1, a confirm dialog
            // hands the fragment and id to UnfollowConfirm; otherwise postSubjectFollow runs at
            // once and its answer arrives in followResult.
            if (discoversInfo.is_follow.toString() == "1") {
                StarDialog(requireActivity())
                    .withTitle("提示")
                    .withContent(
                        "确认不再关注？",
                        "1"
                    )
                    .withListener(
                        UnfollowConfirm(
                            this@SubjectListFragment,id
                        )
                    )
                    .showDialog()
            } else {
                requestViewModel.postSubjectFollow(id)
            }
        }
    }

    /**
     * Called only from the groupColumn observer, so the texts, icon and focus click exist only
     * after a successful column load; for example subject_calc_article 12 gives "12条内容".
     */
    fun setAddHeader() {
        view!!.findViewById<TextView>(R.id.tvColumnTitle).text = discoversInfo.name
        view!!.findViewById<TextView>(R.id.tvColumnIn).text = discoversInfo.introduce
        view!!.findViewById<TextView>(R.id.tv_hitnum).text =
            discoversInfo.subject_calc_article.toString() + "条内容"
        view!!.findViewById<TextView>(R.id.tv_fouse).text =
            discoversInfo.subject_calc_user.toString() + "用户关注"
        val imgFocus = view?.findViewById<ImageView>(R.id.imgFocus)
        when (discoversInfo.is_follow) {
            //UnFollow
            0 -> {
                view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_notfollow)
            }
            //Followed
            1 -> {
                view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_followed)
            }

            else -> {
                view!!.findViewById<ImageView>(R.id.imgFocus).setImageResource(R.mipmap.icon_interacation_notfollow)
            }
        }
        // Each header redraw sets this click again; it sends discoversData's id to SetFouses.
        imgFocus!!.clickNoRepeat {
            nav(this@SubjectListFragment).jumpByLogin {
                SetFouses(discoversData.id.toString())
            }
        }
        Glide.with(requireContext())
            .load(discoversInfo.follow_img)
            .placeholder(R.drawable.image_placeholder).transition(ImageTransitions.withDuration(50))
            .into(view?.findViewById<ImageView>(R.id.imgCover)!!)
    }

    /**
     * Back goes through goBack; the title uses the column name passed in, not the fetched
     * discoversInfo.
     */
    fun bindTitleAndBack() {
        view!!.findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            goBack()
        }
        view!!.findViewById<TextView>(R.id.tvTitle).text = discoversData.name
    }

    /**
     * Sets the status bar colour and light mode each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setColor(activity, -0x1)
        StatusBarUtil.setLightMode(activity)
    }

    /**
     * Only innerType "Subject" calls setLightMode with true before destruction; any other value
     * leaves the status bar as onResume set it.
     */
    override fun onDestroy() {
        if (
            innerType == "Subject"
        ) {
            StatusBarUtil.setLightMode(activity, true)
        } else if (
            innerType == "home"
        ) {
        }
        super.onDestroy()
    }
}
