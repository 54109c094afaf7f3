/*
 * Holds a clinical pathway list screen's filter selections and option lists, and loads data from
 * apiService, publishing each result to its own LiveData. Filter options, the paged list, a single
 * download and a batch delete are separate requests. Each one reports failure by posting an object
 * of the same type as success, built from the error's code and message, so observers read one
 * stream. pageIndex is shared across list loads: a refresh resets it to 1 and each successful load
 * advances it, so a refresh must come before paging.
 */
package com.ixvalix.leaves.viewmodel.requets.home.clinical

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.BooleanObservableField
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.app.network.apiService
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.ApiPagerResponse
import com.ixvalix.leaves.data.model.bean.UploadData
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.ClinicalFilterData
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import state.ListUiState

/**
 *Description:临床路径列表数据请求
 */
class RequestClinicalListModel : BaseViewModel() {
    //选中年份关键词
    val yearField = StringObservableField()

    //选中学科关键词
    val departmentField = StringObservableField()

    //选中适用范围关键词
    val rangeField = StringObservableField()

    //选中医院关键词
    val hospitalField = StringObservableField()

    //选中分类关键词
    val category = "clinical_paths"

    //选中排序关键词
    val sortField = StringObservableField()

    //选中临床证据级别关键词
    val levelField = StringObservableField()

    //是否显示弹窗加载动画
    val loadingFlag = BooleanObservableField()

    var filterData = ClinicalFilterData()

    //选中搜索关键词
    val keywordField = StringObservableField()

    //选中状态关键词
    val statusField = StringObservableField()

    //年份列表数据
    val yearOptions = arrayListOf<SearchData>()

    //学科列表数据
    val departmentOptions = arrayListOf<SearchData>()

    //适用范围列表数据
    val rangeOptions = arrayListOf<SearchData>()

    //选中年份id
    var yearId = ""

    //选中学科id
    var departmentId = ""

    //选中适用范围id
    var rangeId = ""

    //输入关键词
    var keyword = ""

    //页数
    var pageIndex = 1

    //搜索关键词
    var searchKey: String = ""

    /** 列表数据 */
    val clinicalListLiveData = MutableLiveData<ListUiState<ClinicalListData>>()

    /** 下载结果 */
    val downloadLiveData = MutableLiveData<MesInfo>()

    //删除结果
    val deleteLiveData = MutableLiveData<MesInfo>()

    val filterLiveData = MutableLiveData<ApiDataResponse<ClinicalFilterData>>()

    //下载权限列表
    val permissions =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Walks as many indexes as results has values and looks up the permission name at that index;
     * the first DENIED returns true. Example: WRITE granted and READ denied checks WRITE at index
     * 0, then READ at index 1, and returns true. results must not be null and must contain each
     * permission it looks up, since both lookups use !!.
     */
    fun hasDeniedPermission(results: Map<String, GrantResult>?): Boolean {
        for (index in 0 until results!!.values.size) {
            if (results[permissions[index]]!! == GrantResult.DENIED) {
                return true
            }
        }
        // Reached only when no checked permission was DENIED.
        return false
    }

    //加载临床路径筛选列表数据
    fun loadClinicalFilterData() {
        // On failure the LiveData still gets a response, wrapping an empty ClinicalFilterData with
        // the error code and message.
        requestNoCheck(
            block = {
                apiService.getClinicalPathFilter()
            },
            success = {
                filterLiveData.value = it
            },
            error = {
                filterLiveData.value = ApiDataResponse(ClinicalFilterData(), it.errCode, it.errorMsg)
            })
    }

    /**
     * 获取临床路径列表数据
     */
    fun loadClinicalList(
        year_id: String,
        department_id: String,
        range_id: String,
        isRefresh: Boolean
    ) {
        // A refresh restarts at page 1. Otherwise the page already advanced by the last successful
        // load is used.
        if (isRefresh) {
            pageIndex = 1
        }
        // Example: a refresh requests page 1 and, on success, moves pageIndex to 2, so the next
        // non-refresh call requests page 2. A failure leaves pageIndex unchanged, so a retry asks
        // for the same page. isFirstEmpty is true only when a refresh comes back empty. The error
        // state carries an empty list.
        request(
            block = {
                apiService.getClinicalList(
                    pageIndex.toString(),
                    year_id,
                    department_id,
                    range_id
                )
            },
            success = {
                pageIndex++
                val uiState = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    total = it.total,
                    listData = it.data
                )
                clinicalListLiveData.value = uiState
            },
            error = {
                val uiState = ListUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<ClinicalListData>(),
                    errCode = it.errCode
                )
                clinicalListLiveData.value = uiState
            }
        )
    }

    //下载临床路径
    fun downloadClinicalPath(clinical_path_id: String) {
        // A failed download is still posted as a MesInfo carrying the error code and message, so
        // observers handle a single type.
        requestNoCheck(
            block = {
                apiService.downloadClinical(clinical_path_id)
            },
            success = {
                downloadLiveData.value = it
            },
            error = {
                downloadLiveData.value = MesInfo(it.errCode, it.errorMsg, "0")
            }
        )
    }

    //删除下载的临床路径
    fun deleteClinicalPaths(clinicallists: ArrayList<ArticleData>) {
        val map = HashMap<String, UploadData>()
        // One UploadData collects the ids of all the given items. Items whose clinical_info is
        // null are skipped, and an empty input sends an empty id list.
        val uploadData = UploadData()
        for (index in clinicallists.indices) {
            if (clinicallists[index].clinical_info != null) {
                // The id of a non-null clinical_info must itself be non-null, or !! throws here.
                uploadData.download_id.add(clinicallists[index].clinical_info!!.id!!)
            }
        }
        map["download_id"] = uploadData
        // Sends uploadData itself. Success and failure both end up in deleteLiveData as a MesInfo.
        requestNoCheck(
            block = {
                apiService.deleteClinical(uploadData)
            },
            success = {
                deleteLiveData.value = it
            },
            error = {
                deleteLiveData.value = MesInfo(it.errCode, it.errorLog!!, "0")
            }
        )
    }

}
