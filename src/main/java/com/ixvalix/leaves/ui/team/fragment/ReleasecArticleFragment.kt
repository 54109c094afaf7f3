/*
 * Lets the user write an article with a title, body text, a group picked from a two-level picker
 * and uploaded images, then posts it through the cases view model. Loading fetches team groups,
 * which fill the picker. Each image chosen in the gallery selector is compressed and uploaded, and
 * each successful upload response is appended to uploadedList, the list behind the image grid. The
 * save button checks every field before turning the uploads into URLs and posting them, and a
 * successful publish shows a toast, sets a refresh event and navigates back.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.kingja.loadsir.core.LoadService
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.eventViewModel
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.ext.showMessage
import com.ixvalix.leaves.app.weight.gridLayout.FullyGridLayoutManager
import com.ixvalix.leaves.data.model.bean.ApiResponseUpload
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.ui.team.adapter.GridImageAdapter
import com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel
import com.ixvalix.leaves.viewmodel.requets.RequestTeamViewModel
import com.ixvalix.leaves.viewmodel.requets.RequestUploadViewModel
import ext.clickNoRepeat
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.support.dp2px
import util.PicUtils
import imageload.GlideEngine
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import toast.ToastUtil
import com.bigkoo.pickerview.view.OptionsPickerView
import com.luck.picture.lib.PictureSelector
import java.io.File

/**
 * The fragment is its own listener for the grid's add, preview and long-click events and for
 * gallery results, which is why it passes `this` to the adapter and to PictureSelector.
 */
