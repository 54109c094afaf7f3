/*
 * Builds a two-tab screen in which a ViewPager2 and a MagicIndicator show one child list page per
 * tab. The view model's keyword is set from an optional "Collect" argument. The pager and
 * indicator are bound to the titles and fragments lists while those lists are still empty. The
 * lists are filled afterwards and both widgets are notified, so this order of calls in initView
 * must be kept.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.getAppViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import com.ixvalix.leaves.data.model.bean.mine.MyReleaseDataInfo
import com.ixvalix.leaves.databinding.FragmentMyReleaseBinding
import com.ixvalix.leaves.viewmodel.requets.mine.RequestMyReleaseViewModel

import net.lucode.hackware.magicindicator.MagicIndicator

class MyReleaseFragment :
    BaseFragment<RequestMyReleaseViewModel, FragmentMyReleaseBinding>() {
    /**
     * Title i labels fragments[i], so the two lists must always be appended in step and stay the
     * same length.
     */
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private val dataList = ArrayList<Any>()
    override fun getLayoutId(): Int = R.layout.fragment_my_release

    override fun initData() {
    }

    override fun observeViewModel() {
        mViewModel.myReleaseData.observe(viewLifecycleOwner) {
            onReleaseInfoChanged(it)
        }
    }

    private fun onReleaseInfoChanged(info: MyReleaseDataInfo) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // The keyword is set only when the arguments exist and carry a "Collect" parcelable;
            // otherwise it keeps the view model's default.
            var title = (bundle.getParcelable("Collect") as ArticleCasesVideoAccessData?)

            if (title != null) {
                mViewModel.keyword = title.title
            }
        }

        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this,
            fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(requireView().findViewById<ViewPager2>(R.id.view_pager),
            titles)
        requireView().findViewById<TextView>(R.id.tvTitle).text = "我的发布"
        // Clears the app-wide list before the child pages are created. This is skipped when that
        // LiveData has no value yet.
        if (getAppViewModel().listData().value != null) getAppViewModel().listData().value!!.clear()

        titles.add("文章")
        titles.add("病例")

        // Both pages are created with the same first and third arguments and differ only in the
        // type string.
        fragments.add(MyReleaseChildFragment.newInstance(1,"portal_post", true))
        fragments.add(MyReleaseChildFragment.newInstance(1,"cases", true))

        // refresh the indicator and the pager after the pages were added
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter)?.notifyDataSetChanged()
        // The limit equals the page count (2 here), so switching tabs keeps both pages alive
        // rather than recreating them.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
        bindBackButton()
    }

    fun bindBackButton() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { goBack() }
    }
}
