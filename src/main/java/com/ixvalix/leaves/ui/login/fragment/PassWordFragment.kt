/*
 * Runs the phone-and-password login screen: the phone widget reports each change through
 * onPhoneTextChanged, the password field's TextWatcher swaps the login button background, and
 * ClickProxy handles the layout's click bindings. onLoginClick checks the phone and password, then
 * either opens the agreement bottom sheet or calls requestViewModel.login directly. Login and
 * user-info results from requestViewModel go through parseState, while appViewModel.notifyMessage
 * and eventViewModel.collectBus carry the phone number and navigation events between screens.
 * CountdownThread posts one message per second to countdownHandler, which marks the session logged
 * in once the count reaches zero.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.baseUrl
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.isPhoneInvalid
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigate
import com.ixvalix.leaves.app.mvvmbase.ext.parseState
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.databinding.FragmentPassWordBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import state.ResultState
import statusbar.StatusBarUtil
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import ext.clickNoRepeat
import app.support.UserSession
import toast.ToastUtil
import com.ixvalix.leaves.data.model.bean.UserInfo

/**
 * Implements PhoneInputListener so that the phone widget can report its validity and raw text
 * through onPhoneTextChanged after setEnable(this) in initView.
 */
class PassWordFragment : BaseFragment<LoginRegisterViewModel, FragmentPassWordBinding>(),
    LoginPhoneEdtView.PhoneInputListener {

    /**
     * Scoped to this fragment; createObserver observes its loginState and userInfoResult, and
     * login is called on it from both onLoginClick and the agreement sheet's confirm button.
     */
    val requestViewModel: RequestLoginViewModel by viewModels()

    /**
     * Passes the result to parseState together with two handler objects that each wrap this
     * fragment.
     */
    private fun onLoginState(it: ResultState<UserInfo>) {
        parseState(it, PassWordFragmentCreateObserverClosure1x1(this), PassWordFragmentCreateObserverClosure1x2(this))

    }

     /**
      * Set once in showAgreementPicker; its isInitialized check on ChooseAlbumview keeps these
      * views from being inflated and wired a second time.
      */
     lateinit var view_out_click : View
     lateinit var  ChooseAlbumview : View
     lateinit var tv_user_xy : View
     lateinit var tv_agreement_xy : View
     lateinit var btn_check : Button
    private fun onUserInfoState(it: ResultState<UserInfo>) {
        parseState(it, PassWordFragmentCreateObserverClosure2x1(this), PassWordFragmentCreateObserverClosure2x2(this))
    }
   /**
    * A collect value of "3" is ignored, and every other value pops this screen through goBack.
    */
   private fun onCollectBus(it: CollectBus){
       when(it.collect){
           "3" -> {}
           else -> goBack()
       }

    }

    /**
     * Only id "1" fills the phone field; onPhoneTextChanged and goRegister post id "0", so this
     * screen's own updates never rewrite the field.
     */
    private fun onNotifyMessage(it: NotifiMessageData) {//接收手机号数据
        when(it.id){
            "1" -> requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText(it.phone)
        }
    }
    /**
     * Created on first access, which needs requireContext, so it can only be read once the
     * fragment is attached.
     */
    val bottomDialog by lazy {  Dialog(requireContext(),R.style.BottomDialogStyle) }
    /**
     * Builds and wires the sheet but does not show it; onLoginClick calls bottomDialog.show() when
     * the agreement checkbox is unticked.
     */
    private fun showAgreementPicker() {
// 防止重复创建弹窗视图
        if (!::ChooseAlbumview.isInitialized) {

            ChooseAlbumview = layoutInflater.inflate(R.layout.picker_login_view_agreement, null)
            view_out_click = ChooseAlbumview.findViewById(R.id.view_out_click)
            tv_user_xy = ChooseAlbumview.findViewById(R.id.tv_user_xy)
            tv_agreement_xy = ChooseAlbumview.findViewById(R.id.tv_agreement_xy)
            btn_check = ChooseAlbumview.findViewById(R.id.btn_check)
            bottomDialog.setContentView(ChooseAlbumview)
            bottomDialog.window!!.setGravity(Gravity.BOTTOM)
            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialogAnimation)
            val dm = requireActivity().windowManager.defaultDisplay
            val p = bottomDialog.window!!.attributes
            // For example, a display 2000 px tall gives a sheet 1600 px tall.
            p.height = (dm.height * 0.8).toInt() //设置dialog 高度为屏幕的 0.8
            p.width = dm.width * 1 //设置dialog 宽度与屏幕相同
            bottomDialog.window!!.attributes = p
            view_out_click.clickNoRepeat {
                bottomDialog.hide()
            }
            tv_user_xy.clickNoRepeat {
                bottomDialog.hide()
                openUserAgreement()
            }
            tv_agreement_xy.clickNoRepeat {
                bottomDialog.hide()
                openPrivacyPolicy()
            }
            // Accepting ticks the screen's checkbox and logs in with the same arguments as
            // onLoginClick; this sheet is only shown from onLoginClick after its phone and
            // password checks have passed.
            btn_check.clickNoRepeat {
                bottomDialog.hide()
                requireView().findViewById<CheckBox>(R.id.chLogin).isChecked =true
                requestViewModel.login(mViewModel.phone.get(),mViewModel.password.get(),"2")
            }
        }



    }

    /**
     * While this is false, CountdownThread loops without decrementing; only this class can change
     * it.
     */
    var counting = true
        private set

    /**
     * Starting at 2, the thread sends arg1 = 1, then 0 (which triggers login), then -1 before it
     * stops, so login completes after about two seconds.
     */
    var countdownSeconds = 2

    private var source :String = ""
    /**
     * Opens the privacy page in webFragment under the "Privacy" key; the agreement sheet's privacy
     * link calls it.
     */
    fun openPrivacyPolicy() {
        val webinfo = WebAccessData(baseUrl + "privacy", "隐私政策")
        navigate(
            navController(this@PassWordFragment), R.id.webFragment,
            Bundle().apply {
                putParcelable("Privacy", webinfo)
            })
    }

    fun openUserAgreement() {
        val webinfo = WebAccessData(baseUrl + "userAgreement", "用户协议")
        navigate(
            navController(this@PassWordFragment), R.id.serviceAgreementFragment,
            Bundle().apply {
                putParcelable("About", webinfo)
            })
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, so
     * messages from CountdownThread are handled there rather than on the worker thread.
     */
    val countdownHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == countdownWhat) {
                // Only the message carrying zero finishes login: it hides the loader, stores the
                // logged-in flag and notifies app-wide observers.
                if (msg.arg1 == 0) {
                    dismissLoading()
                    UserSession.setLoggedIn(true)
                    appViewModel.loginState.value = true
                    eventViewModel.collectBus.value = CollectBus(0, "1", "")
                }
            }
        }
    }

    /**
     * Declared after the handler, but it is only read when a message arrives, by which time it
     * already holds 1.
     */
    val countdownWhat = 1

    /**
     * Back arrow navigates up, and the title-bar action is shown as a coloured "login" label that
     * calls goBack; calling it again reapplies the same setup.
     */
    fun initToolTitle() {
        val ll_imgBack: View? = requireView().findViewById(R.id.ll_imgBack)
        ll_imgBack!!.clickNoRepeat { Navigation.findNavController(it).navigateUp() }
        requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.str_login)
        requireView().findViewById<TextView>(R.id.tvSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_45BF6D))
        val tvSave: View = requireView().findViewById(R.id.tvSave)
        tvSave.clickNoRepeat {
            goBack()
        }
    }

    /**
     * The two LiveData observers are tied to viewLifecycleOwner, so they detach when the view is
     * destroyed.
     */
    override fun createObserver() {

        requestViewModel.loginState.observe(viewLifecycleOwner, { onLoginState(it) })
        requestViewModel.userInfoResult.observe(viewLifecycleOwner, { onUserInfoState(it) })
        eventViewModel.collectBus.observeInFragment(this, { onCollectBus(it) })
        appViewModel.notifyMessage.observeInFragment(this, { onNotifyMessage(it) })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.setViewModel(mViewModel)
        mDatabind.setHandler(ClickProxy())

        // The agreement flag and the checkbox both start cleared on every view creation, so the
        // sheet is shown again until the user accepts.
        mViewModel.agreementChecked.set(false)


        requireView().findViewById<CheckBox>(R.id.chLogin).isChecked = false

        initToolTitle()

        requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setEnable(this)

        // Builds the agreement sheet up front so that onLoginClick can show it immediately.
        showAgreementPicker()

        initToolTitle()

        // Makes the whole row toggle the checkbox, not just the box itself.
        requireView().findViewById<View>(R.id.llcheck).clickNoRepeat {
            val isCheck = requireView().findViewById<CheckBox>(R.id.chLogin).isChecked
            if (isCheck) {
                requireView().findViewById<CheckBox>(R.id.chLogin).isChecked = false

            } else {
                requireView().findViewById<CheckBox>(R.id.chLogin).isChecked = true
            }
        }

        // Prefills the phone field from the last shared message; this throws if notifyMessage has
        // no value yet.
        requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText(appViewModel.notifyMessage.value!!.phone)
        requireView().findViewById<EditText>(R.id.edt_loginpwd)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // btn_login_bg is shown only when the text has at least 8 characters and
                // isPhoneInvalid returns false for the stored phone; for example, "abc" or an
                // invalid phone both give bg_login. There is no 16-character cap here, unlike
                // onPhoneTextChanged.
                override fun afterTextChanged(s: Editable?) {
                    val pass = s.toString().length >= 8
                    if (pass) {
                        val valid = isPhoneInvalid(mViewModel.phone.get())
                        if (valid) {
                            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(
                                R.drawable.bg_login)
                        } else {
                            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(
                                R.drawable.btn_login_bg)
                        }
                    } else {
                        requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.bg_login)
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pass_word
    }

    /**
     * The branches choose the button background: btn_login_bg only when the phone is valid and the
     * password is 8 to 16 characters long, otherwise bg_login.
     */
    override fun onPhoneTextChanged(isValid: Boolean, rawPhone: String) {
        if (isValid) {
            if(mViewModel.password.get().length >= 8 && mViewModel.password.get().length <= 16){
                mViewModel.phone.set( requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
                requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.btn_login_bg)
            }else{
                mViewModel.phone.set("")
                requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.bg_login)
            }
        } else {
            mViewModel.phone.set("")
            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.bg_login)
        }
        // Shares the current phone under id "0", which onNotifyMessage on this screen ignores.
        appViewModel.notifyMessage.setValue(NotifiMessageData("0","",requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText()!!))
        // Runs after every branch, so mViewModel.phone always ends up equal to the field's text,
        // and that is the value onLoginClick validates.
        mViewModel.phone.set( requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
    }

    /**
     * Only a source of "Subject" reapplies the light status bar before teardown; "home" and the
     * empty default do nothing.
     */
    override fun onDestroy() {

        when(source){
            "Subject" ->{
                StatusBarUtil.setLightStatusBar(activity, true)

            }
            "home" ->{
            }
        }

        super.onDestroy()
    }

    /**
     * Reapplied on every return to the screen, so the status bar style and a hidden keyboard hold
     * even after coming back from the web pages.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightStatusBar(activity, true)
        hideSoftKeyboard(activity)
    }

    /**
     * Bound as the layout's handler in initView, so the layout's click bindings call these
     * methods.
     */
    inner class ClickProxy {

        fun openPrivacy() {
            val webinfo = WebAccessData(baseUrl + "privacy", "隐私政策")
            navigate(
                navController(this@PassWordFragment), R.id.serviceAgreementFragment,
                Bundle().apply {
                    putParcelable("Privacy", webinfo)
                })
        }

        fun clearPhone() {
            requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("")
            mViewModel.phone.set("")
        }

        /**
         * An invalid phone always returns early, but it shows a toast only when the number has 11
         * characters, so shorter partial input fails silently. After that, an empty password shows
         * a toast, and an unticked agreement opens the sheet instead of logging in.
         */
        fun onLoginClick() {
            if(mViewModel.password.get().length < 8 && mViewModel.password.get().length > 16){
                    return
                }
            if (isPhoneInvalid(mViewModel.phone.get())) {
                    if(mViewModel.phone.get().length == 11) {
                        showToast("手机号码格式不正确")
                    }
                    return
                }

            if (isPhoneInvalid( mViewModel.phone.get())) {
                showToast("手机号格式不正确")
            } else if (mViewModel.password.get().isEmpty()) {
                showToast("请输入密码")
            } else {
                if (!requireView().findViewById<CheckBox>(R.id.chLogin).isChecked) {
                    bottomDialog.show()
                } else {
                    requestViewModel.login(mViewModel.phone.get(),mViewModel.password.get(),"2")
                }
            }
        }

        /**
         * Clears both the field and the view model, so onLoginClick sees an empty password.
         */
        fun clearPassword() {
            requireView().findViewById<EditText>(R.id.edt_loginpwd).setText("")
            mViewModel.password.set("")
        }


        /**
         * inputType flips between 144 and 129 and the eye icon changes to match; any other
         * starting value moves to 144.
         */
        fun togglePasswordVisibility() {
            if (requireView().findViewById<EditText>(R.id.edt_loginpwd).inputType == 144) {
                requireView().findViewById<EditText>(R.id.edt_loginpwd).inputType = 129
                requireView().findViewById<ImageView>(R.id.iv_openvi)
                    .setImageResource(R.mipmap.ic_eye_open)
            } else {
                requireView().findViewById<EditText>(R.id.edt_loginpwd).inputType = 144
                requireView().findViewById<ImageView>(R.id.iv_openvi)
                    .setImageResource(R.mipmap.ic_eye_close)
            }
            val text: Editable = requireView().findViewById<EditText>(R.id.edt_loginpwd).getText()
            // Puts the cursor back at the end of the text after the input type changes.
            Selection.setSelection(text,  requireView().findViewById<EditText>(R.id.edt_loginpwd).getText().length)
        }

        /**
         * Navigates to registration, then shares the typed phone under id "0" through
         * appViewModel.notifyMessage.
         */
        fun goRegister() {
            hideSoftKeyboard(context!!,  requireView().findViewById(R.id.edt_loginpwd))
            navigate(navController(this@PassWordFragment), R.id.action_verificationLoginFragment_to_registerFragment2, Bundle())
            appViewModel.notifyMessage.setValue(NotifiMessageData("0","",requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText()!!))
        }

        fun openUserAgreement() {
            val webinfo = WebAccessData(baseUrl + "userAgreement", "用户协议")
            navigate(
                navController(this@PassWordFragment), R.id.serviceAgreementFragment,
                Bundle().apply {
                    putParcelable("About", webinfo)
                })
        }

        fun hideKeyboard() {
            hideSoftKeyboard(context!!,  requireView().findViewById(R.id.edt_loginpwd))
        }

    }

    /**
     * Only delegates; countdownHandler calls it when the countdown reaches zero.
     */
    override fun dismissLoading() {
        super.dismissLoading()
    }

    fun showToast(content:String){
        ToastUtil.showToast(content)
    }

    /**
     * Decrements the shared countdownSeconds, sleeps one second, then posts the new value to
     * countdownHandler. Any exception, such as an interrupt during sleep, ends the loop.
     */
    inner class CountdownThread : Thread() {
        override fun run() {
            while (countdownSeconds >= 0) {
                if (!counting) {
                    continue
                }
                countdownSeconds--
                try {
                    sleep(1000)
                    val message = Message()
                    message.what = countdownWhat
                    message.arg1 = countdownSeconds
                    countdownHandler.sendMessage(message)
                } catch (e: Exception) {
                    break
                }
            }
        }
    }

    /**
     * Nullable holder for a CountdownThread; nothing in this class assigns or starts it.
     */
    var countdownThread: CountdownThread? = null
}
