package com.ixvalix.leaves.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.ui.home.fragment.ArticleDetailsFragment
import com.ixvalix.leaves.ui.main.fragment.HomeFragment
import com.ixvalix.leaves.ui.main.fragment.child.HomeChildFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The Home tab: the feed with its header, following a recommended group, the tabs of the user's groups. */
@RunWith(RobolectricTestRunner::class)
class HomeTabJobsTest {

    private fun <T : Fragment> find(fragment: Fragment, type: Class<T>): T? =
        if (type.isInstance(fragment)) type.cast(fragment)
        else fragment.childFragmentManager.fragments.firstNotNullOfOrNull { find(it, type) }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Lays [list] out on a phone-sized area (the pages here get no size of their own). */
    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    private fun openHome(host: NavHostFragment = ScreenHost.open(R.id.mainfragment)): HomeChildFragment {
        lateinit var child: HomeChildFragment
        ScreenHost.waitUntil {
            find(host, HomeChildFragment::class.java)?.also { child = it }?.mContentList?.isNotEmpty() == true && child.mSubjectData.isNotEmpty() &&
                child.view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount > 3
        }
        laidOut(child.requireView().findViewById(R.id.recyclerView))
        return child
    }

    @Test
    fun homeFeedShowsTheHeaderAndTheArticles() {
        val host = ScreenHost.open(R.id.mainfragment)
        val home = openHome(host)
        val shown = texts(home.requireView())
        assertTrue(shown.contains("高血压患者的家庭血压监测"))
        assertTrue(shown.contains("难治性高血压一例"))
        assertEquals(listOf("心血管", "呼吸"), home.mContentList.map { it.name })
        assertEquals("高血压规范诊疗专题", home.mSubjectData.first().name)
        val list = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // a feed row (the one after the pinned article) opens its article: the feed holds articles, it opens them as such
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        ScreenHost.tap(row)
        val article = ScreenHost.shown(host, R.id.articledetailFragment) as ArticleDetailsFragment
        assertTrue(texts(row).contains(article.mViewModel.author))
        assertTrue(shadowOf(article.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl.contains("/web/portal_post/"))
        // back from the article: the header (menu, group strip, subjects, case card) still stands on the page
        article.requireActivity().onBackPressedDispatcher.onBackPressed()
        ScreenHost.shown(host, R.id.mainfragment)
        assertTrue(ScreenHost.texts(host.requireView()).containsAll(listOf("疾病查询", "心血管", "高血压规范诊疗专题", "难治性高血压一例")))
    }

    @Test
    fun followThenUnfollowARecommendedGroup() {
        ScreenHost.signIn("13900000019")
        val home = openHome()
        fun item() = laidOut(home.recy_view_fouse).findViewHolderForAdapterPosition(0)!!.itemView
        item().findViewById<View>(R.id.layout_subject_foot).performClick()
        ScreenHost.waitUntil { item().findViewById<TextView>(R.id.item_cancel_follow).text == "已关注" }
        assertEquals(listOf("心血管"), runBlocking { getApiService().getUserGroups().data }.map { it.group_name })
        ScreenHost.tap(item().findViewById(R.id.layout_subject_foot))
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
        ScreenHost.waitUntil { item().findViewById<TextView>(R.id.item_cancel_follow).text == "关注" }
        assertTrue(runBlocking { getApiService().getUserGroups().data }.isEmpty())
    }

    /** A group followed elsewhere comes as a tab on a pull down of the list; a start with an expired sign-in goes to login. */
    @Test
    fun homeTabsNameTheUsersGroups() {
        ScreenHost.signIn("13900000020")
        val host = ScreenHost.open(R.id.mainfragment)
        val refresh = openHome(host).requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        val home = find(host, HomeFragment::class.java)!!
        assertEquals(listOf(""), home.titles)
        runBlocking { getApiService().likeGroup("3") }
        val down = SystemClock.uptimeMillis() // a finger pulls the list down
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0)) }
        // Robolectric draws no frames: the spinner's animation is ended as its last frame would end it (that calls the app's listener)
        val spinner = (0 until refresh.childCount).map(refresh::getChildAt).first { it is ImageView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        ScreenHost.waitUntil { home.titles.size == 2 }
        assertEquals(listOf("", "呼吸"), home.titles)
        // the group's tab has its page, the group's articles; a row's like is sent
        ScreenHost.waitUntil { ScreenHost.click(home.requireView().findViewById(R.id.magic_indicator), "呼吸") }
        val list = ScreenHost.page(home, 1).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        ScreenHost.waitUntil { texts(laidOut(list)).contains("慢阻肺稳定期的吸入治疗") }
        ScreenHost.tap(list.getChildAt(0).findViewById(R.id.item_home_type_child_zan))
        ScreenHost.waitUntil { runBlocking { getApiService().getPortalPost("2") }.data.is_like == "1" }
        UserSession.setToken("expired")
        ScreenHost.shown(ScreenHost.open(R.id.mainfragment), R.id.loginFragment)
    }

    /**
     * The upgrade check: the stand-in has a newer version than the app's 1.0.0, so the home page asks Bugly's update check, which
     * logs its request first (its log switched on here; the check itself asks Tencent's server, not to be had here).
     */
    @Test
    fun newerVersionAsksForTheUpdateCheck() {
        com.tencent.bugly.proguard.aa.c = true
        try {
            ScreenHost.open(R.id.mainfragment)
            ScreenHost.waitUntil { ShadowLog.getLogs().any { it.msg.startsWith("requestGrayTactics strategyType") } }
        } finally {
            com.tencent.bugly.proguard.aa.c = false
        }
    }
}
