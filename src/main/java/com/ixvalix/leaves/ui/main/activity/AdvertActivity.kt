/*
 * Shows either a first-launch welcome pager or a timed splash advert, then opens MainActivity.
 * initData picks the branch from UserSession.isFirstLaunch(). The first-launch branch builds three
 * welcome pages from parallel arrays and keeps the indicator dots and join button in step with the
 * selected page. Otherwise Glide loads the image URL from the intent, and a SplashCountdownThread
 * posts one message per second to handler2, which updates the countdown label and navigates at
 * zero. isResumed, set in onPause and onResume, holds the countdown while the screen is not in
 * front, and SplashActions (bound to the layout) lets the user leave early or open the boot-page
 * URL.
 */
package com.ixvalix.leaves.ui.main.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.app.weight.banner.WelcomeBannerAdapter
import com.ixvalix.leaves.app.weight.banner.WelcomeBannerViewHolder
import com.ixvalix.leaves.data.model.bean.home.WelcomeData
import com.ixvalix.leaves.databinding.ActivityAdvertBinding
import com.ixvalix.leaves.demo.app.base.BaseActivity
import com.ixvalix.leaves.viewmodel.requets.RequestSplashViewModel
import com.zhpan.bannerview.BannerViewPager

import ext.gone
import ext.invisible
import ext.visible

import com.blankj.utilcode.util.LogUtils

import util.NumberFormatter
import statusbar.StatusBarHelper
import app.support.UserSession

class AdvertActivity : BaseActivity<RequestSplashViewModel, ActivityAdvertBinding>() {
    lateinit var viewPager: BannerViewPager<WelcomeData, WelcomeBannerViewHolder>
    /**
     * Created only in the advert branch and nulled by openMain and onDestroy, so at most one
     * countdown thread runs per instance.
     */
    var timer: SplashCountdownThread? = null
    val welcomeList: ArrayList<WelcomeData> = arrayListOf()
    /**
     * titles, subtitles and icons are read together by index in initWelcomeData, so they must keep
     * the same length and order.
     */
    private val titles = arrayOf("常见疾病", "药品信息", "热点专题")
    private val subtitles = arrayOf("10000+常见疾病", "药品电子说明书随手查", "健康热点 时时解读")
    private val icons = arrayOf(R.drawable.welcome_1, R.drawable.welcome_2, R.drawable.welcome_3)
    /**
     * Image URL for the advert view; it stays empty when the intent carries no startPage extra.
     */
    private var startPage = ""
    var bootPageDuration = ""
        private set
    var bootPageUrl = ""
        private set
    /**
     * Volatile because the countdown thread reads it while the main thread writes it; the getter
     * is exposed to Java under the name isAdvertResumed.
     */
    @Volatile @get:JvmName("isAdvertResumed") var isResumed = true
        private set
    /**
     * Shared by the thread's messages and the check in handler2, so any other message reaching
     * handler2 is ignored.
     */
    val countdownWhat = 1

