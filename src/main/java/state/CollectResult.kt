/*
 * Immutable result of a collect or like request, whose constructor fields are read through many
 * alias getters.
 */
package state

/**
 * 收藏/点赞请求的结果：请求方用左边的名字构造，页面用右边的名字读取
 */
class CollectResult(
    //是否成功
    val isSuccceds: Boolean = false,
    //操作前的状态 "0" 未收藏 "1" 已收藏
    val msgType: String = "",
    //文章id
    val dataId: Int = 0,
    val cade: Int = 0,
    //操作后的收藏(点赞)数
    val msgData: String = "",
    val info: String = ""
) {
    /**
     * Each getter below returns one constructor field. collect and status give msgType, the
     * count-like names give msgData, and the message names give info.
     */
    val isSuccess: Boolean get() = isSuccceds
    val collect: String get() = msgType
    val status: String get() = msgType
    val id: Int get() = dataId
    val code: Int get() = cade
    val collectNum: String get() = msgData
    val favorites: String get() = msgData
    val value: String get() = msgData
    val data: String get() = msgData
    val message: String get() = info
    val errorMsg: String get() = info
    val errorCode: Int get() = cade
    val count: String get() = msgData
    val msg: String get() = info
}
