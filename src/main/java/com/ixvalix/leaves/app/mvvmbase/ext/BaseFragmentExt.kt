/*
 * Maps a ResultState to the fragment's loading dialog and callbacks. Loading shows the dialog with
 * its message, then calls onLoading. Success and Error both dismiss the dialog before calling
 * onSuccess with the data or the optional onError with the AppException.
 */
package com.ixvalix.leaves.app.mvvmbase.ext

import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import state.ResultState

/**
 * 显示页面状态，这里有个技巧，成功回调在第一个，其后两个带默认值的回调可省
 * @param resultState 接口返回值
 * @param onLoading 加载中
 * @param onSuccess 成功回调
 * @param onError 失败回调
 */
fun <T> BaseFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Non-extension form; it passes no onLoading, so Loading only shows the dialog.
 */
fun <T> parseState(
    fragment: BaseFragment<*, *>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = fragment.parseState(resultState, onSuccess, onError)
