/*
 * Drives the Learn tab and the screens it leads to under Robolectric, and checks what the UI shows
 * against what getApiService returns. learnChild opens the main screen, switches its bottom
 * navigation to the Learn tab and returns one pager page once it is resumed. Most tests start
 * there and then walk up the parent chain to the NavHostFragment, so they can wait for later
 * destinations with ScreenHost.shown. Likes, follows and passwords are set up by calling the API
 * directly before the screen loads. signOut runs after each test, so a session that one test
 * signed in is cleared before the next test starts.
 */
package com.ixvalix.leaves.ui.main.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.ui.main.fragment.child.LearnFouseChildFragment
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView
import com.ixvalix.leaves.ui.login.fragment.LoginVerifiFragmentNew
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.ui.home.fragment.ColumnChildFragment
import com.ixvalix.leaves.ui.home.fragment.MyVideoListFragment
import com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment
import kotlinx.coroutines.runBlocking
import app.support.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Learn tab's jobs driven on the screens against the stand-in server: recommended videos, a video, followed and
 * recommended groups, a group's video list, all columns and video search (from the Learn tab's 全部栏目 and search icon).
 */
@RunWith(RobolectricTestRunner::class)
class LearnJobsTest {

    /**
     * JUnit runs this after every test, even a failing one. It clears the login flag, the token
     * and the user that a test left in UserSession.
     */
    @After
    fun signOut() {
        UserSession.setLoggedIn(false)
        UserSession.setToken("")
        UserSession.setUser(null)
    }

    /**
     * Reads the signed-in user's group page and keeps only the group ids, so tests compare follows
     * by id. runBlocking makes the suspend call finish on the test thread before the list is
     * returned.
     */
    private fun followedGroups() = runBlocking { getApiService().getUserGroupPage().data.map { it.group_id } }

    /** The Learn tab's page [index] ("推荐" 0, "关注" 1), shown. */
    private fun learnChild(index: Int): Fragment {
        val host = ScreenHost.open(R.id.mainfragment)
        val main = host.childFragmentManager.primaryNavigationFragment!!
        // Selecting menu_wx switches the main screen to the Learn tab. The tab's fragment is then
        // found by the tag "f1" in the main fragment's child manager, but only once its view
        // exists.
        main.requireView().findViewById<BottomNavigationViewEx>(R.id.mainBottom).selectedItemId = R.id.menu_wx
        ScreenHost.waitUntil { main.childFragmentManager.findFragmentByTag("f1")?.view != null }
        val learn = main.childFragmentManager.findFragmentByTag("f1")!!
        ScreenHost.page(learn, index)
        // With smoothScroll set to false the pager jumps straight to the page, so the wait below
        // only has to see that page resumed.
        learn.requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(index, false)
        // The page is looked up again on each check rather than held once, and it is returned only
        // when resumed, so callers get a page whose view exists.
        ScreenHost.waitUntil { ScreenHost.page(learn, index).isResumed }
        return ScreenHost.page(learn, index)
    }

