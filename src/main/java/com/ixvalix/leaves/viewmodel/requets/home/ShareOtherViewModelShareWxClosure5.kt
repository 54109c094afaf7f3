/*
 * Click handler that copies the link to the system clipboard, shows a confirmation toast, then
 * closes the bottom sheet that offered the option.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.app.Activity
import android.content.ClipData
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvalix.leaves.app.mvvmbase.ext.util.getClipboardManager

import kotlin.jvm.internal.Lambda

import toast.ToastUtils

/**
 * 复制链接
 */
internal class ShareOtherViewModelShareWxClosure5(
    private val showTitle: String,
    private val url: String,
    private val activity: Activity,
    private val mBottomSheetAlbumDialog: BottomSheetDialog
) :
    Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        // The title is only the clip's label; the URL is the text actually copied.
        val clip: ClipData = ClipData.newPlainText(showTitle, url)
        val cm = activity.getClipboardManager()
        // A null clipboard manager skips the copy, but the toast and dismissal below still run.
        cm?.setPrimaryClip(clip)
        ToastUtils.showToast("复制成功")
        mBottomSheetAlbumDialog.dismiss()
    }

}
