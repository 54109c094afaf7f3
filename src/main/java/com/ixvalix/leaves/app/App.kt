/*
 * Bootstraps the application process: onCreate stores the external files path, registers with the
 * event bus, and initializes MMKV, the session, the shared view models, LoadSir page states and
 * crash handling. Except on first launch it also starts push, Bugly upgrades and crash reporting.
 * The App and its shared view models are published in companion lateinit fields that AppKt
 * accessors read, so they are usable only after onCreate. Bugly upgrade callbacks return to this
 * object, which opens UpgradeActivity when an update is found.
 */
package com.ixvalix.leaves.app

import appcore.EventBusManager
import appcore.RepositoryProvider
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.multidex.MultiDex
import app.support.NumberFormatter
import app.support.UserSession
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.event.AppViewModel
import com.ixvalix.leaves.app.event.EventViewModel
import com.ixvalix.leaves.app.ext.getProcessName
import com.ixvalix.leaves.app.mvvmbase.base.BaseApp
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCollectCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCommentCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyDownLoadCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyFouseCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyMessageCallback
import com.ixvalix.leaves.app.weight.loadcallback.ErrorCallback
import com.ixvalix.leaves.app.weight.loadcallback.LoadingCallback
import com.ixvalix.leaves.ui.main.activity.ErrorActivity
import com.ixvalix.leaves.ui.main.activity.MainActivity
import com.ixvalix.leaves.ui.main.activity.SplashActivity
import com.ixvalix.leaves.ui.main.activity.UpgradeActivity
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import com.tencent.bugly.beta.upgrade.UpgradeListener
import com.tencent.bugly.beta.upgrade.UpgradeStateListener
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import repository.Repository
import appdata.AppRepository

class App : BaseApp(), CameraXConfig.Provider, RepositoryProvider,
    UpgradeListener, UpgradeStateListener {

    /**
     * Each call returns a new AppRepository.
     */
    override fun createRepository(): Repository = AppRepository()
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    val appContext: Context
        get() = this


    /**
     * super runs first; the external files path then gets a trailing slash so AppKt path helpers
     * can append to it, and !! makes startup fail if that directory is unavailable.
     */
    override fun onCreate() {
        super.onCreate()
        // 获取外部文件目录路径
        externalFilesDir = appContext.getExternalFilesDir(null)!!.absolutePath + "/"
        EventBusManager.getDefault().register(this)
        // 初始化 MMKV
        MMKV.initialize("${filesDir.absolutePath}/mmkv")
        val userSession = UserSession
        // Every cold start begins logged out; the saved token is still read back below.
        userSession.setLoggedIn(false)
        // Set before the view models, so App.instance is valid for anything that runs after this
        // line.
        instance = this
        // All these fields use the same provider and class key; if it caches by class, as
        // ViewModelProvider does, they share one instance.
        eventViewModelInstance = getAppViewModelProvider()[EventViewModel::class.java]
        eventLikeViewModel = getAppViewModelProvider()[EventViewModel::class.java]
        fouseTeamViewModel = getAppViewModelProvider()[EventViewModel::class.java]
        fouseTeamViewModel = getAppViewModelProvider()[EventViewModel::class.java]
        mArticleCasesViewModel = getAppViewModelProvider()[EventViewModel::class.java]
        //初始化Token
        token = userSession.getToken()
        //初始化AppViewModel
        appViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        //初始化多包分离
        MultiDex.install(this)
        /* 初始化LoadSir*/
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyMessageCallback())
            .addCallback(EmptyFouseCallback())
            .addCallback(EmptyCommentCallback())
            .addCallback(EmptyCollectCallback())
            .addCallback(EmptyDownLoadCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

        //bugly异常捕获
        val context: Context = applicationContext
        val packageName = context.packageName
        val processName = getProcessName(android.os.Process.myPid())
        val strategy = CrashReport.UserStrategy(context)
        // True in the main process, whose name equals the package name, or when the name is
        // unknown; a process named packageName + ":remote" gives false.
        strategy.isUploadProcess = processName == null || processName == packageName
        // 崩溃后的重启与错误页配置
        CaocConfig.Builder.create()
            .backgroundMode(0)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(SplashActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()

        // These start only when isFirstLaunch is false, so a first launch runs without them;
        // initBeta precedes Bugly.init because Beta settings are read at init.
        if (!userSession.isFirstLaunch()) {
            //初始化推送
            userSession.initPush(this)
            //初始化bugly灰度更新
            initBeta()
            //初始化bugly异常捕获
            Bugly.init(context, "YOUR_BUGLY_APP_ID", false)
        }
        // 初始化 NumberFormatter
        NumberFormatter.init(applicationContext,fontPath)
    }
    //版本更新收到回调
    override fun onUpgrade(code: Int, info: UpgradeInfo?, flag: Boolean, retry: Boolean) {
        // A null info means no newer version; otherwise UpgradeActivity opens with the info's
        // upgradeType.
        if (info != null) {
            LogUtils.i("onUpgrade 检测到更新")
            val intent = Intent()
            // 注意：这里不需要编写UpgradeActivity的全路径，使用setClass方法设置即可
            intent.setClass(applicationContext, UpgradeActivity::class.java)
            // Needed because the start comes from the application context, not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK


            intent.putExtra("upgradeType", info.upgradeType);

            startActivity(intent)
        } else {
            LogUtils.i("onUpgrade  没有更新")
        }
    }
    //版本更新
    override fun onUpgradeSuccess(flag: Boolean) {

    }

    /**
     * These state callbacks do nothing; only onUpgrade reacts.
     */
    override fun onUpgradeFailed(flag: Boolean) {

    }

    override fun onUpgrading(flag: Boolean) {

    }

    override fun onDownloadCompleted(flag: Boolean) {

    }

    override fun onUpgradeNoVersion(flag: Boolean) {

    }

    /**
     * With autoCheckUpgrade off, no check runs on startup; the one-second initDelay postpones
     * Beta's own initialization.
     */
    private fun initBeta(){
        //自动初始化开关
        Beta.autoInit = true
        // true表示自动检查, false表示手动检查
        Beta.autoCheckUpgrade = false
        //设置初始化延迟
        Beta.initDelay = 1 * 1000L
        //设置大图标
        Beta.largeIconId = R.mipmap.ic_launcher_round;
        //设置小图标
        Beta.smallIconId =R.mipmap.ic_launcher_round;
        //设置更新框背景图片
        Beta.defaultBannerId = R.mipmap.ic_launcher_round;
        //设置sd卡的Download为更新资源存储目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        Beta.showInterruptedStrategy = true;

        // The upgrade prompt may show only while MainActivity is in front.
        Beta.canShowUpgradeActs.add(MainActivity::class.java);

        Beta.autoDownloadOnWifi = true;

        // Both point back to this App, which is how found updates reach onUpgrade.
        Beta.upgradeListener = this
        Beta.upgradeStateListener = this
    }

    /**
     * Filled in by onCreate; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    companion object {
            lateinit var instance: App
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventLikeViewModel: EventViewModel
        lateinit var fouseTeamViewModel: EventViewModel
        lateinit var mArticleCasesViewModel: EventViewModel
    }
}
