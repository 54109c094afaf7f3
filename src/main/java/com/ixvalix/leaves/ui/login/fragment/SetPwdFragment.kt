/*
 * Collects a new password for the phone number passed in the arguments, then completes login or
 * returns, depending on the loginstate argument. initView reads the arguments and wires the
 * password field, the back handling and an optional complete-now action, and ClickProxy.submit
 * sends the password through requestViewModel. A successful reset, or the chain of register-login
 * and then user-info, starts CountDownThread. That thread posts ticks to handler, and the zero
 * tick does the final session update and navigation for loginState "1", "3" or "4". Some exits
 * post to the app-wide collectBus instead, and this fragment's own observer finishes it for any
 * collect value other than "3".
 */
package com.ixvalix.leaves.ui.login.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appBusViewModel
import com.ixvalix.leaves.app.appEventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.hideKeyboard
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.setToken
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.databinding.IncludeViewLoginSetpwdBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import app.support.UserSession
import statusbar.StatusBarUtil
import toast.ToastUtil
import ext.click

class SetPwdFragment : BaseFragment<LoginRegisterViewModel, IncludeViewLoginSetpwdBinding>() {
    override fun getLayoutId() = R.layout.include_view_login_setpwd
    /**
     * Both delegates ask viewModels() for the same class with the same owner, and
     * ViewModelProvider keys by class name, so they resolve to one instance. That is why isSetPwd
     * called on requestViewModel reaches the isSetPwdResult observer registered on loginViewModel.
     */
    private val requestViewModel: RequestLoginViewModel by viewModels()
    private val loginViewModel: RequestLoginViewModel by viewModels()
    /**
     * Taken from the "loginstate" argument; it selects the back behaviour, whether the
     * complete-now action shows, and which branch the zero tick of handler runs ("1", "3" or "4").
     */
    private var loginState: String = ""
    /**
     * Read from the arguments only in state "3"; for the complete-now action, "0" closes through
     * collectBus and "1" asks the server through isSetPwd.
     */
    private var isNew:String = "1"
    private var passwordVisible = false
    /**
     * Message code shared by CountDownThread and handler, and used in onDestroy to remove pending
     * ticks.
     */
    private val countDownWhat = 1
    private var countDownThread: CountDownThread? = null
    override fun initView(savedInstanceState: Bundle?) {

        arguments?.apply {
            // The !! makes a missing "loginstate" or "phone" argument throw here, before any view
            // wiring.
            loginState = getString("loginstate")!!
            mViewModel.phone.set(getString("phone")!!)
            if(loginState == "3") {
                // In state "3" the "code" argument is stored in confirmPassword, and "is_new" must
                // be present.
                mViewModel.confirmPassword.set(getString("code"))
                isNew = getString("is_new")!!
            }
        }
        // The subtitle string is concatenated with the formatted phone inside a font tag, so
        // Html.fromHtml renders the number in its own colour after the subtitle.
        val sp = Html.fromHtml(getString(R.string.tv_login_subtitle3) + "<font color=#AAA2FF>   " + mViewModel.formatPhone(mViewModel.phone.get()) + "</font>")
        requireView().findViewById<TextView>(R.id.tv_verifi_phone).text = sp

        binding.run {
            setViewModel(this@SetPwdFragment.mViewModel)
            // The layout calls the ClickProxy methods through this binding variable.
            setSetPwdHandler(ClickProxy())
        }
        initToolTitle()
        requireView().findViewById<EditText>(R.id.edt_loginpwd).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                 // Only the length is checked here: 7 characters keep the inactive background, and
                 // 8 or more switch to the active one. Submit still enforces the 8..16 range
                 // separately.
                 var isEmka = p0.toString().length>=8
                    if(isEmka == true){
                        requireView().findViewById<View>(R.id.btn_setpwd).setBackgroundResource(R.drawable.btn_login_bg)
                    }else if(isEmka == false){
                        requireView().findViewById<View>(R.id.btn_setpwd).setBackgroundResource(R.drawable.btn_codenologin_bg)
                    }
            }

        })
    }
    fun showToast(content: String) {
        ToastUtil.show(content)
    }
    override fun hideLoading() {
        ToastUtil.dismiss()
    }
    fun initToolTitle() {
        // In state "3", back logs out: it clears the logged-in flag, both token stores and the
        // shared userInfo, then posts collect "3", which this fragment's own collectBus observer
        // ignores. Every other state simply finishes.
        requireView().findViewById<View>(R.id.imgBack).click{//页面返回
            if(loginState == "3"){
                UserSession.setLoggedIn(false)
                setToken("")
                UserSession.saveToken("")
                appEventViewModel().userInfo().value = null
                appBusViewModel().collectBus().value = CollectBus(0, "3", "")
            }else{
                finish()
            }
        }
        // Same logic for the system back button; registering with this fragment as lifecycle owner
        // removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(loginState == "3"){
                    UserSession.setLoggedIn(false)
                    setToken("")
                    UserSession.saveToken("")
                    appEventViewModel().userInfo().value = null
                    appBusViewModel().collectBus().value = CollectBus(0, "3", "")
                }else{
                    finish()
                }

            }
        })
        // Only state "1" shows the complete-now action in the toolbar.
        if(loginState == "1"){
            requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvSave).setTextColor(ContextCompat.getColor(requireContext(),R.color.blue_ba))
            requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.complete_now)
            requireView().findViewById<TextView>(R.id.tvSave).apply {
                click {
                    if(isNew == "0"){
                        appBusViewModel().collectBus().value = CollectBus(0,"1", "")
                    }else if(isNew == "1"){
                        requestViewModel.isSetPwd()
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Code 200 restarts the two-tick countdown that ends in handler; any other code shows
        // result.info. Loading is dismissed in both cases.
        requestViewModel.resetPasswordResult.observe(viewLifecycleOwner) { result ->
            if (result.code == 200) {
                ToastUtil.show("设置成功")
                countDown = 2
                countDownThread = CountDownThread()
                if (countDownThread != null) {
                    countDownThread!!.start()
                }
            } else {
                showToast(result.info)
            }
            dismissLoading()
        }
        // Success marks the session logged in, raises loginStatus and opens the success screen
        // with SetType "newer"; a non-200 result is not acted on.
        loginViewModel.isSetPwdResult.observe(viewLifecycleOwner) { result ->
            if (result.code == 200) {
                UserSession.setLoggedIn(true)
                appEventViewModel().loginStatus().value = true
                navController(this@SetPwdFragment).navigateTo(
                    R.id.action_setPwdFragment_to_setSuccessFragment_from_login,
                    bundleOf(
                        "SetType" to "newer",
                    )
                )
            }
        }

        loginViewModel.changeDataResult.observe(viewLifecycleOwner) { result ->
            if (result.code == 200) {
                // On success the flow continues as register-and-login with the stored phone and
                // password and the mode "2", answered by loginResult below.
                loginViewModel.registerAndlogin(mViewModel.phone.get(),mViewModel.password.get(),"2")
            }else{
                showToast(result.info)
            }
        }
        loginViewModel.loginResult.observe(viewLifecycleOwner){ result ->
            parseState(result, {
                dismissLoading()
                UserSession.setLoggedIn(true)
                // The token goes both to UserSession and to setToken before the user info is
                // fetched, so that request runs with the new token.
                UserSession.saveToken(it.token)
                setToken(it.token)
                loginViewModel.fetchUserInfo()
                },
                { errorMsg ->
                    showToast(errorMsg.errorMessage())
                }
            )
        }
        loginViewModel.userInfoResult.observe(viewLifecycleOwner) {
            parseState(
                it,
                {
                    // The fetched info is marked as having a password before it is saved and
                    // published, then the same countdown as for a reset starts.
                    it.is_set_password = "1"
                    UserSession.saveUserInfo(it)
                    appEventViewModel().userInfo().value = it
                    countDown = 2
                    countDownThread = CountDownThread()
                    if(countDownThread != null) {
                        countDownThread!!.start()
                    }
                    ToastUtil.show("设置成功")
                },
                { error ->
                    showToast(error.errorMessage())
                })
        }
        appBusViewModel().collectBus().observeInFragment(this){
            // Posts of collect "1" (complete-now with isNew "0", or the state "3" zero tick) close
            // this fragment, while the logout post with "3" does not.
            if(it.collect !="3"){
                finish()
            }
        }
    }
    /**
     * Trace from 2: the thread sets it to 1 and posts 1, then to 0 and posts 0, which triggers
     * navigation, then to -1 and posts -1, which is ignored, and the loop stops.
     */
    private var countDown = 2//倒计时时长
    private var countDownRunning = true//正在倒计时
    fun getCountDownThread():CountDownThread?{
        return countDownThread
    }

    // 倒计时结束后按登录状态完成跳转
    private val handler = object : Handler() {
        // Handler() without a Looper binds to the looper of the thread that creates the fragment,
        // so ticks posted from CountDownThread are handled there rather than on the worker thread.
        override fun handleMessage(msg: Message) {
            // Ticks arriving after the view is gone are dropped, and only the tick carrying 0 does
            // anything.
            if (msg.what == countDownWhat && view != null) {
                if (msg.arg1 == 0) {
                    hideLoading()
                    when (getLoginState()) {
                        "1" -> {
                            // State "1" requires stored user info (!!). A logged-in user gets the
                            // password flag and is navigated up, while a user who is not logged in
                            // is first marked logged in and sent to the success screen.
                            if (UserSession.isLoggedIn() == true) {
                                var userInfo = UserSession.getUserInfo()!!
                                userInfo.is_set_password = "1"
                                UserSession.saveUserInfo(userInfo)
                                appEventViewModel().userInfo().value = userInfo
                                navController(this@SetPwdFragment).navigateUp()
                            }else if(UserSession.isLoggedIn() == false){//完成设置密码
                                UserSession.setLoggedIn(true)
                                var userInfo = UserSession.getUserInfo()!!
                                userInfo.is_set_password = "1"
                                UserSession.saveUserInfo(userInfo)
                                appEventViewModel().loginStatus().value = true
                                appEventViewModel().userInfo().value = userInfo
                                navController(this@SetPwdFragment).navigateTo(
                                    R.id.action_setPwdFragment_to_setSuccessFragment_from_login,
                                    bundleOf(
                                        "SetType" to "newer",
                                    )
                                )
                            }
                        }

                        "3" -> {//登录状态赋值
                            // State "3" completes the login and posts collect "1", which makes
                            // this fragment's collectBus observer finish it.
                            UserSession.setLoggedIn(true)
                            appEventViewModel().loginStatus().value = true
                            appBusViewModel().collectBus().value = CollectBus(0, "1", "")
                        }
                        "4" -> {
                            // State "4" only updates the stored password flag and navigates up,
                            // leaving the login flag untouched.
                            var userInfo = UserSession.getUserInfo()!!
                            userInfo.is_set_password = "1"
                            UserSession.saveUserInfo(userInfo)
                            appEventViewModel().userInfo().value = userInfo
                            navController(this@SetPwdFragment).navigateUp()
                        }

                    }
                }
            }
        }
    }

    fun isPasswordVisible(): Boolean {
        return this.passwordVisible
    }
    fun isCountDownRunning(): Boolean {
        return this.countDownRunning
    }
    inner class ClickProxy() {
        /*清除密码*/
        fun clearPassword() {
            // Both the field and the bound value are cleared so that submit and the length watcher
            // see the same empty text.
            requireView().findViewById<EditText>(R.id.edt_loginpwd).setText("")
            mViewModel.password.set("")
        }

        /**
         * 提交
         */
        fun submit() {
            // Values shorter than 8 stop here silently, before the keyboard is hidden.
            if(mViewModel.password.get().length < 8){//密码太短，不能提交
                return
            }


        // 隐藏软键盘
        hideKeyboard(context!!,requireView().findViewById<EditText>(R.id.edt_loginpwd))

            // The EditText text is copied into the view model, so the checks below use what is on
            // screen.
            mViewModel.password.set(requireView().findViewById<EditText>(R.id.edt_loginpwd).text.toString())
            if(mViewModel.password.get().length == 0){
                showToast("请输入密码")
            }else if(mViewModel.password.get().length in 8..16) {
                requestViewModel.resetPassword(mViewModel.password.get())
            }else{
                showToast("请输入8-16位字母和数字密码")
            }

        }

        /**
         * 切换选择密码类型
         */
        fun togglePasswordVisibility() {
            // When hidden, HideReturnsTransformationMethod shows plain text with the open-eye
            // icon, and the else branch restores masking. The flag is flipped only after the view
            // changes.
            if (!isPasswordVisible()) {
                requireView().findViewById<ImageView>(R.id.iv_openvi).setImageResource(R.drawable.icon_openeye)
                requireView().findViewById<EditText>(R.id.edt_loginpwd).setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                requireView().findViewById<ImageView>(R.id.iv_openvi).setImageResource(R.drawable.icon_closeye)
                requireView().findViewById<EditText>(R.id.edt_loginpwd).setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
            setPasswordVisible(!isPasswordVisible())
        }
    }

    /**
     * CountDownThread and handler reach this state through these accessors rather than the fields
     * directly.
     */
    fun setPasswordVisible(isVisible: Boolean) {
        passwordVisible = isVisible
    }
    fun setCountDown(CountDownInt:Int){
        countDown = CountDownInt
    }
    fun setLoginState(getloginState:String){
        loginState = getloginState
    }
    fun setCountDownThread(getCountDownThread:CountDownThread?){
        countDownThread = getCountDownThread
    }
    fun setIsNew(value:String){
        isNew = value
    }

    fun getHandler(): Handler {
        return handler
    }
    fun getCountDown(): Int {
        return countDown
    }
    fun getIsNew(): String {
        return isNew
    }
    fun getCountDownWhat(): Int {
        return countDownWhat
    }
    fun getLoginState(): String {
        return loginState
    }
    inner class CountDownThread : Thread() {
        override fun run() {
            // The loop is driven only by countDown, so each pass must decrement it before sleeping
            // for the thread to end.
            while (getCountDown() >= 0) {
                if (isCountDownRunning()) {
                    setCountDown(getCountDown() - 1)
                    try {
                        // Each tick waits one second before posting. The interrupt from onDestroy
                        // makes sleep throw, and the catch leaves the loop without posting.
                        sleep(1000)
                        val message = Message()
                        message.what = getCountDownWhat()
                        // arg1 carries the value just decremented, which handler compares with 0.
                        message.arg1 = getCountDown()
                        getHandler().sendMessage(message)
                    } catch (e: Exception) {
                        break
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Status bar mode is reapplied on each resume.
        StatusBarUtil.setLightMode(activity, true)
        StatusBarUtil.initStatusBar(activity)
    }

    override fun onDestroy() {
        // Interrupting the thread ends its sleep loop, and removing queued messages keeps any tick
        // already posted from reaching handler after destruction.
        countDownThread?.interrupt()
        countDownThread = null
        handler.removeMessages(countDownWhat)
        super.onDestroy()
    }

}
