package com.ixvalix.leaves.ui.home.fragment.disease

import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Diseases by department on the two-pane screen: a department's diseases, a tap opens the disease's details. */
@RunWith(RobolectricTestRunner::class)
class DiseaseAllJobTest {

    @Test
    fun departmentDiseaseOpensDetails() {
        val host = ScreenHost.open(R.id.DiseaseAllFragment)
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.waitUntil { ScreenHost.texts(screen).contains("原发性高血压") }
        ScreenHost.click(screen, "原发性高血压")
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.DiseaseDeatailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.waitUntil { ScreenHost.texts(detail).containsAll(listOf("原发性高血压", "症状")) }
    }
}
