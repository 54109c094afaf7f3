/*
 * Loads a clinical guide, a clinical item or a group detail by id, checks for an app update, runs
 * a paged clinical search, and builds a share bottom sheet. Each request method posts its result
 * to a MutableLiveData that the screen observes, rather than returning it. The detail lookups post
 * a response carrying the error code and message on failure, so observers get a value either way.
 * The search keeps its page counter between calls, and the share sheet is rebuilt inside the
 * passed dialog on every call before it is shown.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.justRequestResp
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.network.apiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.UploadVersionData
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.team.GroupList
import state.ResultState
import state.ListUiState
import ext.throttleClick

open class ShareOtherViewModel : BaseViewModel() {
    /**
     * Page number sent with the next search. A refresh resets it to 1 and each successful page
     * adds one, e.g. a refresh sends 1 and leaves 2 for the next load-more.
     */
    var pageNum = 1

    val groupListLiveData = MutableLiveData<ApiDataResponse<GroupList>>()
    /**
     * Shared by GetClinicalGuideId and GetClinicalId, so if both are in flight the later response
     * replaces the other and observers cannot tell which lookup produced it.
     */
    val clinicalLiveData = MutableLiveData<ApiDataResponse<ClinicalListData>>()

    /**
     * 获取和设置UiState
     */
    val listUiStateLiveData = MutableLiveData<ListUiState<ClinicalListData>>()

    //初始化检查更新UI数据
    val versionLiveData = MutableLiveData<ResultState<UploadVersionData?>>()

    //分享到其他位置传入的临床指南id
    fun GetClinicalGuideId(id: String) {
        justRequestResp({ apiService.getClinicalGuideById(id) },
            {
                clinicalLiveData.value = it
            },
            {
                Log.e("TAG", "---------------请求失败-")
                // A failure still posts a response, with an empty ClinicalListData plus the error
                // code and message, so observers must check the code rather than the body.
                clinicalLiveData.value = ApiDataResponse(
                    ClinicalListData(),
                    it.errorCode,
                    it.errorMessage
                )
                Log.e("TAG", "---------------请求失败-")

            }
        )
    }

    //分享到其他位置传入的临床指南Id
    fun GetClinicalId(id: String) {
        justRequestResp({ apiService.getClinicalById(id) },
            {
                clinicalLiveData.value = it
            }, {
                Log.e("TAG", "---------------请求失败-")
                clinicalLiveData.value = ApiDataResponse(
                    ClinicalListData(),
                    it.errorCode,
                    it.errorMessage
                )
                Log.e("TAG", "---------------请求失败-")

            }
        )
    }

    fun GetGroupColumnId(id: String) {
        justRequestResp({ apiService.getGroupDetail(id) },
            {
                groupListLiveData.value = it

            }, {
                Log.e("TAG", "---------------请求失败-")
                // Same failure shape as the clinical lookups, with an empty GroupList.
                groupListLiveData.value = ApiDataResponse(
                    GroupList(),
                    it.errorCode,
                    it.errorMessage
                )
                Log.e("TAG", "---------------请求失败-")

            }
        )
    }


    //检测升级
    fun GetVersion(version_code: String) {
        // The outcome is written straight into versionLiveData as a ResultState instead of going
        // through callbacks.
        request({ apiService.checkVersion("1", version_code) }, versionLiveData, false, "")
    }

    fun ShareWx(
        activity: Activity,
        fragment: Fragment,
        mBottomSheetAlbumDialog: BottomSheetDialog,
        url: String,
        showTitle: String,
        content_detail: String
    ) {
        run {
            // Inflated with no parent, so the layout root's own layout params are not applied, and
            // a new view is built on every call.
            val ChooseAlbumview =
                fragment.layoutInflater.inflate(R.layout.bottom_view_share, null)
            ChooseAlbumview.findViewById<TextView>(R.id.tv_cancle).throttleClick {
                // Guarded so a repeated tap on a sheet that is already closed does nothing.
                if (mBottomSheetAlbumDialog.isShowing) {
                    mBottomSheetAlbumDialog.dismiss()
                }
            }
            //微信好友
            ChooseAlbumview.findViewById<LinearLayout>(R.id.ll_share_wx).throttleClick(
                ShareOtherViewModelShareWxClosure3(
                    activity,
                    url,
                    showTitle,
                    content_detail,
                    mBottomSheetAlbumDialog
                )
            )
            //微信朋友圈 url text title
            ChooseAlbumview.findViewById<LinearLayout>(R.id.ll_share_pyq).throttleClick(
                ShareOtherViewModelShareWxClosure4(
                    activity,
                    url,
                    showTitle,
                    content_detail,
                    mBottomSheetAlbumDialog
                )
            )
            //微信复制
            ChooseAlbumview.findViewById<LinearLayout>(R.id.ll_share_copy).throttleClick(
                ShareOtherViewModelShareWxClosure5(
                    showTitle,
                    url,
                    activity,
                    mBottomSheetAlbumDialog
                )
            )
            // Setting the content first lets the lookup below find the Material
            // design_bottom_sheet container that wraps it.
            mBottomSheetAlbumDialog.setContentView(ChooseAlbumview)
            // The non-null assertion throws if the dialog has no window.
            val window: Window = mBottomSheetAlbumDialog.window!!
            val bottomSheet: View =
                window.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Clearing the container's background leaves only the inflated view's own drawing
            // visible.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        }
        // Shown only after the content and all click handlers are attached.
        mBottomSheetAlbumDialog.show()
    }

    fun getSearchResultData(
        searchKey: String,
        table_name: String,
        year_id: String,
        department_id: String,
        range_id: String,
        classify_id: String,
        isRefresh: Boolean,
    ) {
        // A refresh restarts paging, while a load-more keeps the current pageNum.
        if (isRefresh) {
            pageNum = 1
        }
        // On success the counter advances before the UI state is built. isFirstEmpty is true only
        // when a refresh returns nothing, e.g. an empty load-more gives isEmpty true but
        // isFirstEmpty false. Errors go to a handler given isRefresh and this view model.
        request({
            apiService.searchClinicalHomepage(
                pageNum.toString(),
                searchKey,
                table_name,
                year_id,
                department_id,
                range_id,
                classify_id
            )
        },
            success = {
                pageNum += 1
                val listUiState = ListUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.data
                )
                listUiStateLiveData.value = listUiState
            },
            error = ShareOtherViewModelGetSearchResultDataClosure3(isRefresh, this)
        )
    }

    //同一个成员的其他叫法
    fun requestGroupDetail(id: String) = GetGroupColumnId(id)
    /**
     * share and requestGroupDetail above pass their arguments unchanged to ShareWx and
     * GetGroupColumnId.
     */
    fun share(
        activity: Activity,
        fragment: Fragment,
        mBottomSheetAlbumDialog: BottomSheetDialog,
        url: String,
        showTitle: String,
        content_detail: String
    ) = ShareWx(activity, fragment, mBottomSheetAlbumDialog, url, showTitle, content_detail)
}
