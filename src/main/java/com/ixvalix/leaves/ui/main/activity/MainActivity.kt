/*
 * Hosts the navigation graph in host_fragment and handles back presses, app-color changes, network
 * toasts and push-notification data. The back button and the slide-back gesture share one rule: on
 * the root destination two presses within 2000 ms exit, and elsewhere the keyboard is hidden and
 * the graph navigates up. The push tag is set to "tuisong" when a "Type" extra arrives and is
 * reset to an empty string after notification data is read or the activity is destroyed. The
 * active flag follows the pause, resume and destroy callbacks.
 */
package com.ixvalix.leaves.ui.main.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation

import cn.jpush.android.api.JPushInterface

import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.setPushTag
import com.ixvalix.leaves.app.mvvmbase.network.manager.NetState
import com.ixvalix.leaves.app.weight.slideback.registerSlideBack
import com.ixvalix.leaves.app.weight.slideback.unregisterSlideBack
import com.ixvalix.leaves.data.model.bean.NotifiMessageData
import com.ixvalix.leaves.databinding.ActivityMainBinding
import com.ixvalix.leaves.demo.app.base.BaseActivity
import com.ixvalix.leaves.viewmodel.mainmodel.MainModel

import com.ixvalix.leaves.app.ext.hideSoftKeyboard

import toast.ToastUtil

import util.NumberFormatter

import org.json.JSONObject

/**
 * @describe 主
 */
class MainActivity : BaseActivity<MainModel, ActivityMainBinding>() {
    /**
     * Time in milliseconds of the last back press on the root screen; 0 means none yet, so the
     * first press always shows the exit toast.
     */
    var lastBackPressTime = 0L
    companion object {
        /**
         * Other classes can read this flag but only this activity writes it; it is false only
         * between onPause and the next onResume.
         */
        var active = true
            private set
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initListener() {
// Local helper; the safe call makes it do nothing when the activity has no action bar.
fun updateToolbarColor(activity: MainActivity, integer:Int){
    val supportActionBar = activity.supportActionBar
    supportActionBar?.apply {
        setBackgroundDrawable(ColorDrawable(integer))
    }
}
        // Each new appColor value recolors the toolbar for as long as the activity is alive.
        appViewModel.appColor.observeInActivity(this) {
            updateToolbarColor(this, it)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
                when (navController.currentDestination?.id) {
                    null, R.id.mainfragment -> {
                        // Example: a press at 10000 ms shows the toast, a press at 11500 ms (diff
                        // 1500) finishes, but one at 12500 ms (diff 2500) shows the toast again.
                        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                            ToastUtil.show("再按一次退出程序")
                            lastBackPressTime = System.currentTimeMillis()
                        } else {
                            finish()
                        }

                    }

                    else -> {
                        hideSoftKeyboard(this@MainActivity)
                        navController.navigateUp()
                    }
                }
            }

        })


        // When an app color is already set, the window switches to pan mode and the action bar is
        // painted white.
        val vo = appViewModel.appColor.value
        if (vo != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val ab = supportActionBar
            if (ab != null) {
                ab.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, com.ixvalix.leaves.R.color.white)))
            }
        }

        if (intent.getStringExtra("Type") != null) {
            // finish() does not return early, so the push tag below is still set when Type is "4".
            if (intent.getStringExtra("Type").equals("4")) {
                finish()
            }
            setPushTag("tuisong")
        }
        // Same root-exit and navigate-up rule as the back callback, triggered by the slide-back
        // gesture.
        registerSlideBack {
            val navController = Navigation.findNavController(this@MainActivity, R.id.host_fragment)
            when (navController.currentDestination?.id) {
                null, R.id.mainfragment -> {
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        ToastUtil.show("再按一次退出程序")
                        lastBackPressTime = System.currentTimeMillis()
                    } else {
                        finish()
                    }

                }

                else -> {
                    hideSoftKeyboard(this)
                    navController.navigateUp()
                }
            }
        }
    }

    override fun onNetworkChanged(netState: NetState) {
        super.onNetworkChanged(netState)
        if (netState.isSuccess) {
            ToastUtil.show("终于有网了啊!")
        } else {
            ToastUtil.show("网络开小差了,稍后再试吧!")
        }
    }

    /**
     * A "Type" extra short-circuits with empty id and type, skipping the tag reset. Otherwise the
     * JSON comes from the intent's data URI, or from the "JMessageExtra" extra when that is empty.
     */
    fun getNotifiMessageData(): NotifiMessageData {
        var notifiData: NotifiMessageData = NotifiMessageData()
        if (intent.getStringExtra("Type") != null) {
            setPushTag("tuisong")
            return NotifiMessageData("", "")
        } else {
            var schemeMsg: String? = ""
            if (intent.data != null) {
                schemeMsg = intent.data.toString()
            }

            if (TextUtils.isEmpty(schemeMsg) && intent.extras != null) {//通过Extra方式跳转
                val bundle: Bundle = intent.extras!!
                schemeMsg = bundle.getString("JMessageExtra")!!
            }
            if (schemeMsg != null) {
                val schemeObj = JSONObject(schemeMsg)
                // Without a JMessageType extra the ids sit under n_extras.extra; with it, directly
                // under extra.
                if (intent.getStringExtra("JMessageType") == null) {
                    if (schemeObj.has("n_extras") && schemeObj.getJSONObject("n_extras").getString("extra") != null) {
                        val msgDataObj = schemeObj.getJSONObject("n_extras").getJSONObject("extra")
                        val id = msgDataObj.getString("id")
                        val type = msgDataObj.getString("type")
                        notifiData = NotifiMessageData(id, type)
                    }
                } else {
                    if (schemeObj.has("extra") && schemeObj.getString("extra") != null) {
                        val msgDataObj = schemeObj.getJSONObject("extra")
                        val id = msgDataObj.getString("id")
                        val type = msgDataObj.getString("type")
                        notifiData = NotifiMessageData(id, type)
                    }
                }

            }

        }
        // Clears the push tag once the notification data has been read.
        setPushTag("")
        return notifiData
    }

    override fun onDestroy() {
        // Reset before super.onDestroy, together with the push tag, loading dialog and slide-back
        // listener.
        active = true
        setPushTag("")
        dismissLoadingDialog()
        unregisterSlideBack()
        super.onDestroy()

    }

    /**
     * Only calls super, so the intent property, which getNotifiMessageData reads, still holds the
     * launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onPause() {
        active = false
        super.onPause()
    }

    override fun onResume() {
        active = true
        // Clears the launcher badge count only when canSetBadge allows it for this context.
        if (NumberFormatter.canSetBadge(this)) {
            JPushInterface.setBadgeNumber(this, 0)
        }
        super.onResume()
    }
}
