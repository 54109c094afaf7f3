/*
 * Shows the detail page of one disease, fetched by the id passed in the fragment arguments.
 * initView stores that id in the view model and sets up the toolbar, lazyLoadData requests the
 * detail, and createObserver passes a successful response to setAdapter. setAdapter fills the
 * header text and builds one child page per named tag, with a matching tab title for each. The
 * fragments and tabTitles lists are handed to the pager and indicator before they are filled, so
 * both are told to refresh once the lists are complete.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.appbar.AppBarLayout
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDealData
import com.ixvalix.leaves.databinding.FragmentDiseaseDetailBinding
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel
import ext.singleClick
import net.lucode.hackware.magicindicator.MagicIndicator
import toast.ToastUtil
import kotlin.math.abs

class DiseaseDeatailFragment : BaseFragment<RequestDiseaseHomeModel, FragmentDiseaseDetailBinding>() {

    /**
     * Compared against pageCount to pick the page shown first, and rewritten by the page-selected
     * callback registered in setAdapter.
     */
    var lastPageIndex = 0

    /**
     * The same list instance is given to ViewPager2.init; pages added to it later appear only
     * after the adapter is notified.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * The same list is given to bindViewPager2, so the indicator's navigator must be refreshed
     * after titles are added.
     */
    private val tabTitles = arrayListOf<String>()

    var content = ""
    val pageStartIndexes = arrayListOf<Int>() // 每个 Tab 在 ViewPager2 中的起始索引

    var initialPageIndex = 0


    override fun createObserver() {
        // A response with code 200 goes to setAdapter. Any other code is first offered to
        // handleErrorCode, and the server's info text is toasted only if that call returns false.
        mViewModel.diseaseDeal.observe(viewLifecycleOwner, { response ->
            if (response.code == 200) { //请求成功
                setAdapter(response.data)
            } else if (!handleErrorCode(response.code)) {
                ToastUtil.show(response.info)
            }
        })
    }

    /**
     * Running counter that is increased once per child page; its value after the increase is
     * passed to newInstance, so the first page gets 1.
     */
    var pageCount = 0
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The !! throws if the "id" argument is missing; the id must be set here before
            // lazyLoadData reads it back.
            mViewModel.id.set(it.getString("id")!!)
        }
        // Uses requireView, so it can only run once the fragment's view exists.
        initToolsTitle()
    }


    override fun lazyLoadData() {
        //请求数据
        mViewModel.loadDiseaseDeal(mViewModel.id.get())
    }

    /**
     * 初始化 Toolbar
     */
    fun initToolsTitle(){

        //返回按钮点击
        requireView().findViewById<View>(R.id.imgBack).singleClick {
            nav().navigateUp()

        }

        //标题文字
        requireView().findViewById<TextView>(R.id.tvTitle).text = ""

        //左边居中
        requireView().findViewById<TextView>(R.id.tvTitle).gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        // The title starts hidden; the app bar listener below shows it only when the bar is mostly
        // collapsed.
        requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTitle).textSize = 20.toFloat()


        //app_bar 滚动的监听
        requireView().findViewById<AppBarLayout>(R.id.main_appbar_layout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // For example, with totalScrollRange 400 and verticalOffset -250, the ratio is
                // 0.625 and the title is shown; with -100 it is 0.25 and the title is hidden.
                val offset = abs(verticalOffset * 1.0f)
                val alpha =
                    offset / appBarLayout!!.totalScrollRange > 0.5f
                if (alpha) {
                    requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                } else if (!alpha) {
                    requireView().findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
                }
            }
        })

    }

    /**
     *   显示数据
     */
    fun setAdapter(mData: DiseaseDealData){
        // The !! throws if the response has no item.
        requireView().findViewById<TextView>(R.id.tvTitle).text = mData.item!!.name
        requireView().findViewById<TextView>(R.id.tv_contenttitle).text = mData.item!!.name
        requireView().findViewById<TextView>(R.id.tv_subTypeName).text = "" + mData.item!!.subTypeName
        requireView().findViewById<TextView>(R.id.tv_uptime).text = "" + mData.item!!.ct

        // The content block is made visible only once data has arrived.
        requireView().findViewById<ConstraintLayout>(R.id.condview).visibility = View.VISIBLE
        mData.item?.let {
            // The !! throws if tagList is null; an empty list leaves the pager and tabs untouched.
            if (it.tagList?.size!! > 0) {
                // Clearing first lets a repeated response replace the earlier tabs and pages
                // rather than append to them.
                tabTitles.clear()
                fragments.clear()
                // ViewPager2
                requireView().findViewById<ViewPager2>(R.id.view_pager).init(this,fragments)
                // ViewPager2 和 MagicIndicator 的关联
                requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(

                    requireView().findViewById<ViewPager2>(R.id.view_pager),
                    tabTitles
                )
                requireView().findViewById<ViewPager2>(R.id.view_pager).unregisterOnPageChangeCallback(object : OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })

                val tagList = it.tagList!!
                if (tagList.size > 0) {
                    var first = true
                    //1. 添加tab
                    tagList.forEach { child ->
                        if(child.name!=null&&tagList.size>0){
                            // Only tags with a non-null name get a title; the fragment loop below
                            // uses the same filter, so titles and pages line up one to one.
                            tabTitles.add("" + child.name)
                        }
                    }

                    //2. fragment
                    tagList.forEach { child->
                        if(child.name!=null){
                            // The !! throws if a named tag has no content.
                            content = child.content!!
                            // For two named tags on the first load, this records start indexes 0
                            // and 1 and creates pages with numbers 1 and 2.
                            pageStartIndexes.add(pageCount++)
                            fragments.add(DiseaseDetailChildFragment.newInstance(pageCount, content))
                            // Only the first page whose number equals lastPageIndex is chosen.
                            // initialPageIndex is that tag's position in the full tagList, which
                            // counts unnamed tags too.
                            if (first && pageCount == lastPageIndex) {
                                   initialPageIndex = tagList.indexOf(child)
                                   first = false
                                 }
                        }
                    }

                    // Refreshes the tabs now that tabTitles is filled.
                    requireView().findViewById<MagicIndicator>(R.id.magic_indicator).getNavigator().notifyDataSetChanged()

                    // Refreshes the pages now that fragments is filled.
                    requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()

                    // 设置viewpager
                    // 设置预加载数量
                    requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size.coerceAtLeast(1)

                    requireView().findViewById<ViewPager2>(R.id.view_pager).registerOnPageChangeCallback(object : OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            if(tagList.size>position)
                            lastPageIndex = pageCount
                            super.onPageSelected(position)
                        }
                    })

                    // The jump happens only if a matching page was found; passing false skips the
                    // scroll animation.
                    if (!first) {
                        requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(
                            initialPageIndex,
                            false
                        )  // 直接定位到正确的 Tab
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {

        return R.layout.fragment_disease_detail
    }

}
