/*
 * Coroutine helpers that run a suspend block in viewModelScope and route its outcome. One request
 * writes into a ResultState LiveData. The other request variants report through success and error
 * callbacks, turn failures into AppException via ExceptionHandle, and drive the loading dialog
 * through loadingChange. launch moves blocking work onto the IO dispatcher, and the remaining
 * functions are aliases.
 */
package com.ixvalix.leaves.app.mvvmbase.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.app.mvvmbase.network.BaseResponse
import com.ixvalix.leaves.app.mvvmbase.network.ExceptionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.ResultState
import state.paresException
import state.paresResult

/**
 * net request 不校验请求结果数据是否是成功：结果交给 resultState
 * @param block 请求体方法
 * @param resultState 请求回调的ResultState数据
 * @param isShowDialog 是否显示加载框
 * @param loadingMessage 加载框提示内容
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        // runCatching catches every Throwable, including cancellation of viewModelScope, so a
        // cancellation also reaches the failure branch.
        runCatching {
            // The loading state is published only when isShowDialog is true. The response goes to
            // the resultState extension paresResult, and any exception goes to paresException.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            block()
        }.onSuccess {
            resultState.paresResult(it)
        }.onFailure {
            resultState.paresException(it)
        }
    }
}

/**
 * 过滤服务器结果，失败抛异常
 * @param block 请求体方法，必须要用suspend关键字修饰
 * @param success 成功回调（已脱壳的数据）
 * @param error 失败回调：code 不成功或请求异常，都转为 AppException
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            block()
        }.onSuccess {
            // The dismiss event is sent on both branches, whether or not the dialog was shown.
            loadingChange.dismissDialog.value = false
            // The inner runCatching turns an unsuccessful response into an AppException and also
            // catches anything thrown by success. For example, isSucces false with code 401 and
            // message "x" throws AppException(401, "x"); handleException returns it unchanged, so
            // error receives code 401.
            runCatching {
                if (it.isSucces()) success(it.getResponseData())
                else throw AppException(it.getResponseCode(), it.getResponseMsg())
            }.onFailure { e -> error(ExceptionHandle.handleException(e)) }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 不过滤请求结果
 * @param block 请求体 必须要用suspend关键字修饰
 * @param success 成功回调（返回的整个数据）
 * @param error 失败回调
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    // Same flow as the checking request, except that the block's whole result goes to success with
    // no isSucces check.
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            block()
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            success(it)
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(ExceptionHandle.handleException(it))
        }
    }
}

/**
 * 调用携程：block 在子线程执行（如文件操作），结果回到主线程
 * @param block 操作耗时操作任务
 * @param success 成功回调
 * @param error 失败回调 可不给
 */
fun <T> BaseViewModel.launch(
    block: () -> T,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = {}
) {
    // Only block runs on Dispatchers.IO; success and error run on viewModelScope's dispatcher.
    // error receives the raw Throwable rather than an AppException, and no Job is returned.
    viewModelScope.launch {
        kotlin.runCatching {
            withContext(Dispatchers.IO) {
                block()
            }
        }.onSuccess {
            success(it)
        }.onFailure {
            error(it)
        }
    }
}

/**
 * 同一个请求的其他叫法：不校验结果的 requestNoCheck，过滤结果的 request
 */
fun <T> BaseViewModel.launchRequest(
    block: suspend () -> T,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {}
): Job = requestNoCheck(block, onSuccess, onError)

/**
 * Like launchRequest and justRequestResp, this forwards to requestNoCheck with the dialog off.
 */
fun <T> BaseViewModel.requestWithCallbacks(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = requestNoCheck(block, success, error)

fun <T> BaseViewModel.justRequestResp(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
): Job = requestNoCheck(block, success, error)

/**
 * Forwards to the checking request, with the dialog off.
 */
fun <T> BaseViewModel.safeCallApi(
    request: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onFailed: (AppException) -> Unit = {}
): Job = request(request, onSuccess, onFailed)
