/*
 * Kotlin extensions and top-level helpers for page UI: LoadSir state pages with retry,
 * RecyclerView and SwipeRefreshLayout setup, a load-more footer, applying a list state to an
 * adapter, theme colors, adapter animations, ViewPager2 adapters, a MagicIndicator bound to a
 * ViewPager2, bottom navigation, keyboard hiding, phone checks and a dialog. The list flow ties
 * them together: loadServiceInit wraps a view, init and initFooter prepare the list and refresh
 * layout, and loadListData then moves those same objects between the empty, error and content
 * states. Many functions are one-line aliases that forward to the implementation just above them.
 */
package com.ixvalix.leaves.app.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.support.AdapterLayoutStyles
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.mvvmbase.base.appContext
import com.ixvalix.leaves.app.network.LoadEmpty
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCollectCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyCommentCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyDownLoadCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyFouseCallback
import com.ixvalix.leaves.app.weight.loadcallback.EmptyMessageCallback
import com.ixvalix.leaves.app.weight.loadcallback.ErrorCallback
import com.ixvalix.leaves.app.weight.loadcallback.LoadingCallback
import com.ixvalix.leaves.app.weight.recyclerview.DefineLoadMoreView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import state.ListUiState
import java.io.File
import listener.OnTabClickListener

/**
 * 视图扩展：LoadSir 状态页、列表、刷新、加载更多、主题色、ViewPager2、指示器、底部导航、键盘等
 * (同一个功能在页面里有多种叫法的，别名紧跟在实现后面)
 */

//<editor-fold desc="LoadSir 状态页">
fun LoadService<*>.setErrorText(message: String) {
    // An empty message skips the update, so the error page keeps whatever text it showed before.
    if (message.isNotEmpty()) {
        // setCallBack edits the ErrorCallback's view in place, writing into its error_text
        // TextView.
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/** 设置错误布局，message 为错误提示 */
fun LoadService<*>.showError(message: String = "") {
    setErrorText(message)
    showCallback(ErrorCallback::class.java)
}

/**
 * JvmName is needed because this function and the extension above both compile to a static
 * showError(LoadService, String) in the same file class.
 */
@JvmName("showErrorOf")
fun showError(loadService: LoadService<*>, message: String = "") = loadService.showError(message)

/** 设置空布局，emptyCode 为 LoadEmpty 的 code，决定显示哪种空页面 */
fun LoadService<*>.showEmpty(emptyCode: Int = LoadEmpty.ORDINARY_EMPTY.code) {
    // Each code picks its own empty page; for example, LoadEmpty.COLLECT_EMPTY.code shows
    // EmptyCollectCallback, and any code not listed, the default included, shows EmptyCallback.
    showCallback(
        when (emptyCode) {
            LoadEmpty.MESSAGE_EMPTY.code -> EmptyMessageCallback::class.java
            LoadEmpty.FOUSE_EMPTY.code -> EmptyFouseCallback::class.java
            LoadEmpty.COLLECT_EMPTY.code -> EmptyCollectCallback::class.java
            LoadEmpty.COMMENT_EMPTY.code -> EmptyCommentCallback::class.java
            LoadEmpty.DOWNLOAD_EMPTY.code -> EmptyDownLoadCallback::class.java
            else -> EmptyCallback::class.java
        }
    )
}

/** 设置加载中 */
fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

/**
 * Renamed on the JVM for the same reason as showErrorOf; the functions below are further names for
 * showLoading.
 */
@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()
fun showLoadingPage(loadService: LoadService<*>) = loadService.showLoading()
fun LoadService<*>.showLoadingCallback() = showLoading()
fun LoadService<*>.showLoadingGif() = showLoading()
fun LoadService<*>.showLoadingState() = showLoading()
fun LoadService<*>.showWeChatLoading() = showLoading()

/**
 * showContent only forwards to LoadSir's showSuccess.
 */
fun LoadService<*>.showContent() = showSuccess()
@JvmName("showContentOf")
fun showContent(loadService: LoadService<*>) = loadService.showSuccess()

/** 给 view 套上 LoadSir 状态页，点击错误/空页面时回调 callback */
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    val loadsir = LoadSir.getDefault().register<Any>(view) {
        //点击重试时触发的操作
        callback.invoke()
    }
    // Starts on the content page, so the wrapped view shows until a loading, empty or error page
    // is chosen.
    loadsir.showSuccess()
    // Tints the loading page with the current primary color; setUiTheme repeats this when the
    // theme color changes.
    AdapterLayoutStyles.setLoadingCallback(AdapterLayoutStyles.getPrimaryColor(appContext), loadsir)
    return loadsir
}

/**
 * Without the JvmName, this extension and loadServiceInit(view, callback) would share one JVM
 * signature.
 */
@JvmName("viewLoadServiceInit")
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)
@JvmName("bindLoadServiceOf")
fun bindLoadService(view: View, onReload: () -> Unit): LoadService<Any> = loadServiceInit(view, onReload)
fun View.bindLoadService(onReload: () -> Unit): LoadService<Any> = loadServiceInit(this, onReload)
fun View.bindLoadSir(onReload: () -> Unit): LoadService<Any> = loadServiceInit(this, onReload)
fun registerLoadSir(view: View, onReload: () -> Unit): LoadService<Any> = loadServiceInit(view, onReload)
fun loadSir(view: View, onReload: () -> Unit): LoadService<Any> = loadServiceInit(view, onReload)
//</editor-fold>

