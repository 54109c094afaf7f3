package com.ixvalix.leaves.ui.home.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.support.UserSession
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import com.ixvalix.leaves.viewmodel.requets.home.RequestArticleDetailModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestSubjectViewModel
import com.ixvalix.leaves.viewmodel.requets.home.RequestUserMessageViewModel
import com.ixvalix.leaves.viewmodel.requets.home.visitingresearch.VisitingResearchViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home jobs through the screens' view models against the stand-in server, signed in: read a case and like,
 * collect and comment on it; follow a subject and read its articles; search; answer a visit; read messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeJobsTest {

    @Before
    fun signIn() = runBlocking {
        ScreenHost.server
        appContext = RuntimeEnvironment.getApplication()
        val code = getApiService().sendMessage("13800000001", "").data
        UserSession.saveToken(getHttpRequestManger().registerAndLogin("13800000001", code, "1").data.token)
    }

    /** Runs [call], then the main looper until [live] holds a value (requests end on the main thread). */
    private fun <T> await(live: MutableLiveData<T>, call: () -> Unit): T {
        live.value = null
        call()
        ScreenHost.waitUntil { live.value != null }
        return live.value!!
    }

    @Test
    fun caseDetailLikeCollectComment() {
        val model = RequestArticleDetailModel()
        val case = await(model.articleLiveData) { model.GetArticleDetail("4", "cases") }
        assertEquals("难治性高血压一例", case.title)
        model.token = case.id!!
        model.type = case.is_collect!!
        assertTrue(await(model.likeLiveData) { model.likeData(model.token, "cases") }.isSuccess)
        assertTrue(await(model.collectLiveData) { model.collectData(model.token, "cases") }.isSuccess)
        assertEquals(200, await(model.commentLiveData) { model.PommentStore("很有帮助", "cases") }.code)
        val comments = await(model.articleDetailLiveData) { model.loadPartialPosts(model.token, "cases", true) }
        assertTrue(comments.listData.any { it.content == "很有帮助" })
        val again = await(model.articleLiveData) { model.GetArticleDetail("4", "cases") }
        assertEquals("1", again.is_like)
        assertEquals("1", again.is_collect)
    }

    @Test
    fun followSubjectAndReadItsArticles() {
        val model = RequestSubjectViewModel()
        val subjects = await(model.subjectData) { model.getSubjectData("") }
        val subject = subjects.data.discover!!.first { it.name == "高血压规范诊疗专题" }
        assertEquals(200, await(model.followResult) { model.postSubjectFollow(subject.id.toString()) }.code)
        assertEquals(1, await(model.groupColumn) { model.loadGroupColumnId(subject.id.toString()) }.data.is_follow)
        val articles = await(model.subjectArticles) { model.GetsubjectArticles(subject.id.toString(), true) }
        assertEquals(2, articles.listData.size)
    }

    @Test
    fun searchHotWordsThenArticles() {
        val model = RequestSearchViewModel()
        val hot = await(model.discoverResult) { model.discoverSearch("1") }
        assertTrue(hot.listData.any { it.name == "高血压" })
        val found = await(model.articleResult) { model.searchArticles("高血压", "portal_post", true) }
        assertEquals("高血压患者的家庭血压监测", found.listData.single().post_title)
    }

    @Test
    fun answerAVisitThenItIsParticipated() {
        val model = VisitingResearchViewModel()
        val visit = await(model.visitingResearchLiveData) { model.getVisitingResearchData(true, 0, true) }.listData.first()
        assertEquals("0", visit.participate)
        val sent = await(model.visitSubmitLiveData) { model.PostVisitSubmit(hashMapOf("call_visit_id" to visit.id!!, "content" to "每月一次")) }
        assertEquals(200, sent.code)
        val after = await(model.visitingResearchLiveData) { model.getVisitingResearchData(true, 0, true) }.listData
        assertEquals("1", after.first { it.id == visit.id }.participate)
    }

    @Test
    fun readMessagesAndMarkOneRead() {
        val model = RequestUserMessageViewModel()
        val messages = await(model.messageListState) { model.getMessageList(true) }.listData
        assertEquals(3, messages.size)
        assertEquals(200, await(model.readState) { model.readMessage(messages.first().id) }.code)
        assertEquals(true, await(model.messageListState) { model.getMessageList(true) }.listData.first().user_is_read)
    }
}
