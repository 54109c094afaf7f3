/*
 * Drives the two-pane disease screen without signing in. It waits for the initial diseases, picks
 * 呼吸内科 in the left list and waits until the right pane holds only that department's diseases. It
 * then opens one disease and checks its detail page.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Diseases by department on the two-pane screen: a department picked on the left, its diseases, a tap opens the disease's details. */
@RunWith(RobolectricTestRunner::class)
class DiseaseAllJobTest {

    @Test
    fun departmentDiseaseOpensDetails() {
        val host = ScreenHost.open(R.id.DiseaseAllFragment)
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.waitUntil { ScreenHost.texts(screen).contains("原发性高血压") }
        // Limiting the click to the left list keeps the department name from matching anything in
        // the right pane.
        ScreenHost.click(screen.findViewById(R.id.left_disease), "呼吸内科")
        // Requiring the new disease and the absence of the old one proves that the pane's contents
        // were replaced, not appended to.
        ScreenHost.waitUntil { ScreenHost.texts(screen).let { it.contains("慢性阻塞性肺疾病") && !it.contains("原发性高血压") } }
        ScreenHost.click(screen, "慢性阻塞性肺疾病")
        ScreenHost.waitUntil { host.navController.currentDestination?.id == R.id.DiseaseDeatailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        ScreenHost.waitUntil { ScreenHost.texts(detail).containsAll(listOf("慢性阻塞性肺疾病", "症状")) }
    }
}
