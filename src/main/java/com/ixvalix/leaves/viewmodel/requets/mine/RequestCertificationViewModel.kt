/*
 * Holds the doctor certification form as observable strings, sends it to the API, and loads the
 * department data the form uses. Each request method passes an API call to requestNoCheck with a
 * success callback and an error callback. Both callbacks write the same LiveData, so observers get
 * either the server result or an object built from the error code and message. PostDoctorCard
 * reads the bound fields when it is called, so the form must be filled in before it runs.
 */
package com.ixvalix.leaves.viewmodel.requets.mine

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.home.DepartmentData
import com.ixvalix.leaves.data.model.bean.home.DepartmentList
import com.ixvalix.leaves.data.model.bean.home.ProlistData
import com.ixvalix.leaves.data.model.bean.login.MesInfo

/**
 * 描述　: 证件认证ViewModel
 */
class RequestCertificationViewModel : BaseViewModel() {
    val address = StringObservableField()
    val sex = StringObservableField()
    val birthday = StringObservableField()
    val phone = StringObservableField()
    val realName = StringObservableField()
    val email = StringObservableField()
    val hospitalName = StringObservableField()
    val title = StringObservableField()
    val introduction = StringObservableField()
    val idPhotoFront = StringObservableField()
    val certificateNo= StringObservableField()
    //医院科室列表
    val departments = MutableLiveData<ArrayList<DepartmentData>>()
    //医院专业列表
    val professionals = MutableLiveData<ArrayList<ProlistData>>()

    //筛选科室列表数据
    val departmentList = MutableLiveData<DepartmentList>()


    fun GetdepartAndProData(){
        requestNoCheck({
            getApiService().getDepartments()
        },{
            departmentList.value = it       //更新UI
        },{
            // On failure the error code and message are wrapped in a DepartmentList, so one
            // observer handles both outcomes.
            departmentList.value = DepartmentList(it.errCode,it.errorMsg)
        })
    }



    //审核医生卡接口
    val submitResult= MutableLiveData<MesInfo>()
    fun PostDoctorCard(
                       qualification_type: String

                       ){
        // Maps the sex field to the code the API takes: the first label gives "1", the second
        // gives "2", and any other value gives "0".
        var gender = ""
        if (sex.get().equals("男")){
            gender="1"
        }else if (sex.get().equals("女")){
            gender="2"
        }else{
            gender="0"
        }
        requestNoCheck({
            // The argument order must match approveUser's parameters. Only qualification_type
            // comes from the caller; the other values are read from the bound fields.
            getApiService().approveUser(
                gender,
                phone.get(),
                address.get(),
                email.get(),
                title.get(),
                qualification_type,
                idPhotoFront.get(),
                certificateNo.get()
            )
        },{
            submitResult.value= it
        },{
            // The failure result is built from the error code and message, so the submit observer
            // gets a MesInfo in every case.
            submitResult.value= MesInfo(it.errCode,it.errorMsg)
            Log.e("TAG", "---------------请求失败-")
        })
    }

    //同一个成员的其他叫法
    fun loadDepartAndProData() = GetdepartAndProData()
}
