/*
 * Builds the profile page of the main screen. It switches the header between logged-in and
 * logged-out layouts from the shared app view model's login state and user info. Login changes,
 * pull-to-refresh and refresh or collect events all call loadBannerData. Each successful response
 * fills two counters and either creates the banner header once or replaces the data of the banner
 * already built. ProxyClick, bound through data binding, turns taps into navigation actions that
 * carry Parcelable arguments.
 */
package com.ixvalix.leaves.ui.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.collectEventViewModel
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.webBaseUrl
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.navigateWithCheck
import com.ixvalix.leaves.app.ext.setOnRefresh
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.banner.CustomBananer.DrawableIndicator
import com.ixvalix.leaves.app.weight.banner.MineBannerAdapter
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.mine.MineBananerResponse
import com.ixvalix.leaves.databinding.FragmentMineBinding
import com.ixvalix.leaves.viewmodel.requets.RequestMineViewModel
import com.ixvalix.leaves.viewmodel.state.MineViewModel
import com.zhpan.bannerview.BannerViewPager

import java.util.concurrent.atomic.AtomicReference

import app.support.UserSession

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Scoped to this fragment, so banner data and its loading state live only as long as this
     * fragment's view model store.
     */
    private val requestViewModel by viewModels<RequestMineViewModel>()
    /**
     * Set only at the end of setupBanner; the banner observer checks isInitialized to choose
     * between building the header and refreshing it.
     */
    lateinit var headview: View
    /**
     * Assigned in setupBanner just before headview, so it is usable whenever headview is
     * initialized.
     */
    lateinit var banner_view: BannerViewPager<MineBananerResponse.banners, MineBannerAdapter.MineBannerViewHolder>

    override fun initViewObservable() {
        val vm = appViewModel
        // Every emission reloads banner data, even on logout; a non-null value selects the
        // logged-in layout, and the !! expects UserSession to hold a user at that moment.
        vm.loginState.observeInFragment(this) { isLogin ->
            requestViewModel.loadBannerData()
            if (isLogin != null) {
                val user = UserSession.getUser()!!
                // An empty nickname falls back to the real name, e.g. nickname "" and real name
                // "X" shows "X".
                val name = if (user.user_nickname.isNotEmpty()) user.user_nickname else user.user_realname
                mViewModel.loginHint.set(name)
                requireView().findViewById<LinearLayout>(R.id.lyMineLogin).setVisibility(View.GONE)
                requireView().findViewById<LinearLayout>(R.id.ll_mineName).setVisibility(View.VISIBLE)
                requireView().findViewById<ImageView>(R.id.iv_arraw).setVisibility(View.VISIBLE)
                Glide.with(requireContext()).load(user.avatar).placeholder(R.drawable.ic_avatar_default).apply(RequestOptions.bitmapTransform(CircleCrop())).into(requireView().findViewById<ImageView>(R.id.imgMineHead))
                requireView().findViewById<LinearLayout>(R.id.lyMineZg).setVisibility(View.VISIBLE)
            } else {
                // Logged-out state: clear the name, show the login panel, hide name, arrow and
                // lyMineZg, and reset the avatar to the default drawable.
                mViewModel.loginHint.set("")
                requireView().findViewById<LinearLayout>(R.id.lyMineLogin).setVisibility(View.VISIBLE)
                requireView().findViewById<LinearLayout>(R.id.ll_mineName).setVisibility(View.GONE)
                requireView().findViewById<ImageView>(R.id.iv_arraw).setVisibility(View.GONE)
                Glide.with(requireContext()).load(R.drawable.ic_avatar_default).placeholder(R.drawable.ic_avatar_default).apply(RequestOptions.bitmapTransform(CircleCrop())).into(requireView().findViewById<ImageView>(R.id.imgMineHead))
                requireView().findViewById<LinearLayout>(R.id.lyMineZg).setVisibility(View.GONE)
            }
        }
        // Runs separately from the login observer, so both write loginHint and the avatar;
        // whichever emits last decides what is shown.
        vm.userInfo.observeInFragment(this) { userInfo ->
            if (userInfo != null) {
                val user = UserSession.getUser()!!
                val name = if (user.user_nickname.isNotEmpty()) user.user_nickname else user.user_realname
                mViewModel.loginHint.set(name)
                Glide.with(requireContext()).load(user.avatar).placeholder(R.drawable.ic_avatar_default).apply(RequestOptions.bitmapTransform(CircleCrop())).into(requireView().findViewById<ImageView>(R.id.imgMineHead))
                // An empty professional_name gets the same placeholder text as the "暂无" case; any
                // other value is shown as is, and the label is visible in all three cases.
                when (userInfo.professional_name) {
                    "暂无" -> {
                        requireView().findViewById<TextView>(R.id.tv_professional).setText("暂无")
                        requireView().findViewById<TextView>(R.id.tv_professional).setVisibility(View.VISIBLE)
                    }
                    "" -> {
                        requireView().findViewById<TextView>(R.id.tv_professional).setText("暂无")
                        requireView().findViewById<TextView>(R.id.tv_professional).setVisibility(View.VISIBLE)
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_professional).setText(userInfo.professional_name)
                        requireView().findViewById<TextView>(R.id.tv_professional).setVisibility(View.VISIBLE)
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                requireView().findViewById<TextView>(R.id.tv_professional).setVisibility(View.INVISIBLE)
                mViewModel.loginHint.set("")
                Glide.with(requireContext()).load(R.drawable.ic_avatar_default).apply(RequestOptions.bitmapTransform(CircleCrop())).into(requireView().findViewById<ImageView>(R.id.imgMineHead))
                requireView().findViewById<LinearLayout>(R.id.lyMineZg).setVisibility(View.GONE)
            }
        }
        // The refresh spinner is stopped for every response, including failures, before the code
        // is checked.
        requestViewModel.bannerLiveData.observe(viewLifecycleOwner, { response ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setRefreshing(false)
            // Only code 200 updates the banner and counters; any other code leaves the previous
            // values on screen.
            if (response.code == 200) {
                // The banner header is already added; only its data is replaced
                if (this::headview.isInitialized) {
                    // The current pages are cleared, then the banner is created again with the new
                    // center_banner list.
                    banner_view.refreshData(ArrayList())
                    banner_view.create(response.data.center_banner)
                } else {
                    // Both branches build and attach the header, so later responses take the
                    // refresh path; the !! requires center_banner to be non-null on this first
                    // build.
                    if (response.data.center_banner!!.size > 0) {
                        setupBanner(response.data.center_banner!!)
                        requireView().findViewById<LinearLayout>(R.id.llview_banar).addView(headview)
                    } else {
                        setupBanner(ArrayList<MineBananerResponse.banners>())
                        requireView().findViewById<LinearLayout>(R.id.llview_banar).addView(headview)
                    }
                }
                // record_count and like_count are stored in fields named phoneNumber and nickName,
                // which hold the two counters that start at "0".
                mViewModel.phoneNumber.set(response.data.record_count)
                mViewModel.nickName.set(response.data.like_count)
            }
        })
        // Refresh events and collect events from both event view models all trigger the same
        // banner and counter reload.
        eventViewModel.refreshEvent.observeInFragment(this) { requestViewModel.loadBannerData() }
        collectEventViewModel.collectEvent.observeInFragment(this) { update ->
            Log.e("TAG", "---------------" + update)
            requestViewModel.loadBannerData()
        }
        eventViewModel.collectEvent.observeInFragment(this) { update ->
            Log.e("TAG", "---------------" + update)
            requestViewModel.loadBannerData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the base fragment observe the request view model's loading state.
        addLoadingObserve(requestViewModel)
        // The counters show "0" until the first successful response.
        mViewModel.phoneNumber.set("0")
        mViewModel.nickName.set("0")
        mDatabind.setVm(mViewModel)
        mDatabind.setClick(ProxyClick())

        requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).apply {
            // Pull-to-refresh reloads only when logged in; otherwise the spinner is stopped at
            // once so it does not keep spinning.
            setOnRefresh {
                if (UserSession.isLogin()) {
                    requestViewModel.loadBannerData()
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.me_swipe).setRefreshing(false)
                }
            }
        }
    }

    /**
     * The first lazy load is skipped when logged out; the login observer still reloads on any
     * login state change.
     */
    override fun lazyLoadData() {
        if (UserSession.isLogin()) {
            requestViewModel.loadBannerData()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Bound to the layout in initView, so the layout's click bindings call these methods.
     */
    inner class ProxyClick {
        fun HistroyList() {
            // The list screen gets an empty first argument and a type key ("histroyList",
            // "likeList", …) under the "Collect" key.
            var data = ArticleCasesVideoAccessData("", "histroyList")
            nav().navigateWithCheck {
                nav().navigateAction(R.id.action_to_collectListFragment, Bundle().apply {
                    putParcelable("Collect", data)
                })
            }
        }

        fun LikeList() {
            var data = ArticleCasesVideoAccessData("", "likeList")
            nav().navigateWithCheck {
                nav().navigateAction(R.id.action_to_collectListFragment, Bundle().apply {
                    putParcelable("Collect", data)
                })
            }
        }

        fun MyCollectList() {
            // The payload is wrapped in an AtomicReference and handed, with this fragment, to the
            // closure object given to navigateWithCheck.
            val data = AtomicReference<ArticleCasesVideoAccessData?>(ArticleCasesVideoAccessData("", "collectList"))
            nav().navigateWithCheck(MineFragmentProxyClickMyCollectListClosure(this@MineFragment, data))
        }

        fun MyFllower() {
            nav().navigateWithCheck(MineFragmentProxyClickMyFllowerClosure(this@MineFragment))
        }

        fun MyLoadDown() {
            val data = AtomicReference<ArticleCasesVideoAccessData?>(ArticleCasesVideoAccessData("", "download"))
            nav().navigateWithCheck(MineFragmentProxyClickMyLoadDownClosure(this@MineFragment, data))
        }

        fun MyUserInfo() {
            nav().navigateWithCheck(MineFragmentProxyClickMyUserInfoClosure(this@MineFragment))
        }

        fun Release() {
            val data = AtomicReference<ArticleCasesVideoAccessData?>(ArticleCasesVideoAccessData("", "releaseList"))
            nav().navigateWithCheck(MineFragmentProxyClickReleaseClosure(this@MineFragment, data))
        }

        fun openMyMessages() {
            // Navigates directly, without the navigateWithCheck wrapper that message() uses.
            nav().navigateAction(R.id.action_to_messageCenterFragment)
        }

        fun openAboutUs() {
            // The page URL is webBaseUrl plus a fixed path; this and openUserAgreement pass the
            // data under "About", while openPrivacy uses "Privacy" for the same destination.
            val data = WebAccessData(webBaseUrl + "aboutUs", "关于我们")
            nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply {
                putParcelable("About", data)
            })
        }

        fun message() {
            nav().navigateWithCheck(MineFragmentProxyClickMessageClosure(this@MineFragment))
        }

        fun openPrivacy() {
            val data = WebAccessData(webBaseUrl + "privacy", "隐私政策")
            nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply {
                putParcelable("Privacy", data)
            })
        }

        fun openUserAgreement() {
            val data = WebAccessData(webBaseUrl + "userAgreement", "用户协议")
            nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply {
                putParcelable("About", data)
            })
        }

        fun openSetting() = nav().navigateAction(R.id.action_MainFragment_to_SetFragment)

        /**
         * Goes through navigateWithCheck, unlike openSetting, which navigates directly.
         */
        fun openCertification() = nav().navigateWithCheck { nav().navigateAction(R.id.action_MainFragment_to_CertificationFragment) }
    }

    /**
     * Inflates the banner with no parent and sets up its indicator and pages; the caller attaches
     * headview to llview_banar, and later responses refresh the data rather than calling this
     * again.
     */
    fun setupBanner(its: List<MineBananerResponse.banners>) {
        val bannerView = LayoutInflater.from(context).inflate(R.layout.include_banner, null)
        val indicator = bannerView.findViewById<DrawableIndicator>(R.id.indicator_view)
        // Unselected indicator dots are dp_6 square; the selected one is dp_13 wide and dp_6 high.
        val indicatorSize = bannerView.resources.getDimensionPixelOffset(R.dimen.dp_6)
        indicator.setIndicatorDrawable(R.drawable.banner_indicator_nornal, R.drawable.banner_indicator_focus)
        indicator.setIndicatorGap(bannerView.resources.getDimensionPixelOffset(R.dimen.dp_2_5))
        indicator.setIndicatorSize(indicatorSize, indicatorSize, bannerView.resources.getDimensionPixelOffset(R.dimen.dp_13), indicatorSize)

        banner_view = bannerView.findViewById<BannerViewPager<MineBananerResponse.banners, MineBannerAdapter.MineBannerViewHolder>>(R.id.banner_view).apply {
            adapter = MineBannerAdapter()
            // Ties the banner to the fragment's lifecycle.
            setLifecycleRegistry(lifecycle)
            setOnPageClickListener { position ->
                val data = WebAccessData(getData()[position].url, getData()[position].title)
                // Pages with a null, empty or "." URL do nothing when tapped.
                if (data.url != null && data.url != "" && data.url != ".") {
                    this@MineFragment.nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply {
                        putParcelable("About", data)
                    })
                }
            }
            setPageMargin(20)
            setIndicatorView(indicator)
            create(its)
        }

        // Assigned last, so headview.isInitialized is true only after banner_view has been set up.
        headview = bannerView
    }
}
