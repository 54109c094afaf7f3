package com.ixvalix.leaves.app.weight.diaLog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.CommonDetailDialog
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.input.StarInputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Turning the phone while one of the app's dialogs is open makes the activity anew, and its dialogs with it
 * (as after the process is restored): the app goes on, and the dialogs, whose text and listeners are gone, close.
 */
@RunWith(RobolectricTestRunner::class)
class DialogRestoreTest {

    @Test
    fun openDialogsCloseWhenTheActivityIsMadeAnew() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        StarDialog(activity).setTitle("温馨提示").setContent("确认退出?", "1").showDialog()
        CommonDetailDialog(activity).setTitle("小组简介").setContent("心内科").showDialog()
        StarInputDialog(activity).setTitle("修改昵称").setContentText("王大夫").showDialog()
        CommentDialog("写评论") {}.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, activity.supportFragmentManager.fragments.size)
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