    /** A guest: the videos need no login; a video's group area opens its group. */
    @Test
    fun recommendedVideos() {
        val child = learnChild(0)
        val list = child.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val videos = list.originAdapter as BaseQuickAdapter<ArticleData, *>
        // The first row's view holder must exist as well, because the like button, the like count
        // and the group name are read from it below.
        ScreenHost.waitUntil { videos.data.isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        // The titles are sorted, so the check does not depend on the order the server returns the
        // list in.
        assertEquals(listOf("动态血压监测报告解读", "吸入装置的正确使用"), videos.data.map { it.title!! }.sorted())
        // signed in, a like on a video two others liked shows the server's count
        val id = videos.data[0].id!!
        // Two other accounts like the video first. The count after this user's like is therefore a
        // figure the server computed, and the screen must show that same figure.
        for (phone in listOf("13900000273", "13900000274")) { ScreenHost.signIn(phone); runBlocking { getApiService().like(id, "video_manage") } }
        ScreenHost.signIn("13900000275")
        ScreenHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btnLearnLike))
        // The adapter's is_like turns "1" only after the like request has returned.
        ScreenHost.waitUntil { videos.data[0].is_like == "1" }
        val likes = runBlocking { getApiService().getVideoDetail(id).data.post_like }
        // The holder is fetched again because updating the row's data can rebind or replace it.
        ScreenHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(likes, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.jc_zan_count).text.toString())
        // Clicking the group name text inside the row opens that group's detail screen.
        ScreenHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView, videos.data[0].group_name!!)
        // Three parents up from the pager page: the Learn tab, then the main screen, then the nav
        // host that shows full-screen destinations.
        val host = child.parentFragment!!.parentFragment!!.parentFragment as NavHostFragment
        val group = ScreenHost.shown(host, R.id.TeamDetailFragment) as TeamDetailFragment
        assertEquals(videos.data[0].group_name, group.children.name)
    }

    /** A video opened from the list plays on a tap, and its like shows the server's count. */
    @Test
    fun watchAVideoAndLikeIt() {
        ScreenHost.signIn("13900000023")
        val child = learnChild(0)
        val list = child.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val videos = list.originAdapter as BaseQuickAdapter<ArticleData, *>
        ScreenHost.waitUntil { videos.data.isNotEmpty() }
        // The row is found by title rather than by a fixed index, because the list's order comes
        // from the server.
        val row = videos.data.indexOfFirst { it.title == "吸入装置的正确使用" }
        list.scrollToPosition(row) // the person scrolls the row into the list's height
        ScreenHost.waitUntil { list.findViewHolderForAdapterPosition(row) != null }
        ScreenHost.click(list.findViewHolderForAdapterPosition(row)!!.itemView, "吸入装置的正确使用")
        val host = child.parentFragment!!.parentFragment!!.parentFragment as NavHostFragment
        val video = ScreenHost.shown(host, R.id.VideoDetaiFragment).requireView()
        val player = video.findViewById<StandardGSYVideoPlayer>(R.id.videoPlayer)
        // The player's url is set only after the video detail loads. It must equal the file path
        // on the test server, built from that server's listening port.
        ScreenHost.waitUntil { player.url != null }
        assertEquals("http://127.0.0.1:${ScreenHost.server.listeningPort}/files/video/video-7.mp4", player.url)
        ScreenHost.tap(player)
        // The state is read straight after the tap, with no wait, so playback has to start within
        // the tap itself.
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        ScreenHost.tap(video.findViewById(R.id.rvCommenttlike))
        // Video "7" is the one whose file the player loaded. Its like is first confirmed on the
        // server, and then the screen's count must reach the server's post_like.
        ScreenHost.waitUntil { runBlocking { getApiService().getVideoDetail("7").data.is_like } == "1" }
        val likes = runBlocking { getApiService().getVideoDetail("7").data.post_like }
        ScreenHost.waitUntil { video.findViewById<TextView>(R.id.tvimgCommentlikenum).text.toString() == likes }
    }

    /** A guest signs in (SMS code) from the page's prompt: the page is rebuilt with the followed groups. */
    @Test
    fun followedAndRecommendedGroupsOpenAGroup() {
        // Sets up, through the API, an account that follows group 1 and has a password, then signs
        // out. The Learn tab therefore opens as a guest, but for an account whose state is known.
        ScreenHost.signIn("13900000280")
        runBlocking { getApiService().likeGroup("1"); getApiService().resetPassword("12345678") }
        signOut()
        val guest = learnChild(1) as LearnFouseChildFragment
        val learn = guest.parentFragment!!
        val host = learn.parentFragment!!.parentFragment as NavHostFragment
        // An access that throws, for example before the view is bound, counts as not shown yet.
        ScreenHost.waitUntil { runCatching { guest.tvReccolumnName.isShown }.getOrDefault(false) }
        ScreenHost.tap(guest.tvReccolumnName)
        val login = ScreenHost.shown(host, R.id.loginFragment).requireView()
        login.findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("13900000280")
        login.findViewById<CheckBox>(R.id.chLogin).isChecked = true
        ScreenHost.tap(login.findViewById(R.id.btnLogin))
        val verifi = ScreenHost.shown(host, R.id.loginverifiFragment) as LoginVerifiFragmentNew
        // The SMS code is read from the verification destination's back stack arguments under
        // "code". The login step put it there.
        verifi.requireView().findViewById<LoginSecurityCodeView>(R.id.vsc_view).setText(host.navController.currentBackStackEntry!!.arguments!!.getString("code"))
        ScreenHost.tap(verifi.mDatabind.includedBinding.submitButton)
        ScreenHost.shown(host, R.id.mainfragment)
        // Signing in rebuilds the page, so the wait ends once the pager holds a fragment other
        // than the guest one.
        ScreenHost.waitUntil { ScreenHost.page(learn, 1) !== guest }
        val child = ScreenHost.page(learn, 1) as LearnFouseChildFragment
        ScreenHost.waitUntil { child.mLearnAdapter.data.size > 0 && child.mGridimgAdapter.getGroups().isNotEmpty() }
        // The list holds both groups, while the grid holds only 心血管, the group followed during
        // setup.
        assertEquals(listOf("心血管", "呼吸"), child.mLearnAdapter.data.map { it.name })
        assertEquals(listOf("心血管"), child.mGridimgAdapter.getGroups().map { it.group_name })
        /** Taps [area] of the row at [row] (under the header), reads the group opened and comes back. */
        fun open(row: Int, area: Int): String {
            val list = child.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
            list.scrollToPosition(row) // the person scrolls the row into the list's height
            ScreenHost.waitUntil { list.findViewHolderForAdapterPosition(row) != null }
            ScreenHost.tap(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(area))
            val videos = ScreenHost.shown(host, R.id.MyVideoListFragment) as MyVideoListFragment
            ScreenHost.tap(videos.requireView().findViewById<View>(R.id.ll_imgBack))
            ScreenHost.shown(host, R.id.mainfragment)
            // The name is read after leaving the list screen; the fragment object still holds the
            // group it was given.
            return videos.TeamGroupList.name!!
        }
        // Row 0 is the header, so row 1 is 心血管 and row 2 is 呼吸. At row 2, both the row body and
        // its follow button open 呼吸.
        assertEquals(listOf("呼吸", "呼吸", "心血管"), listOf(open(2, R.id.rl_content), open(2, R.id.tv_bt_follow), open(1, R.id.rl_content)))
    }

    @Test
    fun groupVideoListAndFollow() {
        ScreenHost.signIn("13900000271")
        // A group row for group 1, marked not followed, is built by hand and handed to the screen
        // as "ariticleData", with an empty cover.
        val group = GroupList.Children(id = "1", name = "心血管", post_content = "", is_follow = "0", group_id = "1")
        val host = ScreenHost.open(R.id.MyVideoListFragment, Bundle().apply { putParcelable("ariticleData", group); putString("cover", "") })
        val fragment = ScreenHost.shown(host, R.id.MyVideoListFragment) as MyVideoListFragment
        val list = fragment.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val videos = list.originAdapter as BaseQuickAdapter<ArticleData, *>
        ScreenHost.waitUntil { videos.data.isNotEmpty() }
        assertEquals(listOf("动态血压监测报告解读"), videos.data.map { it.title })
        // The tap goes to the parent of imgFocus, which is the view that takes the follow click.
        ScreenHost.tap(fragment.requireView().findViewById<View>(R.id.imgFocus).parent as View)
        ScreenHost.waitUntil { fragment.TeamGroupList.is_follow == "1" }
        // After the tap, group 1 must be the only group this account follows on the server.
        assertEquals(listOf("1"), followedGroups())
        ScreenHost.click(list.findViewHolderForAdapterPosition(0)!!.itemView, "动态血压监测报告解读")
        val video = ScreenHost.shown(host, R.id.VideoDetaiFragment)
        // The detail screen fills its texts after loading, so the title is waited for rather than
        // checked at once.
        ScreenHost.waitUntil { ScreenHost.texts(video.requireView()).contains("动态血压监测报告解读") }
    }

    @Test
    fun allColumnsFollowAndOpen() {
        ScreenHost.signIn("13900000272")
        val learn = learnChild(0).parentFragment!!
        // The 全部栏目 text on the Learn tab opens the column screen in the same nav host as the tab.
        ScreenHost.click(learn.requireView(), "全部栏目")
        val host = learn.parentFragment!!.parentFragment as NavHostFragment
        val columns = ScreenHost.shown(host, R.id.ColumnFragment)
        ScreenHost.waitUntil { ScreenHost.page(columns, 0).isResumed }
        val child = ScreenHost.page(columns, 0) as ColumnChildFragment
        // 高血压 must be the first page's only column.
        assertEquals(listOf("高血压"), child.children.map { it.name })
        val list = child.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        ScreenHost.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        ScreenHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.icon_interaction))
        ScreenHost.waitUntil { child.children[0].is_follow == "1" }
        // Following 高血压 makes group "2" this account's only followed group.
        assertEquals(listOf("2"), followedGroups())
        ScreenHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cardView))
        assertEquals("高血压", (ScreenHost.shown(host, R.id.MyVideoListFragment) as MyVideoListFragment).TeamGroupList.name)
    }

    @Test
    fun searchVideos() {
        // No one signs in here, so the search runs as a guest.
        val learn = learnChild(0).parentFragment as LearnFragment
        ScreenHost.tap(learn.mDatabind.searchIcon)
        val host = learn.parentFragment!!.parentFragment as NavHostFragment
        val search = ScreenHost.shown(host, R.id.searchFragment).requireView().findViewById<EditText>(R.id.et_search_content)
        search.setText("血压")
        Thread.sleep(500) // typing takes a person longer than the app's half-second navigation guard
        // IME_ACTION_SEARCH acts as the keyboard's search key, which starts the search and opens
        // the results screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = ScreenHost.shown(host, R.id.searchResultFragment)
        // The results screen is paged, and page 0 holds the list checked here.
        val list = ScreenHost.page(results, 0).requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST") val found = list.originAdapter as BaseQuickAdapter<ArticleData, *>
        ScreenHost.waitUntil { found.data.isNotEmpty() }
        assertEquals(listOf("动态血压监测报告解读"), found.data.map { it.title })
    }
}
