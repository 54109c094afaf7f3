/*
 * Runs the phone login screen: the user enters a phone number, switches between SMS-code and
 * password modes, and accepts the agreements in a bottom sheet. Three observers on the request
 * view model drive what happens next. A login result stores the token and then asks for the user
 * profile. The profile result stores the user and routes to either password setup or the main
 * screen. An SMS-sent result opens the verification screen with the phone number. The phone and
 * password live in observable fields of the bound LoginRegisterViewModel, and everything in
 * initView needs the fragment's view to already exist, since it dereferences view!!.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import statusbar.StatusBarUtil
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.baseUrl
import com.ixvalix.leaves.app.ext.hideKeyboard
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.getAppViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.findNav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.mvvmbase.network.AppException
import com.ixvalix.leaves.app.token
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentLoginNewBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import ext.click
import state.ResultState
import app.support.UserSession
import toast.ToastUtil

/**
 * Implements PhoneInputListener so the phone input widget can report each change in validity back
 * to this fragment through onPhoneTextChanged.
 */
class LoginFragmentNew : BaseFragment<LoginRegisterViewModel, FragmentLoginNewBinding>(),
    LoginPhoneEdtView.PhoneInputListener {
    /**
     * Scoped to this fragment by viewModels(). The static companion handlers reach it through
     * getLoginViewModelFrom.
     */
    private val loginViewModel: RequestLoginViewModel by viewModels()

    /**
     * Returns the BaseFragment view model, which initView binds to the layout and which holds
     * phone, password and agreementChecked.
     */
    fun registerViewModel() = mViewModel

    /**
     * Filled from the "InnerType" argument in initView. It becomes null if a bundle exists without
     * that key, and only "Subject" changes behaviour, in onDestroy.
     */
    var innerType: String? = ""

    /**
     * These views belong to the agreement sheet and are assigned only inside initBottomDialog.
     * chooseAlbumView doubles as the has-it-been-built flag.
     */
    lateinit var viewOutClick: View
    lateinit var tvUserXy: View
    lateinit var tvAgreementXy: View
    lateinit var btnCheck: Button
    lateinit var chooseAlbumView: View

    /**
     * Lazy, so the Dialog is created on first access with requireContext(); it must not be touched
     * before the fragment is attached.
     */
    val bottomDialog: Dialog by lazy {
        Dialog(requireContext(), R.style.BottomDialogTheme)
    }

    /**
     * The isInitialized guard makes repeat calls no-ops, so the sheet is inflated and its
     * listeners are attached once per fragment instance, even if initView runs again.
     */
    private fun initBottomDialog() {
        if (!this::chooseAlbumView.isInitialized) {
            chooseAlbumView = layoutInflater.inflate(R.layout.picker_login_view_agreement, null)
            viewOutClick = chooseAlbumView.findViewById(R.id.view_out_click)
            tvUserXy = chooseAlbumView.findViewById(R.id.tv_user_xy)
            tvAgreementXy = chooseAlbumView.findViewById(R.id.tv_agreement_xy)
            btnCheck = chooseAlbumView.findViewById(R.id.btn_check)
            //初始化
            bottomDialog.setContentView(chooseAlbumView)
            bottomDialog.window!!.setGravity(Gravity.BOTTOM)
            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialogWindowAnimation)
            val window = bottomDialog.window!!
            val defaultDisplay = requireActivity().windowManager.defaultDisplay
            val layoutParams = window.attributes
            //设置窗口高度为屏幕高度的80%
            layoutParams.height = (defaultDisplay.height * 0.8).toInt()
            //设置窗口宽度为充满全屏
            layoutParams.width = defaultDisplay.width * 1
            window.attributes = layoutParams

            //点击外部关闭弹窗
            viewOutClick.click {
                // hide() keeps the dialog and its content view alive, so the same instance can be
                // shown again without rebuilding it.
                bottomDialog.hide()
            }

            // tv_user_xy opens the privacy page and tv_agreement_xy opens the user agreement page;
            // each hides the sheet first.
            tvUserXy.click {
                bottomDialog.hide()
                navigateToPrivacy()
            }

            tvAgreementXy.click {
                bottomDialog.hide()
                navigateToUserAgreement()
            }

            // Only the chLogin CheckBox is ticked here. agreementChecked on the view model is not
            // set by this listener.
            btnCheck.click {
                bottomDialog.hide()
                view!!.findViewById<CheckBox>(R.id.chLogin).setChecked(true)

            }


        }

    }


    override fun getLayoutId(): Int = R.layout.fragment_login_new

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view. lfn passes this
     * fragment explicitly into the static companion handlers.
     */
    override fun initViewObservable() {
        val lfn = this
        loginViewModel.loginState().observe(viewLifecycleOwner) { handleLoginState(lfn, it) }
        loginViewModel.userInfoResult.observe(viewLifecycleOwner) {
            handleSetPasswordState(lfn, it)
        }
        loginViewModel.sendMsgResult.observe(viewLifecycleOwner) { handleSmsCodeSent(lfn, it) }
    }

    fun setLoginEnabled(enabled: Boolean) {
    }

    fun setLoginMode(mode: String) {
    }

    /**
     * The page URL is baseUrl() plus "privacy", passed under the key "Privacy".
     * navigateToUserAgreement uses the key "About" and a different action, so each destination
     * must read its own key.
     */
    fun navigateToPrivacy() {
        val webdata =
            WebAccessData(baseUrl() + "privacy", "隐私政策")
        findNav().navigateTo(R.id.action_loginFragment_to_AboutMe, Bundle().apply {
            putParcelable("Privacy", webdata)
        })
    }

    fun navigateToUserAgreement() {
        val webdata =
            WebAccessData(baseUrl() + "userAgreement", "用户协议")
        findNav().navigateTo(R.id.action_to_aboutMeFragment, Bundle().apply {
            putParcelable("About", webdata)
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { innerType = it.getString("InnerType") }
        // Binding the view model lets the layout expressions read and write phone and password.
        binding.setViewModel(registerViewModel())
        // Both the view model flag and the CheckBox are reset, so every view creation starts with
        // the agreements unticked.
        registerViewModel().agreementChecked.set(false)
        view!!.findViewById<CheckBox>(R.id.chLogin).setChecked(false)
        initToolTitle()
        // Passes this fragment, which implements PhoneInputListener, to the phone input view.
        view!!.findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setEnable(this)
        initBottomDialog()
    }



    /**
     * A valid number is copied into the view model and the login button gets the enabled drawable.
     * Otherwise phone is cleared, so handleSmsCodeSent can never forward a stale number. Only the
     * background changes here, not the button's enabled state.
     */
    override fun onPhoneTextChanged(valid: Boolean, errorMsg: String?) {
        if (valid) {
            registerViewModel().phone.set(view!!.findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
            view!!.findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.btn_login_enabled)
        } else if (!valid) {
            registerViewModel().phone.set("")
            view!!.findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.btn_login_disabled)
        }
    }


    @SuppressLint("SetTextI18n")
    fun initToolTitle() {
        // The back area in the toolbar leaves the screen through navigateBack.
        val ll_imgBack  = view!!.findViewById<View>(R.id.ll_imgBack)
        ll_imgBack.click {
            navigateBack()
        }
        //设置文本标题
        view!!.findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvSave).text=getString(R.string.password_login)
        view!!.findViewById<TextView>(R.id.tvSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.title_action_text))
        val tvSave = view!!.findViewById<View>(R.id.tvSave)
        //添加点击事件
        tvSave.click {
            // The label text itself is the mode state. Showing password_login, a tap reveals the
            // password panel and relabels the action code_login; a second tap reverses this.
            val btn = view!!.findViewById<TextView>(R.id.tvSave).text
            if (btn == getString(R.string.password_login)) {
                view!!.findViewById<LinearLayout>(R.id.include_view_loginpwd).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tvSave).text=getString(R.string.code_login)
                // The keyboard is hidden from the field belonging to the mode being left: the
                // phone field here, the password field in the other branch.
                hideKeyboard(requireContext(), view!!.findViewById<View>(R.id.edt_loginphone))
                setLoginMode("1")
                // Password is cleared on every switch, so a value typed in one mode never carries
                // into the next.
                registerViewModel().password.set("")
                view!!.findViewById<TextView>(R.id.text_phone).text = getString(R.string.phone_hint_password)
                view!!.findViewById<Button>(R.id.btnLogin).text = getString(R.string.login_by_password)
                setLoginEnabled(false)
                // Resets the visibility toggle icon to closed whenever the password panel is shown
                // again.
                view!!.findViewById<ImageView>(R.id.iv_openvi).setImageResource(R.mipmap.eye_closed)
            } else if (btn == getString(R.string.code_login)) {
                view!!.findViewById<LinearLayout>(R.id.include_view_loginpwd).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tvSave).text=getString(R.string.password_login)
                hideKeyboard(requireContext(), view!!.findViewById<View>(R.id.edt_loginpwd))
                setLoginMode("0")
                registerViewModel().password.set("")
                view!!.findViewById<TextView>(R.id.text_phone).text = getString(R.string.phone_hint_code)
                // In code mode, the login button's label becomes get_code.
                view!!.findViewById<Button>(R.id.btnLogin).text = getString(R.string.get_code)
            }
        }
    }



    /**
     * The handlers are static and take the fragment as a parameter, so each call works on
     * whichever instance is passed in.
     */
    companion object {
        private fun handleLoginState(
            fragment: LoginFragmentNew,
            resultState: ResultState<UserInfo>
        ) {
            // On success the token is stored in UserSession and in the app-level token before
            // fetchUserInfo is called. That result then arrives through userInfoResult in
            // handleSetPasswordState. On failure, the AppException message is shown.
            fragment.parseState(resultState, { userInfo: UserInfo->
                UserSession.saveToken(userInfo.token)
                token = userInfo.token // 登录成功后保存 token
                getLoginViewModelFrom(fragment).fetchUserInfo()
            },
            {errorMsg: AppException ->
                fragment.showError(errorMsg.errorMsg)
            })

        }


        private fun handleSetPasswordState(
            fragment: LoginFragmentNew,
            resultState: ResultState<UserInfo>
        ) {
            // is_set_password "0" leads to password setup. "1" marks the session logged in,
            // updates the app-wide loginStatus, and goes to the main screen. Any other value saves
            // the user but does not navigate.
            fragment.parseState(resultState, { userInfo: UserInfo ->
                fragment.dismissLoading()
                //保存用户信息
                UserSession.saveUser(userInfo)
                //是否已经设置密码 1已设置 0 未设置
                if(userInfo.is_set_password == "0"){
                    fragment.findNav().navigateTo(
                        R.id.setPasswordFragment, Bundle())
                }else if(userInfo.is_set_password == "1"){
                    UserSession.setLoggedIn(true)
                    getAppViewModel().loginStatus().value = true
                    fragment.findNav().navigateTo(
                        R.id.action_global_mainFragment, Bundle())
                }
            }
            ,{ error: AppException ->
                fragment.showError(error.errorMsg)
            })

        }

        private fun handleSmsCodeSent(fragment: LoginFragmentNew, info: MesInfo) {
            // Only code 200 counts as sent. Any other code shows info.info as an error and stays
            // on this screen.
            if (info.code == 200) {
                fragment.dismissLoading()
                ToastUtil.showShort("验证码已发送")
                fragment.findNav().navigateTo(
                    R.id.verificationCodeFragment, Bundle().apply {
                        // The phone comes from the view model field that onPhoneTextChanged sets,
                        // and loginstate is always "1" from this screen.
                        putString("phone", fragment.registerViewModel().phone.get())
                        putString("loginstate", "1")
                    })

            } else {
                fragment.showError(info.info)
            }

        }

        private fun getLoginViewModelFrom(fragment: LoginFragmentNew): RequestLoginViewModel {
            return fragment.loginViewModel
        }
    }

    /**
     * Only an innerType of "Subject" switches the status bar to light mode before the fragment is
     * destroyed. "home", null or an empty value leave it unchanged.
     */
    override fun onDestroy() {
        if(innerType == "Subject"){
            StatusBarUtil.setLightMode(activity, true)
        }else if(innerType=="home"){
        }
        super.onDestroy()
    }

}
