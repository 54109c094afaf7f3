/*
 * Hosts the main pager and bottom navigation bar and keeps them linked. initView sets the pager up
 * through initMain, maps each menu item to a page index that is switched to without animation,
 * hands the four item ids to interceptLongClick and turns off the overscroll effect of the pager's
 * inner list. initObservers re-themes the bottom bar whenever the app color in the shared app view
 * model emits a new value.
 */
package com.ixvalix.leaves.ui

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.interceptLongClick
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.initMain
import com.ixvalix.leaves.databinding.FragmentMainBinding
import com.ixvalix.leaves.viewmodel.mainmodel.MainModel

class MainFragment : BaseFragment<MainModel, FragmentMainBinding>() {


    override fun initObservers() {
        // view is read with a safe call, so if the fragment has no view when a color arrives,
        // setUiTheme receives null for the bar.
        appViewModel().appColor.observeInFragment(this) { integer ->
            setUiTheme(integer, view?.findViewById<BottomNavigationViewEx>(R.id.mainBottom))
        }
    }

    override fun initView(bundle: Bundle?) {
        requireView().findViewById<ViewPager2>(R.id.mainViewpager).initMain(this)
        requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom).init {
            when (it) {
                R.id.menu_home -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
                }
                R.id.menu_wx -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                }
                R.id.menu_knowledge -> {
                    // Knowledge opens page 3 and navi opens page 2, which is not the order in
                    // which these cases are listed.
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(3, false)
                }
                R.id.menu_navi -> {
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false)
                }
            }
        }
        requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom).interceptLongClick(
            R.id.menu_home,
            R.id.menu_wx,
            R.id.menu_navi,
            R.id.menu_knowledge
        )
        // Disable the overscroll glow of the pager's inner RecyclerView
        requireView().findViewById<ViewPager2>(R.id.mainViewpager).getChildAt(0).also { child ->
            if (child is RecyclerView) {
                // 2 is View.OVER_SCROLL_NEVER.
                child.overScrollMode = 2
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }
}
