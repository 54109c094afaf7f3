/*
 * Covers three screen-level scenarios under Robolectric. The first builds AdvertActivity from the
 * start page the API returns, clicks the ad image and checks that the web activity it starts loads
 * the ad URL. It then resumes the ad and waits for MainActivity to be queued. The second signs in,
 * navigates to the column screen with SetType "newer", taps a follow icon, confirms through the
 * API that the user's groups changed, and saves back to the about-me screen. The third types two
 * queries into the search field and watches what the article and case lists receive.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.ui.main.activity.AdvertActivity
import com.ixvalix.leaves.ui.main.activity.MainActivity
import com.ixvalix.leaves.ui.main.activity.WebPrivacyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The boot ad's link, the new user's recommended columns, the live article/case search. */
@RunWith(RobolectricTestRunner::class)
class HomeEntryJobsTest {

    @Test
    fun bootAdLinkOpensTheWebPage() {
        ScreenHost.server
        // Records the first launch as done for version "1.0" before the ad is built.
        UserSession.setFirstLaunch(false, "1.0")
        // The ad is fed the start-page values fetched through the API, so the URL checked later is
        // the same one the intent carried.
        val start = runBlocking { getApiService().getStartPage().data }
        val intent = Intent(RuntimeEnvironment.getApplication(), AdvertActivity::class.java).putExtra("startPage", start.boot_page)
            .putExtra("boot_page_url", start.boot_page_url).putExtra("boot_page_duration", start.boot_page_duration)
        val shown = Robolectric.buildActivity(AdvertActivity::class.java, intent).setup()
        val advert = shown.get()
        advert.findViewById<View>(R.id.imgAd).performClick()
        // The pause comes after the click and before the web activity is built, which is the order
        // a real switch to another activity gives.
        shown.pause() // the web page covers the ad
        // nextStartedActivity removes the queued intent, so the later wait for MainActivity sees
        // only intents started after this point.
        val toWeb = shadowOf(advert).nextStartedActivity
        assertEquals(WebPrivacyActivity::class.java.name, toWeb.component!!.className)
        val web = Robolectric.buildActivity(WebPrivacyActivity::class.java, toWeb).setup().get()
        // The shadow WebView records the URL last passed to loadUrl, which must equal the boot
        // page URL from the API.
        assertEquals(start.boot_page_url, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        shown.resume() // back from the web page, the countdown goes on to the main screen
        // peek leaves the intent queued, unlike next; the wait polls until the ad's next started
        // activity is MainActivity.
        ScreenHost.waitUntil { shadowOf(advert).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun newUserFollowsARecommendedColumnThenSkips() {
        ScreenHost.signIn("13900000109")
        val host = ScreenHost.open(R.id.AboutMeFragment)
        // The SetType "newer" argument is what makes the screen show the recommended-columns title
        // checked below.
        host.navController.navigate(R.id.action_to_columnchildFragment, Bundle().apply { putString("SetType", "newer") })
        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment is ColumnFragment }
        val column = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("推荐关注", column.findViewById<TextView>(R.id.tvTitle).text.toString())
        lateinit var icon: View
        // The icon is looked up inside the wait because the list fills asynchronously; also stores
        // the first match into icon once it exists.
        ScreenHost.waitUntil { column.findViewById<View>(R.id.icon_interaction)?.also { icon = it } != null }
        ScreenHost.tap(icon)
        // The follow is confirmed over the API: the group names must equal that one-element list,
        // so an extra or duplicate group keeps the wait from passing.
        ScreenHost.waitUntil { runBlocking { getApiService().getUserGroups().data }.map { it.group_name } == listOf("高血压") }
        // The save click must then navigate back to the AboutMe destination.
        column.findViewById<View>(R.id.tvSave).performClick()
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.AboutMeFragment }
    }

    @Test
    fun liveSearchShowsArticlesThenCasesAsTheUserTypes() {
        val host = ScreenHost.open(R.id.SearchArticleCaseFragment) // nothing in the app opens it (README)
        val search = host.childFragmentManager.primaryNavigationFragment as SearchArticleCaseFragment
        var articles = listOf<String?>() // what the article list is given: each answer empties both lists, then fills its own
        // Only onChanged is overridden, so articles changes on full-data notifications only; range
        // notifications leave it as it was.
        search.articleAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { articles = search.articleList.map { it.post_title } }
        })
        val caseRv = search.requireView().findViewById<RecyclerView>(R.id.search_caseRv)
        // Titles are cut to the adapter's item count, so only rows the adapter has been told about
        // count as shown.
        fun cases() = search.caseList.map { it.title }.take(caseRv.adapter?.itemCount ?: 0)
        val field = search.requireView().findViewById<EditText>(R.id.tvSearch)
        field.setText("高血压") // one search, answered twice: its article, then its case
        ScreenHost.waitUntil { "难治性高血压一例" in cases() }
        // By the time the case has arrived, the article list must already hold the matching
        // article.
        assertTrue("高血压患者的家庭血压监测" in articles)
        assertEquals(View.VISIBLE, search.requireView().findViewById<View>(R.id.ll_recyview).visibility)
        field.setText("急性加重") // a case word: no article, its case
        ScreenHost.waitUntil { "慢阻肺急性加重一例" in cases() }
        // The result must be empty rather than left unchanged: the second query's answers cleared
        // the article list, and no article came back.
        assertEquals(emptyList<String>(), articles)
    }
}
