/*
 * Describes a failed socket send with an error code, a cause and the text that was being sent.
 */
package response

/**
 * 长连接发送失败的信息
 */
class ErrorResponse(var errorCode: Int, var cause: Throwable?, var requestText: String?) {

    /**
     * Null fields appear as null in the text.
     */
    fun describe(): String = "errorCode=$errorCode, request=$requestText, cause=${cause?.message}"

    /** 用完后释放持有的请求内容 */
    fun release() {
        cause = null
        requestText = null
    }

    companion object {
        /** 未连接 */
        const val ERROR_NO_CONNECT = 0
        /** 发送失败 */
        const val ERROR_SEND_FAILED = 1
    }
}
