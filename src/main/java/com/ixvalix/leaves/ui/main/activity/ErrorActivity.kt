/*
 * Screen shown after a crash: it paints the action bar and status bar in the theme color, reads
 * the crash-handler configuration from the launching intent, then closes itself at once within
 * initData.
 */
package com.ixvalix.leaves.ui.main.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.databinding.ActivityErrorBinding
import com.ixvalix.leaves.demo.app.base.BaseActivity

import app.support.AdapterLayoutStyles
import statusbar.StatusBarHelper

class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        val ab = supportActionBar
        if (ab != null) {
            ab.setBackgroundDrawable(ColorDrawable(AdapterLayoutStyles.getThemeColor(this)))
        }
        // The trailing 0 is passed as the third argument to setColor.
        StatusBarHelper.setColor(this, AdapterLayoutStyles.getThemeColor(this), 0)
        CustomActivityOnCrash.getConfigFromIntent(intent)
        // The screen finishes immediately, so nothing in it stays visible.
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error
    }
}
