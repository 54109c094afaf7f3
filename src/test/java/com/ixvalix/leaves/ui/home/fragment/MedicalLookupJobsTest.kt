package com.ixvalix.leaves.ui.home.fragment

import android.app.Application
import android.os.Looper
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.ScreenHost
import com.ixvalix.leaves.viewmodel.requets.home.ShareOtherViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel
import com.ixvalix.leaves.viewmodel.requets.home.disease.RequestDiseaseHomeModel
import com.ixvalix.leaves.viewmodel.requets.home.drug.RequestDrugHomeModel
import download.PdfDownloader
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import share.ShareDialog
import java.io.File

/**
 * The look-up jobs of the home menu through their view models against the stand-in server: clinical paths
 * (filters, list, detail, the PDF downloaded), clinical guides (filters, list, search), diseases (common,
 * by department, search, details) and drugs (classes, a class's drugs, search, details).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicalLookupJobsTest {

    @Before
    fun startServer() {
        ScreenHost.server
        appContext = RuntimeEnvironment.getApplication()
    }

    @Test
    fun clinicalPathsFilterListDetailAndPdf() {
        val model = RequestClinicalListModel()
        val filters = ScreenHost.await(model.filterLiveData) { model.loadClinicalFilterData() }
        assertEquals(200, filters.code)
        assertTrue(filters.data.depart_arr!!.isNotEmpty())
        val list = ScreenHost.await(model.clinicalListLiveData) { model.loadClinicalList("", "", "", true) }
        assertTrue(list.isSuccess && list.listData.isNotEmpty())

        val share = ShareOtherViewModel()
        val detail = ScreenHost.await(share.clinicalLiveData) { share.GetClinicalId(list.listData[0].id!!) }
        assertEquals(200, detail.code)
        val url = detail.data.url!!
        assertTrue(url, url.endsWith(".pdf"))

        var path: String? = null
        PdfDownloader(appContext, url, "path.pdf", object : ShareDialog.ShareListener {
            override fun onSuccess(url: String, destinationPath: String) {
                path = destinationPath
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (path == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(File(path!!).readText().startsWith("%PDF"))
    }

    @Test
    fun clinicalGuidesFilterListAndSearch() {
        val model = RequestGuideClinicalListModel()
        assertEquals(200, ScreenHost.await(model.filterResult) { model.fetchFilterData() }.code)
        val list = ScreenHost.await(model.listResult) { model.loadClinicalList("", "", true) }
        assertTrue(list.isSuccess && list.listData.isNotEmpty())

        val share = ShareOtherViewModel()
        val found = ScreenHost.await(share.listUiStateLiveData) {
            share.getSearchResultData("指南", model.category, "", "", "", "", true)
        }
        assertTrue(found.isSuccess && found.listData.all { it.name!!.contains("指南") })
    }

    @Test
    fun diseasesCommonByDepartmentSearchAndDetails() {
        val model = RequestDiseaseHomeModel()
        assertTrue(ScreenHost.await(model.commonDiseases) { model.loadCommonDiseases() }.listData.isNotEmpty())
        val departs = ScreenHost.await(model.diseaseDeparts) { model.requestDepart() }
        assertTrue(departs.listData[0].data!!.isNotEmpty())
        val found = ScreenHost.await(model.diseaseSearch) { model.searchDiseases("高血压") }
        assertTrue(found.listData.isNotEmpty())
        val detail = ScreenHost.await(model.diseaseDeal) { model.loadDiseaseDeal(found.listData[0].id!!) }
        assertEquals("原发性高血压", detail.data.item!!.name)
        assertTrue(detail.data.item!!.tagList!!.isNotEmpty())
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

        val found = ScreenHost.await(model.searchResult) { model.GetDrugSearch("氨氯地平", true) }
        val byId = ScreenHost.await(model.detailJson) { model.GetDrugDetail(found.listData[0].id!!, "", "0") }
        assertEquals("苯磺酸氨氯地平片", JSONObject(byId).getJSONObject("data").getString("drugName"))
    }
}
