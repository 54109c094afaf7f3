/*
 * Signs a user in before every test, then works mostly through the view models. Each call is
 * wrapped in ScreenHost.await on the LiveData it feeds, and its result is what the test reads. The
 * case test chains detail, like, collect, comment and the comment list, then rereads the case to
 * see both flags set. The subject test follows and reads through the model, then takes the same
 * route through the screens from Home. The visit test checks that participate flips from "0" to
 * "1" after a submit. The messages test goes in through the mail icon and checks the read flag
 * over the API.
 */
package com.ixvalix.leaves.ui.home.fragment

import android.view.View
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.ui.main.fragment.HomeFragment
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home jobs through the screens' view models against the stand-in server, signed in: read a case and like,
 * collect and comment on it; follow a subject and open one of its articles; search; answer a visit; open a message from my messages.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun signIn() {
        // appContext is assigned before sign-in and before any view model is constructed in the
        // tests.
        appContext = RuntimeEnvironment.getApplication()
        ScreenHost.signIn("13800000001")
    }

    @Test
    fun caseDetailLikeCollectComment() {
        val model = RequestArticleDetailModel()
        val case = ScreenHost.await(model.articleLiveData) { model.GetArticleDetail("4", "cases") }
        assertEquals("难治性高血压一例", case.title)
        // The model's token and type fields are filled from the loaded case; the like and collect
        // calls pass model.token as the id.
        model.token = case.id!!
        model.type = case.is_collect!!
        // Like and collect are judged by isSuccess, while the comment below is judged by its code
        // 200.
        assertTrue(ScreenHost.await(model.likeLiveData) { model.likeData(model.token, "cases") }.isSuccess)
        assertTrue(ScreenHost.await(model.collectLiveData) { model.collectData(model.token, "cases") }.isSuccess)
        assertEquals(200, ScreenHost.await(model.commentLiveData) { model.PommentStore("很有帮助", "cases") }.code)
        // The comment list is read back to find the comment just posted.
        val comments = ScreenHost.await(model.articleDetailLiveData) { model.loadPartialPosts(model.token, "cases", true) }
        assertTrue(comments.listData.any { it.content == "很有帮助" })
        // Reloading the same case must show both flags as "1", so like and collect persisted on
        // the server side.
        val again = ScreenHost.await(model.articleLiveData) { model.GetArticleDetail("4", "cases") }
        assertEquals("1", again.is_like)
        assertEquals("1", again.is_collect)
    }

    @Test
    fun followSubjectAndReadItsArticles() {
        val model = RequestSubjectViewModel()
        val subjects = ScreenHost.await(model.subjectData) { model.getSubjectData("") }
        // first throws if no subject has that name, and !! fails if the discover list is null.
        val subject = subjects.data.discover!!.first { it.name == "高血压规范诊疗专题" }
        assertEquals(200, ScreenHost.await(model.followResult) { model.postSubjectFollow(subject.id.toString()) }.code)
        // is_follow of 1 on the group column confirms the follow from the line above.
        assertEquals(1, ScreenHost.await(model.groupColumn) { model.loadGroupColumnId(subject.id.toString()) }.data.is_follow)
        val articles = ScreenHost.await(model.subjectArticles) { model.GetsubjectArticles(subject.id.toString(), true) }
        // The subject is expected to hold exactly two articles; the first one's title is later
        // used to click through the screens.
        assertEquals(2, articles.listData.size)
        val host = ScreenHost.open(R.id.mainfragment) // its cell on Home opens it
        // click is retried inside the wait until the subject's name appears on Home and gets
        // clicked.
        ScreenHost.waitUntil { ScreenHost.click(host.requireView(), subject.name!!) }
        val screen = ScreenHost.shown(host, R.id.SubjectListFragment).requireView()
        ScreenHost.waitUntil { ScreenHost.texts(screen).contains(articles.listData.first().title) }
        ScreenHost.click(screen, articles.listData.first().title!!)
        ScreenHost.shown(host, R.id.SubjectDetailsFragment)
    }

    @Test
    fun searchHotWordsThenArticles() {
        val model = RequestSearchViewModel()
        val hot = ScreenHost.await(model.discoverResult) { model.discoverSearch("1") }
        assertTrue(hot.listData.any { it.name == "高血压" })
        val found = ScreenHost.await(model.articleResult) { model.searchArticles("高血压", "portal_post", true) }
        assertEquals("高血压患者的家庭血压监测", found.listData.single().post_title)
    }

    @Test
    fun answerAVisitThenItIsParticipated() {
        val model = VisitingResearchViewModel()
        // The first visit starts with participate "0", so the later "1" can only come from this
        // submit.
        val visit = ScreenHost.await(model.visitingResearchLiveData) { model.getVisitingResearchData(true, 0, true) }.listData.first()
        assertEquals("0", visit.participate)
        val sent = ScreenHost.await(model.visitSubmitLiveData) { model.PostVisitSubmit(hashMapOf("call_visit_id" to visit.id!!, "content" to "每月一次")) }
        assertEquals(200, sent.code)
        val after = ScreenHost.await(model.visitingResearchLiveData) { model.getVisitingResearchData(true, 0, true) }.listData
        // The visit is found by id rather than by position, so a reordered list after the reload
        // does not matter.
        assertEquals("1", after.first { it.id == visit.id }.participate)
    }

    @Test
    fun readMessagesAndMarkOneRead() {
        val host = ScreenHost.open(R.id.mainfragment)
        val main = host.childFragmentManager.primaryNavigationFragment!!
        // The Home tab is a child fragment inside mainfragment; the wait lasts until it exists and
        // has a view.
        ScreenHost.waitUntil { main.childFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        // The tap goes to the parent of imgMail rather than to the icon itself.
        ScreenHost.tap(main.childFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<View>(R.id.imgMail).parent as View)
        val screen = ScreenHost.shown(host, R.id.UserMessageFragment).requireView()
        ScreenHost.waitUntil { ScreenHost.texts(screen).contains("高血压患者的家庭血压监测") }
        ScreenHost.click(screen, "高血压患者的家庭血压监测")
        ScreenHost.shown(host, R.id.articledetailFragment)
        // The read state is checked over the API: message "2" must report user_is_read as true,
        // and a null flag keeps the wait going.
        ScreenHost.waitUntil { runBlocking { getApiService().getMessages("1", "10").data.data }.first { it.id == "2" }.user_is_read == true }
    }
}
