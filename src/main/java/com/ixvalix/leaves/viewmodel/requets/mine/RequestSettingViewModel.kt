/*
 * Holds the form fields for the account settings screen and sends user updates. postUserUpdate
 * turns a map into a URL-encoded form body with buildRequestBody, calls myApi.updateUser through
 * requestNoCheck, and posts either the reply or an error-built MesInfo to updateResult for
 * observers.
 */
package com.ixvalix.leaves.viewmodel.requets.mine

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.myApi
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLEncoder

class RequestSettingViewModel :BaseViewModel(){
    val account=StringObservableField()
    val password=StringObservableField()
//    set用户名 邮箱 手机号 头像
    val nickname=StringObservableField()
    val email=StringObservableField()
    val phone=StringObservableField()
    val avatar=StringObservableField()
    val updateResult= MutableLiveData<MesInfo>()

    //是否已设置
    val bindState=object :StringObservableField(){
        // Recomputed on every read from nickname: only the text "1" gives the set label, and any
        // other value, null included, gives the unset label.
        override fun get(): String {
            return if(nickname.get().toString()=="1"){
                "已设置"
            }else{
                "未设置"
            }
        }
    }

    //修改用户信息
    fun postUserUpdate(dataMap: HashMap<String, out String?>){
        requestNoCheck({myApi.updateUser(dataMap.buildRequestBody())},{
            updateResult.value=it
        },{
            // Failures are wrapped into a MesInfo, so observers handle both outcomes through one
            // LiveData.
            updateResult.value=MesInfo(it.errCode,it.errorMsg,it.errorLog!!)
        })

    }

     //扩展存储请求参数为RequestBody对象
    fun HashMap<String, *>.buildRequestBody(): RequestBody {
        var temp: String? = null
        val stringBuffer = StringBuffer()
        if (this.size > 0L) {
            for ((key, value) in this) {
                // Each pair is encoded and joined, so {a: "x y"} gives "a=x+y&" and the trailing &
                // is removed below.
                stringBuffer.append(URLEncoder.encode(key, "UTF-8")).append("=").append(URLEncoder.encode(value!! as String, "UTF-8"))
                    .append("&")
            }
        }
        // 不输出两次都有的"&"
        temp = if (stringBuffer.isNotEmpty()) stringBuffer.substring(0, stringBuffer.length - 1) else ""
        // An empty map sends an empty form body.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), temp)
    }


}
