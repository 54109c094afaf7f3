/*
 * Shows a two-tab pager whose tabs are rebuilt each time the depart-user request in
 * collectDepartViewModel returns. The first load, the retry click, login changes, follow-list
 * changes and collect events all start that same request, and onLearnDataLoaded turns the result
 * into tabs. The fragment list and title list are handed to the pager and indicator once in
 * initView, then changed in place and refreshed with notify calls. Because loadsir is assigned in
 * initView, the observers and lazyLoadData rely on initView having run first.
 */
package com.ixvalix.leaves.ui.main.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SPUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.loadSir
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.ext.withNavController
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.weight.loadcallback.ErrorCallback
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.home.DepartUserData
import com.ixvalix.leaves.databinding.FragmentLearnBinding
import com.ixvalix.leaves.ui.main.fragment.child.LearnChildFragment
import com.ixvalix.leaves.ui.main.fragment.child.LearnFouseChildFragment
import com.ixvalix.leaves.viewmodel.requets.RequestLearnViewModel
import com.ixvalix.leaves.viewmodel.state.CollentDepartViewModel
import com.ixvalix.leaves.viewmodel.state.LearnViewModel
import state.ResultState
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import com.ixvalix.leaves.app.ext.setUiTheme

@Suppress("DEPRECATION")
class LearnFragment : BaseFragment<LearnViewModel,FragmentLearnBinding>() {
    /**
     * fragments and titles are the same list objects passed to the pager and indicator in
     * initView, so each index in fragments must match the title at the same index.
     */
    var fragments = arrayListOf<Fragment>()     //存放fragments
    var titles = arrayListOf<String>()           //存放tabs的title
    var columns = arrayListOf<String>()                 //栏目名称
    private val requestViewModel: RequestLearnViewModel by viewModels()
    private val collectDepartViewModel: CollentDepartViewModel by viewModels()   //收藏部门的ViewModel
    /**
     * Assigned only in initView; showLoading, showSuccess and showCallback would throw before that
     * assignment.
     */
    private lateinit var loadsir: LoadService<Any>                          //自定义注册LoadService
    override fun getLayoutId(): Int = R.layout.fragment_learn
    /**
     * Each of these getters calls findViewById on every access, so they work only while the
     * fragment's view exists.
     */
    private val magic_indicator: MagicIndicator get() = requireView().findViewById(R.id.magic_indicator)
    private val view_pager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
    private val viewpager_linear: View get() = requireView().findViewById(R.id.viewpager_linear)

    /**
     * Every trigger below leads to fetchUsersGroups, whose result comes back through departUsers.
     */
    override fun createObserver() {
        collectDepartViewModel.departUsers.observe(viewLifecycleOwner) {
            onLearnDataLoaded(it)
        }
       appViewModel().run {
            loginState.observeInFragment(this@LearnFragment)
            { onLoginStateChanged(it)}
           followList.observeInFragment(this@LearnFragment) { onFollowListChanged(it)}
        }
        eventViewModel().collectBus.observeInFragment(this) {onCollectChanged(it)}
    }

    private fun onLearnDataLoaded(resultState: ResultState<ArrayList<DepartUserData>>) {
        // The success layout is restored first whatever the outcome; the error branch then swaps
        // in ErrorCallback over it.
        loadsir.showSuccess()
        parseState(resultState, {
            // The tabs are cleared and the indicator and adapter notified while empty, so old
            // pages are dropped before new ones are added.
            titles.clear()
            fragments.clear()
            columns.clear()
            appViewModel().followList.value?.clear()
            magic_indicator.navigator.notifyDataSetChanged()
            view_pager.adapter?.notifyDataSetChanged()//更新adapter之前先更新指示器（布局控件（把内容清空））
            // The first tab's title depends on the stored "SPRECOMMENDKEY" boolean, which counts
            // as true when it was never saved; the second title is fixed.
            if (SPUtils.getInstance().getBoolean("SPRECOMMENDKEY", true)) titles.add("\u63a8\u8350")else titles.add("\u70ed\u95e8")
            titles.add("\u5173\u6ce8")
            // These two pages are added in the same order as the titles, so index 0 pairs with the
            // first title and index 1 with the second.
            fragments.add(LearnChildFragment.newInstance(0,true))
            fragments.add(LearnFouseChildFragment.newInstance(0,true))
            magic_indicator.navigator.notifyDataSetChanged()
            view_pager.adapter?.notifyDataSetChanged()
            // With two pages the limit is 2, so both child pages stay created when the user
            // switches tabs.
            view_pager.offscreenPageLimit = fragments.size//设置预加载fragment数量
        }, {
            loadsir.showCallback(ErrorCallback::class.java)
            showError(loadsir, it.errorMsg)
        })
    }

    /**
     * 处理当使用登录状态改变时的事件
     */
    private fun onLoginStateChanged(loggedIn: Boolean) {
        showLoading(loadsir)//LoadSir注册加载布局
        collectDepartViewModel.fetchUsersGroups()
    }
    /**
     * 处理当关注列表改变时的事件
     */
    private fun onFollowListChanged(list: ArrayList<Any?>?) {
        collectDepartViewModel.fetchUsersGroups()
    }
    /**
     * 处理当收藏部门数据更改时的事件
     */
    private fun onCollectChanged(recollect: CollectBus?){
        collectDepartViewModel.fetchUsersGroups()
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The callback runs on a click in the error layout and repeats the first-load sequence as
        // a retry.
        loadsir = loadSir(view_pager) {//注册LoadSir，里面是点击事件
            showLoading(loadsir)
            collectDepartViewModel.fetchUsersGroups()
        }
        mDatabind.setProxyClick(ProxyClick())
        view_pager.init(this, fragments)//设置viewpager2
        magic_indicator.bindViewPager2(view_pager, titles)//设置顶部指示器
        // The theme is applied only once a color position has been set in appViewModel.
        val position = appViewModel().appColor.value
        if (position != null) {
            setUiTheme(position, viewpager_linear, loadsir)
        }
    }

    override fun lazyLoadData() {
        showLoading(loadsir)//LoadSir注册加载布局
        collectDepartViewModel.fetchUsersGroups()
    }

    /**
     * Passed to the binding in initView so layout click bindings can call these methods.
     */
    inner class ProxyClick{
        fun onSearchClick(){
            val bundle = Bundle()
            // The search screen gets "searchvideo" under the "searchType" key.
            bundle.putString("searchType", "searchvideo")
            nav().navigateTo(R.id.action_mainfragment_to_searchFragment, bundle)//跳转到search的坐标
        }
        fun onSetColumnClick(){
            nav().withNavController {
                val bundle = Bundle()
                // The current columns list and the "learn" SetType go to the column settings
                // screen under the keys it reads.
                bundle.putStringArrayList("ColumnUtils", columns)
                bundle.putString("SetType", "learn")
                nav().navigateTo(
                    R.id.action_mainfragment_to_setcolumnFragment,
                    bundle
                )//跳转到栏目设置的坐标
            }
        }
    }
}
