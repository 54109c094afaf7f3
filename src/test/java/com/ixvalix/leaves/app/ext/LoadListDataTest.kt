package com.ixvalix.leaves.app.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.BaseApp
import com.ixvalix.leaves.app.network.LoadEmpty
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCollectCallback
import com.ixvalix.leaves.app.weight.loadcallback.ErrorCallback
import com.ixvalix.leaves.app.weight.loadcallback.LoadingCallback
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.ListUiState

/**
 * loadListData: 第一页无数据显示空页面，之后的页追加并在底部显示还有没有更多，失败时第一页显示错误页面、之后的页在底部显示错误
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class LoadListDataTest {

    /**
     * Set up fresh for each test, since the runner builds a new instance per test.
     */
    private lateinit var recyclerView: SwipeRecyclerView
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var loadsir: LoadService<Any>
    private lateinit var footView: DefineLoadMoreView
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    @Before
    fun setUp() {
        // LoadSir's builder is global, so it must be committed before loadServiceInit below.
        // SuccessCallback as default keeps the list itself showing until loadListData picks a
        // state.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyCollectCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        swipeRefresh = SwipeRefreshLayout(activity)
        recyclerView = SwipeRecyclerView(activity)
        // The list needs a parent before loadServiceInit. shownPage looks for the state pages
        // among the list's siblings in that parent.
        swipeRefresh.addView(recyclerView)
        activity.setContentView(swipeRefresh)
        recyclerView.init(LinearLayoutManager(activity), adapter)
        footView = recyclerView.initFooter { }
        loadsir = loadServiceInit(recyclerView) { }
        // Starts as refreshing so the tests can see loadListData turn the spinner off.
        swipeRefresh.isRefreshing = true
    }

    /** The layout tag of the state page shown over the list, or "content" when the list itself shows. */
    private fun shownPage(): String {
        // Collects every child of the list's parent. The state pages sit beside the list there,
        // not inside it.
        val pages = (recyclerView.parent as ViewGroup).let { layout -> (0 until layout.childCount).map { layout.getChildAt(it) } }
        val page = pages.firstOrNull { it !== recyclerView && it.visibility == View.VISIBLE }
        // A visible sibling wins, by its tag (the tests expect "layout/<layout name>_0"). With
        // none visible, the answer is "content" if the list shows and "none" otherwise.
        return page?.tag?.toString() ?: if (recyclerView.visibility == View.VISIBLE) "content" else "none"
    }

    private fun footerText() = footView.findViewById<TextView>(R.id.tv_load_more_message).text.toString()

    /**
     * isFirstEmpty is true only when a refresh brings no rows. An empty later page is empty but
     * not first-empty.
     */
    private fun page(items: List<String>, isRefresh: Boolean, hasMore: Boolean) = ListUiState(
        isSuccess = true, isRefresh = isRefresh, isEmpty = items.isEmpty(), hasMore = hasMore,
        isFirstEmpty = isRefresh && items.isEmpty(), listData = ArrayList(items)
    )

    @Test
    fun firstPageEmptyShowsTheEmptyPageOfTheGivenKind() {
        loadListData(page(emptyList(), isRefresh = true, hasMore = false), adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals("layout/layout_empty_0", shownPage())
        assertFalse(swipeRefresh.isRefreshing)

        // The same empty first page, given the collect code, must pick the collect empty page
        // instead of the default one.
        loadListData(
            page(emptyList(), isRefresh = true, hasMore = false), adapter, loadsir, recyclerView, swipeRefresh,
            LoadEmpty.COLLECT_EMPTY.code
        )
        assertEquals("layout/layout_empty_collect_0", shownPage())
    }

    @Test
    fun laterPagesAreAppendedUntilThereIsNoMore() {
        loadListData(page(listOf("a", "b"), isRefresh = true, hasMore = true), adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals(listOf("a", "b"), adapter.data)
        assertEquals("content", shownPage())
        // More pages follow, so the footer is hidden with INVISIBLE (not GONE), and no message
        // shows yet.
        assertEquals(View.INVISIBLE, footView.visibility)

        // A page with isRefresh false is appended: two rows plus one make three. hasMore false
        // puts NO_MORE in the footer.
        loadListData(page(listOf("c"), isRefresh = false, hasMore = false), adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertEquals(DefineLoadMoreView.NO_MORE, footerText())

        // a refresh replaces the list
        loadListData(page(listOf("d"), isRefresh = true, hasMore = true), adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals(listOf("d"), adapter.data)
    }

    @Test
    fun errorsShowTheErrorPageOnTheFirstPageAndTheFooterLater() {
        // The first-page error carries its text in errMessage, and the error page shows that
        // field.
        val firstPageError = ListUiState<String>(isSuccess = false, errMessage = "网络连接失败", isRefresh = true)
        loadListData(firstPageError, adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals("layout/layout_error_0", shownPage())
        // error_text belongs to the error page, which sits beside the list, so it is looked up
        // from the parent.
        val errorPage = (recyclerView.parent as ViewGroup).findViewById<TextView>(R.id.error_text)
        assertEquals("网络连接失败", errorPage.text.toString())

        loadListData(page(listOf("a"), isRefresh = true, hasMore = true), adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals("content", shownPage())
        // the second page fails: the list keeps its rows, the footer tells why
        val laterPageError = ListUiState<String>(isSuccess = false, errorMsg = "服务器异常", isRefresh = false)
        loadListData(laterPageError, adapter, loadsir, recyclerView, swipeRefresh)
        assertEquals(listOf("a"), adapter.data)
        assertEquals("content", shownPage())
        assertEquals("服务器异常", footerText())
    }
}
