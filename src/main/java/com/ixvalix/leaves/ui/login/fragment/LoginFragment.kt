/*
 * Drives the phone-number login screen: it checks the typed number, makes the user accept the
 * agreement through the checkbox or a bottom dialog, asks RequestLoginViewModel to send a code,
 * and then moves to the code verification screen. A send result with code 200 stores its data in
 * mViewModel.confirmPassword and starts a CountdownThread. That thread posts messages to handler,
 * and the message with arg1 0 triggers navigation carrying the phone and that data. Most view
 * lookups go through requireView(), so these calls need a live view. onDestroy interrupts the
 * thread and clears queued messages so no navigation fires after teardown.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Display
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.baseWebUrl
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.ext.isInvalidPhone
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.data.model.bean.WebAccessData
import com.ixvalix.leaves.databinding.FragmentLoginBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import statusbar.StatusBarUtil
import ext.clickNoRepeat
import app.support.UserSession
import toast.ToastUtils

/**
 * Implements PhoneInputListener so the phone field reports changes through onPhoneTextChanged once
 * initView registers it with setEnable.
 */
class LoginFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginBinding>(),
    LoginPhoneEdtView.PhoneInputListener {

    /**
     * 计时线程
     */
    var countdownThread: CountdownThread? = null


    /**
     * Issues sendCode and exposes sendMsgResult; separate from mViewModel, the bound state holding
     * phone, confirmPassword and agreementChecked.
     */
    private val viewModel: RequestLoginViewModel by viewModels()

    /**
     * Read from the InnerType argument in initView; onDestroy sets a light status bar only when it
     * equals Subject.
     */
    var innerType: String? = ""

    /**
     * Built on first access in showPickerView, which uses requireContext(), so it must not be
     * touched before the fragment is attached.
     */
    val bottomDialog by lazy { Dialog(requireContext(), R.style.BottomDialogTheme) }

    lateinit var ChooseAlbumview: View
    lateinit var view_out_click: View
    lateinit var tv_user_xy: View
    lateinit var tv_agreement_xy: View
    lateinit var btn_check: Button
    /**
     * Message id shared by CountdownThread and handler; handler ignores any other what.
     */
    val countdownWhat: Int = 1

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that created the fragment, which lets handleMessage call nav(). On arg1 0 it navigates with
     * the phone, loginstate 1 and the stored send result under code; the view != null check skips
     * navigation once the view is gone.
     */
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == countdownWhat) {
                if (msg.arg1 == 0 && view != null) {
                    hideLoading()
                    nav().navigateAction(
                        R.id.action_to_loginverifiFragment, Bundle().apply {
                            putString("phone", mViewModel.phone.get())
                            putString("loginstate", "1")
                            putString("code", mViewModel.confirmPassword.get())
                        }
                    )
                }
            }
        }
    }

    /**
     * Written by the observer and decremented by CountdownThread; reset to 2 before each thread
     * start, so navigation comes about two seconds after a successful send.
     */
    var seconds = 2

    /**
     * 控制线程是否执行的标志
     */
    val countdownRunning = true

    /**
     * 显示用户协议弹窗
     */
    @SuppressLint("InflateParams")
    private fun showPickerView() {
        // Inflates and wires the dialog once; later calls keep the existing content and listeners.
        if (!::ChooseAlbumview.isInitialized) {
            ChooseAlbumview = layoutInflater.inflate(R.layout.picker_login_view_agreement, null) as View
            view_out_click = ChooseAlbumview.findViewById<View>(R.id.view_out_click)
            tv_user_xy = ChooseAlbumview.findViewById<View>(R.id.tv_user_xy)
            tv_agreement_xy = ChooseAlbumview.findViewById<View>(R.id.tv_agreement_xy)
            btn_check = ChooseAlbumview.findViewById<View>(R.id.btn_check) as Button
            //设置内容视图
            bottomDialog.setContentView(ChooseAlbumview)

            //设置布局显示 添加进动画 以及显示位置
            bottomDialog.window!!.setGravity(android.view.Gravity.BOTTOM)

            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialogWindowAnimation) //添加动画

            //设置显示的宽高
            val lp = bottomDialog.window!!.attributes
            val dm: Display = requireActivity().windowManager.defaultDisplay // 获取屏幕宽、高用
            // Dialog takes 80% of the display height, e.g. 2000 px gives 1600 px, and the full
            // width.
            lp.height = (dm.height * 0.8).toInt()
            lp.width =
                (dm.width * 1).toInt() //宽度为屏幕宽度
            bottomDialog.window!!.attributes = lp


            /**阅读协议*/

            view_out_click.clickNoRepeat {
                // hide keeps the dialog for reuse; the shown code dismisses it only in onDestroy.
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
            // Accepting here ticks the checkbox and sends the code at once, so login need not be
            // tapped again.
            btn_check.clickNoRepeat {
                bottomDialog.hide()
                requireView().findViewById<CheckBox>(R.id.chLogin).setChecked(true)
                viewModel.sendCode(mViewModel.phone.get().toString(), "")
            }
        }

    }


    override fun observeViewModel() {
        // Any code other than 200 only shows the returned info; no countdown starts.
        viewModel.sendMsgResult.observe(viewLifecycleOwner) { resultState ->
            // 验证码发送反馈状态处理
            if (resultState.code == 200) {
                dismissLoading()
                ToastUtils.show("验证码已发送")
                // Kept so the handler can pass it on as code when navigating.
                mViewModel.confirmPassword.set(resultState.data)
                seconds = 2
                countdownThread = CountdownThread()
                countdownThread?.start()
            } else
                showToast(resultState.info)
        }
        // Any collectBus event closes this screen.
        eventViewModel.collectBus.observeInFragment(this) {
            this.navigateBack()
        }

        eventViewModel.notifiMessage.observeInFragment(this) { bean ->
            if (bean.id == "0") {
                requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText(bean.phone)
            }
        }
    }

    fun initToolTitle() {
        requireView().findViewById<View>(R.id.ll_imgBack).clickNoRepeat {
            this.navigateBack()
        }
        requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.password_login)
        requireView().findViewById<TextView>(R.id.tvSave).setTextColor(ContextCompat.getColor(requireContext(), R.color.title_action_text))
        // Shares the current number through notifiMessage before navigating; if getPhoneText()
        // returns null, the !! throws.
        requireView().findViewById<TextView>(R.id.tvSave).clickNoRepeat {
            eventViewModel.notifiMessage
                .setValue(NotifiMessageData("1", "", requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText()!!))
            nav().navigateAction(R.id.action_passWordFragment, Bundle())
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        arguments?.let {
            innerType = it.getString("InnerType")
        }
        // 初始化 viewModel 和 vDataBinding
        mDatabind.run {
            // 点击和绑定数据变量
            setViewModel(mViewModel)
            // Layout click bindings call into ClickHandler.
            setListener(ClickHandler())
        }
        // The agreement starts unaccepted on each view creation, so consent is asked again.
        mViewModel.agreementChecked.set(false)
        requireView().findViewById<CheckBox>(R.id.chLogin).setChecked(false)
        // Registers this fragment to receive onPhoneTextChanged callbacks.
        requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setEnable(this@LoginFragment)
        // Builds the dialog up front; onLoginClick shows it later.
        showPickerView()
        initToolTitle()
        // Tapping the whole row toggles the checkbox.
        requireView().findViewById<View>(R.id.llcheck).clickNoRepeat {
            if (requireView().findViewById<CheckBox>(R.id.chLogin).isChecked) {
                requireView().findViewById<CheckBox>(R.id.chLogin).setChecked(false)
            } else {
                requireView().findViewById<CheckBox>(R.id.chLogin).setChecked(true)
            }

        }
        /**是否已经登录过*/
        if (UserSession.getUser() != null) {
            // A stored user prefills the number and shows the button as enabled.
            mViewModel.phone.set(UserSession.getUser()!!.mobile)
            requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText(UserSession.getUser()!!.mobile)
            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.btn_login_enabled)
        }
    }

    /**
     * Dismisses whatever ToastUtils is showing; handler calls this right before navigating.
     */
    override fun hideLoading() {
        ToastUtils.dismiss()
    }

    fun showToast(content: String) {
        ToastUtils.show(content)
    }

    /**
     * 用户协议
     */
    fun openUserAgreement() {
        val aboutUS = WebAccessData("${baseWebUrl}userAgreement", "用户协议")
        nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply { putParcelable("About", aboutUS) })
    }

    /**
     * 隐私政策
     */
    fun openPrivacyPolicy() {
        val aboutUS = WebAccessData("${baseWebUrl}privacy", "隐私政策")
        // Uses a different action and the Privacy key, while the user agreement passes About; each
        // target reads its own key.
        nav().navigateAction(R.id.action_loginFragment_to_AboutMe, Bundle().apply { putParcelable("Privacy", aboutUS) })
    }

    override fun onDestroy() {
        if (innerType == "Subject") {
            StatusBarUtil.setLightMode(activity, true)
        } else if (innerType == "home") {
        }
        bottomDialog.dismiss()
        // Interrupting wakes the thread from sleep so its catch breaks the loop; removing messages
        // drops any queued countdown message.
        countdownThread?.interrupt()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 页面点击事件处理
     */
    inner class ClickHandler {

        /**
         * 隐私政策
         */
        fun openPrivacyPolicy() {
            val aboutUS = WebAccessData("${baseWebUrl}privacy", "隐私政策")
            nav().navigateAction(R.id.action_loginFragment_to_AboutMe, Bundle().apply { putParcelable("Privacy", aboutUS) })
        }

        /**
         * 用户协议
         */
        fun openUserAgreement() {
            val aboutUS = WebAccessData("${baseWebUrl}userAgreement", "用户协议")
            nav().navigateAction(R.id.action_to_aboutMeFragment, Bundle().apply { putParcelable("About", aboutUS) })
        }

        /**
         * 隐藏键盘的方法
         */
        fun hideKeyboard() {
            // context!! throws if the fragment is detached.
            hideSoftKeyboard(context!!, requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone))
        }

        /**
         * 当点击清除按钮时 清空手机号码输入框内的内容
         */
        fun clearPhone() {
            requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("")
            // Clears both the field and the bound phone so they stay in step.
            mViewModel.phone.set("")
        }

        /**
         * 登录按钮点击方法
         * 先判断手机号码是否合法
         * 不合法进行相应的提示
         * 合法 进行相应的处理
         */
        fun onLoginClick() {
            when {
                // An invalid number shows a toast only at the full length of 11, so partial input
                // is silently ignored; return also skips hideKeyboard.
                isInvalidPhone(mViewModel.phone.get()) -> {
                    if (mViewModel.phone.get().length == 11) {
                        showToast("手机号码格式不正确")
                    }
                    return
                }
                isInvalidPhone(mViewModel.phone.get()) -> {
                    showToast("手机号码格式不正确")
                }
                else -> {
                    // An unticked agreement opens the dialog, whose accept button sends the code;
                    // a ticked one sends it now.
                    if (!requireView().findViewById<CheckBox>(R.id.chLogin).isChecked) {
                        bottomDialog.show()
                    } else viewModel.sendCode(mViewModel.phone.get().toString(), "")
                }
            }
            hideKeyboard()
        }
    }

    /**
     * 定时发送线程类
     */
    inner class CountdownThread : Thread() {
        override fun run() {
            // With seconds 2: the first pass sets 1 and posts arg1 1 after one second, the second
            // sets 0 and posts 0 after two seconds, which triggers navigation, and the third sets
            // -1 and posts -1, ending the loop.
            while (seconds >= 0) {
                if (countdownRunning) {
                    seconds--
                    try {
                        // An interrupt during sleep throws here, and the catch breaks out; this is
                        // how onDestroy stops the thread.
                        sleep(1000)
                        val message = Message()
                        //发送消息时指定要发送的消息
                        message.what = countdownWhat
                        //剩余秒数
                        message.arg1 = seconds
                        //发送消息
                        handler.sendMessage(message)
                    } catch (e: Exception) {
                        break
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_login

    /**
     * 当手机号码输入框输入状态改变时 回调的方法
     * 进行相应的业务处理
     * @param isValid 手机号码是否合法
     * @param phone 输入的手机号码
     */
    override fun onPhoneTextChanged(isValid: Boolean, phone: String) {
        // The last line runs after either branch, so phone ends holding the field text both times;
        // only the button background depends on isValid.
        if (isValid) {
            mViewModel.phone.set(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.btn_login_enabled)
        } else {
            mViewModel.phone.set("")
            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.btn_login_disabled)
        }
        mViewModel.phone.set(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
    }

    override fun onPause() {
        super.onPause()
        // On leaving, the status bar turns white with light mode.
        StatusBarUtil.setColor(activity, Color.WHITE)
        StatusBarUtil.setLightMode(activity)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies light mode each time the screen returns.
        StatusBarUtil.setLightMode(activity, true)
        StatusBarUtil.setLightMode(activity)
    }
}
