/*
 * Shows an upgrade prompt built from Beta's upgrade info, with cancel and update buttons.
 * upgradeType from the intent, default 1, decides whether the page can be dismissed: for 2, cancel
 * is hidden, back is ignored and the page stays open after the download starts.
 */
package com.ixvalix.leaves.ui.main.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixvalix.leaves.R
import com.tencent.bugly.beta.Beta

/**
 * Bugly 灰度更新的自定义升级页(App.onUpgrade 打开)：新版本的标题、版本号、更新内容，
 * 立即更新由 Beta 下载(存到 Beta.storageDir，通知栏显示进度)；强制更新(upgradeType 2)不能取消
 */
class UpgradeActivity : AppCompatActivity() {
    private var upgradeType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upgrade)
        upgradeType = intent.getIntExtra("upgradeType", 1)
        val info = Beta.getUpgradeInfo()
        // With no upgrade info there is nothing to show, so the page closes at once.
        if (info == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.tv_uploadversion).text = "${info.title} ${info.versionName}"
        findViewById<TextView>(R.id.version_textview).text = info.newFeature
        val cancel = findViewById<Button>(R.id.btn_cancel)
        cancel.visibility = if (upgradeType == 2) View.GONE else View.VISIBLE
        cancel.setOnClickListener {
            // Cancels any download in progress before closing.
            Beta.cancelDownload()
            finish()
        }
        findViewById<Button>(R.id.tv_update).setOnClickListener {
            Beta.startDownload()
            if (upgradeType != 2) finish()
        }
    }

    override fun onBackPressed() {
        // Ignoring back here is what keeps a forced upgrade on screen.
        if (upgradeType != 2) super.onBackPressed()
    }
}
