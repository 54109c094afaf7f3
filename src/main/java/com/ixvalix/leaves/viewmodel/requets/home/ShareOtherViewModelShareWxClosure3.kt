/*
 * Click handler for a share option: it passes the link, title and detail text to ShareUtils.share,
 * then closes the bottom sheet that offered the option.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.app.Activity
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.jvm.internal.Lambda

import share.ShareUtils

/**
 * 分享处理
 */
internal class ShareOtherViewModelShareWxClosure3(
    private val activity: Activity,
    private val url: String,
    private val showTitle: String,
    private val contentDetail: String,
    private val mBottomSheetAlbumDialog: BottomSheetDialog
) :
    Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        ShareUtils.share(
            activity, url, "", showTitle,
            contentDetail, false
        )
        // The sheet is closed only after the share call returns.
        mBottomSheetAlbumDialog.dismiss()
    }

}
