/*
 * Robolectric tests that drive the group screens end to end and then query getApiService()
 * directly to check what the server stored. Each test signs in with its own phone number through
 * ScreenHost and opens a start screen. It then taps views and waits on ScreenHost.waitUntil
 * conditions before each next step. UserSession is the only state shared between tests, which is
 * why signOut clears it after each one. The teamDetail and pickGroup helpers hold the steps that
 * the follow and publish tests share.
 */
package com.ixvalix.leaves.ui.team

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.ui.team.fragment.CasesFragment
import com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment
import com.ixvalix.leaves.ui.team.fragment.ReleasecArticleFragment
import com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import app.support.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The Discover tab's jobs driven on the screens against the stand-in server: groups by category, a group's page,
 * following and unfollowing it, publishing an article (the picked image handed over as a file, as the gallery would)
 * and a case from the group's release menu.
 */
@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {

    /**
     * UserSession is process-wide, so a test's sign-in would carry into the next test unless the
     * flag, token and user are all reset here.
     */
    @After
    fun signOut() {
        UserSession.setLoggedIn(false)
        UserSession.setToken("")
        UserSession.setUser(null)
    }

    /**
     * Fetches posts synchronously with the table name as the middle argument and keeps only their
     * titles; the publish tests use it to confirm a saved post reached the server.
     */
    private fun groupPosts(table: String) = runBlocking { getApiService().getGroupPosts("1", table, "2").data.data.map { it.title } }

    /** The page of group 2 (高血压), opened from the release menu's item [item] when given. */
    private fun teamDetail(host: NavHostFragment, item: Int = 0): TeamDetailFragment {
        // The group is handed over with is_follow "0", the state openAGroupAndFollowIt expects
        // before its first tap on imgFocus.
        val args = Bundle().apply {
            putParcelable("ariticleData", GroupList.Children(id = "2", name = "高血压", post_content = "", is_follow = "0", group_id = "2"))
            putString("types", "type")
        }
        host.navController.navigate(R.id.action_to_teamchildFragment, args)
        val detail = ScreenHost.shown(host, R.id.TeamDetailFragment) as TeamDetailFragment
        // Waits for tv_casecontents to be filled so callers and the release menu act on a page
        // that has loaded its data.
        ScreenHost.waitUntil { detail.requireView().findViewById<TextView>(R.id.tv_casecontents).text.isNotEmpty() }
        // With item 0 the page is returned as it is; otherwise imgRelease opens a popup window,
        // and the item is looked up in the latest popup's content view, e.g. rl_share in
        // publishAnArticle or rl_report in publishACase.
        if (item != 0) {
            ScreenHost.tap(detail.requireView().findViewById(R.id.imgRelease))
            ScreenHost.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(item))
        }
        return detail
    }

    /** Picks the first sub-group in the group picker of a release screen, opened by [open]. */
    private fun pickGroup(open: () -> Unit) {
        open()
        // The picker dialog appears asynchronously and getLatestDialog can be null until then, so
        // the test waits for tvSure before confirming the preselected first sub-group.
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvSure) != null }
        ScreenHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure))
    }

    /** A signed-in start: the followed-groups strip above the categories, following a follow from a category's list. */
    @Test
    fun groupsByCategoryOpenAGroup() {
        ScreenHost.signIn("13900000321")
        val host = ScreenHost.open(R.id.mainfragment)
        // Selecting menu_navi attaches the page tagged "f2" only after the selection, hence the
        // wait before looking it up.
        val main = host.childFragmentManager.primaryNavigationFragment!!
        main.requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom).selectedItemId = R.id.menu_navi
        ScreenHost.waitUntil { main.childFragmentManager.findFragmentByTag("f2")?.view != null }
        val team = main.childFragmentManager.findFragmentByTag("f2")!!
        /** The first group of the first category's list. */
        fun firstGroup(): View {
            val list = ScreenHost.page(team, 0).requireView().findViewById<RecyclerView>(R.id.recyclerView)
            ScreenHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
            // The first category must hold exactly one group, so position 0 is the group being
            // tested.
            assertEquals(1, list.adapter!!.itemCount)
            return list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        // Tapping icon_interaction follows the group; the followed strip is then expected to list
        // exactly that one name.
        ScreenHost.tap(firstGroup().findViewById<View>(R.id.icon_interaction))
        val strip = team.requireView().findViewById<View>(R.id.recy_view_bounce)
        ScreenHost.waitUntil { ScreenHost.texts(strip) == listOf("高血压") }
        ScreenHost.click(strip, "高血压")
        val followed = ScreenHost.shown(host, R.id.TeamDetailFragment) as TeamDetailFragment
        assertEquals("高血压", followed.children.name)
        ScreenHost.tap(followed.requireView().findViewById<View>(R.id.ll_imgBack))
        ScreenHost.shown(host, R.id.mainfragment)
        ScreenHost.tap(firstGroup().findViewById<View>(R.id.cardView))
        val detail = ScreenHost.shown(host, R.id.TeamDetailFragment) as TeamDetailFragment
        assertEquals("高血压", detail.children.name)
        ScreenHost.tap(detail.requireView().findViewById(R.id.ll_imgBack))
        ScreenHost.shown(host, R.id.mainfragment)
        // Back from the groups page leads to searchFragment, not to a previous tab.
        ScreenHost.tap(team.requireView().findViewById(R.id.ll_imgBack))
        ScreenHost.shown(host, R.id.searchFragment)
    }

    @Test
    fun openAGroupAndFollowIt() {
        ScreenHost.signIn("13900000331")
        val detail = teamDetail(ScreenHost.open(R.id.AboutMeFragment))
        assertEquals("高血压", detail.requireView().findViewById<TextView>(R.id.tv_groupname).text.toString())
        // One tap follows the group; the server's user group page must then list only group "2".
        ScreenHost.tap(detail.requireView().findViewById(R.id.imgFocus))
        ScreenHost.waitUntil { detail.children.is_follow == "1" }
        assertEquals(listOf("2"), runBlocking { getApiService().getUserGroupPage().data.map { it.group_id } })
        // The first pass cancels and leaves the group followed; the second confirms the unfollow.
        // Requiring a showing dialog with tvConfirm keeps the second pass from matching the first,
        // dismissed dialog.
        for (button in listOf("取消", "确定")) { // 确认不再关注？
            ScreenHost.tap(detail.requireView().findViewById(R.id.imgFocus))
            ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.tvConfirm) != null } == true }
            // The test fails if ScreenHost.click reports that no view with that text was found.
            assertTrue(ScreenHost.click(ShadowDialog.getLatestDialog().window!!.decorView, button))
        }
        ScreenHost.waitUntil { detail.children.is_follow == "0" }
    }

    @Test
    fun publishAnArticle() {
        ScreenHost.signIn("13900000341")
        val host = ScreenHost.open(R.id.AboutMeFragment)
        teamDetail(host, R.id.rl_share)
        val release = ScreenHost.shown(host, R.id.ReleasecArticleFragment) as ReleasecArticleFragment
        // The first tap only waits for the picker to be built: pvOptions is read inside
        // runCatching until it stops throwing, and pickGroup taps tv_select again to show it.
        ScreenHost.tap(release.requireView().findViewById(R.id.tv_select))
        ScreenHost.waitUntil { runCatching { release.pvOptions }.isSuccess }
        // contentInput carries the title, which the final groupPosts check looks for.
        release.mDatabind.contentInput.setText("晨峰血压的处理")
        release.mDatabind.headImage.setText("晨起前服药可以减少晨峰。")
        pickGroup { ScreenHost.tap(release.requireView().findViewById(R.id.tv_select)) }
        // A 600 by 400 PNG is written to a temporary file and passed through onResult with
        // compressPath set, as the image picker would pass it.
        val image = File.createTempFile("picked", ".png")
        image.outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        release.onResult(mutableListOf(LocalMedia().apply { compressPath = image.path }))
        // Saving waits until exactly one image has been uploaded.
        ScreenHost.waitUntil { release.uploadedList.size == 1 }
        ScreenHost.tap(release.requireView().findViewById(R.id.tvSave))
        ScreenHost.shown(host, R.id.TeamDetailFragment)
        assertTrue(groupPosts("portal_post").contains("晨峰血压的处理"))
    }

    @Test
    fun publishACase() {
        ScreenHost.signIn("13900000351")
        val host = ScreenHost.open(R.id.AboutMeFragment)
        teamDetail(host, R.id.rl_report)
        val release = ScreenHost.shown(host, R.id.ReleaseCasesFragment) as ReleaseCasesFragment
        ScreenHost.tap(release.requireView().findViewById(R.id.tv_select))
        ScreenHost.waitUntil { runCatching { release.pvOptions }.isSuccess }
        release.mDatabind.contentEdit.setText("老年单纯收缩期血压升高&头晕一例")
        // Each section title opens a CasesFragment; its input gets "第0段", "第1段" or "第2段" by index.
        for ((index, section) in listOf("主诉与病史", "检查资料", "诊断与治疗").withIndex()) {
            ScreenHost.click(release.requireView(), section)
            ScreenHost.waitUntil { host.childFragmentManager.fragments.any { it is CasesFragment && it.view != null } }
            val editor = host.childFragmentManager.fragments.first { it is CasesFragment }.requireView()
            editor.findViewById<EditText>(R.id.et_input).setText("第${index}段")
            ScreenHost.tap(editor.findViewById(R.id.tvSave))
            // Waiting until no CasesFragment remains makes the next pass's first { } find the new
            // editor rather than the one just saved.
            ScreenHost.waitUntil { host.childFragmentManager.fragments.none { it is CasesFragment } }
        }
        pickGroup { ScreenHost.tap(release.requireView().findViewById(R.id.tv_select)) }
        ScreenHost.tap(release.requireView().findViewById(R.id.tvSave))
        ScreenHost.shown(host, R.id.TeamDetailFragment)
        // The case is looked for in the cases table, where the article test uses portal_post.
        assertTrue(groupPosts("cases").contains("老年单纯收缩期血压升高&头晕一例"))
    }
}