//<editor-fold desc="RecyclerView">
/** 初始化普通的 RecyclerView 或 SwipeRecyclerView，返回它本身 */
fun <T : RecyclerView> T.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): T {
    // Sets the manager before the adapter, marks the size fixed and uses isScroll for nested
    // scrolling; returning the same view lets calls chain.
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun <T : RecyclerView> T.initRecycler(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = init(layoutManager, adapter, isScroll)

@JvmName("initRecyclerOf")
fun <T : RecyclerView> initRecycler(
    recyclerView: T, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = recyclerView.init(layoutManager, adapter, isScroll)

fun <T : RecyclerView> T.initRecyclerView(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = init(layoutManager, adapter, isScroll)

@JvmName("initRecyclerViewOf")
fun <T : RecyclerView> initRecyclerView(
    recyclerView: T, layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = recyclerView.init(layoutManager, adapter, isScroll)

fun <T : RecyclerView> T.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = init(layoutManager, adapter, isScroll)

fun <T : RecyclerView> T.setupRecycler(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = init(layoutManager, adapter, isScroll)

fun <T : RecyclerView> T.bindRecyclerView(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = init(layoutManager, adapter, isScroll)

fun <T : RecyclerView> T.initList(
    manager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): T = init(manager, adapter, isScroll)

/**
 * isLoadEnable is passed on as isScroll, so here it controls nested scrolling.
 */
fun <T : RecyclerView> T.setup(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isLoadEnable: Boolean = true
): T = init(layoutManager, adapter, isLoadEnable)

/** 列表底部加上加载更多，返回底部 view(主题色变化时要给它换色) */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(context)
    //给尾部设置颜色
    footerView.setLoadViewColor(AdapterLayoutStyles.getPrimaryTintList(context))
    //设置尾部点击回调
    footerView.setmLoadMoreListener(SwipeRecyclerView.LoadMoreListener {
        // A tap on the footer shows its loading state and then calls the same listener used when
        // the list scrolls to the end.
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    })
    //添加加载更多尾部
    addFooterView(footerView)
    // Registers the footer as the view that receives the load-finished and load-error states,
    // which loadListData sets through loadMoreFinish and loadMoreError.
    setLoadMoreView(footerView)
    //设置加载更多回调
    setLoadMoreListener(loadmoreListener)
    return footerView
}

/**
 * The lambda becomes a LoadMoreListener, so one function serves both the scroll and the footer
 * tap.
 */
fun initFooter(recyclerView: SwipeRecyclerView, loadMore: () -> Unit): DefineLoadMoreView =
    recyclerView.initFooter { loadMore() }

fun SwipeRecyclerView.setOnLoadMore(loadMore: () -> Unit): DefineLoadMoreView = initFooter { loadMore() }
//</editor-fold>

//<editor-fold desc="SwipeRefreshLayout">
/** 下拉刷新：回调与主题色 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener { onRefreshListener.invoke() }
    // The color is read once here; later theme changes reach this layout only through setUiTheme.
    setColorSchemeColors(AdapterLayoutStyles.getPrimaryColor(appContext))
}

fun SwipeRefreshLayout.initRefresh(onRefresh: () -> Unit) = init(onRefresh)
@JvmName("initRefreshOf")
fun initRefresh(swipeRefreshLayout: SwipeRefreshLayout, onRefresh: () -> Unit) = swipeRefreshLayout.init(onRefresh)
fun SwipeRefreshLayout.setOnRefresh(onRefresh: () -> Unit) = init(onRefresh)
fun SwipeRefreshLayout.setRefreshListener(onRefresh: () -> Unit) = init(onRefresh)
fun SwipeRefreshLayout.onRefresh(onRefresh: () -> Unit) = init(onRefresh)
//</editor-fold>

//<editor-fold desc="列表数据">
/**
 * 按列表状态显示数据：
 * 成功时第一页无数据显示空页面(emptyCode 决定哪种)，第一页有数据替换列表，之后的页追加，底部显示还有没有更多；
 * 失败时第一页显示错误页面，之后的页在底部显示错误
 */
fun <T> loadListData(
    listState: ListUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadSir: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout,
    emptyCode: Int = LoadEmpty.ORDINARY_EMPTY.code
) {
    // Refreshing is stopped and the footer is updated from isEmpty and hasMore before any branch,
    // so both happen on failure too.
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(listState.isEmpty, listState.hasMore)
    if (listState.isSuccess) {
        // isFirstEmpty is checked before isRefresh, so an empty first page shows the empty page
        // without calling setList, and the adapter keeps its earlier rows beneath it.
        when {
            //第一页并没有数据 显示空布局界面
            listState.isFirstEmpty -> loadSir.showEmpty(emptyCode)
            //是第一页
            listState.isRefresh -> {
                // A first page replaces all rows; a second page of 10 items instead goes to
                // addData and is appended.
                adapter.setList(listState.listData)
                loadSir.showSuccess()
            }
            //不是第一页
            else -> {
                adapter.addData(listState.listData)
                loadSir.showSuccess()
            }
        }
    } else {
        if (listState.isRefresh) {
            //如果是第一页，则显示错误界面，并提示错误信息
            loadSir.showError(listState.errMessage)
        } else {
            recyclerView.loadMoreError(0, listState.errMessage)
        }
    }
}

/**
 * Uses the default emptyCode, so it always shows the ordinary empty page.
 */
fun <T> handleListState(
    listState: ListUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadSir: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) = loadListData(listState, adapter, loadSir, recyclerView, swipeRefreshLayout)
//</editor-fold>

//<editor-fold desc="主题色与列表动画">
/** 把主题色设置给各个控件 */
fun setUiTheme(color: Int, vararg anyList: Any?) {
    // Only the first matching branch applies, so order matters: a BottomNavigationViewEx is also a
    // FrameLayout, yet it only gets its tint lists because its branch comes first. Nulls and other
    // types are skipped.
    anyList.forEach { view ->
        when (view) {
            is LoadService<*> -> @Suppress("UNCHECKED_CAST")
            // The cast is needed because setLoadingCallback takes a LoadService<Any>.
            AdapterLayoutStyles.setLoadingCallback(color, view as LoadService<Any>)
            is FloatingActionButton -> view.backgroundTintList = AdapterLayoutStyles.getTintList(color)
            is SwipeRefreshLayout -> view.setColorSchemeColors(color)
            is DefineLoadMoreView -> view.setLoadViewColor(AdapterLayoutStyles.getTintList(color))
            is BottomNavigationViewEx -> {
                view.itemIconTintList = checkedTintList(color)
                view.itemTextColor = checkedTintList(color)
            }
            is Toolbar -> view.setBackgroundColor(color)
            is TextView -> view.setTextColor(color)
            is LinearLayout -> view.setBackgroundColor(color)
            is ConstraintLayout -> view.setBackgroundColor(color)
            is FrameLayout -> view.setBackgroundColor(color)
        }
    }
}

/**
 * A state list uses its first fitting entry: a checked item gets color, and the empty state set
 * matches every other item, which gets gray.
 */
private fun checkedTintList(color: Int) =
    ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), intArrayOf(color, Color.GRAY))

/** 列表动画：0 关闭，1-5 为 BaseQuickAdapter.AnimationType 的各种动画 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    // 0 disables animation; mode n uses AnimationType constant n-1, so mode 1 picks the first. A
    // mode below 0 or above the number of constants throws on the array index.
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[mode - 1])
    }
}

@JvmName("setAdapterAnimationOf")
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)
fun applyAdapterStyle(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)
fun BaseQuickAdapter<*, *>.applyStyle(mode: Int) = setAdapterAnimation(mode)
//</editor-fold>

//<editor-fold desc="ViewPager2 与指示器">
fun ViewPager2.init(fragment: Fragment, fragments: List<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    //是否可滑动
    this.isUserInputEnabled = isUserInputEnabled
    //设置适配器
    adapter = object : FragmentStateAdapter(fragment) {
        // Returns the list's own instance for each position rather than building a new one.
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
        //页面按 fragment 区分：列表换成新的 fragment 时旧页面被换掉
        override fun getItemId(position: Int) = fragments[position].hashCode().toLong()
        // containsItem has to agree with getItemId so that kept pages are matched; it scans the
        // whole list on each lookup.
        override fun containsItem(itemId: Long) = fragments.any { it.hashCode().toLong() == itemId }
    }
    return this
}

fun ViewPager2.bindViewPager(fragment: Fragment, fragments: List<Fragment>, isUserInputEnabled: Boolean = true) =
    init(fragment, fragments, isUserInputEnabled)

fun ViewPager2.setupViewPager(fragment: Fragment, fragments: List<Fragment>, isUserInputEnabled: Boolean = true) =
    init(fragment, fragments, isUserInputEnabled)

/** 首页的四个 tab：首页、学习、发现、我的(页面类在 ui 包，按类名由 FragmentFactory 创建) */
private val mainPages = arrayOf("HomeFragment", "LearnFragment", "TeamFragment", "MineFragment")

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    //是否可滑动
    this.isUserInputEnabled = false
    // A limit of 4 equals the page count, so every tab's fragment is created and kept off screen;
    // with swiping off, pages change only from code.
    this.offscreenPageLimit = mainPages.size
    adapter = object : FragmentStateAdapter(fragment) {
        // Pages are built by class name through the child FragmentFactory; position 0 gives
        // com.ixvalix.leaves.ui.main.fragment.HomeFragment. Without a custom factory each class
        // needs a public no-argument constructor.
        override fun createFragment(position: Int): Fragment =
            fragment.childFragmentManager.fragmentFactory.instantiate(
                fragment.requireContext().classLoader,
                "com.ixvalix.leaves.ui.main.fragment." + mainPages[position]
            )

        override fun getItemCount() = mainPages.size
    }
    return this
}

/** 指示器的标题与 ViewPager2 联动，action 为选中某页时的回调 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    action: (index: Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The default empty title list gives an indicator with no tabs.
        override fun getCount(): Int = mStringList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SimplePagerTitleView(context).apply {
                //设置文本
                text = mStringList[index]
                //字体大小
                textSize = 16f
                //未选中颜色
                normalColor = Color.GRAY
                //选中颜色
                selectedColor = AdapterLayoutStyles.getPrimaryColor(context)
                //点击tab时的action
                setOnClickListener {
                    // A tap on another tab reaches action here and again from onPageSelected below
                    // once the page changes.
                    viewPager.currentItem = index
                    action.invoke(index)
                }
            }
        }
    }
    navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Passes page changes, swipes included, to the indicator so the highlighted title
            // follows the pager.
            this@bindViewPager2.onPageSelected(position)
            action.invoke(position)
        }
    })
}

fun MagicIndicator.bindIndicator(viewPager: ViewPager2, titles: List<String>, action: (index: Int) -> Unit = {}) =
    bindViewPager2(viewPager, titles, action)
//</editor-fold>

//<editor-fold desc="底部导航">
fun BottomNavigationViewEx.init(navigationItemSelectedAction: (Int) -> Unit): BottomNavigationViewEx {
    // Labels show on every item, and icons and text take the checked or unchecked colors from
    // checkedTintList.
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    itemIconTintList = checkedTintList(AdapterLayoutStyles.getPrimaryColor(context))
    itemTextColor = checkedTintList(AdapterLayoutStyles.getPrimaryColor(context))
    setOnItemSelectedListener {
        navigationItemSelectedAction.invoke(it.itemId)
        // Returning true lets the tapped item become the selected one.
        true
    }
    return this
}

/** 拦截底部导航各项的长按(不弹出提示) */
fun BottomNavigationViewEx.interceptLongClick(vararg ids: Int) {
    // Takes the first child as the menu view and pairs ids with item views by position, so
    // interceptLongClick(a, b) looks up a inside item 0 and b inside item 1; passing more ids than
    // there are items throws.
    val bottomNavigationMenuView: ViewGroup = getChildAt(0) as ViewGroup
    for (index in ids.indices) {
        bottomNavigationMenuView.getChildAt(index).findViewById<View>(ids[index]).setOnLongClickListener { true }
    }
}

/** 首页的底部导航某一项被再次点击时，把该项的标题告诉 fragment(首页回到第一个栏目) */
fun <T> initFragment(fragment: T) where T : Fragment, T : OnTabClickListener {
    // Safe call: if the activity has no R.id.mainBottom, no listener is set; reselecting an item
    // passes its title text to onTabClick.
    fragment.requireActivity().findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        ?.setOnItemReselectedListener { fragment.onTabClick(it.title.toString()) }
}
//</editor-fold>

//<editor-fold desc="其它">
/** 隐藏软键盘 */
fun hideSoftKeyboard(activity: Activity?) {
    activity?.let { act ->
        val view = act.currentFocus
        // Without a focused view there is no window token, so nothing happens.
        view?.let {
            val inputMethodManager = act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS keeps a keyboard that was forced open.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun hideKeyboard(activity: Activity?) = hideSoftKeyboard(activity)

/** 隐藏软键盘（输入框所在的页面） */
fun hideSoftKeyboard(context: Context, view: View?) = hideSoftKeyboard(context as? Activity)

/**
 * These overloads ignore view and use the focus of the context's activity; a context that is not
 * an Activity does nothing.
 */
fun hideKeyboard(context: Context, view: View?) = hideSoftKeyboard(context, view)

fun closeKeyboard(context: Context, view: View?) = hideSoftKeyboard(context, view)

/** 手机号不是 1 开头的 11 位数字 */
fun isInvalidPhone(phone: String?): Boolean = phone == null || !Regex("^1\\d{10}$").matches(phone)

/**
 * "12345678901" counts as valid, while "2345678901" (ten digits) and null count as invalid.
 */
fun isPhoneInvalid(phone: String?): Boolean = isInvalidPhone(phone)

/** 进程号对应的进程名 */
fun getProcessName(pid: Int): String? {
    return try {
        // cmdline ends in NUL padding, and trimming every char up to a space removes it along with
        // whitespace; an unreadable file returns null.
        File("/proc/$pid/cmdline").readText().trim { it <= ' ' }
    } catch (e: Exception) {
        null
    }
}

/** 弹出提示框 */
fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) {
    activity?.let {
        // Nothing shows when the fragment has no activity; the dialog is tied to
        // viewLifecycleOwner, which in BaseFragment subclasses is the fragment itself.
        MaterialDialog(it).cancelable(true).lifecycleOwner(viewLifecycleOwner).show {
            title(text = title)
            message(text = message)
            positiveButton(text = positiveButtonText) { positiveAction.invoke() }
            // An empty negative text, the default, leaves only the positive button.
            if (negativeButtonText.isNotEmpty()) {
                negativeButton(text = negativeButtonText) { negativeAction.invoke() }
            }
        }
    }
}

/**
 * This Fragment overload is told apart from LoadService's showError by its receiver; it shows the
 * dialog with the default title and button.
 */
fun Fragment.showError(message: String) = showMessage(message)
//</editor-fold>
