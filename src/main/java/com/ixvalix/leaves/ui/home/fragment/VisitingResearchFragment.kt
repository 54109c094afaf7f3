/*
 * Shows a two-tab pager for visits and surveys, and swaps a header background image to match the
 * selected tab. initView gives the pager and tab indicator the fragment and title lists while they
 * are still empty, then fills them and notifies both. lazyLoadData asks the view model for banner
 * data, and observeData passes each result to onBannerResult. On success, banner images chosen by
 * tag are loaded into the header through Glide; on failure, the error code is handled or its
 * message is toasted.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.data.model.bean.home.BannerVisitAndSurveyData
import com.ixvalix.leaves.databinding.FragmentVisitingResearchBinding
import com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel
import com.bumptech.glide.Glide
import state.ListUiState
import net.lucode.hackware.magicindicator.MagicIndicator
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import toast.ToastUtils

/**
 * 拜访调研页面
 */
class VisitingResearchFragment : BaseFragment<VisitingResearchViewModel, FragmentVisitingResearchBinding>() {

    /**
     * Filled in initView in tab order, so index 0 is the visit page and index 1 is the survey
     * page, matching the positions handled in onBannerResult.
     */
    private var fragments = arrayListOf<Fragment>()
    private var titles = arrayListOf<String>()

    private fun onBannerResult(it: ListUiState<BannerVisitAndSurveyData>) {
        when (it.isSuccess) {
            true -> {
                var callVisitImage = ""
                var surveyImage = ""
                val data = it.listData
                // If several entries share a tag, the last one wins. Each call_visit match also
                // loads its image at once, so the header shows the visit image before any page
                // change.
                for (bannerData in data) {
                    if (bannerData.tag == "call_visit") {
                        callVisitImage = bannerData.image + ""
                        loadTeamBackground(callVisitImage)
                    } else if (bannerData.tag == "survey") {
                        surveyImage = bannerData.image + ""
                    }
                }

                // A callback is registered for every successful result. It captures that result's
                // two strings: position 0 loads the visit image and position 1 the survey image,
                // while any other position leaves the background unchanged.
                requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        when (position) {
                            0 -> {
                                loadTeamBackground(callVisitImage);
                            }
                            1 -> {
                                loadTeamBackground(surveyImage);
                            }
                        }
                    }
                })

            }
            else -> {
                // The toast appears only when handleErrorCode returns false.
                if (!handleErrorCode(it.errorCode)) {
                    ToastUtils.show(it.errorMsg)
                }
            }
        }
    }

    private fun onBackClick(view: View?) {
        goBack()
    }

    override fun observeData() {
        getBaseViewModel().bannerLiveData.observe(viewLifecycleOwner, {
            onBannerResult(it)
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        getBinding().setViewModel(getBaseViewModel())

        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)

        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(requireView().findViewById(R.id.view_pager), titles)

        getBinding().setListener(PageListener())
        requireView().findViewById<TextView>(R.id.tvTitle).text = ""

        titles.add("拜访")
        titles.add("调研")

        fragments.add(VisitingResearchChildDetailFragment.newInstance(0, "Visiting", true))
        fragments.add(VisitingResearchChildDetailFragment.newInstance(1, "Research", true))

        // Both the indicator and the pager adapter are notified after the lists are filled. An
        // offscreen limit equal to the list size (2) keeps both child pages alive.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        requireView().findViewById<ViewPager2>(R.id.view_pager).setOffscreenPageLimit(fragments.size)
        initBackClick()

    }

    /**
     * The request result arrives later through bannerLiveData, which observeData forwards to
     * onBannerResult.
     */
    override fun lazyLoadData() {
        getBaseViewModel().getBannerData()

    }

    inner class PageListener

    /**
     * 返回
     */
    private fun initBackClick() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { v -> onBackClick(v) }
    }

    /**
     * 为轮播图加载背景海报
     */
    fun loadTeamBackground(picPath: String) {
        // Skips loading when the fragment has no view or the view lacks rlTeamInfo.
        if (view?.findViewById<View>(R.id.rlTeamInfo) == null) return

        // The application context ties the request to the app's lifetime rather than the
        // fragment's. For that reason the target below looks the view up again before setting the
        // drawable.
        Glide.with(appContext).load(picPath).placeholder(R.drawable.bg_empty).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view?.findViewById<RelativeLayout>(R.id.rlTeamInfo)?.background = resource
            }
        })
    }

    override fun getLayoutId() = R.layout.fragment_visiting_research

}
