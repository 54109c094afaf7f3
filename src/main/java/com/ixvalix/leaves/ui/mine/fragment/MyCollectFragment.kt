/*
 * Hosts a tabbed list screen whose title, tabs and child pages depend on the tableName read from
 * the "Collect" argument, and which has a selection/edit mode for removing downloaded clinical
 * paths. initView builds the tab titles and MyCollectChildFragment pages for the chosen mode and
 * registers back handling. createObserver wires the shared EventViewModel events, which switch the
 * toolbar between its normal state and edit mode, to the two delete flows. Deletion runs in order:
 * the layout handler shows a confirm dialog, RequestClinicalListModel deletes the selected items,
 * and the observer then removes any local files through FileUtilsViewModel before restoring the
 * toolbar.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.downloadBasePath
import com.ixvalix.leaves.app.downloadSubDir
import com.ixvalix.leaves.app.event.EventViewModel
import com.ixvalix.leaves.app.ext.bindViewPager2
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.setUiTheme
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.CollectBus
import com.ixvalix.leaves.databinding.FragmentMycollentBinding
import com.ixvalix.leaves.viewmodel.requets.home.FileUtilsViewModel
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestClinicalListModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestMyCollectViewModel
import dialog.FollowDialogListener
import app.support.UserSession
import toast.ToastUtil
import ext.clickNoRepeat

class MyCollectFragment : BaseFragment<RequestMyCollectViewModel, FragmentMycollentBinding>() {
    /**
     * Shared event model used both to send edit and list events to the child pages and to receive
     * selection and title events from them; its instance comes from
     * MyCollectFragmentLikeViewModelClosure2.
     */
    val likeViewModel: EventViewModel by lazy(MyCollectFragmentLikeViewModelClosure2)
    /**
     * Alias of likeViewModel, so both names reach the same object and the same LiveData.
     */
    val eventViewModel: EventViewModel get() = likeViewModel
    val clinicalListModel: RequestClinicalListModel by viewModels()
    val fileUtilsModel: FileUtilsViewModel by viewModels()
    /**
     * Tab labels, kept in the same order as fragments so that index i of each describes the same
     * page.
     */
    private val titles = ArrayList<String>()
    /**
     * Child pages. The ViewPager2 and the indicator are bound while this list and titles are still
     * empty, and are refreshed after the mode branches fill them.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var loadsir: LoadService<Any>
    /**
     * Latest selection published through selectedArticles. The delete dialog checks it and passes
     * it on, and the delete observer walks it to remove local files.
     */
    val articles = ArrayList<ArticleData>()

    override fun getLayoutId() = R.layout.fragment_mycollent

    override fun initData() {
    }

    /**
     * Reads the mode, binds the pager and indicator, adds the tabs for that mode, and then
     * refreshes both views. The first argument to newInstance is 0 for likes, 1 for history, 2 for
     * collect, 3 for release and 4 for download, paired with the table name for each tab. A
     * tableName matching no branch leaves both lists empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // With no "Collect" argument, tableName keeps whatever value the view model already holds.
        arguments?.getParcelable<ArticleCasesVideoAccessData>("Collect")?.also {
            mViewModel.tableName = it.title
        }
        // The binding calls DeleteDialogHelper.showDeleteDialog from the layout. The helper is an
        // inner class, so it reads this fragment's current articles list.
        mDatabind.setHandler(DeleteDialogHelper())

        requireView().findViewById<ViewPager2>(R.id.view_pager).init(this, fragments)
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).bindViewPager2(
            requireView().findViewById<ViewPager2>(R.id.view_pager),
            titles
        )
        // likeList, histroyList and collectList each give three tabs, with collectList adding two
        // clinical tabs for five in all. releaseList gives two tabs and download gives one.
        if (mViewModel.tableName == "likeList") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.like_history)
            titles.add("文章")
            titles.add("病例")
            titles.add("视频")
            fragments.add(
                MyCollectChildFragment.newInstance(
                    0,
                    "portal_post",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    0,
                    "cases",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    0,
                    "video_manage",
                    true
                )
            )
        } else if (mViewModel.tableName == "histroyList") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.browse_history)
            titles.add("文章")
            titles.add("病例")
            titles.add("视频")
            fragments.add(
                MyCollectChildFragment.newInstance(
                    1,
                    "portal_post",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    1,
                    "cases",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    1,
                    "video_manage",
                    true
                )
            )
        } else if (mViewModel.tableName == "collectList") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.my_collect)
            titles.add(getString(R.string.collect_article))
            titles.add("病例")
            titles.add("视频")
            titles.add("临床路径")
            titles.add("指南规范")
            fragments.add(
                MyCollectChildFragment.newInstance(
                    2,
                    "portal_post",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    2,
                    "cases",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    2,
                    "video_manage",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    2,
                    "clinical_paths",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    2,
                    "clinical_guides",
                    true
                )
            )
        } else if (mViewModel.tableName == "releaseList") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.release_center)
            titles.add("文章")
            titles.add("病例")
            fragments.add(
                MyCollectChildFragment.newInstance(
                    3,
                    "portal_post",
                    true
                )
            )
            fragments.add(
                MyCollectChildFragment.newInstance(
                    3,
                    "cases",
                    true
                )
            )
        } else if (mViewModel.tableName == "download") {
            requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.download_list)
            // Download mode has a single tab, so the tab strip container is hidden.
            requireView().findViewById<View>(R.id.viewpager_linear).visibility = View.GONE
            titles.add("临床路径")
            fragments.add(
                MyCollectChildFragment.newInstance(
                    4,
                    "clinical_download",
                    true
                )
            )
        }
        // These refresh calls must come after the branches above; both views were bound to the
        // lists while they were empty.
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator.notifyDataSetChanged()
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter?.notifyDataSetChanged()
        // Keeps every page alive, for example 5 pages in collect mode, so children keep their
        // state and event observers while off screen.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = fragments.size
        initToolTitle()
        // Tied to this fragment's lifecycle, so the callback goes away with the fragment. A
        // visible tvLeftTitle is what marks edit mode here.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Leave edit mode first; only navigate back when not editing
                    if (requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility == View.VISIBLE) {
                        // Leaves edit mode with the same collectEditEvent and collectTitleEvent
                        // values that the delete observers send, then restores the toolbar labels
                        // and buttons to their normal state.
                        likeViewModel.collectEditEvent.value = CollectBus(0, "1", "0")
                        requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_confirm)
                        requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility = View.GONE
                        mDatabind.button.visibility = View.GONE
                        likeViewModel.collectTitleEvent.value = CollectBus(0, "0", "")
                        requireView().findViewById<View>(R.id.imgBack).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.save_edit)
                    } else {
                        goBack()
                    }

                }

            })
    }


    /**
     * Hooks the toolbar back area to goBack. Unlike the system back callback, this handler does
     * not check for edit mode first.
     */
    fun initToolTitle() {
        requireView().findViewById<View>(R.id.ll_imgBack).clickNoRepeat {
            goBack()
        }
    }

    /**
     * Registers the observers that join the shared events to the toolbar and to the two-step
     * delete. Toolbar state lives only in the view, since the tvSave and tvLeftTitle texts and
     * visibility are compared to decide what a click or event does.
     */
    override fun createObserver() {
        appViewModel.appColor.observeInFragment(this) {
            setUiTheme(it, requireView().findViewById<View>(R.id.viewpager_linear), loadsir)
        }
        // Replaces the local selection as a whole on each emission rather than merging it, so
        // articles always matches the last list that was sent.
        likeViewModel.selectedArticles.observeInFragment(this) {
            articles.clear()
            articles.addAll(it)

        }
        // Result of deleteClinicalPaths. On code 200, each selected item flagged as downloaded has
        // its local file removed, and the toolbar is reset on the last item. Any other code shows
        // the server message. Loading is dismissed in both cases.
        clinicalListModel.deleteLiveData.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // With an empty articles list the range is 0..-1, so nothing runs and the toolbar
                // is not reset here.
                for (index in 0..articles.size - 1) {

                    // Remove the local copy of paths that were downloaded
                    if (articles[index].local_isLoad.contains("1")) {
                        // The path is downloadBasePath, then the user's mobile, then
                        // downloadSubDir, then the URL text after its last '/'. For example, url
                        // ".../files/a.pdf" ends in "a.pdf". A logged-in user and a non-null
                        // clinical_info are required, or the !! throws.
                        fileUtilsModel.deleteFile(
                            downloadBasePath + "" + UserSession.getUser()!!.mobile + downloadSubDir + articles[index].clinical_info!!.url.substring(
                                articles[index].clinical_info!!.url.lastIndexOf("/") + 1
                            )
                        )
                    }
                    // The reset runs once, on the final index, after every file deletion has been
                    // started.
                    if (index == articles.size - 1) {
                        likeViewModel.collectEditEvent.value =
                            CollectBus(0, "1", "0")
                        requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_confirm)
                        requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.save_edit)
                        requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility = View.GONE
                        mDatabind.button.visibility = View.GONE
                        likeViewModel.collectTitleEvent.value =
                            CollectBus(0, "0", "")
                        requireView().findViewById<View>(R.id.imgBack).visibility = View.VISIBLE

                    }
                }


            } else {
                ToastUtil.showToast(it.info)
            }
            dismissLoading()
        }
        // When a file delete succeeds, leaves edit mode and also sends collectListEvent "10" so
        // that listening pages can react to the change.
        fileUtilsModel.deleteResult.observe(viewLifecycleOwner) {
            if (it == true) {

                likeViewModel.collectEditEvent.value =
                    CollectBus(0, "1", "0")
                requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_confirm)
                requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.save_edit)
                requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility = View.GONE
                mDatabind.button.visibility = View.GONE
                likeViewModel.collectTitleEvent.value =
                    CollectBus(0, "0", "")
                requireView().findViewById<View>(R.id.imgBack).visibility = View.VISIBLE
                likeViewModel.collectListEvent.value =
                    CollectBus(0, "10", "0")
            }
            dismissLoading()
        }
        // collect "3" sets up the edit toggle, but only in download mode. collect "4" hides the
        // edit controls whatever the mode.
        likeViewModel.collectEditEvent.observeInFragment(this) {
            if (it.collect == "3") {
                if (mViewModel.tableName == "download") {
                    requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.save_edit)
                    // The tvSave label serves as the toggle state. save_edit enters selection mode
                    // and sends collectListEvent(0, "1", ""). back_select_confirm leaves it and
                    // sends collectListEvent(1, "0", ""). Any other label does nothing.
                    requireView().findViewById<TextView>(R.id.tvSave).clickNoRepeat {
                        if (requireView().findViewById<TextView>(R.id.tvSave).text == getString(R.string.save_edit)) {
                            requireView().findViewById<View>(R.id.imgBack).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_select)
                            requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.back_select_confirm)
                            mDatabind.button.visibility = View.VISIBLE
                            likeViewModel.collectListEvent.value =
                                CollectBus(0, "1", "")

                        } else if (requireView().findViewById<TextView>(R.id.tvSave).text == getString(R.string.back_select_confirm)) {
                            requireView().findViewById<View>(R.id.imgBack).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_confirm)
                            requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.save_edit)
                            requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility = View.GONE
                            mDatabind.button.visibility = View.GONE
                            likeViewModel.collectListEvent.value =
                                CollectBus(1, "0", "")

                        }
                    }
                    // The left title's click action is the
                    // MyCollectFragmentCreateObserverClosure5x2 object, built with this fragment.
                    requireView().findViewById<TextView>(R.id.tvLeftTitle).clickNoRepeat(action = MyCollectFragmentCreateObserverClosure5x2(this))
                }

            } else if (it.collect == "4") {
                requireView().findViewById<TextView>(R.id.tvSave).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvLeftTitle).visibility = View.GONE
                mDatabind.button.visibility = View.GONE
            }
        }
        // Relabels the edit-mode buttons in response to events from the child pages. "5" changes
        // the left label only when it currently reads back_confirm. "6" and "7" set both labels.
        // Other values are ignored.
        likeViewModel.collectTitleEvent.observeInFragment(this) {
            when (it.collect) {
                "5" -> {
                    if (requireView().findViewById<TextView>(R.id.tvLeftTitle).text == getString(R.string.back_confirm)) {
                        requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_select)
                    }
                }

                "6" -> {

                    requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_confirm)
                    requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.back_select_confirm)
                }

                "7" -> {

                    requireView().findViewById<TextView>(R.id.tvLeftTitle).text = getString(R.string.back_select)
                    requireView().findViewById<TextView>(R.id.tvSave).text = getString(R.string.back_select_confirm)
                }
            }
        }
    }

    /**
     * Click handlers bound to the layout.
     */
    inner class DeleteDialogHelper {

        /**
         * Shows the confirm dialog only when at least one item is selected, and otherwise shows a
         * toast. On confirm it starts loading and passes the whole current selection to
         * deleteClinicalPaths. The result arrives through deleteLiveData, which dismisses the
         * loading.
         */
        fun showDeleteDialog() {
            if (articles.size > 0) {
                StarDialog(requireActivity()).setTitle("").setContent(
                    "确认删除下载记录？",
                    "1"
                )
                    .setDialogListener(object : FollowDialogListener {
                        override fun onConfirm() {
                            showLoading("开始删除")
                            clinicalListModel.deleteClinicalPaths(articles)
                        }

                        // Dismissing or cancelling the dialog leaves the selection and edit mode
                        // as they are.
                        override fun onDismiss() {
                        }

                        override fun onCancel() {
                        }
                    })
                    .show()
            } else {
                ToastUtil.showToast("当前未选中删除项!")
            }
        }
    }
}
