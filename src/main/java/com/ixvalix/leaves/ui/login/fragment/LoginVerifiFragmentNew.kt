/*
 * Handles the SMS code step of login. initView reads the phone and loginstate from arguments and
 * starts the resend countdown. submit sends the code with registerAndlogin; on success the token
 * is saved and user info is requested. That result either finishes login by popping back past
 * loginFragment or moves to the password page carrying the phone and code. loginstate "1" is code
 * login or register and "3" is password recovery; it decides both that branch and the resend
 * request.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.setToken
import com.ixvalix.leaves.app.weight.loginphone.LoginSecurityCodeView
import com.ixvalix.leaves.databinding.FragmentLoginVerifiBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import toast.ToastUtil

/**
 * 短信验证码页：loginstate 1 用验证码登录/注册，3 找回密码(验证后去设置新密码)；60 秒后可重新获取
 */
class LoginVerifiFragmentNew : BaseFragment<LoginRegisterViewModel, FragmentLoginVerifiBinding>() {

    private val requestViewModel: RequestLoginViewModel by viewModels()

    /**
     * Defaults to "1" when no argument is given.
     */
    private var loginState = "1"

    override fun getLayoutId() = R.layout.fragment_login_verifi

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        arguments?.let {
            mViewModel.phone.set(it.getString("phone", ""))
            loginState = it.getString("loginstate", "1")
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setListener(LoginVerifiListener())
        // Must run after the phone is set from arguments, since it formats that value.
        requireView().findViewById<TextView>(R.id.tv_verifi_phone).text = mViewModel.formatPhone(mViewModel.phone.get())
        // The countdown starts on entry as well as after each successful resend.
        mDatabind.includedBinding.cutDownView.startCountDown()
    }

    override fun createObserver() {
        requestViewModel.sendMsgResult.observe(viewLifecycleOwner) {
            // Only code 200 counts as sent; any other code shows the server's info text and leaves
            // the countdown alone.
            if (it.code == 200) {
                ToastUtil.show("验证码已发送")
                mDatabind.includedBinding.cutDownView.startCountDown()
            } else {
                ToastUtil.show(it.info)
            }
        }
        requestViewModel.loginResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The token is saved in the session and through setToken before user info is
                // requested.
                UserSession.setToken(it.token)
                setToken(it.token)
                requestViewModel.GetInfoMation()
            }, {
                ToastUtil.show(it.errorMsg)
            })
        }
        requestViewModel.userInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                UserSession.setUser(it)
                appViewModel.userInfo.value = it
                // For loginState "1", an is_set_password of "0" leads to setting a password and
                // any other value ends login; state "3" always goes to the password page.
                if (loginState == "1" && it.is_set_password != "0") {
                    //已设置过密码：登录完成，关掉登录页
                    UserSession.setLoggedIn(true)
                    appViewModel.loginState.value = true
                    // Passing true removes loginFragment as well as everything above it on the
                    // back stack.
                    nav().popBackStack(R.id.loginFragment, true)
                } else {
                    //新用户或找回密码：去设置密码
                    nav().navigateAction(R.id.passwordFragment, Bundle().apply {
                        putString("loginstate", loginState)
                        putString("phone", mViewModel.phone.get())
                        // confirmPassword holds the verification code here, stored by submit, not
                        // a password.
                        putString("code", mViewModel.confirmPassword.get())
                        // is_new is "1" only for loginState "1".
                        putString("is_new", if (loginState == "1") "1" else "0")
                    })
                }
            }, {
                ToastUtil.show(it.errorMsg)
            })
        }
        //找回密码完成：登录页一并关闭("3" 为取消)
        eventViewModel.collectBus.observeInFragment(this) {
            // Any value other than "3" closes this page.
            if (it.collect != "3") goBack()
        }
    }

    /**
     * 页面点击事件：提交验证码、重新获取
     */
    inner class LoginVerifiListener {

        fun submit() {
            // Reads the code directly from the code input view rather than through data binding.
            val code = requireView().findViewById<LoginSecurityCodeView>(R.id.vsc_view).text.toString()
            if (code.isEmpty()) {
                ToastUtil.show("请填写验证码")
                return
            }
            // Kept so the user info branch can pass the code on to the password page.
            mViewModel.confirmPassword.set(code)
            // The third argument is always "1", whatever loginState is.
            requestViewModel.registerAndlogin(mViewModel.phone.get(), code, "1")
        }

        fun resendCode() {
            // Sends "1" as the second argument in recovery mode and an empty string otherwise.
            requestViewModel.sendMsg(mViewModel.phone.get(), if (loginState == "3") "1" else "")
        }
    }
}
