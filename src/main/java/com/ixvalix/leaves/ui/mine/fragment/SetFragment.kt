/*
 * Drives a settings screen. initView binds the page's view model and click proxy, fills the
 * account fields from UserSession when logged in, hides the login-only views otherwise, and sets
 * the recommendation switch from SPUtils. observeData routes four LiveData streams (logout result,
 * login state, profile-update result and shared user info) to handlers that refresh the bound
 * fields or clear the session. ProxyClick holds the layout's click targets, which navigate with
 * argument bundles, confirm logout or a recommendation change through StarDialog, or ask for an
 * upgrade check.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.support.UserSession
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.AppUtils
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import ext.clickNoRepeat
import com.ixvalix.leaves.app.ext.withNavController
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.token
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentSetBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel
import com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel
import com.tencent.bugly.beta.Beta
import listener.OnDialogListener
import toast.ToastUtil

/**
 * mViewModel (RequestSettingViewModel) holds the observable fields shown by the layout. The extra
 * view models come from viewModels(), so they are scoped to this fragment.
 */
class SetFragment : BaseFragment<RequestSettingViewModel, FragmentSetBinding>(){
    val loginViewModel: RequestLoginViewModel by viewModels()
    private val userInfoViewModel: MyUserInfoViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the binding variables before anything else, since the layout's expressions and
        // click handlers read them.
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())

        initTitleBar()
        val viewc: View = requireView().findViewById(R.id.viewc)
        viewc.clickNoRepeat {
        }

        if (UserSession.isLogin()){
            // The !! assumes isLogin() implies a stored user and throws if none exists. The
            // nickname field receives is_set_password, and the avatar field receives the app
            // version, for example "V" followed by the version name.
            val userInfo = UserSession.getUser()!!
            mViewModel.email.set(formatPhone(userInfo.mobile))
            mViewModel.nickname.set(userInfo.is_set_password)
            mViewModel.avatar.set("V${AppUtils.getAppVersionName()}")
        }else{
            val topLayout: View = requireView().findViewById(R.id.login_set)
            topLayout.visibility = View.GONE
            val btnOut: View = requireView().findViewById(R.id.btnOut)
            btnOut.visibility = View.GONE
        }
        val button: Switch = requireView().findViewById(R.id.switch_button)
        // A missing key reads as true, so recommendation starts switched on.
        button.isChecked = SPUtils.getInstance().getBoolean("SPRECOMMENDKEY", true)
    }

    /**
     * Inserts a space after the third character, then after the eighth of that result.
     * "13812345678" becomes "138 12345678", then "138 1234 5678". Inputs of three characters or
     * fewer come back unchanged. A seven-character input becomes eight characters and gains a
     * trailing space. A null phone throws from the !!.
     */
    fun formatPhone(phone: String?): String {
        val original = phone!!
        val formatted = when {
            original.length >= 4 -> {
                "${original.substring(0, 3)} ${original.substring(3)}"
            }
            else -> {
                original
            }
        }
        return when {
            formatted.length >= 8 -> {
                "${formatted.substring(0, 8)} ${formatted.substring(8)}"
            }
            else -> {
                formatted
            }
        }
    }


    override fun observeData() {
        // The logout result is tied to the view lifecycle, while updateResult uses the fragment
        // itself as owner.
        loginViewModel.exitLoginResult.observe(this.viewLifecycleOwner) { resultState ->
            onLogoutResult(resultState)
        }
        appViewModel.loginState.observeInFragment(this) { isLoggedIn ->
            onLoginStateChanged(isLoggedIn)
        }
        mViewModel.updateResult.observe(this) { resultState ->
            onUserInfoUpdated(resultState)
        }
        appViewModel.userInfo.observeInFragment(this) { userInfo ->
            onUserInfoChanged(userInfo)
        }
    }

    private fun onLogoutResult(resultState: MesInfo) {
        // On 200 the steps clear the logged-in flag, the global token and the stored token. They
        // then null the shared userInfo, which runs onUserInfoChanged and empties the email field,
        // and finally navigate away.
        if (resultState.code==200){
            UserSession.setLoggedIn(false)
            token = ""
            UserSession.setToken("")
            appViewModel.userInfo.value = null
            nav().navigateAction(R.id.detail_to_MainActivity, bundleOf())
        }else{
            // handleErrorCode returning true means the code was dealt with, so the server message
            // is shown only when it returns false.
            if (!handleErrorCode(resultState.code)) {
                ToastUtil.show(resultState.info)
            }
        }

    }

    private fun onLoginStateChanged(isLoggedIn: Boolean?) {
        // Only null clears the email. A false value leaves the fields as they are.
        if (isLoggedIn == null) {
            mViewModel.email.set("")
        }
    }

    private fun onUserInfoUpdated(resultState: MesInfo) {
        if (resultState.code==200){
            // Reads the stored user and writes it back unchanged, then publishes it to
            // appViewModel, which triggers onUserInfoChanged to refresh the fields.
            val userInfo = UserSession.getUser()!!
            UserSession.setUser(userInfo)
            appViewModel.userInfo.value = userInfo
            ToastUtil.show("更新成功")
        }else{
            ToastUtil.show(resultState.info)
        }
        // The loading indicator is dismissed on both success and failure.
        dismissLoading()
    }

    private fun onUserInfoChanged(userInfo: UserInfo?) {
        if (userInfo != null) {
            mViewModel.email.set(formatPhone(userInfo.mobile))
            mViewModel.nickname.set(userInfo.is_set_password)
            // nickname and bindState both come from is_set_password.
            mViewModel.bindState.set(userInfo.is_set_password)
            Log.e("TAG", "-------------${userInfo.is_want_set_pwd}")
        } else {
            mViewModel.email.set("")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set
    }


    private fun onBackClick(view: View) {
        goBack()
    }
    fun initTitleBar() {
        val root_head: LinearLayout = requireView().findViewById(R.id.ll_imgBack)
        root_head.setOnClickListener { view ->
            onBackClick(view)
        }
        val tvTitle: TextView = requireView().findViewById(R.id.tvTitle)
        tvTitle.text = "设置"

    }
    inner class ProxyClick() {
         fun goToSetPassword() {
             // The !! throws if no user is stored. "value" carries the nickname field, which holds
             // is_set_password.
             val bundle = bundleOf("title" to "设置密码",
                 "type" to "pwd",
                 "hint" to "",
                 "phone" to UserSession.getUser()!!.mobile,
                 "loginstate" to "4",
                 "value" to mViewModel.nickname.get(),
                 )
             nav().navigateAction(R.id.action_to_SetPassFragment, bundle)
        }
        fun goToSetPhone() {
            val bundle = bundleOf("title" to "设置手机号",
                "type" to "phone",
                "hint" to "",
                "value"  to mViewModel.email.get(),
            )
            nav().navigateAction(R.id.action_to_SetPhoneFragment, bundle)
        }

        fun onWriteOffClick() {
            nav().withNavController {
                nav().navigateAction(
                    R.id.action_to_CancellationFragment,
                    bundleOf()
                )
            }
        }
        // 退出登录
        fun showLogoutDialog() {
             // Only confirming calls ExitLogin. Its result arrives later through exitLoginResult
             // and is handled in onLogoutResult.
             StarDialog(requireActivity()).setTitleText("温馨提示").setContentText( "退出后,将无法发布文章,同步收藏等,确认退出?","1").setOnDialogListener(object : OnDialogListener {
                override fun onConfirm() {
                    loginViewModel.ExitLogin()
                }
                override fun onDismiss() {
                }
                override fun onCancel() {
                }
            }).showDialog()
        }
        fun showRecommendDialog() {
            // The prompt wording depends on the stored value, not the switch. A stored true gives
            // "关闭" (turn off), and false gives "开启".
            val beforeCheck = SPUtils.getInstance().getBoolean("SPRECOMMENDKEY", true)
            val result = if (beforeCheck) "关闭" else "开启"
            StarDialog(requireActivity()).setTitleText("确定${result}个性化推荐吗？").setContentText("${result}个性化推荐后将重启APP","2").setOnDialogListener(object : OnDialogListener {
                // 保存开关状态并重启应用
                override fun onConfirm() {
                    val button: Switch = requireView().findViewById(R.id.switch_button)
                    // Confirming saves the switch's current checked state, not the inverse of
                    // beforeCheck.
                    SPUtils.getInstance().put("SPRECOMMENDKEY", button.isChecked)
                    // Relaunches the app from its own launch intent with CLEAR_TOP so the new
                    // setting takes effect. The !! throws if the package has no launch intent.
                    val intent = requireActivity().packageManager.getLaunchIntentForPackage("com.ixvalix.leaves")!!.apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                }
                override fun onCancel() {
                    val button: Switch = requireView().findViewById(R.id.switch_button)
                    // Cancelling puts the switch back to the stored value so it matches what was
                    // saved.
                    button.isChecked = beforeCheck
                }
                override fun onDismiss() {
                }
            }).showDialog()
        }

         fun checkUpgrade() {
             Beta.checkUpgrade(true, false)
         }
        fun doNothing() {
        }
    }
}
