package com.ixvalix.leaves.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initFragment
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.navigateWith
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.registrationId
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.home.DepartUserData
import com.ixvalix.leaves.data.model.bean.home.UserMessageStatus
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentHomeBinding
import com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragment
import com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragmentOther
import com.ixvalix.leaves.viewmodel.requets.home.RequestUserMessageViewModel
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel
import com.ixvalix.leaves.viewmodel.state.CollentDepartViewModel
import com.ixvalix.leaves.viewmodel.state.HomeViewModel
import statusbar.StatusBarUtil
import state.ResultState
import app.support.UserSession
import net.lucode.hackware.magicindicator.MagicIndicator
import listener.OnTabClickListener

/**
 * 描述　: 首页fragment
 */

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(), OnTabClickListener {

    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<String>()

    private val loginViewModel by viewModels<RequestLoginViewModel>()
    val userMessageViewModel by viewModels<RequestUserMessageViewModel>()
    val settingViewModel by viewModels<RequestSettingViewModel>()
    private val departViewModel by viewModels<CollentDepartViewModel>()
    lateinit var loadsir: LoadService<Any>

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = loadServiceInit(requireView().findViewById(R.id.view_pager)) {
            //重新加载
            showLoading(loadsir)
            departViewModel.fetchUsersGroups()
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        initViewPager()
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(requireView().findViewById(R.id.view_pager), titles)
        appViewModel().appColor.value?.let {
            setUiTheme(
                it,
                requireView().findViewById<View>(R.id.viewpager_linear),
                loadsir
            )
        }
        initFragment(this)
    }

    fun initViewPager() {
        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setColor(activity, Color.WHITE)
        StatusBarUtil.setLightMode(activity)
    }


    override fun createObserver() {
        userMessageViewModel.messageStatusResult
            .observe(this) {
                updateRingNews(it)
            }

        userMessageViewModel.mesInfoResult.observe(this) {
            onMesInfoReceived(it)
        }

        departViewModel.departUsers.observe(viewLifecycleOwner) {
            handleDepartResult(it)
        }

        appViewModel().appColor.observeInFragment(this) {
            updateLinearState(it)
        }
        appViewModel().refreshDepart.observeInFragment(this) {
            refreshDepartData(it)
        }

        appViewModel().departList.observeInFragment(this) {
            refreshDepartList(it)
        }
        appViewModel().textEvent.observeInFragment(this) {
            onStringReceived(it)
        }
        settingViewModel.updateResult.observe(this) {
            checkMesInfo(it!!)
        }

        appViewModel().refreshMessageStatus.observeInFragment(this) {
            refreshUserMessage(it)
        }

        appViewModel().refreshMessages.observeInFragment(this) {
            refreshUserMessageData(it)
        }
        loginViewModel.userInfoResult.observeForever {
            handleLoginResult(it)
        }
    }

    private fun handleLoginResult(resultState: ResultState<UserInfo>) {
        parseState(this, resultState, {
            UserSession.setLoggedIn(true)
            UserSession.setUser(it)
            userMessageViewModel.getMessageStatus()
            appViewModel().userInfo.value = it
            appViewModel().refreshDepart.value = true
            departViewModel.fetchUsersGroups()
            loadsir.showSuccess()
        }, HomeFragmentCreateObserverClosure6x2(this))
    }

    private fun handleDepartResult(resultState: ResultState<ArrayList<DepartUserData>>) {
        loadsir.showSuccess()
        parseState(this, resultState, {
            titles.clear()
            fragments.clear()
            if (appViewModel().departList.value !== null) {
                appViewModel().departList.value!!.clear()
            }
            initViewPager()
            titles.add("")
            val actualColums = it.map {
                "${it.group_name}"
            }
            titles.addAll(actualColums)
            fragments.add(HomeChildFragment.newInstance(0, true))
            //每个小组一页：小组的文章/病例
            it.forEach { group -> fragments.add(HomeChildFragmentOther().apply { arguments = bundleOf("cid" to group.group_id!!.toInt()) }) }
            (requireView().findViewById(R.id.magic_indicator) as MagicIndicator).navigator.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).adapter?.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).offscreenPageLimit = fragments.size
        }, {
            Log.e("TAG", "--------登录失效-----" + it.errorCode)
            handleErrorCode(it.errorCode)
            titles.clear()
            fragments.clear()
            if (appViewModel().departList.value !== null) {
                appViewModel().departList.value!!.clear()
            }
            (requireView().findViewById(R.id.magic_indicator) as MagicIndicator).navigator.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).adapter?.notifyDataSetChanged()
            titles.add("")
            fragments.add(HomeChildFragment.newInstance(0, true))
            (requireView().findViewById(R.id.magic_indicator) as MagicIndicator).navigator.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).adapter?.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).offscreenPageLimit = fragments.size
        })
    }

    private fun updateLinearState(it: Int) {
        setUiTheme(
            it,
            requireView().findViewById<View>(R.id.viewpager_linear),
            loadsir
        )
    }

    private fun updateRingNews(it: ApiDataResponse<UserMessageStatus>?) {
        if (it?.data!!.has_new) {
            (requireView().findViewById(R.id.ring_news) as TextView).visibility = View.VISIBLE
            (requireView().findViewById(R.id.ring_news) as TextView).text = it.data!!.count
        } else {
            (requireView().findViewById(R.id.ring_news) as TextView).visibility = View.GONE
            (requireView().findViewById(R.id.ring_news) as TextView).text = "0"
        }
    }


    private fun onMesInfoReceived(mesInfo: MesInfo) {
        if (mesInfo.code == 200) userMessageViewModel.getMessageStatus()
    }


    private fun refreshUserMessage(it: Boolean) {
        userMessageViewModel.getMessageStatus()
    }

    private fun refreshUserMessageData(it: Boolean) {
        userMessageViewModel.getMessages()
    }

    private fun refreshDepartData(it: Boolean) {
        departViewModel.fetchUsersGroups()
    }

    private fun refreshDepartList(it: ArrayList<*>) {
        departViewModel.fetchUsersGroups()
    }

    private fun onStringReceived(data: String?) {
    }

    private fun checkMesInfo(mesInfo: MesInfo) {
        mesInfo.code
    }

    override fun lazyLoadData() {
        val token = UserSession.getToken()
        if (token.trim().isNotEmpty()) {
            initRegistration()
        } else {
            UserSession.setLoggedIn(false)
            titles.clear()
            fragments.clear()
            titles.add("")
            fragments.add(HomeChildFragment.newInstance(0, true))
            (requireView().findViewById(R.id.magic_indicator) as MagicIndicator).navigator.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).adapter?.notifyDataSetChanged()
            (requireView().findViewById(R.id.view_pager) as ViewPager2).offscreenPageLimit = fragments.size
            loadsir.showSuccess()
        }
    }

    override fun onTabClick(info: String) {
        if (info.contains("首页")) {
            if (view?.findViewById<View>(R.id.view_pager) != null) {
                (requireView().findViewById(R.id.view_pager) as ViewPager2).setCurrentItem(0)
                (requireView().findViewById(R.id.magic_indicator) as MagicIndicator).onPageSelected(0)
            }
        }
    }

    fun initRegistration() {
        val registration_id = registrationId()
        if (registration_id != "") {
            uploadRegistrationId(registration_id)
        }
        loginViewModel.GetInfoMation()
    }

    fun uploadRegistrationId(registrationId: String) {
        val map = HashMap<String, String>()
        map.put("registrationId", registrationId)
        settingViewModel.postUserUpdate(map)
    }

    inner class ProxyClick {

        fun onSetMessageClick() {
            navigateWith(nav(this@HomeFragment)) {
                navigateWith(nav(this@HomeFragment)) {
                    navigateAction(nav(this@HomeFragment), R.id.action_homeFragment_to_messageFragment)
                }
            }
        }

        fun onSetColumnClick() { Log.e("tag", "----------------SetColumn") }

        //跳转搜索页面
        fun onSetSearchListClick() {
            val args = Bundle()
            args.putString("searchType", "history")
            navigateAction(nav(this@HomeFragment), R.id.action_homeFragment_to_searchFragment, args)
            Log.e("tag", "----------------SetSearchList")
        }
    }
}
