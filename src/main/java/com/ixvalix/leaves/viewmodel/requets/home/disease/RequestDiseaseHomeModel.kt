/*
 * Loads disease data for a home screen (common diseases, one disease's detail, keyword search
 * results and department types), each fetched through apiService and posted to its own LiveData.
 * The list loaders go through request and wrap the list in a ListUiState, which every branch marks
 * as a refresh. The detail loader goes through requestNoCheck and posts the response object
 * itself. The two text fields, keyword and searchKeyword, are held for data binding, and
 * emptyVisibility follows searchKeyword. The last members are aliases, so both names share the
 * same state.
 */
package com.ixvalix.leaves.viewmodel.requets.home.disease

import android.util.Log
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.app.network.apiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDealData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDepartData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseSearchDetail
import state.ListUiState

class RequestDiseaseHomeModel : BaseViewModel() {

    /**
     * Bound text that is separate from searchKeyword, so typing here does not change
     * emptyVisibility.
     */
    val keyword = StringObservableField()

    /**
     * Each load replaces the whole value; on failure observers get isSuccess false and an empty
     * list, not null.
     */
    val commonDiseases = MutableLiveData<ListUiState<DiseaseData>>()

    fun loadCommonDiseases() {
        // isEmpty and isFirstEmpty both come from the returned list, and hasMore is false, so the
        // result counts as one complete page.
        request(
            { apiService.getCommonDiseases() },
            success = {
                val data = ListUiState<DiseaseData>(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.isEmpty(),
                    listData = it,
                            )
                commonDiseases.value = data
                Log.e("TAG", "-------PostDatas-----:${it}")
            },
            error = {
                Log.e("TAG", "---------------请求失败-")
                val data = ListUiState<DiseaseData>(
                    isSuccess = false,
                    errMessage = it.errorMessage,
                    isRefresh = true,
                    listData = arrayListOf()
                )
                commonDiseases.value = data
            }
        )
    }

    // 疾病详情
    val diseaseDeal: MutableLiveData<ApiDataResponse<DiseaseDealData>> = MutableLiveData()

    /**
     * On success the whole response is posted. On error a default DiseaseDealData is wrapped with
     * the error code and message, so observers always get the same type and must check the code to
     * tell the cases apart.
     */
    fun loadDiseaseDeal(id:String) {
        requestNoCheck(
            { apiService.getDiseaseDeal(id) },
            success = {
                diseaseDeal.value = it
                Log.e("TAG", "-------PostDatas-----:${it}")
            },
            error = {
                val data = DiseaseDealData()
                diseaseDeal.value = ApiDataResponse(data,it.errorCode,it.errorMessage)
            }
        )
    }

    // 根据搜索关键词查找疾病
    val diseaseSearch: MutableLiveData<ListUiState<DiseaseSearchDetail>> = MutableLiveData()

    /**
     * Drives emptyVisibility below. searchDiseases does not read it, so the caller must pass its
     * text.
     */
    val searchKeyword = StringObservableField()

    fun searchDiseases(keywords:String){

        // Same success and error shape as loadCommonDiseases: an empty result gives isEmpty and
        // isFirstEmpty true, and an error gives an empty list with the message.
        request(
            { apiService.searchDiseases(keywords) },
            success = {
                LogUtils.i(it)
                val data = ListUiState<DiseaseSearchDetail>(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.isEmpty(),
                    listData = it,
                )
                diseaseSearch.value = data

                Log.e("TAG", "-------PostDatas-----:${it}")
            },
            error = {
                Log.e("TAG", "---------------请求失败-")
                val data = ListUiState<DiseaseSearchDetail>(
                    isSuccess = false,
                    errMessage = it.errorMessage,
                    isRefresh = true,
                    listData = arrayListOf()
                )
                diseaseSearch.value = data
            }
        )
    }

    // 科室类型
    val diseaseDeparts = MutableLiveData<ListUiState<DiseaseDepartData>>()

    fun loadDiseaseDeparts(){
        // Unlike the other list loaders, isFirstEmpty is fixed at false, hasMore is left unset,
        // and the error state also carries errorCode.
        request(
            { apiService.getDiseaseDeparts() },
            success = {
                val data = ListUiState<DiseaseDepartData>(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = false,
                    listData = it
                )

                diseaseDeparts.value = data
            },
            error = {
                val data = ListUiState<DiseaseDepartData>(
                    isSuccess = false,
                    errMessage = it.errorMessage,
                    isRefresh = true,
                    listData = arrayListOf(),
                    errorCode = it.errorCode
                )
                diseaseDeparts.value = data
            }
        )
    }

    // Hidden while the search keyword is empty
    val emptyVisibility = object : ObservableInt(searchKeyword) {
        // Passing searchKeyword to the constructor makes observers re-read this value when the
        // keyword changes. Example: "" gives GONE, and "cold" gives VISIBLE.
        override fun get(): Int {
            return if (searchKeyword.get().isEmpty()) View.GONE else View.VISIBLE
        }
    }

    //同一个成员的其他叫法
    fun searchDisease(keywords: String) = searchDiseases(keywords)
    /**
     * searchKey and searchKeyField return the same searchKeyword instance, and id returns keyword,
     * so writes through any alias reach the original field.
     */
    val searchKey: StringObservableField get() = searchKeyword
    val id: StringObservableField get() = keyword
    fun requestDepart() = loadDiseaseDeparts()
    val searchKeyField: StringObservableField get() = searchKeyword
}
