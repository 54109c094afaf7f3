package com.ixvalix.leaves.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.ui.home.fragment.adapter.PollingDataAdapter
import com.ixvalix.leaves.ui.home.fragment.clinical.ClinicalFragment
import com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalguideListFragment
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The look-up jobs of the home menu against the stand-in server (diseases and drugs from their Home tiles): clinical paths (a department picked, the list
 * filtered, a path opened), clinical guides (a category picked, search), diseases (a common disease's results, its
 * details, live suggestions, a search) and drugs (classes, a class's drugs, the search icon, a found drug's details).
 */
@RunWith(RobolectricTestRunner::class)
class MedicalLookupJobsTest {

    private fun screen(host: NavHostFragment) = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Waits until the screen [host] shows holds every text of [shown] and none of [gone]. */
    private fun sees(host: NavHostFragment, shown: List<String>, gone: List<String> = emptyList()) =
        ScreenHost.waitUntil { ScreenHost.texts(screen(host)).let { it.containsAll(shown) && gone.none(it::contains) } }

    /** Opens the filter row [header] once its options are there and picks the chip [option]. */
    private fun pick(host: NavHostFragment, header: Int, option: String) {
        ScreenHost.tap(screen(host).findViewById(header))
        ScreenHost.waitUntil { ScreenHost.click(screen(host).findViewById(R.id.clinicalRv), option) }
    }

    /** The Home tab's menu tiles under [view]. */
    private fun tiles(view: View): RecyclerView? = if (view is RecyclerView && view.isShown && view.adapter is PollingDataAdapter) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tiles(group.getChildAt(it)) } }

    /** Opens the Home tab and taps its menu tile [title], the [index]th, swiped into view. */
    private fun homeTile(title: String, index: Int): NavHostFragment {
        val host = ScreenHost.open(R.id.mainfragment)
        ScreenHost.waitUntil { tiles(host.requireView())?.let { ScreenHost.click(it.apply { scrollToPosition(index) }, title) } == true }
        return host
    }

    @Test
    fun clinicalPathsFilterListDetailAndPdf() {
        ScreenHost.signIn("13800000021")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*RequestClinicalListModel().permissions)
        val host = ScreenHost.open(R.id.ClinicalListFragment, Bundle().apply { putString("type", "home") })
        val paths = listOf("原发性高血压临床路径", "社区获得性肺炎临床路径", "股骨颈骨折临床路径")
        sees(host, paths)
        ScreenHost.waitUntil { (ScreenHost.shown(host, R.id.ClinicalListFragment) as ClinicalFragment).mViewModel.departmentOptions.isNotEmpty() }
        pick(host, R.id.textView4, "呼吸内科")
        sees(host, paths.subList(1, 2), paths - paths[1])
        ScreenHost.tap(screen(host).findViewById(R.id.ll_pdf))
        ScreenHost.shown(host, R.id.PDFShowFragment)
    }

    @Test
    fun clinicalGuidesFilterListAndSearch() {
        val host = ScreenHost.open(R.id.ClinicalGuideListFragment, Bundle().apply { putString("type", "home") })
        val guides = listOf("中国高血压防治指南", "慢性阻塞性肺疾病诊治指南", "骨质疏松症诊疗专家共识")
        sees(host, guides)
        ScreenHost.waitUntil { (ScreenHost.shown(host, R.id.ClinicalGuideListFragment) as ClinicalguideListFragment).mViewModel.rangeItems.isNotEmpty() }
        pick(host, R.id.textView5, "专家共识")
        sees(host, guides.subList(2, 3), guides.subList(0, 2))
        assertEquals("年份", screen(host).findViewById<TextView>(R.id.textView4).text.toString())

        val share = ShareOtherViewModel()
        val found = ScreenHost.await(share.listUiStateLiveData) {
            share.getSearchResultData("指南", RequestGuideClinicalListModel().category, "", "", "", "", true)
        }
        assertTrue(found.isSuccess && found.listData.all { it.name!!.contains("指南") })
        val search = ScreenHost.open(R.id.ClinicalGuideListFragment, Bundle().apply { putString("type", "search"); putString("searchKey", "指南") })
        sees(search, guides.subList(0, 2), guides.subList(2, 3))
        screen(search).findViewById<EditText>(R.id.et_search_content).apply { setText("共识") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        ScreenHost.waitUntil { !ShadowDialog.getLatestDialog().isShowing } // the new search's loading closes with its answer
        sees(search, guides.subList(2, 3), guides.subList(0, 2))
    }

    @Test
    fun diseasesCommonSearchAndDetails() {
        val host = homeTile("疾病查询", 0)
        ScreenHost.shown(host, R.id.DiseaseHomeFragment)
        sees(host, listOf("原发性高血压"))
        ScreenHost.click(screen(host), "原发性高血压")
        ScreenHost.shown(host, R.id.SearchDiseaseFragment)
        sees(host, listOf("内科 心血管内科"))
        ScreenHost.click(screen(host).findViewById(R.id.search_diseaseRv), "原发性高血压")
        ScreenHost.shown(host, R.id.DiseaseDeatailFragment)
        sees(host, listOf("症状", "头晕、头痛，多数无明显症状。"))

        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        val search = ScreenHost.shown(host, R.id.SearchDiseaseFragment).requireView().findViewById<EditText>(R.id.tvSearch)
        search.setText("肺")
        sees(host, listOf("慢性阻塞性肺疾病", "社区获得性肺炎"))
        search.setText("糖尿病")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        sees(host, listOf("2型糖尿病"), listOf("社区获得性肺炎"))
    }

    @Test
    fun drugsClassesClassSearchAndDetails() {
        val model = RequestDrugHomeModel()
        val classes = ScreenHost.await(model.departData) { model.PostDrupDepart() }
        val drugClass = classes.listData[0].data!![0]
        val drugs = ScreenHost.await(model.classificationData) { model.GetDrugDepartInfo(drugClass.classifyId) }
        assertTrue(drugs.listData.isNotEmpty())
        val byClass = ScreenHost.await(model.detailJson) { model.GetDrugDetail(drugClass.classifyId, drugs.listData[0].pzwh!!, "1") }
        assertEquals(drugs.listData[0].pzwh, JSONObject(byClass).getJSONObject("data").getString("pzwh"))

        val host = homeTile("药品指导", 1)
        ScreenHost.shown(host, R.id.DrugAllFragment)
        sees(host, listOf("钙通道阻滞剂"))
        ScreenHost.click(screen(host).findViewById(R.id.left_disease), "呼吸系统用药")
        sees(host, listOf("平喘药"), listOf("钙通道阻滞剂"))
        ScreenHost.tap(screen(host).findViewById(R.id.img_titleShare))
        val search = ScreenHost.shown(host, R.id.SearchDrugFragment).requireView().findViewById<EditText>(R.id.tvSearch)
        search.setText("地平")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        sees(host, listOf("苯磺酸氨氯地平片", "硝苯地平控释片"))
        ScreenHost.click(screen(host).findViewById(R.id.search_drugRv), "硝苯地平控释片")
        ScreenHost.shown(host, R.id.DrugDeatailFragment)
        sees(host, listOf("硝苯地平控释片", "高血压、心绞痛。"))
    }
}