    /**
     * Created with the activity, so it runs on the main thread and can touch views. With a
     * duration of "3" it receives 3, 2, 1, 0, and on arg1 0 it opens MainActivity with Type "2"
     * and finishes.
     */
    val handler2: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == countdownWhat) {
                findViewById<TextView>(R.id.start_tiaoguo_bt).text = "跳过 ${msg.arg1} s"
                if (msg.arg1 <= 0) {
                    val intent = Intent(appContext, MainActivity::class.java)
                    intent.putExtra("Type", "2")
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_advert

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBar(this)
        val actions = SplashActions()
        mDatabind.setActions(actions)
        // The three extras are expected together: once startPage is present, the other two are
        // read with !!, and a missing one throws NullPointerException.
        if (intent.getStringExtra("startPage") != null) {
            startPage = intent.getStringExtra("startPage")!!
            bootPageDuration = intent.getStringExtra("boot_page_duration")!!
            bootPageUrl = intent.getStringExtra("boot_page_url")!!
        } else {
            LogUtils.d("--------------startPage-空了  控制跳转时间")
        }
        if (UserSession.isFirstLaunch()) {
            viewPager = findViewById(R.id.banner_view)
            val point1: View = findViewById(R.id.view_point1)
            val point2: View = findViewById(R.id.view_point2)
            val point3: View = findViewById(R.id.view_point3)
            initWelcomeData()
            findViewById<ConstraintLayout>(R.id.ll_viewpager).visibility = View.VISIBLE
            // 设置 viewpager
            viewPager?.apply {
                setAdapter(WelcomeBannerAdapter())
                setLifecycleRegistry(this@AdvertActivity.lifecycle)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The join button appears only on the last page, which is position 2 with
                        // three entries.
                        if (position == welcomeList.size - 1) {
                            val join: TextView = this@AdvertActivity.findViewById(R.id.welcomeJoin)
                            visible(join)
                        } else {
                            val join: TextView = this@AdvertActivity.findViewById(R.id.welcomeJoin)
                            gone(join)
                        }
                        // Positions 0 and 1 highlight their own dot. On the last page the dot row
                        // is made invisible, so it keeps its space rather than collapsing.
                        when (position) {
                            0 -> {
                                val welPoint: LinearLayout = this@AdvertActivity.findViewById<LinearLayout>(R.id.ll_point)
                                visible(welPoint)
                                point1.setBackgroundResource(R.drawable.point_chosen)
                                point2.setBackgroundResource(R.drawable.point_normal)
                                point3.setBackgroundResource(R.drawable.point_normal)
                            }
                            1 -> {
                                val welPoint: LinearLayout = this@AdvertActivity.findViewById<LinearLayout>(R.id.ll_point)
                                visible(welPoint)
                                point1.setBackgroundResource(R.drawable.point_normal)
                                point2.setBackgroundResource(R.drawable.point_chosen)
                                point3.setBackgroundResource(R.drawable.point_normal)
                            }
                            2 -> {
                                val welPoint: LinearLayout = this@AdvertActivity.findViewById<LinearLayout>(R.id.ll_point)
                                invisible(welPoint)
                            }
                        }
                    }
                })
                // Passes a copy of welcomeList to the pager after the adapter, lifecycle and
                // callback have been set.
                create(welcomeList.toList())
            }
        } else {
            // The loaded drawable is set as the ImageView background, not its source.
            // onLoadCleared leaves that background in place.
            Glide.with(this).load(startPage).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    findViewById<ImageView>(R.id.imgAd).background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
            findViewById<ConstraintLayout>(R.id.ll_tiaoguo).visibility = View.VISIBLE
            // Guards against starting a second countdown thread if initData runs again on this
            // instance.
            if (timer == null) {
                timer = SplashCountdownThread()
                timer!!.start()
            }
        }
    }

    fun initWelcomeData() {
        for (i in 0..titles.size - 1) {
            val title = titles[i]
            val subTitle = subtitles[i]
            val drawableId = icons[i]
            val bean = WelcomeData(drawableId, title, subTitle)
            welcomeList.add(bean)
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onDestroy() {
        // Interrupting ends the thread's loop. Removing queued messages keeps a pending countdown
        // message from opening MainActivity after destroy.
        timer?.interrupt()
        timer = null
        handler2.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    inner class SplashCountdownThread : Thread() {
        override fun run() {
            // Uses the duration from the intent when it is numeric and falls back to 5 otherwise;
            // for example, "" or "abc" both give 5.
            var dRec = if (bootPageDuration != null && bootPageDuration != "" && NumberFormatter.isNumeric(bootPageDuration)) bootPageDuration.toInt() else 5
            // Sends every value from the duration down to 0 inclusive, so "5" produces six
            // messages about one second apart.
            while (dRec >= 0 && !isInterrupted) {
                // 页面不可见时暂停倒计时
                if (!isResumed) continue
                val message = Message()
                message.what = countdownWhat
                message.arg1 = dRec
                handler2.sendMessage(message)
                dRec--
                try {
                    sleep(1000)
                } catch (e: Exception) {
                    break
                }
            }
        }
    }

    inner class SplashActions {

        /**
         * Stops the countdown first so the handler cannot also open MainActivity, then records
         * that the first launch is done, together with the app version name.
         */
        fun openMain() {
            if (timer != null) {
                if (timer != null) timer?.interrupt()
                timer = null
            }
            val date = AppUtils.getAppVersionName()
            UserSession.setFirstLaunch(false, date)
            val intent = Intent(this@AdvertActivity, MainActivity::class.java)
            intent.putExtra("Type", "2")
            startActivity(intent)
            finish()
        }

        fun openPrivacy() {
            // Does nothing when the intent supplied no boot-page URL.
            if (bootPageUrl == null || bootPageUrl == "") return
            val intent1 = Intent(appContext, WebPrivacyActivity::class.java)
            intent1.putExtra("url", bootPageUrl)
            intent1.putExtra("title", "")
            startActivity(intent1)
        }
    }


}
