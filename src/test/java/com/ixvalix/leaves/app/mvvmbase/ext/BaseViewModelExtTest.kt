/*
 * Checks the request extension on BaseViewModel in its two forms: one with success and error
 * callbacks, and one that posts ResultState values into a LiveData. An anonymous BaseViewModel
 * subclass runs each request. The callback form writes into the data and error fields, and the
 * main looper is idled so the posted work finishes before the assertions. The ResultState test
 * queues two requests before a single idle and checks all four states in order.
 */
package com.ixvalix.leaves.app.mvvmbase.ext

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.data.model.bean.ApiResponse
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.ResultState

/**
 * The request helpers every view model uses: unwrap a 200 answer, turn another code or an exception into
 * AppException, and post Loading before the result to a ResultState LiveData.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelExtTest {

    /**
     * An empty anonymous subclass is enough, because only the inherited request helpers are
     * exercised.
     */
    private val viewModel = object : BaseViewModel() {}

    /**
     * These stay null unless the matching callback fires; JUnit builds a fresh instance per test,
     * so no reset is needed.
     */
    private var data: String? = null
    private var error: AppException? = null

    private fun request(block: suspend () -> ApiResponse<String>) {
        viewModel.request(block, { data = it }, { error = it })
        // Idling the main looper runs the queued work, so the callbacks have fired before any
        // assertion reads data or error.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successHandsTheUnwrappedData() {
        request { ApiResponse(200, "ok", "文章") }
        assertEquals("文章", data)
        assertNull(error)
    }

    @Test
    fun anotherCodeBecomesAppExceptionWithTheServerMessage() {
        request { ApiResponse(422, "请先登录", "") }
        assertNull(data)
        // A non-200 code is carried through unchanged as errCode, and the server's message becomes
        // errorMsg.
        assertEquals(422, error!!.errCode)
        assertEquals("请先登录", error!!.errorMsg)
    }

    @Test
    fun anExceptionInTheBlockBecomesAppException() {
        request { throw ConnectException("refused") }
        assertNull(data)
        // A ConnectException is expected to map to code 1002, with the thrown exception still
        // reachable through throwable.
        assertEquals(1002, error!!.errCode)
        assertTrue(error!!.throwable is ConnectException)
    }

    @Test
    fun resultStateGetsLoadingThenTheOutcome() {
        val states = mutableListOf<ResultState<String>>()
        val live = MutableLiveData<ResultState<String>>().apply { observeForever { states.add(it) } }
        // With true and a message, each call posts Loading with that message before its outcome,
        // as states[0] and states[2] show.
        viewModel.request({ ApiResponse(200, "ok", "病例") }, live, true, "加载中")
        viewModel.request({ ApiResponse(500, "服务器错误", "") }, live, true, "加载中")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResultState.Loading("加载中"), states[0])
        assertEquals(ResultState.Success("病例"), states[1])
        assertEquals(ResultState.Loading("加载中"), states[2])
        // The 500 answer arrives as an Error state whose AppException keeps the server code.
        assertEquals(500, (states[3] as ResultState.Error).error.errCode)
        // Exactly four states: one Loading and one outcome per request, with no extra emission.
        assertEquals(4, states.size)
    }
}
