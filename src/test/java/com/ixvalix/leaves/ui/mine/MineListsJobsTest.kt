package com.ixvalix.leaves.ui.mine

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The personal lists of the Mine tab against the stand-in server: what the person marked shows on each screen and opens. */
@RunWith(RobolectricTestRunner::class)
class MineListsJobsTest {

    /** Opens [destination], taps the tab named [tab] (if any), waits until the screen shows [titles]. */
    private fun opensShowing(destination: Int, args: Bundle, tab: String?, vararg titles: String): NavHostFragment {
        val host = ScreenHost.open(destination, args)
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        if (tab != null) ScreenHost.click(screen, tab)
        ScreenHost.waitUntil { ScreenHost.texts(screen).containsAll(titles.toList()) }
        return host
    }

    @Test
    fun historyLikesAndFavourites() {
        ScreenHost.signIn("13800000011")
        runBlocking {
            getApiService().like("4", "cases")
            getApiService().recordView("1", "portal_post")
            getApiService().collect("3", "clinical_paths")
        }
        var host: NavHostFragment? = null
        for ((list, tab, title) in listOf(Triple("likeList", "病例", "难治性高血压一例"),
                Triple("histroyList", null, "高血压患者的家庭血压监测"), Triple("collectList", "临床路径", "股骨颈骨折临床路径"))) {
            host = opensShowing(R.id.MyCollectFragment, Bundle().apply { putParcelable("Collect", ArticleCasesVideoAccessData("", list)) }, tab, title)
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*RequestClinicalListModel().permissions)
        ScreenHost.tap(host!!.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(R.id.menu_truen))
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvConfirm) != null }
        ScreenHost.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.PDFShowFragment }
    }

    @Test
    fun followedSubjectsAndGroups() {
        ScreenHost.signIn("13800000012")
        runBlocking {
            getApiService().followSubject("1")
            getApiService().likeGroup("2")
        }
        opensShowing(R.id.MineFllowerFragment, Bundle(), null, "高血压规范诊疗专题", "高血压")
    }

    @Test
    fun myPublications() {
        ScreenHost.signIn("13800000013")
        val id = runBlocking { getApiService().publishPost("我的第一篇文章", "2", "正文", emptyList()) }.data
        val screen = opensShowing(R.id.MyReleaseFragment, Bundle(), null, "我的第一篇文章").childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.tap(screen.findViewById(R.id.tvPraise)) // the row's praise likes the post
        ScreenHost.waitUntil { runBlocking { getApiService().getPortalPost(id) }.data.is_like == "1" }
    }
}
