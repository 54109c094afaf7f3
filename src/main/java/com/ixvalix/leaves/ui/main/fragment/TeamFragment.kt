/*
 * Shows a discovery screen with a tabbed pager of group categories and, above it, a horizontal
 * strip of the logged-in user's own groups. initView binds the pager and indicator to the shared
 * `titles` and `fragments` lists, and sets up the toolbar and the strip. When group data arrives,
 * observeLiveData refills those same list instances in place and tells the pager and indicator to
 * refresh. Login and user-info changes reload data and request the user's groups, which fill
 * dataList. refreshEmptyState then picks what is visible and pushes dataList into the adapter.
 */
package com.ixvalix.leaves.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindIndicator
import com.ixvalix.leaves.app.ext.bindLoadSir
import com.ixvalix.leaves.app.ext.setupRecyclerView
import com.ixvalix.leaves.app.ext.setupViewPager
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.ext.withNavController
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.viewpager.MyViewPage2
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentTeamBinding
import com.ixvalix.leaves.ui.main.fragment.child.TeamChildFragment
import com.ixvalix.leaves.ui.team.adapter.GridTopImageAdapter2
import com.ixvalix.leaves.viewmodel.requets.RequestTeamViewModel
import com.ixvalix.leaves.viewmodel.state.LearnViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import app.support.UserSession
import ext.onClick
import java.util.HashMap

class TeamFragment : BaseFragment<BaseViewModel, FragmentTeamBinding>() {
    /**
     * Assigned in initView, so lazyLoadData and every observer below rely on initView having run
     * first. Its retry callback shows loading again and reloads team data.
     */
    private lateinit var loadService: LoadService<Any>

    //viewpager2当前的item
    var currentPosition: Int = 0
    /**
     * Group id of the tab selected last, or 0 before any page is selected. Each rebuild uses it to
     * reopen the same group's tab.
     */
    var selectedGroupId = 0

    /**
     * Both lists are passed by reference to setupViewPager and bindIndicator, so they are cleared
     * and refilled rather than replaced. Both skip groups with no children, so the title at index
     * i belongs to the fragment at index i.
     */
    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<String>()
    /**
     * Overwritten by each non-empty group during a rebuild, so it ends up holding the last such
     * group's cover. Every strip click passes on that value.
     */
    var cover: String = ""
    private val requestViewModel: RequestTeamViewModel by viewModels()

    private val learnViewModel: LearnViewModel by viewModels()
    /**
     * Created lazily because requireContext only works once the fragment is attached.
     */
    val adapter: GridTopImageAdapter2 by lazy {
        GridTopImageAdapter2(requireContext(), arrayListOf())
    }
    /**
     * One map per group the user belongs to, with keys name, icon, user_id, group_post_content and
     * id (group_id as text). Filled by the usersGroupList observer.
     */
    val dataList = arrayListOf<HashMap<String, String>>()

