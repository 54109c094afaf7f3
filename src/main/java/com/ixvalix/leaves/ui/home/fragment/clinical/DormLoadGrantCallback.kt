/*
 * Handles the answer to a permission request made from PDFShowFragment. If any permission was
 * denied it does nothing. Otherwise the text of the tv_loadfile label chooses the next step:
 * either navigate to sign-in with a download bundle, or copy the fragment's file and ask the view
 * model to download.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import app.support.UserSession
import android.os.Bundle
import android.widget.TextView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.ext.withLogin
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.prefix
import com.ixvalix.leaves.app.suffix
import com.ixvalix.leaves.app.util.permission.GrantResult
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import storage.FileHelper
import permission.GrantCallback
import toast.ToastUtil

class DormLoadGrantCallback internal constructor(private  val fragment: PDFShowFragment) : GrantCallback() {
    override fun onGrant(data: MutableMap<String, GrantResult>) {
        // Returns early when the view model reports a denied permission, so neither navigation nor
        // copying runs.
        if (fragment.clinicalViewModel.hasDeniedPermission(data)) return
       // A label text equal to the literal leads to the sign-in route; any other text leads to the
       // copy branch.
       if ((fragment.view?.findViewById(R.id.tv_loadfile) as TextView).text.equals("查看下载")){
           val collectData = ArticleCasesVideoAccessData("", "download")
           fragment.nav().withLogin {
               fragment.nav().navigateAction(R.id.action_pdfShowFragment_to_signInFragment,
                   Bundle().apply {
                       // The sign-in destination reads this bundle under the key "Collect".
                       putParcelable("Collect", collectData)
                   })

           }
       }else{
           // The key is built from the current user's mobile number
           val state = FileHelper.copyFile(fragment.filePath, prefix() + UserSession.userInfo!!.mobile + suffix())
           // The result of copyFile picks the step: 0 requests the download for the view model's
           // rangeId, 1 shows a toast, and any other value does nothing.
           when(state) {
               0 -> {
                  fragment.clinicalViewModel.downloadClinicalPath(fragment.clinicalViewModel.rangeId)
               }
               1 -> {
                   ToastUtil.showToast("下载失败")
               }
           }
       }

    }
}
