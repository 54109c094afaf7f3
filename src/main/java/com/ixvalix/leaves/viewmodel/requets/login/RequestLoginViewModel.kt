/*
 * Runs the account requests (login or registration, user info, logout, account write-off, phone
 * change, password status, password reset and SMS sending) and hands each result to the screen
 * through LiveData. Each request writes into its own private MutableLiveData, and a public getter
 * returns that same object. Login and user info go through request, which fills a ResultState
 * holder. The other calls use requestWithCallbacks, whose success and error lambdas both write to
 * one LiveData. An observer therefore reads a server reply and a local error from the same place.
 */
package com.ixvalix.leaves.viewmodel.requets.login

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.mvvmbase.ext.requestWithCallbacks
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.login.ChangeDataInfo
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.repository.local.getHttpRequestManger
import state.ResultState
import security.PasswordEncryptor

class RequestLoginViewModel : BaseViewModel() {

    /**
     * Only registerAndlogin writes here. The public getter hands out this same instance, so
     * whoever observes loginResult sees every ResultState that request posts.
     */
    private val loginResultData: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()
    val loginResult: MutableLiveData<ResultState<UserInfo>>
        get() = loginResultData

    private val changePhoneResultData: MutableLiveData<MesInfo> = MutableLiveData()
    val changePhoneResult: MutableLiveData<MesInfo>
        get() = changePhoneResultData


    private val changeDataResultData: MutableLiveData<ChangeDataInfo> = MutableLiveData()
    val changeDataResult: MutableLiveData<ChangeDataInfo>
        get() = changeDataResultData

    private val sendMsgResultData: MutableLiveData<MesInfo> = MutableLiveData()
    val sendMsgResult: MutableLiveData<MesInfo>
        get() = sendMsgResultData

    private val exitLoginResultData: MutableLiveData<MesInfo> = MutableLiveData()
    val exitLoginResult: MutableLiveData<MesInfo>
        get() = exitLoginResultData

    private val isSetPwdResultData: MutableLiveData<MesInfo> = MutableLiveData()
    val isSetPwdResult: MutableLiveData<MesInfo>
        get() = isSetPwdResultData

    private val userInfoResultData: MutableLiveData<ResultState<UserInfo>> =
        MutableLiveData()
    val userInfoResult: MutableLiveData<ResultState<UserInfo>>
        get() = userInfoResultData

    private val resetPasswordResultData: MutableLiveData<MesInfo> = MutableLiveData()
    val resetPasswordResult: MutableLiveData<MesInfo>
        get() = resetPasswordResultData

    private val writeOffResultData: MutableLiveData<MesInfo> = MutableLiveData()
    val writeOffResult: MutableLiveData<MesInfo>
        get() = writeOffResultData


    /**
     * Errors are turned into a MesInfo built from the error code and message, with "0" as the
     * third argument. Every requestWithCallbacks call in this class builds its errors the same
     * way. An observer of exitLoginResult needs no separate error channel.
     */
    fun ExitLogin() {
        requestWithCallbacks(
            {
                getApiService().logout()
            },
            {
                exitLoginResultData.value = it
            }
            ,
            {
                exitLoginResultData.value =
                    MesInfo(it.errorCode(), it.errorMessage(), "0")
            }
        )
    }

    /**
     * Unlike the callback-based calls, this passes userInfoResultData itself to request, along
     * with true and an empty loading message. The holder receives ResultState values, not a bare
     * UserInfo.
     */
    fun GetInfoMation() {
        request(
            {
                getApiService().getUserInfo()
            },
            userInfoResultData, true, loadingMessage = ""
        )
    }

    fun UserWriteOff() {
        requestWithCallbacks(
            {
                getApiService().writeOff()
            },
            {
                writeOffResultData.value = it
            }
            ,
            {
                writeOffResultData.value =
                    MesInfo(it.errorCode(), it.errorMessage(), "0")
            }
        )
    }


    /**
     * The three strings go to the API unchanged. Success and failure both land in
     * changePhoneResultData.
     */
    fun changePhone(username: String, code: String, type: String) {
        requestWithCallbacks(
            { getApiService().changePhone(username, code, type) },
            { changePhoneResultData.value = it },
            { changePhoneResultData.value = MesInfo(it.errorCode(), it.errorMessage(), "0") })
    }


    /**
     * Always sends the fixed status argument "0". Callers cannot pass a different value.
     */
    fun isSetPwd() {
        requestWithCallbacks(
            { getApiService().setPwdStatus("0") },
            {
                isSetPwdResultData.value = it
            },
            {
                isSetPwdResultData.value = MesInfo(it.errorCode(), it.errorMessage(), "0")
            })
    }


    /**
     * 登录 or 注册
     */
    fun registerAndlogin(username: String, password: String, type: String) {
        // This goes through getHttpRequestManger instead of getApiService. The password is passed
        // as given here, while resetPassword encrypts it first.
        request(
            { getHttpRequestManger().registerAndLogin(username, password, type) },
            loginResultData, true, loadingMessage = ""
        )
    }

    /**
     * 重置密码
     */
    fun resetPassword(password: String) {
        // PasswordEncryptor.encrypt runs before the API call, so the server never receives the raw
        // password argument from this path.
        requestWithCallbacks(

            { getApiService().resetPassword(PasswordEncryptor.encrypt(password)) },
            {
                resetPasswordResultData.value = it
            },
            {
                resetPasswordResultData.value = MesInfo(it.errorCode(), it.errorMessage(), "0")
            })
    }

    /**
     * 发送短信
     */
    fun sendMsg(phone: String, type: String) {
        // The request block is a RequestLoginViewModelSendMsgClosure instance that takes phone and
        // type, not an inline lambda. Results and errors still go to sendMsgResultData.
        requestWithCallbacks(
            RequestLoginViewModelSendMsgClosure(phone, type),
            {
                sendMsgResultData.value = it
            },
            {
                sendMsgResultData.value =
                    MesInfo(it.errorCode(), it.errorMessage(), "0")
            })
    }

    //同一个成员的其他叫法
    fun login(username: String, password: String, type: String) = registerAndlogin(username, password, type)
    /**
     * The loginState property and the loginState() function return the same object as loginResult.
     * These aliases only forward, so any change in behaviour belongs in the methods they call.
     */
    val loginState get() = loginResult
    fun loginState() = loginResult
    fun fetchUserInfo() = GetInfoMation()
    fun sendCode(phone: String, type: String) = sendMsg(phone, type)
}
