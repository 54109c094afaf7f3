/*
 * Shows groups as tabbed pages: each group that has children becomes a ColumnChildFragment page in
 * a ViewPager2, with its name as a MagicIndicator tab. initView binds the pager and indicator to
 * the shared fragments and titles lists and wraps the pager in a load-status view whose retry
 * reloads team data. When the group LiveData delivers, the lists are rebuilt in place, the adapter
 * and navigator are notified, and the pager jumps to the page whose group id matches
 * selectedGroupId. setType, read from arguments, picks between a back-button header and a skip
 * header. loadsir is lateinit and set in initView, so handlers that touch it need initView to have
 * run first.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.bindIndicator
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.bindViewPager
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentColumnBinding
import com.ixvalix.leaves.viewmodel.requets.RequestTeamViewModel
import net.lucode.hackware.magicindicator.MagicIndicator
import java.util.ArrayList

class ColumnFragment : BaseFragment<BaseViewModel, FragmentColumnBinding>() {

    private lateinit var loadsir: LoadService<Any>

    /**
     * Index among pages only (groups with children), not among all groups.
     */
    var selectedIndex = 0
    /**
     * Set whenever a page is selected, so a reload reopens the same group's page; 0 until then.
     */
    var selectedGroupId = 0
    /**
     * These same list instances are handed to bindViewPager and bindIndicator, so they are cleared
     * and refilled rather than replaced.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    var cover = ""
    /**
     * Overwritten from the "SetType" argument; it picks the header and is passed to every child
     * page.
     */
    var setType = "learn"

    private val teamViewModel: RequestTeamViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_column

    override fun initObservers() {

        teamViewModel.groupLiveData.observe(viewLifecycleOwner) {
            handleGroups(it)
        }

        eventViewModel().refreshEvent.observeInFragment(this) { // 子栏目下拉刷新发出的
            handleRefresh(true)
        }

        // Reloads only when the event's collect value is "1".
        eventViewModel().collectStatus.observeInFragment(this) {
            handleCollectStatus(it)
        }

        // Any collectBus value closes this screen, including the one posted by the skip button.
        eventViewModel().collectBus.observeInFragment(this) {
            handleCollectRefresh(it)
        }
    }

    /**
     * An empty list leaves the pages as they were but still switches the load view to success.
     */
    private fun handleGroups(column: ArrayList<GroupList>) {
        if (column.size > 0) {
            titles.clear()
            fragments.clear()
            requireView().findViewById<ViewPager2>(R.id.view_pager).bindViewPager(this, fragments)
            requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindIndicator(requireView().findViewById(R.id.view_pager), titles)
            requireView().findViewById<ViewPager2>(R.id.view_pager).unregisterOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            if (column.size > 0) {
                // 第一步：获取fragment集合和title集合
                for (i in 0..column.size - 1) {
                    // Titles and fragments both skip groups without children, so title i belongs
                    // to page i.
                    if (column[i].children.orEmpty().size > 0) {
                        titles.add("" + column[i].name)
                    }
                }

                // Stays true until the first match, so only the first group with the selected id
                // sets selectedIndex. Example: groups A(id 5, 2 children), B(id 7, none), C(id 9,
                // 1 child) with selectedGroupId 9 give pages A and C and selectedIndex 1.
                var equalLocation = true

                for (item in column) {
                    if ((item.children.orEmpty().size) > 0) {
                        cover = item.cover!!
                        fragments.add(ColumnChildFragment.newInstance(item.id, false, item.children, cover, setType))

                        if (equalLocation && item.id == selectedGroupId) {
                            selectedIndex = fragments.size - 1
                            equalLocation = false
                        }
                    }
                }
                //第二步：解析ViewPager
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
                requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
                // Keeps every page alive; maxOf holds the limit at 1 or more because ViewPager2
                // rejects 0.
                requireView().findViewById<ViewPager2>(R.id.view_pager).setOffscreenPageLimit(maxOf(fragments.size, 1))
                requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Repeats the same children filter to map a page position back to its
                        // group id; getOrNull ignores positions past the end.
                        column.filter { it.children.orEmpty().size > 0 }.getOrNull(position)?.let { selectedGroupId = it.id }
                        super.onPageSelected(position)
                    }
                })
                // Jumps without animation, and only when a matching group was found.
                if (!equalLocation) requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(selectedIndex, false)
            }
        }

        loadsir.showSuccess()
    }

    private fun handleRefresh(refresh: Boolean) {
        (loadsir).showLoading()
        teamViewModel.loadTeamData()
    }

    private fun handleCollectStatus(bus: CollectBus) {
        if (bus.collect == "1") {
            teamViewModel.loadTeamData()
        }
    }

    private fun handleCollectRefresh(bus: CollectBus) {
        goBack()
    }

    private fun onBackClick(view: View) {
        goBack()
    }

    private fun onSkipClick(view: View) {
        // Posting here also reaches the collectBus observer above, which leaves the screen.
        eventViewModel().collectBus.value = CollectBus(0, "1", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry action shows loading and then requests the groups again.
        loadsir = requireView().findViewById<View>(R.id.view_pager).bindLoadService {
            (loadsir).showLoading()
            teamViewModel.loadTeamData()
        }

        arguments?.let {
            // When arguments exist, they must contain SetType.
            setType = it.getString("SetType")!!
        }

        updateHeader()
        requireView().findViewById<ViewPager2>(R.id.view_pager).bindViewPager(this, fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindIndicator(requireView().findViewById(R.id.view_pager), titles)

        // The theme is applied only when appColor already holds a value.
        appViewModel().appColor.value?.let { setUiTheme(it, requireView().findViewById<View>(R.id.viewpager_linear), loadsir) }
    }

    override fun onRetry() {
        (loadsir).showLoading()
        teamViewModel.loadTeamData()
    }

    /**
     * For any setType other than "learn" or "newer", the header is left unchanged.
     */
    fun updateHeader() {
        if (setType == "learn") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = "全部栏目"
            requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
                onBackClick(it)
            }
        } else if (setType == "newer") {
            requireView().findViewById<LinearLayout>(R.id.ll_imgBack).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSave).text = "跳过"
            requireView().findViewById<TextView>(R.id.tvTitle).text = "推荐关注"
            requireView().findViewById<TextView>(R.id.tvSave).setOnClickListener {
                onSkipClick(it)
            }
        }
    }
}