    override fun initView(savedInstanceState: Bundle?) {

        loadService = requireView().findViewById<ViewPager2>(R.id.view_pager).bindLoadSir {
            loadService.showLoading()
            requestViewModel.loadTeamData()
        }

        // Binds the still-empty fragments list; pages appear only after observeLiveData fills it.
        requireView().findViewById<ViewPager2>(R.id.view_pager).setupViewPager(
            this,
            fragments,
        )

        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindIndicator(
            requireView().findViewById<ViewPager2>(R.id.view_pager),
            titles,
        )
        initToolTitle()
        requireView().findViewById<View>(R.id.llReccolumnName).onClick {
            navController().withNavController {
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recy_view_bounce).setupRecyclerView(
            LinearLayoutManager(context),
            adapter,
        ).apply {
            // setupRecyclerView receives a vertical manager, and this replaces it with a
            // horizontal one so the strip scrolls sideways.
            layoutManager = LinearLayoutManager(this@TeamFragment.context, RecyclerView.HORIZONTAL, false)
        }
        adapter.setOnItemClickListener(object : GridTopImageAdapter2.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val group_name: String? = dataList.get(position).get("name")
                val group_cover: String? = dataList.get(position).get("icon")
                val group_post_content: String? = dataList.get(position)["group_post_content"]
                // The `!!` throws if the map has no "id", but every map built in the
                // usersGroupList observer sets one.
                val id: String = dataList.get(position)["id"]!!
                // Builds a minimal GroupList.Children from the clicked map; fields the map lacks
                // are passed as zeros, null, "1" or empty strings.
                var group = GroupList.Children(
                    id,
                    group_name,
                    0,
                    group_post_content,
                    group_cover,
                    0,
                    0,
                    0,
                    null,
                    0,
                    0,
                    "1",
                    "",
                    "",
                    ""
                )
                // Passes the group under the key "ariticleData" exactly as spelled, along with the
                // current cover and "types".
                navController().navigateAction(
                    R.id.action_teamFragment_to_groupCateChildFragment, bundleOf(
                        "ariticleData" to group,
                        "cover" to cover,
                        "types" to "type"
                    )
                )
            }
        })

    }

    override fun lazyLoadData() {
        //设置页面加载的时候显示的状态
        if (!UserSession.isLogin()) {
            // When a user is logged in, this method starts no request, and loading depends on the
            // observers in observeLiveData.
            loadService.showLoading()
            requestViewModel.loadTeamData()
        }

    }

    fun initToolTitle() {
        // The toolbar's back slot is reused as a search button that opens the search list in
        // history mode.
        requireView().findViewById<View>(R.id.ll_imgBack).onClick() {
            navController().navigateAction(
                R.id.action_teamFragment_to_searchListFragment, bundleOf(
                    "searchType" to "history",
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.imgBack).setImageResource(R.mipmap.top_search)
        requireView().findViewById<TextView>(R.id.tvTitle).setText("发现")
    }

    override fun getLayoutId(): Int = R.layout.fragment_team

    override fun observeLiveData() {
        requestViewModel.groupLiveData.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                // Clears the shared lists, then rebinds the pager and indicator to them before
                // refilling.
                titles.clear()
                fragments.clear()
                requireView().findViewById<ViewPager2>(R.id.view_pager).setupViewPager(
                    this,
                    fragments,
                )
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindIndicator(
                    requireView().findViewById<ViewPager2>(R.id.view_pager),
                    titles,
                )
                requireView().findViewById<ViewPager2>(R.id.view_pager)
                    .unregisterOnPageChangeCallback(
                        (object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                            }
                        })
                    )

                if (list.size > 0) {
                    // Only groups with at least one child get a title. For example, [A(2
                    // children), B(null), C(0), D(1)] gives titles ["A","D"] and, in the next
                    // loop, two pages.
                    for (i in list.indices) {
                        if (list[i].children != null) {
                            if (list[i].children!!.size > 0) {
                                titles.add("" + list[i].name)
                            }
                        }
                    }
                    var isOnPageSelect = true
                    for (group in list) {
                        if (group.children != null) {
                            if (group.children!!.size > 0) {
                                // The `!!` throws if a group with children has a null cover.
                                cover = group.cover!!
                                fragments.add(
                                    TeamChildFragment.newInstance(
                                        group.id,
                                        false,
                                        group.children,
                                        cover
                                    )
                                )
                                val groupId = group.id
                                // The flag means only the first group matching selectedGroupId
                                // sets the position. In the example above, with selectedGroupId
                                // equal to D's id, fragments.size is 2 after D is added, so
                                // currentPosition becomes 1.
                                if (isOnPageSelect) {
                                    if (groupId == selectedGroupId) {
                                        //这就是想要获取的position了
                                        currentPosition = fragments.size - 1
                                        isOnPageSelect = false
                                    }
                                }
                            }
                        }
                    }
                    requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                    requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
                    // Keeps every page created. coerceAtLeast(1) keeps the value legal when there
                    // are no pages, since ViewPager2 rejects 0.
                    requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit =
                        fragments.size.coerceAtLeast(1)

                    //设置viewpager2 的刷新回调
                    requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(
                        (object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // Applies the same non-empty filter as the titles, so a page
                                // position maps back to the right group; getOrNull ignores
                                // positions outside the list.
                                list.filter { it.children.orEmpty().size > 0 }.getOrNull(position)?.let { selectedGroupId = it.id }
                                super.onPageSelected(position)
                            }
                        })
                    )

                    // Jumps without animation only when a group matched; otherwise the pager stays
                    // wherever the adapter leaves it.
                    if (!isOnPageSelect)
                        requireView().findViewById<ViewPager2>(R.id.view_pager)
                            .setCurrentItem(currentPosition, false)
                }

            }
            // Runs after every team load, even an empty one. It refreshes the user's groups or the
            // empty state, and showSuccess then drops the loading view.
            if (UserSession.isLogin()) {
                learnViewModel.getUsersGroup()
            } else {
                refreshEmptyState()
            }
            loadService.showSuccess()
        }
        // On a user-info change, team data is reloaded. If logged out, dataList is cleared first
        // so the strip cannot keep showing the previous user's groups.
        appViewModel.userInfo.observeInFragment(this@TeamFragment) {
            loadService.showLoading()
            requestViewModel.loadTeamData()
            if (UserSession.isLogin()) {
                learnViewModel.getUsersGroup()
            } else {
                dataList.clear()
                refreshEmptyState()
            }
        }
        // dataList is cleared before the check, so a failed result leaves it empty and
        // refreshEmptyState shows the placeholder for a logged-in user. Each `!!` throws if that
        // field is null.
        learnViewModel.usersGroupList.observe(viewLifecycleOwner) { it ->
            dataList.clear()
            if (it.isSuccess) {
                for (i in 0 until it.listData.size) {
                    val stringMap = HashMap<String, String>()
                    stringMap["name"] = it.listData[i]?.group_name!!
                    stringMap["icon"] = it.listData[i]?.group_cover!!
                    stringMap["user_id"] = it.listData[i]?.user_id!!
                    stringMap["group_post_content"] =
                        it.listData[i]?.group_post_content!!
                    stringMap["id"] =
                        "" + (it.listData[i]?.group_id!!)
                    dataList.add(stringMap)
                }
            }
            refreshEmptyState()
        }
        // A login-state change only refreshes the user's groups or the empty state; team data is
        // not reloaded here.
        appViewModel.loginState.observeInFragment(this@TeamFragment) {
            if (UserSession.isLogin()) {
                learnViewModel.getUsersGroup()
            } else {
                refreshEmptyState()
            }
        }
        // Only a collect event whose value is "1" reloads the team data.
        eventViewModel.collectBusLiveData.observeInFragment(this@TeamFragment) {
            val isCollect = it.collect
            if (isCollect == "1") {
                requestViewModel.loadTeamData()
            }
        }
    }

    /**
     * 隐藏show view根据登陆状态
     */
    fun refreshEmptyState() {
        // Logged in: the strip shows if dataList has entries, otherwise the no-data placeholder
        // shows, and the recommend row is hidden. Logged out: only the recommend row is visible.
        if (UserSession.isLogin()) {
            if (dataList.size > 0) {
                requireView().findViewById<RelativeLayout>(R.id.llshowNoData).visibility = View.GONE
                requireView().findViewById<MyViewPage2>(R.id.recy_view_bounce).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.llshowNoData).visibility = View.VISIBLE
                requireView().findViewById<MyViewPage2>(R.id.recy_view_bounce).visibility = View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.llReccolumnName).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llReccolumnName).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.llshowNoData).visibility = View.GONE
            requireView().findViewById<MyViewPage2>(R.id.recy_view_bounce).visibility = View.GONE
        }
        // Runs on every path, so the adapter receives dataList even when it is empty.
        adapter.updateList(dataList)
    }


}