class ReleasecArticleFragment :
    BaseFragment<RequestCasesViewModel, com.ixvalix.leaves.databinding.FragmentReleaseArticleBinding>(),
    GridImageAdapter.OnAddPicClickListener, GridImageAdapter.OnItemLongClickListener,
    GridImageAdapter.OnItemPreviewListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Wraps the view with id viewc and is created in initView, so it must exist before loadData
     * shows loading on it or the observers report success or errors on it.
     */
    private lateinit var loadService: LoadService<Any>

    private val teamViewModel: RequestTeamViewModel by viewModels()
    val uploadViewModel: RequestUploadViewModel by viewModels()


    private val bottomSheetAlbumDialog: com.google.android.material.bottomsheet.BottomSheetDialog by lazy {
        com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
    }

    /**
     * Built only after a group list with at least one usable group arrives, so showPicker checks
     * isInitialized before using it.
     */
    lateinit var pvOptions: OptionsPickerView<*>

    /**
     * Caps the number of selectable images at 3 through setSelectMax; the grid's column count is a
     * separate literal 3.
     */
    private val spanCount = 3

    /**
     * Rebuilt from uploadedList on every save tap.
     */
    var imageUrls = arrayListOf<String>()


    /**
     * The adapter is built with this list and gets it again after each successful upload, and the
     * save check reads it, so the grid and the post use the same images.
     */
    var uploadedList = arrayListOf<ApiResponseUpload>()


    //图片压缩工具
    lateinit var picUtils: PicUtils


    //  ---------RecyclerView---调用系统相机---相关-----------开始---------

    /**

     * RecyclerView adapter

     */
    lateinit var gridImageAdapter: GridImageAdapter


    //  ---------RecyclerView---调用系统相机---相关-----------结束---------

    override fun getLayoutId(): Int {

        return R.layout.fragment_release_article

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Gives the layout binding the view model and the handler whose showPicker opens the group
        // picker.
        mDatabind.setCasesViewModel(mViewModel)

        mDatabind.setArticleHandler(PickerCallback())

        val viewB = requireView().findViewById<View>(R.id.viewc)

        loadService = loadServiceInit(viewB) {}

        // Clears the title and content so each visit to the page starts empty.
        mViewModel.title.set("")

        mViewModel.content.set("")


        // Must run here, because handleUploadResult calls setList on gridImageAdapter when an
        // upload finishes.
        setupImageGrid()

        initTitleBar()
        picUtils = PicUtils()

    }


    override fun loadData() {

        showLoading(loadService)

        // The result comes back through groupLiveData and is handled in handleGroupList, which
        // clears the loading state.
        teamViewModel.loadTeamData()


    }

    override fun observeData() {

        // Receives the result of PostArticlestore, which the save button sends.
        mViewModel.articleResult.observe(this) {

            handlePublishResult(it)

        }

        teamViewModel.groupLiveData.observe(viewLifecycleOwner) {
            handleGroupList(it)
        }

        mViewModel.casesResult.observe(this) {

            //   成功/失败  统一处理
            handleSaveResult(it)

        }

        uploadViewModel.uploadLiveData.observe(this) {

            handleUploadResult(it)

        }

    }

    /**
     * Set as the binding's article handler, so the layout can call showPicker; the keyboard is
     * hidden first so it does not cover the picker.
     */
    inner class PickerCallback {

        fun showPicker() {

            hideSoftKeyboard(
                requireContext(),
                requireView().findViewById<View>(R.id.tv_select)
            ) // 收起键盘
            if (::pvOptions.isInitialized && groupList.isNotEmpty()) pvOptions.show()

        }

    }

    /**
     * Kept in step with childrenLists: index i in both lists refers to the same group, and the
     * picker reads childrenLists[option1][option2].
     */
    private val groupList = java.util.ArrayList<GroupList>()

    private val childrenLists = java.util.ArrayList<ArrayList<GroupList.Children>>()

    /**
     * A code of 200 counts as success; any other code shows the server's info text and keeps the
     * user on the page.
     */
    private fun handlePublishResult(info: MesInfo) {

        if (info.code == 200) {

            ToastUtil.showToast("文章发布成功")

            eventViewModel.listRefreshEvent.value = false

            hideSoftKeyboard(
                requireContext(),
                requireView().findViewById<View>(R.id.tv_select)
            ) // 收起键盘

            navigateBack()

        } else {

            ToastUtil.showToast(info.info)

        }

    }

    /**
     * On success this goes back without a toast; on failure it shows the info text.
     */
    private fun handleSaveResult(info: MesInfo) {

        if (info.code == 200) {

            navigateBack()

        } else {

            ToastUtil.showToast(info.info)

        }

    }

    /**
     * On code 200 the response is appended and the grid is refreshed, so with two earlier uploads
     * the grid now shows three. On any other code nothing is stored, and the error goes to both
     * loadService and a toast.
     */
    private fun handleUploadResult(upload: ApiResponseUpload) {

        if (upload.code == 200) {

            uploadedList.add(upload)


            gridImageAdapter.setList(uploadedList)

            dismissLoading()

            loadService.showSuccess()

        } else {

            showError(loadService, upload.info)

            ToastUtil.showToast(upload.info)

            dismissLoading()

        }

    }

    /**
     * Keeps only groups that have children. For example, group A with two children and group B
     * with none gives groupList [A] and childrenLists [[a1, a2]]. The picker is built only when
     * the response is not empty, but the loading state clears either way.
     */
    private fun handleGroupList(groups: ArrayList<GroupList>) {

        if (groups.size > 0) {

            groups.forEach { group ->

                val children = group.children

                if (children != null && children.size > 0) {

                    groupList.add(group)

                    childrenLists.add(children)

                }

            }

            initPicker()

        }

        loadService.showSuccess()

    }


    fun initTitleBar() {

        // 返回按钮

        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { onBackClick(it) }

        // 标题文本

        requireView().findViewById<TextView>(R.id.tvTitle).text = "发布文章"

        // 保存按钮

        requireView().findViewById<TextView>(R.id.tvSave).text = "保存"

        // 设置保存按钮可见性

        requireView().findViewById<View>(R.id.tvSave).visibility = android.view.View.VISIBLE

        // 设置保存按钮点击事件

        val view = requireView().findViewById<View>(R.id.tvSave)

        // Checks run in order: title, body (remark), group id, then at least one upload. The first
        // one that fails shows its message and stops the save.
        view.clickNoRepeat {

            if ( mViewModel.title.get().isEmpty() ) {

                showMessage("文章标题不能为空")

                return@clickNoRepeat

            }

            if ( mViewModel.remark.get().isEmpty() ) {

                showMessage("文章正文不能为空")

                return@clickNoRepeat

            }

            if (mViewModel.StringId.get().isEmpty()) {

                showMessage("小组不能为空")

                return@clickNoRepeat

            }

            if (uploadedList.size <= 0) {

                showMessage("请上传至少一张图片")

                return@clickNoRepeat

            }

            // Clearing first means repeated taps do not post duplicate URLs.
            imageUrls.clear()

            uploadedList.forEach {

                // Only code-200 responses are stored, and each is expected to carry data with a
                // url; a null data throws here.
                imageUrls.add(it.data!!.url)

            }


            this.mViewModel.PostArticlestore(
                mViewModel.title.get(),


                mViewModel.remark.get() ,


                mViewModel.StringId.get(),


                imageUrls

            )

        }

    }

    private fun onBackClick(view: View) {


        navigateBack()

    }

    private fun setupImageGrid() {

        // Three columns, matching the three columns passed to the spacing decoration below.
        val layoutManager = FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rv_upImg).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.rv_upImg).addItemDecoration(

            GridSpacingItemDecoration(3, dp2px(
                    requireContext(), 2F), false)

        )
        // 创建 gridImageAdapter
        gridImageAdapter = GridImageAdapter(requireContext(), uploadedList, this)

        // 手动调用 设置数据

        gridImageAdapter.setList(uploadedList)

        // Limits the grid to spanCount images, which is 3.
        gridImageAdapter.setSelectMax(spanCount)

        requireView().findViewById<RecyclerView>(R.id.rv_upImg).adapter = gridImageAdapter

        // 设置 在Item点击事件

        gridImageAdapter.setOnItemPreviewListener(this)

        gridImageAdapter.setOnItemLongClickListener(this)

    }

    /**
     * The picker callback gets option1 as the group index and option2 as the child index. It shows
     * the chosen child's name in tv_select, stores its id as the view's tag, and sets StringId,
     * which the save check requires. setSelectOptions(0, 1) preselects the second child of the
     * first group.
     */
    private fun initPicker() {

        //选项选择器

        pvOptions =
            OptionsPickerBuilder(context) { option1, option2, option3, v -> //返回的分别是三个级别的选中位置

                val optionItem = childrenLists[option1][option2]

                requireView().findViewById<TextView>(R.id.tv_select).setText(optionItem.name)

                requireView().findViewById<TextView>(R.id.tv_select).setTag(optionItem.id)

                mViewModel.StringId.set(optionItem.id)


            }
                // 样式
                .setLayoutRes(R.layout.item_pop_depart) { v: View ->

                    val tvCancel = v.findViewById<TextView>(R.id.tvCanel)

                    val tvSubmit = v.findViewById<TextView>(R.id.tvSure)

                    val tvSelect = v.findViewById<TextView>(R.id.tvSeleact)


                    // The custom layout replaces the picker's default buttons, so confirm and
                    // cancel are wired by hand below.
                    tvSelect.text = ""

                    tvSubmit.setOnClickListener {

                        onSureClick(it)

                    }

                    tvCancel.setOnClickListener {

                        onCancelClick(it)

                    }

                }
                .setSelectOptions(0, 1) //默认选中项
                .isRestoreItem(true)
                .build<Any>()
        pvOptions.setPicker(groupList, childrenLists)
    }


    // 确定
    private fun onSureClick(view: View) {


        // returnData fires the selection callback in initPicker with the current positions; only
        // then is the picker dismissed.
        pvOptions.returnData()


        pvOptions.dismiss()

    }

    // 取消
    private fun onCancelClick(view: View) {

        pvOptions.dismiss()

    }

    /**
     * For each returned item, its compressPath is compressed again by picUtils with 300 and 300,
     * then uploaded. A loading dialog is shown per item, and handleUploadResult closes it.
     */
    override fun onResult(result: MutableList<LocalMedia>) {


        // 选中图片处理

        result.forEach {

            val imagePath = it.compressPath

            val imageFile = File(imagePath)

            val compressed =

                picUtils.compressImage(

                    imageFile,

                    imagePath,

                    300,

                    300

                )

            showLoading("上传中")

            uploadViewModel.uploadFile(compressed,"")

            LogUtils.i("--------------设置成功:" + imagePath)

        }

    }


    // Callback for adding photo button
    override fun onAddPicClick() {

        // Opens the gallery for one still image with no GIFs, using compression at quality 80. The
        // chosen item comes back through onResult, and cancelling calls onCancel.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .theme(R.style.picture_default_style)
            .isWeChatStyle(true)

            .maxSelectNum(1)
            .imageSpanCount(4)
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle())
            .isReturnEmpty(false)
            .setRequestedOrientation(-1)

            .isOriginalImageControl(true)
            .selectionMode(1)
            .isSingleDirectReturn(true)
            .isPreviewImage(true)
            .isZoomAnim(true)
            .setCameraImageFormat(".png")
            .isCompress(true)
            .compressQuality(80)
            .synOrAsy(true)
            .withAspectRatio(16, 9)
            .isGif(false)
            .circleDimmedLayer(false)
            .isPreviewEggs(false)
            .cutOutQuality(90).minimumCompressSize(100).forResult(this)

    }

    /**
     * Cancelling only logs; the grid and uploadedList stay as they were.
     */
    override fun onCancel() {

        LogUtils.i("TAG------------")
    }


    // Callback for preview
    override fun onItemPreview(position: Int, view: View?) {

        // Guards against indexing an empty list before a position is read.
        if (uploadedList.size > 0) {

            val media = uploadedList[position]


        }

    }

    override fun onItemLongClick(position: Int, view: View?) {

    }

    companion object
    }
