/*
 * Drives the phone step of password recovery: the number is prefilled from the shared register
 * view model, kept in sync as the user types, and sent to RequestLoginViewModel.sendMsg when the
 * bound PhoneActions.sendCode runs. A successful reply stores the returned data in
 * mViewModel.confirmPassword and starts a CountDownThread, which posts one message per second to
 * handler. When the posted count reaches 0 and the view still exists, the handler navigates to the
 * confirm-password screen with the phone, that code and loginstate "3". countdown is written by
 * both the worker thread and the fragment.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import statusbar.StatusBarUtil
import com.blankj.utilcode.util.LogUtils
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.closeKeyboard
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.instenceRegisterViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView
import com.ixvalix.leaves.app.weight.loginphone.LoginPhoneEdtView.PhoneInputListener
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentForgetPassBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import toast.ToastUtil

class ForgetPassFragment :
    BaseFragment<LoginRegisterViewModel, FragmentForgetPassBinding>(),PhoneInputListener {
    /**
     * Seconds left before navigation; reset to 2 on each successful send, and set to -1 in
     * onDestroy so the worker loop fails its condition at the next check.
     */
    var countdown: Int = 2
    /**
     * Never changes, so the worker's inner check always passes.
     */
    val counting: Boolean = true


     var countDownThread: CountDownThread? = null
    private val viewModel: RequestLoginViewModel by viewModels()


    override fun layoutId(): Int {
        return R.layout.fragment_forget_pass
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.setViewModel(mViewModel)
        mDatabind.setHandler(PhoneActions())

        requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setEnable(this)
        initBackButton()
        // Requires phonedata to hold a value before the view is created, since the !! throws
        // otherwise.
        requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText(instenceRegisterViewModel.phonedata.value!!.phone)
        mViewModel.phone.set(instenceRegisterViewModel.phonedata.value!!.phone)

    }


    override fun dismissLoading() {
        ToastUtil.hide()
    }

    fun showToast(content: String) {
        ToastUtil.show(content)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown = -1
        LogUtils.i("------------onDestroy")

    }


    override fun createObserver() {
        // Observed with viewLifecycleOwner, so results arriving after the view is destroyed do not
        // reach onCodeResult.
        viewModel.sendMsgResult.observe(viewLifecycleOwner) {
            onCodeResult(it)

        }
        eventViewModel.collectBus.observeInFragment(this) {
        onCollectBus(it)
        }
    }



    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(activity, true)
        StatusBarUtil.setLightMode(activity)
    }


    // returns true when the number is not an 11-digit number starting with "1"
    fun isValidPhone(phone: String): Boolean {
        // Example: "13800000000" gives false and allows sending, while "1380000" or "23800000000"
        // gives true, so sendCode shows the error toast.
        return if (phone.length == 11) !phone.substring(0, 1).equals("1") else true
    }



    fun initBackButton() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { onBackClick(it) }
    }

     private fun onBackClick(view: View) {
        goBack()
    }
    private fun onCodeResult(info: MesInfo) {
        if (info.code == 200) {
            hideLoading()
            showToast("验证码已发送")
            // info.data is kept here and later passed to the next screen under "code".
            mViewModel.confirmPassword.set(info.data)
            countdown = 2
             countDownThread = CountDownThread()
            countDownThread?.start()
        } else {
            showToast(info.info)
        }
    }



    /**
     * Stays on this screen only when collect is "3"; any other value closes it through goBack.
     */
    private fun onCollectBus(it: CollectBus) {
        if (it.collect.equals("3") || it.collect.equals("3")) {
        } else {
            goBack()
        }
    }

    override fun onPhoneTextChanged(phoneTextBoolean: Boolean,phoneText:String) {
        if (phoneTextBoolean) {
            mViewModel.phone.set(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())
            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.shape_login_bn)
        } else if (!phoneTextBoolean) {
            mViewModel.phone.set("")
            requireView().findViewById<Button>(R.id.btnLogin).setBackgroundResource(R.drawable.shape_login_bn_false)
        }
        // Runs in both branches: the shared phonedata is always overwritten with the edit view's
        // current text, and the next line sets mViewModel.phone from it again, so the empty value
        // set in the false branch does not persist.
        instenceRegisterViewModel.phonedata.value=NotifiMessageData("1","",requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText()!!)
        mViewModel.phone.set(requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).getPhoneText())


    }
    /**
     * Starting at 2, the loop decrements and posts 1, then 0, then -1, sleeping one second before
     * each post, and exits once countdown is below 0. The handler acts only on the 0 message,
     * about two seconds after start. An exception while sleeping or posting ends the loop early.
     */
    inner class CountDownThread : Thread() {
        override fun run() {
            while ((countdown >= 0)){
                if (counting) {
                    countdown--
                    try {
                        sleep(1000)
                        val message = Message()
                        message.what = messageWhat
                        message.arg1 = countdown
                        handler.sendMessage(message)
                    } catch (e: Exception) {
                        break
                    }
                }
            }
        }

    }

    val messageWhat = 1
    /**
     * Handler() binds to the Looper of the thread constructing the fragment, so handleMessage runs
     * there rather than on the countdown thread.
     */
    val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // view is null once the fragment's view is destroyed, which skips navigation
                    // in that case.
                    messageWhat -> if (msg.arg1 == 0 && view != null) {

                        dismissLoading()
                       nav().navigateAction(R.id.action_to_mimaka_confirm_pass,Bundle().apply {
                           putString("phone",mViewModel.phone.get())
                           putString("loginstate","3")
                           putString("code",mViewModel.confirmPassword.get())
            })
                    }
                }
            }
        }

    /**
     * Passed to the layout through setHandler in initView, so its public methods serve as binding
     * callbacks.
     */
    inner class PhoneActions {
        fun clearPhone() {
            requireView().findViewById<LoginPhoneEdtView>(R.id.edt_loginphone).setText("")
            mViewModel.phone  .set("")
        }

        /**
         * Private; it mirrors the checkbox state into mViewModel.agreementChecked.
         */
        private val checkedChangeListener =
            CompoundButton.OnCheckedChangeListener { c: CompoundButton?, b: Boolean ->
                onCheckedChanged(
                    c,
                    b
                )
            }

        private fun onCheckedChanged(c: CompoundButton?, b: Boolean) {
            mViewModel.agreementChecked.set(b)
        }

        fun sendCode() {
            // isValidPhone returning true means the number is rejected. Otherwise the keyboard
            // closes and sendMsg runs with the phone and "1", and its reply comes back through
            // sendMsgResult in createObserver.
            if (isValidPhone(mViewModel.phone.get())) showToast("请填写正确手机号") else {
                closeKeyboard(requireContext(), requireView().findViewById<View>(R.id.edt_loginphone))
                viewModel.sendMsg(mViewModel.phone.get().toString(),"1")

            }
        }

        fun hideKeyboard() {
            closeKeyboard(requireContext(), requireView().findViewById<View>(R.id.edt_loginphone))
        }


    }
}
