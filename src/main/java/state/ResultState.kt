/*
 * Models a request as Loading, Success or Error and fills a LiveData with the matching state.
 * paresResult maps a server response by its success flag, and paresException maps a thrown error
 * through ExceptionHandle.
 */
package state

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.app.mvvmbase.network.BaseResponse
import com.ixvalix.leaves.app.mvvmbase.network.ExceptionHandle

/**
 * 描述　: 自定义结果集封装类：请求中、成功、失败
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

/**
 * 处理返回值：成功则取出数据，失败则转成 AppException
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // On failure the response code and message become an AppException, so observers see one error
    // type on both paths.
    value = if (result.isSucces()) ResultState.onAppSuccess(result.getResponseData())
    else ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
}

/**
 * 异常转换异常处理
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}
