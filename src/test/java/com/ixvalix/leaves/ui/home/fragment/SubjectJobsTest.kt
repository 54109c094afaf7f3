/*
 * Drives the subject screens under Robolectric against the local test server: browsing the subject
 * list and following a subject, searching subject articles from the subject screen's title button,
 * and reading one article. Each test opens a screen through ScreenHost and acts on views by their
 * id or shown text. It then waits on adapter, navigation or fragment state before asserting.
 * Server-side effects are checked by calling the API service directly inside runBlocking. The
 * tests share no state of their own, and the two that sign in use different phone numbers.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.home.Discovers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

/** The subject screens: the subject list with follows, searching subject articles, reading one of them. */
@RunWith(RobolectricTestRunner::class)
class SubjectJobsTest {

    @Test
    fun browseSubjectsAndFollowOne() {
        // Each test in this class signs in with its own number, and the empty-follow assertion
        // below relies on this account starting with no follows.
        ScreenHost.signIn("13900000024")
        val host = ScreenHost.open(R.id.mainfragment)
        // The click is the wait condition, so it is repeated until the home screen shows a view
        // with the text 更多 and the click goes through.
        ScreenHost.waitUntil { ScreenHost.click(host.requireView(), "更多") }
        val subjects = ScreenHost.shown(host, R.id.SubjectFragment) as SubjectFragment
        val list = subjects.requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // Three data items plus one header: the header takes list position 0, so the first subject
        // sits at adapter position 1, which row() reads.
        ScreenHost.waitUntil { subjects.subjectAdapter.data.size == 3 && list.headerCount == 1 }
        assertEquals(0, subjects.myFollows.size)
        // Robolectric gives the list no size, so it is measured and laid out by hand at 1080×4000
        // px; without this, findViewHolderForAdapterPosition finds no holder and row() throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The row is looked up again on each call, since the follow may rebind a new view at that
        // position.
        fun row() = list.findViewHolderForAdapterPosition(1)!!.itemView
        ScreenHost.click(row(), "   关注 ")
        ScreenHost.waitUntil { subjects.myFollows.size == 1 }
        val first = subjects.subjectAdapter.data[0] as Discovers
        // The follows are read back from the server rather than from the screen, which proves the
        // follow reached it.
        val followed = runBlocking { getApiService().getSubjects("").data.my_follow!! }
        assertEquals(listOf(first.name), followed.map { it.subject_name })
        // Clicking the subject's name opens its article list, which must have received the same
        // subject whose id is compared.
        ScreenHost.click(row(), first.name!!)
        assertEquals(first.id, (ScreenHost.shown(host, R.id.SubjectListFragment) as SubjectListFragment).discoversData.id)
    }

    @Test
    fun searchSubjectArticlesFromTheSubjectScreen() {
        val host = ScreenHost.open(R.id.SubjectFragment)
        ScreenHost.tap(host.requireView().findViewById(R.id.img_titleShare))
        // Waiting until no bindings are pending means the search field found below already has its
        // data binding applied.
        ScreenHost.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.let { it.view != null && !it.mDatabind.hasPendingBindings() } == true }
        val search = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<EditText>(R.id.et_search_content)
        search.setText("高血压")
        Thread.sleep(500) // the search navigates, and the navigation takes one step per half second
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ScreenHost.waitUntil {
            // Only content rows are counted, as adapter items minus header and footer views, so 2
            // means two search results.
            host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<SwipeRecyclerView>(R.id.recyclerView)
                ?.let { it.adapter!!.itemCount - it.headerCount - it.footerCount } == 2
        }
        assertEquals(R.id.SearchSubjectFragment, host.navController.currentDestination!!.id)
        val results = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The result title must be on screen before it can be clicked.
        ScreenHost.waitUntil { ScreenHost.texts(results).contains("高血压患者的生活方式干预") }
        ScreenHost.click(results, "高血压患者的生活方式干预")
        ScreenHost.shown(host, R.id.SubjectDetailsFragment)
    }

    @Test
    fun readASubjectArticle() {
        ScreenHost.signIn("13900000022")
        // The arguments are built the way the screen reads them: an Intype, the article id 8 and
        // its type, which match the tail of the URL asserted below.
        val host = ScreenHost.open(R.id.SubjectDetailsFragment, Bundle().apply {
            putString("Intype", "noti"); putString("id", "8"); putString("type", "subject_articles")
        })
        val web = host.requireView().findViewById<WebView>(R.id.webView)
        ScreenHost.waitUntil { shadowOf(web).lastLoadedUrl != null }
        // The expected URL is built from the port the local server listens on, so the page must
        // come from 127.0.0.1.
        assertEquals(ScreenHost.server.let { "http://127.0.0.1:${it.listeningPort}/web/subject_articles/8" }, shadowOf(web).lastLoadedUrl)
        assertEquals("高血压的分级与危险分层", host.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        // A tap on the like button is confirmed by the server's is_like for article 8 turning to
        // "1".
        ScreenHost.tap(host.requireView().findViewById(R.id.rvCommenttlike))
        ScreenHost.waitUntil { runBlocking { getApiService().getSubjectArticle("8").data.is_like } == "1" }
    }
}

