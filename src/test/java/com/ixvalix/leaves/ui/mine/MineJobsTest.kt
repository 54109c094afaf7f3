package com.ixvalix.leaves.ui.mine

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.ui.main.fragment.MineFragment
import com.ixvalix.leaves.ui.mine.fragment.AboutMeFragment
import com.ixvalix.leaves.ui.mine.fragment.CertificationFragment
import com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment
import com.ixvalix.leaves.ui.mine.fragment.SetTagFragment
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The Mine tab, signed in: the personal centre, its web pages, the profile, avatar, certification. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    private fun openMine(): MineFragment {
        val host = ScreenHost.open(R.id.mainfragment)
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.menu_knowledge).performClick()
        val main = host.childFragmentManager.primaryNavigationFragment!!
        ScreenHost.waitUntil { main.childFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        return main.childFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    private fun openProfile(phone: String): MyUserInfoFragment {
        ScreenHost.signIn(phone)
        val host = ScreenHost.open(R.id.AboutMeFragment)
        host.navController.navigate(R.id.action_MainFragment_to_MyUserInfoFragment)
        ScreenHost.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? MyUserInfoFragment)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as MyUserInfoFragment
    }

    /** A photo as the picker hands it over. */
    private fun picture(screen: Fragment) = File(screen.requireContext().cacheDir, "chosen.jpg").also { file ->
        file.outputStream().use { Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun personalCentreShowsTheUserAndTheirCounts() {
        ScreenHost.signIn("13800000001")
        val mine = openMine()

        ScreenHost.waitUntil { mine.requireView().findViewById<LinearLayout>(R.id.llview_banar).childCount == 1 }
        val center = runBlocking { getApiService().getUserCenter().data }
        ScreenHost.waitUntil { ScreenHost.texts(mine.requireView().findViewById(R.id.ll_mineName)) == listOf("李医生", center.record_count, center.like_count) }
        assertEquals("主治医师", mine.requireView().findViewById<TextView>(R.id.tv_professional).text.toString())
    }

    @Test
    fun userAgreementOpensInTheAppWebPage() {
        val mine = openMine()
        ScreenHost.click(mine.requireView(), "用户协议")

        ScreenHost.waitUntil { mine.parentFragment!!.parentFragmentManager.primaryNavigationFragment is AboutMeFragment }
        val page = mine.parentFragment!!.parentFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(ScreenHost.server.apiUrl() + "userAgreement", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun nicknameIsEditedFromTheProfile() {
        val profile = openProfile("13900000011")
        ScreenHost.click(profile.requireView(), "昵称")
        val host = profile.parentFragment!!
        ScreenHost.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? SetTagFragment)?.view != null }
        val edit = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.waitUntil { edit.findViewById<EditText>(R.id.et_value).text.toString() == "用户0011" }
        assertEquals("请输入昵称", edit.findViewById<EditText>(R.id.et_value).hint.toString())
        edit.findViewById<EditText>(R.id.et_value).setText("张&王大夫")
        edit.findViewById<View>(R.id.tvSave).performClick()

        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment is MyUserInfoFragment }
        assertEquals("张&王大夫", runBlocking { getApiService().getUserInfo().data.user_nickname })
        assertEquals("张&王大夫", (host.childFragmentManager.primaryNavigationFragment as MyUserInfoFragment).mViewModel.nickName.get())
    }

    /** The hospital picker: 当前定位 lists that place's hospitals; closing them goes back to the regions. */
    @Test
    fun hospitalsOfTheCurrentLocationClosedBackToTheRegions() {
        val profile = openProfile("13900000014")
        ScreenHost.waitUntil { runCatching { profile.Address }.isSuccess }
        ScreenHost.click(profile.requireView(), "医院")
        ScreenHost.tap(profile.tv_regioncity)
        ScreenHost.waitUntil { profile.pickerType == "Hospital" }
        ScreenHost.tap(profile.pop_close)
        assertEquals("province", profile.pickerType)
    }

    /** The picker and camera cannot run here: the test hands the screen a chosen file as the picker's callback does. */
    @Test
    fun chosenPictureBecomesTheAvatar() {
        val profile = openProfile("13900000012")
        profile.onResult(listOf(LocalMedia().apply { compressPath = picture(profile).path }))

        ScreenHost.waitUntil { UserSession.getUser()!!.avatar.contains("/files/upload/") }
        val avatar = runBlocking { getApiService().getUserInfo().data.avatar }
        assertEquals(UserSession.getUser()!!.avatar, avatar)
    }

    private fun typeIntoLatestDialog(text: String) {
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_input).setText(text)
        ScreenHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
    }

    /** The photo's add button is empty in the app and no picker runs here: the badge photo goes up through the screen's upload. */
    @Test
    fun doctorCertificationIsSubmittedForReview() {
        UserSession.setLoggedIn(false)
        val guest = openMine().parentFragment!!.parentFragment as NavHostFragment
        ScreenHost.click(guest.childFragmentManager.primaryNavigationFragment!!.requireView(), "认证")
        ScreenHost.shown(guest, R.id.loginFragment)
        ScreenHost.signIn("13900000013")
        val host = openMine().parentFragment!!.parentFragment!!
        ScreenHost.click(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "认证")
        ScreenHost.waitUntil { (host.childFragmentManager.primaryNavigationFragment as? CertificationFragment)?.view != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as CertificationFragment
        // the binding's names are off: addressView is the name, phoneView the hospital, realNameView the department, hospitalView the title
        ScreenHost.tap(screen.mDatabind.addressView)
        typeIntoLatestDialog("赵明")
        ScreenHost.tap(screen.mDatabind.phoneView)
        typeIntoLatestDialog("北京协和医院")
        ScreenHost.tap(screen.mDatabind.realNameView)
        ScreenHost.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvSure) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSure).performClick()
        ScreenHost.tap(screen.mDatabind.hospitalView)
        val popup = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (popup.getChildAt(1) as ListView).performItemClick(null, 1, 1)
        screen.uploadViewModel.uploadFile(picture(screen), "")
        ScreenHost.waitUntil { screen.mViewModel.idPhotoFront.get().isNotEmpty() }
        val badge = screen.requireView().findViewById<RecyclerView>(R.id.rvBreast)
        ScreenHost.waitUntil { ScreenHost.click(badge, "删除") } // the one photo the grid holds goes, and the add cell comes back
        ScreenHost.waitUntil { badge.childCount == 1 && badge.getChildAt(0).findViewById<View>(R.id.layout).visibility == View.INVISIBLE }
        ScreenHost.tap(screen.mDatabind.submitButton)

        ScreenHost.waitUntil { host.childFragmentManager.primaryNavigationFragment !is CertificationFragment }
        val held = runBlocking { getApiService().getUserInfo().data }
        assertEquals(listOf("2", "赵明", "北京协和医院", "12", "主治医师"),
            listOf(held.check_status, held.user_realname, held.hospital, held.department_id, held.professional_name))
    }
}
