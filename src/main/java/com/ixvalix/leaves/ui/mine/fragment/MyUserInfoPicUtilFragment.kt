/*
 * Shows the signed-in user's avatar and lets them replace it through a two-step server round trip.
 * The toolbar's right icon opens a bottom sheet, and either sheet entry launches the image picker,
 * which calls back into onResult on this fragment. onResult uploads the picked file through
 * uploadViewModel; onUploadResult stores the returned URL in mViewModel.avatar and then calls
 * uploadAvatar, which posts the profile update. onUpdateResult then writes the new avatar into
 * UserSession and the app-wide user LiveData. The loading indicator shown before the upload is
 * cleared only on upload failure or after the update answer arrives.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.ApiResponseUpload
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentUserinfoPicutilBinding
import com.ixvalix.leaves.ui.mine.adapter.MyDialogAdapter
import com.ixvalix.leaves.viewmodel.requets.RequestUploadViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import statusbar.StatusBarUtil
import ext.clickNoRepeat
import com.luck.picture.lib.listener.OnResultCallbackListener
import app.support.getFileFromUri
import app.support.loadImage
import util.PicUtils
import statusbar.StatusBarHelper
import app.support.UserSession
import utils.MarginUtil
import toast.ToastUtil
import com.luck.picture.lib.PictureSelector
import java.io.File
import java.util.HashMap

class MyUserInfoPicUtilFragment : BaseFragment<RequestSettingViewModel, FragmentUserinfoPicutilBinding>(),
    OnResultCallbackListener<LocalMedia> {
    /**
     * Labels for the bottom sheet rows; filled once, on the first call of UpDataAlbum2, and handed
     * to MyDialogAdapter.
     */
    private val options = ArrayList<String>()
    val mBottomSheetAlbumDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }
    val uploadViewModel: RequestUploadViewModel by viewModels()
    private lateinit var dialogAdapter: MyDialogAdapter
    lateinit var ChooseAlbumview: View
    lateinit var picUtils: PicUtils

    override fun getLayoutId(): Int = R.layout.fragment_userinfo_picutil

    override fun initView(savedInstanceState: Bundle?) {
        // Seeds the shared avatar field from the stored user, which the update step later sends
        // back; the non-null assertion throws if no user is stored.
        mViewModel.avatar.set(UserSession.getUser()!!.avatar)
        Glide.with(requireContext())
            .load(mViewModel.avatar.get())
            .placeholder(R.drawable.holder)
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500))
            .into(requireView().findViewById<ImageView>(R.id.iv_headers))
        picUtils = PicUtils()
        initToolTitle()
    }

    /**
     * Configured for a single image, returned directly after selection, compressed at quality 80
     * and framed 16:9; forResult(this) delivers the outcome to onResult or onCancel of this
     * fragment.
     */
    fun openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(imageload.GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle())
                .maxSelectNum(1)
                .imageSpanCount(4)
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
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(this)
    }


    /**
     * Builds the sheet content only on the first call and reuses it afterwards; without the
     * isInitialized guard each tap would append the two labels again and inflate a new view.
     */
    fun UpDataAlbum2() {
        if (!this::ChooseAlbumview.isInitialized) {
            options.add("拍照")
            options.add("相册")
            ChooseAlbumview = layoutInflater.inflate(R.layout.widget_layout_list_bottom, null)
            val context = requireContext()
            dialogAdapter = MyDialogAdapter(context, options)
            val recycler = ChooseAlbumview.findViewById<RecyclerView>(R.id.data_list)
            val btn_cancel = ChooseAlbumview.findViewById<TextView>(R.id.tv_cancle)
            val layoutManager = LinearLayoutManager(this.context)
            val recyclerView = recycler.init(layoutManager, dialogAdapter)
            recyclerView.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8F)))

            // Either row opens the same picker and then closes the sheet.
            dialogAdapter.setOnItemClickListener(object : MyDialogAdapter.OnItemClickListener {
                override fun onItemClick(view: View, item: String, pos: Int) {
                    if (item == "拍照") {
                        openPictureSelector()
                        mBottomSheetAlbumDialog.dismiss()
                    } else if (item == "相册") {
                        openPictureSelector()
                        mBottomSheetAlbumDialog.dismiss()
                    }
                }
            })

            btn_cancel.clickNoRepeat {
                if (mBottomSheetAlbumDialog.isShowing) {
                    mBottomSheetAlbumDialog.dismiss()
                }
            }
            mBottomSheetAlbumDialog.setContentView(ChooseAlbumview)
            // Clears the background of the sheet's container so only the inflated layout's own
            // background shows; window is asserted non-null.
            val bsView = mBottomSheetAlbumDialog.window!!.findViewById<View>(com.ixvalix.leaves.R.id.design_bottom_sheet)
            bsView.setBackgroundColor(Color.TRANSPARENT)
        }
        mBottomSheetAlbumDialog.show()
    }

    override fun initData() {
        // Both observers use the fragment as lifecycle owner, so results arriving after it is
        // destroyed are not delivered.
        mViewModel.updateResult.observe(this) {
            onUpdateResult(it)
        }
        uploadViewModel.uploadLiveData.observe(this) {
            onUploadResult(it)
        }

        dismissLoading()
    }

    /**
     * 结果回调
     *
     * @param results 已选择的媒体数据
     */
    override fun onResult(results: MutableList<LocalMedia>) {
        // With maxSelectNum(1) the list normally holds one item, but each item present starts its
        // own upload.
        results.forEach { media ->
            val path = media.compressPath
            val file = File(path)
            // compressPath is used because compression is enabled in the picker; the file PicUtils
            // returns is what gets uploaded.
            val compress = picUtils.compressImage(file, path, 300, 300)
            showLoading("上传中")
            // The answer arrives in onUploadResult via uploadLiveData.
            uploadViewModel.uploadFile(compress, "")
            LogUtils.i("--------------设置成功:$path")
        }
    }


    override fun onCancel() {

    }

    /**
     * Forces dark status bar icons each time the fragment comes back to the front, before the base
     * class resumes.
     */
    override fun onResume() {
        StatusBarUtil.setLightMode(activity, true)
        super.onResume()
    }

    fun initToolTitle() {
        this.requireView().findViewById<Toolbar>(R.id.toolbars).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wite))
        // Pushes the toolbar down by the status bar height less 10 pixels, so it sits just below
        // the status bar.
        MarginUtil.setMargins(
            requireView().findViewById<Toolbar>(R.id.toolbars),
            0,
            StatusBarHelper.getStatusBarHeight(requireActivity()) - 10,
            0,
            0
        )
        requireView().findViewById<ImageView>(R.id.imgBack).setImageResource(R.mipmap.ic_tv_back2)
        this.requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener(onBackClick)
        requireView().findViewById<TextView>(R.id.tvTitle).text = "设置头像"
        requireView().findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(requireContext(), com.ixvalix.leaves.R.color.white))
        // This later call decides the final toolbar color, replacing the white set above.
        requireView().findViewById<Toolbar>(R.id.toolbars).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_color))
        requireView().findViewById<ImageView>(R.id.img_titleShare).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_titleShare).setImageResource(R.mipmap.ic_titlebar_right2)
        // The right title icon is the only entry point to the avatar-changing flow.
        requireView().findViewById<ImageView>(R.id.img_titleShare).clickNoRepeat {
            UpDataAlbum2()
        }
    }

    /**
     * Initialized at construction, so it already exists when initToolTitle runs from initView.
     */
    private val onBackClick = View.OnClickListener {
        navigateBack()
    }



    //头像上传成功后提交资料更新

    fun uploadAvatar() {
        // The loading state stays up until onUpdateResult dismisses it.
        showLoading("更新中")
        val map = HashMap<String, String>()
        // The avatar key is sent only when the field is non-empty; otherwise an empty map is
        // posted.
        if (!mViewModel.avatar.get().equals("")) {
            map["avatar"] = mViewModel.avatar.get()
        }
        mViewModel.postUserUpdate(map)
    }


    /**
     * A code other than 200 shows the server message and ends loading without touching the avatar
     * or sending the profile update.
     */
    private fun onUploadResult(result: ApiResponseUpload) {
        if (result.code == 200) {
            mViewModel.avatar.set(result.data!!.url)

            // Id 0 loads the returned URL over the network; any other id shows the local file
            // behind uploadViewModel.uri, which loads nothing when uri is null.
            if (result.data!!.id == 0) {
                Glide.with(requireContext())
                    .load(result.data!!.url)
                    .placeholder(R.drawable.holder)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500))
                    .into(requireView().findViewById<ImageView>(R.id.iv_headers))
            } else {
                requireView().findViewById<ImageView>(R.id.iv_headers).loadImage(uploadViewModel.uri?.let { it.getFileFromUri(requireContext()) })
            }
            // Chains the profile update only after the URL has been stored in mViewModel.avatar,
            // since uploadAvatar reads it from there.
            uploadAvatar()
        } else {
            ToastUtil.showToast(result.info)
            dismissLoading()
        }
    }


    /**
     * On success the stored user and the app-wide LiveData both get the new avatar, so other
     * screens observing userInfo refresh; loading is dismissed on both outcomes.
     */
    private fun onUpdateResult(result: MesInfo) {
        if (result.code == 200) {
            val user = UserSession.getUser()!!
            user.avatar = mViewModel.avatar.get()
            UserSession.setUser(user)
            appViewModel().userInfo.value = user
            ToastUtil.showToast("更新成功")
        } else {
            ToastUtil.showToast(result.info)
        }
        dismissLoading()
    }

}
