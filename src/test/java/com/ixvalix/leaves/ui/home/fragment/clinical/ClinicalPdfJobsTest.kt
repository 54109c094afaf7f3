/*
 * Exercises the clinical PDF screens while signed in against the local test server: a clinical
 * path's PDF is collected and downloaded, a guide's PDF is collected, shared and commented on, and
 * the download list has an entry deleted. Each test signs in through the private signIn helper,
 * which also grants the permissions RequestClinicalListModel declares. It then opens a screen with
 * an id argument and drives its views and dialogs. Effects are confirmed through the API service
 * and, for downloads, through the file on disk. Each test uses its own phone number.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.fileDirSuffix
import com.ixvalix.leaves.app.fileRootPath
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalGuideListPDFShowFragment
import com.ixvalix.leaves.ui.mine.fragment.MyCollectFragment
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The clinical PDF screens against the stand-in server, signed in: a path's PDF, a guide's PDF, my downloads. */
@RunWith(RobolectricTestRunner::class)
class ClinicalPdfJobsTest {

    /**
     * Permissions are granted right after sign-in and before any screen opens, so the screens'
     * permission checks already pass when a download is tapped.
     */
    private fun signIn(phone: String) {
        ScreenHost.signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*RequestClinicalListModel().permissions)
    }

    /** Pages are drawn by the platform's native PdfRenderer, absent here: the test waits for the downloaded file. */
    @Test
    fun clinicalPathPdfCollectAndDownload() {
        signIn("13800000005")
        val host = ScreenHost.open(R.id.PDFShowFragment, Bundle().apply { putString("id", "1") })
        val fragment = host.childFragmentManager.primaryNavigationFragment as PDFShowFragment
        val screen = fragment.requireView()
        // With no rendered pages to wait on, a non-empty filePath is the sign that the PDF has
        // been fetched and the screen is ready for the taps below.
        ScreenHost.waitUntil { fragment.filePath.isNotEmpty() }
        (screen.findViewById<View>(R.id.imgCollect).parent as View).performClick()
        // The first tap on tv_loadfile downloads, and the label changing to 查看下载 marks the
        // download as done.
        ScreenHost.tap(screen.findViewById<View>(R.id.tv_loadfile))
        ScreenHost.waitUntil { screen.findViewById<TextView>(R.id.tv_loadfile).text == "查看下载" }
        // Reading both flags back from the server shows that the collect and the download each
        // reached it.
        val again = runBlocking { getApiService().getClinicalById("1") }.data
        assertEquals("1", again.is_collect)
        assertEquals("1", again.is_download)
        // A second tap on the same button, now labelled 查看下载, leads to MyCollectFragment instead
        // of downloading again.
        ScreenHost.tap(screen.findViewById<View>(R.id.tv_loadfile))
        ScreenHost.shown(host, R.id.MyCollectFragment)
        host.requireActivity().onBackPressedDispatcher.onBackPressed() // the first back press leaves 我的下载
        ScreenHost.shown(host, R.id.PDFShowFragment)
    }

    @Test
    fun guidePdfCollectShareAndComment() {
        signIn("13800000006")
        val host = ScreenHost.open(R.id.ClinicalGuideListPDFShowFragment, Bundle().apply { putString("id", "3") })
        val fragment = host.childFragmentManager.primaryNavigationFragment as ClinicalGuideListPDFShowFragment
        val screen = fragment.requireView()
        // constraintview turning visible is the gate for the taps below, which need the guide's
        // data on screen.
        ScreenHost.waitUntil { screen.findViewById<View>(R.id.constraintview).visibility == View.VISIBLE }
        // The tap on rvCommenttlike is checked through is_collect on the server, while the tap on
        // rvCommenttCollect below is checked through the share sheet showing.
        ScreenHost.tap(screen.findViewById<View>(R.id.rvCommenttlike))
        ScreenHost.waitUntil { runBlocking { getApiService().getClinicalGuideById("3") }.data.is_collect == "1" }
        ScreenHost.tap(screen.findViewById<View>(R.id.rvCommenttCollect))
        ScreenHost.waitUntil { fragment.bottomSheetDialog.isShowing }

        // tvWrite opens the fragment's bottomDialog, and its tv_inputstr opens the input dialog,
        // which then becomes the latest dialog.
        ScreenHost.tap(screen.findViewById<View>(R.id.tvWrite))
        ScreenHost.tap(fragment.bottomDialog.findViewById<View>(R.id.tv_inputstr))
        // The send button's presence marks the input dialog as built, so the text and click below
        // reach it.
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialog_comment_send) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dialog_comment_content).setText("指南很实用")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_comment_send).performClick()
        // The dialog title reaching 评论 1 shows that the one comment was posted and the list was
        // reloaded.
        ScreenHost.waitUntil { fragment.bottomDialog.findViewById<TextView>(R.id.mtitle).text == "评论 1" }
        assertTrue(ScreenHost.texts(fragment.bottomDialog.window!!.decorView).contains("指南很实用"))
    }

    @Test
    fun downloadedPathsListedAndDeleted() {
        signIn("13800000007")
        // The download is recorded on the server directly and the file is written by hand, so the
        // list has an entry and a file on disk to delete.
        runBlocking { getApiService().downloadClinical("2") }
        val file = File(fileRootPath + "13800000007" + fileDirSuffix, "clinical_paths-2.pdf") // where the download put it
        file.parentFile!!.mkdirs()
        // Only a PDF header line is written, because this test checks that the file is removed,
        // not what it contains.
        file.writeText("%PDF-1.4")
        val host = ScreenHost.open(R.id.MyCollectFragment, Bundle().apply {
            // The "download" value puts the collection screen on the downloaded items.
            putParcelable("Collect", ArticleCasesVideoAccessData("", "download"))
        })
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.waitUntil { ScreenHost.texts(screen).contains("社区获得性肺炎临床路径") }
        // The taps on tvSave, tvLeftTitle and the binding's button lead to the confirm dialog
        // awaited below.
        ScreenHost.tap(screen.findViewById<View>(R.id.tvSave))
        ScreenHost.tap(screen.findViewById<View>(R.id.tvLeftTitle))
        ScreenHost.tap((host.childFragmentManager.primaryNavigationFragment as MyCollectFragment).mDatabind.button)
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvConfirm) != null }
        // Confirming with 确定 deletes the entry, and the checks that follow cover the row leaving
        // the list, the server history emptying and the file being removed.
        ScreenHost.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        ScreenHost.waitUntil { !ScreenHost.texts(screen).contains("社区获得性肺炎临床路径") }
        assertTrue(runBlocking { getApiService().getDownloadHistory("1") }.data.data.isEmpty())
        // The file is removed separately from the row, so it is waited on rather than asserted at
        // once.
        ScreenHost.waitUntil { !file.exists() }
    }
}
