/*
 * Splash screen that, on each resume, either asks the user to accept the privacy terms or goes
 * straight to loading, then requests splash data through the view model and routes onward. When
 * the view model's splashLiveData emits, the boot-page fields are copied into the activity and a
 * delayed launch is posted on SplashHandler. The handler packs those fields into a message bundle.
 * On delivery it opens MainActivity when the boot page is empty, or AdvertActivity otherwise, then
 * finishes the splash. showContent depends on loadsir, which initData binds.
 */
package com.ixvalix.leaves.ui.main.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.bindLoadSir
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.databinding.ActivitySplashBinding
import com.ixvalix.leaves.demo.app.base.BaseActivity
import com.ixvalix.leaves.viewmodel.requets.RequestSplashViewModel
import dialog.CommonDialog
import statusbar.StatusBarHelper
import app.support.UserSession

/**
 * 闪屏页面
 */
class SplashActivity : BaseActivity<RequestSplashViewModel, ActivitySplashBinding>() {
    /**
     * Bound in initData; showContent switches it to the success state before asking for splash
     * data.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * HTML-styled message shown in the consent dialog.
     */
    private var privacyText =
        "我们依据最新的监管要求更新了示例应用的用户协议与隐私政策,请阅读示例应用完整<font color=\"#008577\">《用户协议与隐私政策》</font>获取更详细内容。"

    private val mHandler = SplashHandler(this)
    /**
     * Stays empty unless the splash response carries a non-empty boot_page; the handler sends an
     * empty value to MainActivity and anything else to AdvertActivity.
     */
    var startPage = ""
    var bootPageUrl = ""
    var bootPageDuration = ""
    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initListener() {
        mViewModel.splashLiveData.observeForever { source ->
            // Observe the source LiveData
            if (source.boot_page != null && source.boot_page != "") {
                startPage = source.boot_page
                bootPageUrl = source.boot_page_url
                bootPageDuration = source.boot_page_duration
            }
            scheduleLaunch()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val loadSirView = findViewById<View>(R.id.loadsirviews)
        loadsir = loadSirView.bindLoadSir {}
        StatusBarHelper.initStatusBar(this)
    }

    fun showContent() {
        loadsir.showSuccess()
        // The result arrives through splashLiveData, which initListener observes.
        mViewModel.getSplashPic()

    }

    /**
     * All three fields are non-null strings, so every key is set; the handler's !! reads depend on
     * this.
     */
    private fun sendLaunchMessage(activity: SplashActivity) {
        val msg = activity.mHandler.obtainMessage(MSG_LAUNCH)
        val data = Bundle()
        data.putString("startPage", activity.startPage)
        data.putString("boot_page_url", activity.bootPageUrl)
        data.putString("boot_page_duration", activity.bootPageDuration)
        msg.data = data
        activity.mHandler.sendMessage(msg)
    }

    companion object {
        private const val MSG_LAUNCH = 0
        val msgLaunch: Int
            get() = MSG_LAUNCH
        /**
         * Shared by all instances in this process: 1000 ms by default, lowered to 500 once the
         * terms are accepted, and it stays 500 for later splashes in the same process.
         */
        private var splashDelay = 1000

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // When this returns true the consent dialog holds the flow: accepting continues to
        // showContent, refusing finishes the activity without loading anything.
        if (UserSession.isWelcomeShown()) {
            CommonDialog.Builder(this)
                .setMessage(privacyText)
                .setPositiveButton(
                    "同意",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        privacyPolicyAccept()
                    })
                .setTextColor(Color.BLACK)
                .setNegativeButton(
                    "拒绝",
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    })
                .setWidthRatio(0.8f)
                .create()
                .show()
        } else {
            showContent()
        }
    }

    private fun privacyPolicyAccept() {
        // Passes false with the current version name, then shortens the delay and starts push
        // before loading content.
        UserSession.setWelcomeShown(false, AppUtils.getAppVersionName())
        splashDelay = 500
        UserSession.initPush(application)
        showContent()
    }

    fun scheduleLaunch() {
        val startTime = System.currentTimeMillis()
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = splashDelay - elapsed
        // The remainder is clamped at zero, so with splashDelay 1000 the launch runs about one
        // second after the data arrives, and a negative remainder posts it at once.
        mHandler.postDelayed(launchRunnable, if (remaining <= 0) 0 else remaining)
    }

    /**
     * Posted on mHandler by scheduleLaunch; it only turns the current fields into a MSG_LAUNCH
     * message.
     */
    private val launchRunnable = Runnable { sendLaunchMessage(this) }
    private class SplashHandler(activity: SplashActivity) : WeakHandler<SplashActivity>(activity) {
        override fun handleMessage(msg: Message) {
            val startPage = msg.data.getString("startPage")
            val bootPageDuration = msg.data.getString("boot_page_duration")!!
            val bootPageUrl = msg.data.getString("boot_page_url")!!
            super.handleMessage(msg)
            // A delayed message can arrive after the activity is gone or finishing; either case
            // drops the message without starting anything.
            val activity: SplashActivity? = getReference()?.get()
            if (activity == null) {
                return
            } else if (activity.isFinishing) {
                return
            }
            when (msg.what) {
                msgLaunch -> {
                    var intent: Intent
                    // A null startPage falls to the else branch, so only an exact empty string
                    // opens MainActivity.
                    if (startPage != null && startPage == "") {
                        intent = Intent(appContext(), MainActivity::class.java)
                        intent.putExtra("Type", "1")
                        activity.startActivity(intent)
                    } else {
                        intent = Intent(activity, AdvertActivity::class.java)
                        intent.putExtra("startPage", startPage)
                        intent.putExtra("boot_page_url", bootPageUrl)
                        intent.putExtra("boot_page_duration", bootPageDuration)
                        activity.startActivity(intent)
                    }
                    // Finishing in both branches removes the splash from the back stack.
                    activity.finish()
                }
            }
        }
    }
}
