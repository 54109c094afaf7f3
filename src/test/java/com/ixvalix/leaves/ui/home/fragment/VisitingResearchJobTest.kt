package com.ixvalix.leaves.ui.home.fragment

import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Online visits: the screen's two tabs list the stand-in's visit tasks (both of them, one row each) and surveys. */
@RunWith(RobolectricTestRunner::class)
class VisitingResearchJobTest {

    @Test
    fun visitTasksAndSurveysListed() {
        ScreenHost.signIn("13800000014")
        val screen = ScreenHost.open(R.id.VisitingResearchFragment).childFragmentManager.primaryNavigationFragment!!.requireView()
        // Both visit tasks are on the first tab; the survey appears in the same view only after
        // the 调研 tab is picked.
        ScreenHost.waitUntil { ScreenHost.texts(screen).containsAll(listOf("高血压门诊随访调研", "2023年度线上拜访")) }
        ScreenHost.click(screen, "调研")
        ScreenHost.waitUntil { ScreenHost.texts(screen).contains("学习内容满意度调查") }
    }
}
