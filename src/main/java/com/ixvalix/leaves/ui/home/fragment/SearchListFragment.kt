/*
 * Shows search results as swipeable tabs under an indicator, choosing the tabs from the
 * "searchLType" argument and the query from the "searchKey" argument. initView copies both
 * arguments into the view model, binds the load service, pager and indicator, then calls initTabs.
 * initTabs builds either a single video tab or an article tab plus a case tab, each a
 * SearchListResultDataChildFragment created with the stored keyword. The fragments and titles
 * lists are passed to the pager and indicator while still empty, so initTabs refreshes both once
 * it has filled them.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.bindIndicator
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.ext.setupViewPager
import com.ixvalix.leaves.databinding.FragmentSearchListBinding
import com.ixvalix.leaves.ui.home.fragment.child.SearchListResultDataChildFragment
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel

class SearchListFragment : BaseFragment<RequestSearchViewModel, FragmentSearchListBinding>() {


    /**
     * Bound to the pager in initView; initTabs calls showSuccess on it, so it must be set before
     * initTabs runs.
     */
    private lateinit var loadService: LoadService<Any>
    /**
     * Fragments and titles are filled in the same order, so index i of one matches index i of the
     * other.
     */
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            getString("searchKey")?.let { mViewModel.searchKeyField.set(it) }
            getString(
                "searchLType"
            )?.let { mViewModel.tableField.set(it) }
        }
        // The reload callback only switches back to the loading state; it does not rebuild the
        // tabs.
        loadService =
            requireView().findViewById<ViewPager2>(R.id.view_pager).bindLoadService(onReload = { loadService.showLoading() })
        requireView().findViewById<ViewPager2>(R.id.view_pager).setupViewPager(this, fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindIndicator(requireView().findViewById<ViewPager2>(R.id.view_pager), titles)
        // The theme is applied only when appColor already holds a value.
        appViewModel.appColor.value?.let {
            setUiTheme(it, requireView().findViewById<FrameLayout>(R.id.viewpager_linear), loadService)
        }

        // Runs after the argument fields and loadService are set, because it reads both.
        initTabs()
        initTitleBar()
    }

    fun initTabs() {

        // Only the exact value "searchvideo" selects the single video tab; any other value, or a
        // missing argument, gives the two-tab layout.
        val isVideoSearch = mViewModel.tableField.get() == "searchvideo"
        if (isVideoSearch) {
            requireView().findViewById<FrameLayout>(R.id.viewpager_linear).visibility = View.GONE
            titles.add("视频")
            fragments.add(
                SearchListResultDataChildFragment.newInstance(
                    "video_manage",
                    mViewModel.searchKeyField.get(),
                    false
                )
            )
        } else {
            titles.add("文章")
            titles.add("病例")
            // The article tab passes true as the last argument and the case tab passes false.
            fragments.add(
                SearchListResultDataChildFragment.newInstance(
                    "portal_post",
                    mViewModel.searchKeyField.get(),
                    true
                )
            )
            fragments.add(
                SearchListResultDataChildFragment.newInstance(
                    "cases",
                    mViewModel.searchKeyField.get(),
                    false
                )
            )
        }
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()//刷新viewPager，不添加这个页面无法显示
        // Equals the tab count, 1 or 2 here, so every tab stays alive once created.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size//viewpager2缓存的左右fragment个数
        loadService.showSuccess()
    }

    fun initTitleBar() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            onBackClick()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "结果"
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun layoutId(): Int = R.layout.fragment_search_list
}
