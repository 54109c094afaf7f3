/*
 * Immutable snapshot of a list load. The constructor accepts two sets of parameter names and folds
 * each alias pair into one field, which several more getter names then expose.
 */
package state

/**
 * 描述　: 列表数据状态类：loadListData 按它显示列表、空页、错误页、加载更多
 * (调用处用过的别名参数 success/data/errorCode/errorMsg/showEmpty/totalPage 并入对应字段)
 */
class ListUiState<T>(
    //是否请求成功
    isSuccess: Boolean = false,
    //错误消息 isSuccess为false才会有
    errMessage: String = "",
    //是否为刷新
    val isRefresh: Boolean = false,
    //是否为空
    val isEmpty: Boolean = false,
    //是否还有更多
    val hasMore: Boolean = false,
    //是否是第一页且没有数据
    isFirstEmpty: Boolean = false,
    //列表数据
    listData: ArrayList<T> = arrayListOf(),
    //错误码
    errCode: Int = 0,
    //总条数
    total: Int = 0,
    success: Boolean = false,
    data: ArrayList<T>? = null,
    errorCode: Int? = null,
    errorMsg: String? = null,
    showEmpty: Boolean = false,
    totalPage: Int? = null
) {
    /**
     * Merge rules: a flag is true if either of its names is true. errorMsg, data, errorCode and
     * totalPage take priority over the older names whenever they are not null. Example:
     * listData=[a] with data=null keeps [a].
     */
    val isSuccess: Boolean = isSuccess || success
    val errMessage: String = errorMsg ?: errMessage
    val isFirstEmpty: Boolean = isFirstEmpty || showEmpty
    val listData: ArrayList<T> = data ?: listData
    val errCode: Int = errorCode ?: errCode
    val total: Int = totalPage ?: total

    val errorMsg: String get() = errMessage
    val errorCode: Int get() = errCode

    val items: ArrayList<T> get() = listData
    val data: ArrayList<T> get() = listData
    val list: ArrayList<T> get() = listData

    fun toDataList(): ArrayList<T> = listData

    val code: Int get() = errCode
    val count: Int get() = total
    val commentCount: Int get() = total
}
