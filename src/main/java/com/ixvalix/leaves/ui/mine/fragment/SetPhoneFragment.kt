/*
 * Lets the user change the account's phone number. The phone and code fields live in the
 * LoginRegisterViewModel observables, and ClickProxy checks them before starting requests on
 * RequestLoginViewModel. The observers then chain the flow: a successful change calls
 * GetInfoMation, and the user-info result is saved to UserSession and appViewModel before the
 * screen closes. Observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.showMessage
import com.ixvalix.leaves.app.ext.isInvalidPhone
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentSetPhoneBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel
import ext.clickNoRepeat
import app.support.UserSession
import toast.ToastUtil

class SetPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentSetPhoneBinding>() {

    private val requestViewModel: RequestLoginViewModel by viewModels()

    private val userInfoViewModel: MyUserInfoViewModel by viewModels()

    override fun createObserver() {
     requestViewModel.run {
         // A code of 200 counts as success; any other code shows the server's info text instead.
         sendMsgResult.observe(viewLifecycleOwner) { it: MesInfo ->
             if (it.code == 200) {
                 dismissLoading()
                 ToastUtil.show("验证码已发送")
             }else{
                 showMessage(it.info)
             }
         }
         changePhoneResult.observe(viewLifecycleOwner) { it: MesInfo ->
             if (it.code == 200) {
                 // refresh the user info once the phone number has been changed
                 GetInfoMation()
             }else{
                 ToastUtil.show("${it.info}")
             }
         }
         userInfoResult.observe(viewLifecycleOwner) { resultState ->
             parseState(resultState, {
                 // On success the fetched user replaces both the stored session and the app-wide
                 // value, so other screens see the new number, and then the screen closes.
                 dismissLoading()
                 UserSession.saveUser(it)
                 appViewModel.userInfo.value = it
                 ToastUtil.show("手机号修改成功")
                 goBack()
             }, {
                 showMessage(it.errorMsg)
             })
         }
     }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binds the form state and click handlers that the layout's data-binding expressions refer
        // to.
        mDatabind.setViewModel(mViewModel)
        mDatabind.setActionListener(ClickProxy())
        initToolTitle()
     }
    fun initToolTitle() {
        // This needs the view to exist already, because requireView throws otherwise.
        val imgBack = requireView().findViewById<View>(R.id.imgBack)
        val tvTitle = requireView().findViewById<TextView>(R.id.tvTitle)
        imgBack.clickNoRepeat {
            nav().navigateUp()
        }
        tvTitle.text = "更换手机号"
    }
    inner class ClickProxy {
        fun clearPhone() {
            mViewModel.phone.set("")
        }
        fun submit(){
            // The checks run in order, so a bad phone is reported before a missing code, and
            // changePhone is called only when both pass.
            when{
                isInvalidPhone(mViewModel.phone.get()) ->{
                    showMessage("手机格式不正确")
                }
                mViewModel.confirmPassword.get().isEmpty() ->{
                    showMessage("请填写验证码")
                }else->{
                //更换手机
                    requestViewModel.changePhone(mViewModel.phone.get(), mViewModel.confirmPassword.get(),"1")
            }
                }
        }
        fun sendCode(){
        when{
            // Only the phone is checked here, since the code field isn't needed to request a code.
            isInvalidPhone(mViewModel.phone.get()) -> showMessage("请填写正确手机号")
            else -> {
                requestViewModel.sendMsg(mViewModel.phone.get().toString(),"")
            }
        }
        }
    }

}
