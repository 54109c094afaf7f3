/*
 * Shows and edits the signed-in user's profile: nickname, real name, sex, hospital, department,
 * title and avatar. initView fills the bound view model from the stored session user, and
 * observeLiveData keeps the fields in step with appViewModel.userInfo and with results from the
 * location, hospital, department/title, upload and update requests. One shared bottom dialog works
 * as a multi-step picker. The pickerType string selects its behaviour, and nameList holds the rows
 * it shows. Every edit first writes setTagViewModel's tagKey/tagValue and is then posted by
 * updateUserInfo or updateAvatar. The updateResult observer reads tagKey again to decide which
 * session field to update. The avatar flow runs permission check, photo dialog, picture selector,
 * onResult compression, upload and finally updateAvatar.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.cityList
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.provinceList
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.home.DepartmentData
import com.ixvalix.leaves.data.model.bean.home.IpAddressData
import com.ixvalix.leaves.data.model.bean.home.ProlistData
import com.ixvalix.leaves.data.model.bean.mine.HospitalData
import com.ixvalix.leaves.databinding.FragmentMyUserinfoBinding
import com.ixvalix.leaves.ui.mine.adapter.MyDetailAdapter
import com.ixvalix.leaves.ui.mine.adapter.MyDialogAdapter
import com.ixvalix.leaves.viewmodel.requets.RequestUploadViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel
import com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel
import com.ixvalix.leaves.viewmodel.state.SetTagViewModel
import dialog.FollowDialogListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import province.ProvinceLoader
import toast.ToastUtil
import util.PicUtils
import app.support.UserSession
import ext.click
import com.luck.picture.lib.PictureSelector
import java.io.File

/**
 * 个人信息
 */
class MyUserInfoFragment : BaseFragment<MyUserInfoViewModel, FragmentMyUserinfoBinding>(),
    OnResultCallbackListener<LocalMedia> {

    override fun layoutId(): Int = R.layout.fragment_my_userinfo

    /**
     * A getter, so each access re-reads UserSession and returns the current stored user; the `!!`
     * uses in initView throw if no user is stored.
     */
    private val userInfo get() = UserSession.getUser()
    /**
     * Created in initView; onResult uses it to compress the picked image before upload.
     */
    lateinit var picUtils: PicUtils
    /**
     * Inflated on the first showPickerView call; its isInitialized check makes the picker dialog,
     * its child views and their listeners get built only once.
     */
    lateinit var ChooseAlbumview: View
    /**
     * Guards the one-time build of the sex dialog in UpDataSexs, in the same way ChooseAlbumview
     * guards the picker.
     */
    lateinit var ChooseSexview: View
    private lateinit var mydetailAdapter: MyDetailAdapter
    lateinit var data_list: RecyclerView
    lateinit var mtitle: TextView
    lateinit var pop_close: ImageView
    lateinit var tv_regioncity: TextView
    lateinit var tvSearch: TextView
    lateinit var lyAddress: LinearLayout
    lateinit var lySearch: LinearLayout
    lateinit var et_search_content: EditText
    /**
     * Assigned only when ipAddressLiveData returns code 200; showPickerView and the location row
     * check isInitialized before reading it, so an unknown location shows placeholder text and
     * ignores taps.
     */
    lateinit var Address: IpAddressData
    private lateinit var dialogAdapter: MyDialogAdapter

    /**
     * Holds the pending edit: tagKey names the field and tagValue its display text. Both
     * updateUserInfo and the updateResult observer switch on tagKey, so it must be set before a
     * change is posted.
     */
    val setTagViewModel: SetTagViewModel by viewModels()
    val settingViewModel: RequestSettingViewModel by viewModels()
    val certificationViewModel: RequestCertificationViewModel by viewModels()
    val uploadViewModel: RequestUploadViewModel by viewModels()

    /**
     * Rows of the picker, shared by every step; each loader clears and refills this same instance,
     * and it is the list passed to the adapter.
     */
    val nameList = ArrayList<String>()
    var departList: ArrayList<DepartmentData> = ArrayList<DepartmentData>()
    /**
     * Department ids kept at the same positions as the department names in nameList; the depart
     * click handler looks up the tapped position here, so both lists must be filled in the same
     * order.
     */
    val mdepartIdList = ArrayList<String>()
    /**
     * Replaced by each successful hospital response; nameList is rebuilt from it in the same
     * order.
     */
    var hospitalList: ArrayList<HospitalData> = ArrayList<HospitalData>()

    var proList: ArrayList<ProlistData> = ArrayList<ProlistData>()

    /**
     * Position of the province last tapped, used by the close button to go back from the hospital
     * list to that province's cities; -1 means no province has been tapped, so close returns to
     * the province list instead.
     */
    var selectedIndex: Int = -1

    /**
     * Current picker step: "province", "Citys", "Hospital", "depart" or "professional". It selects
     * the title, visible sections and item-click action in showPickerView, the back action of the
     * close button, and which list the departmentList observer builds.
     */
    var pickerType = "province"

    val path = Environment.getExternalStorageDirectory().toString() + "/DD.pdf"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(ClickHandler())
        initToolbar()
        mViewModel.nickName.set(userInfo!!.user_nickname)
        // Maps the stored code to a label: "1" gives 男, "2" gives 女, and anything else, such as
        // "0" or an empty string, gives 保密.
        mViewModel.sex.set(
            if (userInfo!!.sex.length != 0 && userInfo!!.sex == "1") {
                "男"
            } else if (userInfo!!.sex.isNotEmpty() && userInfo!!.sex == "2") {
                "女"
            } else {
                "保密"
            }
        )
        mViewModel.realName.set(userInfo!!.user_realname)
        mViewModel.hospital.set(userInfo!!.hospital)
        mViewModel.department.set(userInfo!!.department_name)
        mViewModel.title.set(userInfo!!.professional_name)
        mViewModel.cutHeadUrl.set(userInfo!!.avatar)
        // Shows the avatar circle-cropped in imgMineHead, with the placeholder until the image
        // loads.
        Glide.with(requireContext()).load(mViewModel.cutHeadUrl.get()).placeholder(R.drawable.avatar_placeholder)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(
                view?.findViewById<View>(R.id.imgMineHead) as ImageView
            )
        // Starts the province load only when the global list is still empty; loadProvinceList
        // reads whatever has arrived by the time the user opens the picker.
        if (provinceList.size <= 0) {
            ProvinceLoader.loadProvincesAsync(requireContext())
        }

        picUtils = PicUtils()
    }

    override fun lazyLoadData() {
        mViewModel.GetGroupColumnId()
    }

    override fun observeLiveData() {
        // Mirrors every change of the shared user into the bound fields, using the same sex
        // mapping as initView. A null user resets the text fields to empty, the sex to 保密 and the
        // avatar to the placeholder. The updateResult observer posts here, which is how a saved
        // sex change reaches the screen.
        appViewModel.userInfo.observeInFragment(this) { userInfo ->
            if (userInfo != null) {
                mViewModel.nickName.set(userInfo.user_nickname)
                mViewModel.sex.set(
                    if (userInfo.sex.length != 0 && userInfo.sex == "1") {
                        "男"
                    } else if (userInfo.sex.length != 0 && userInfo.sex == "2") {
                        "女"
                    } else {
                        "保密"
                    }
                )
                mViewModel.title.set(userInfo.professional_name)
                mViewModel.department.set(userInfo.department_name)
                mViewModel.hospital.set(userInfo.hospital)
                mViewModel.realName.set(userInfo.user_realname)
                Glide.with(requireContext())
                    .load(userInfo.avatar)
                    .placeholder(R.drawable.avatar_placeholder)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(view?.findViewById<View>(R.id.imgMineHead) as ImageView)
            } else {
                mViewModel.title.set("")
                mViewModel.department.set("")
                mViewModel.hospital.set("")
                mViewModel.realName.set("")
                mViewModel.sex.set("保密")
                mViewModel.nickName.set("")
                Glide.with(requireContext())
                    .load(R.drawable.avatar_placeholder)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(view?.findViewById<View>(R.id.imgMineHead) as ImageView)
            }
        }
        // Only a code-200 reply sets Address; other replies leave the previous value, or none.
        mViewModel.ipAddressLiveData.observe(viewLifecycleOwner) { dataResponse ->
            if (dataResponse.code == 200) {
                Address = dataResponse.data
            }
        }
        // Handles hospital lists requested by a city tap or by the location row. On success
        // nameList is rebuilt from hosName in response order, the step switches to "Hospital" and
        // the picker is shown again. On failure the picker is hidden and a toast is shown.
        // nameList is cleared before the check, so it is empty after a failure. Loading is hidden
        // in both cases.
        mViewModel.hospitalDataLiveData.observe(viewLifecycleOwner) { dataResponse ->
            nameList.clear()
            if (dataResponse.isSuccess) {
                hospitalList.clear()
                hospitalList = dataResponse.data
                // For an empty response the range 0..-1 is empty, so an empty hospital list is
                // shown.
                for (i in 0..dataResponse.data.size - 1) {
                    nameList.add(hospitalList[i].hosName)
                }
                pickerType = "Hospital"
                showPickerView(nameList)
            } else {
                if (bottomDialog.isShowing) {
                    bottomDialog.hide()
                }
                ToastUtil.show("数据获取失败")
            }

            hideLoading()
        }
        // Runs after each profile update. On code 200 it copies the edited value, chosen by
        // tagKey, into the session user, saves it and posts it to appViewModel.userInfo. Sex is
        // stored as a code (男 "1", 女 "2", otherwise "0"), the same mapping updateUserInfo sends.
        // "Pic" copies cutHeadUrl. On any other code mesInfo.data is shown as the message. In both
        // cases the picker is hidden and loading ends.
        settingViewModel.updateResult.observe(this) { mesInfo ->
            if (mesInfo.code == 200) {
                val userSession = UserSession.getUser()!!
                when (setTagViewModel.tagKey.get()) {
                    "hospital" -> {
                        userSession.hospital = setTagViewModel.tagValue.get()
                        mViewModel.hospital.set(userSession.hospital)
                    }
                    "Sex" -> {
                        if (setTagViewModel.tagValue.get() == "男") {
                            userSession.sex = "1"
                        } else if (setTagViewModel.tagValue.get() == "女") {
                            userSession.sex = "2"
                        } else {
                            userSession.sex = "0"
                        }
                    }
                    "department" -> {
                        userSession.department_name = setTagViewModel.tagValue.get()
                        mViewModel.department.set(userSession.department_name)
                    }
                    "professional" -> {
                        userSession.professional_name = setTagViewModel.tagValue.get()
                        mViewModel.title.set(userSession.professional_name)
                    }
                    "Pic" -> {
                        userSession.avatar = mViewModel.cutHeadUrl.get()
                    }
                }
                UserSession.setUser(userSession)
                appViewModel.userInfo.value = userSession
                ToastUtil.show("更新成功")
            } else {
                ToastUtil.show(mesInfo.data)
            }
            if (bottomDialog.isShowing) {
                bottomDialog.hide()
            }
            hideLoading()
        }
        // Receives the department and title lists from loadDepartAndProData. Only the non-null
        // parts replace the cached lists. The click handler sets pickerType before the request and
        // clears nameList, so here the matching list is appended and shown. Departments are
        // flattened to their children: two departments with 2 and 3 children give 5 rows, with
        // their ids at the same 5 positions in mdepartIdList. Top-level departments are not
        // listed.
        certificationViewModel.departmentList.observe(viewLifecycleOwner) { dataResponse ->
            if (dataResponse.code == 200) {
                if (dataResponse.data != null) {
                    if (dataResponse.data!!.depart_list != null) {
                        departList = dataResponse.data!!.depart_list!!
                    }
                    if (dataResponse.data!!.pro_list != null) {
                        proList = dataResponse.data!!.pro_list!!
                    }
                }
                if (pickerType == "depart") {
                    for (i in 0..departList.size - 1) {
                        if (departList[i].children != null) {
                            for (j in 0..departList[i].children!!.size - 1) {
                                nameList.add(departList[i].children!![j].name!!)
                                mdepartIdList.add(departList[i].children!![j].id!!)
                            }
                        }
                    }
                    pickerType = "depart"
                    showPickerView(nameList)
                }
                if (pickerType == "professional") {
                    for (i in 0..proList.size - 1) {
                        nameList.add(proList[i].name)
                    }
                    pickerType = "professional"
                    showPickerView(nameList)
                }
            }
            hideLoading()
        }

        // On code 200 the returned URL becomes cutHeadUrl. When the returned id is 0, the tag is
        // also set to "Pic" and the new image is shown with a 500 ms cross-fade. updateAvatar then
        // posts the URL, and loading stays up until updateResult hides it. On failure the info
        // text is shown and loading ends here.
        uploadViewModel.uploadLiveData.observe(this) { response ->
            if (response.code == 200) {
                mViewModel.cutHeadUrl.set(response.data!!.url)
                if (response.data!!.id == 0) {
                    setTagViewModel.tagKey.set("Pic")
                    mViewModel.cutHeadUrl.set(response.data!!.url)
                    Glide.with(requireContext()).load(response.data!!.url)
                        .placeholder(R.drawable.avatar_placeholder)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(view?.findViewById<View>(R.id.imgMineHead) as ImageView)
                }

                updateAvatar()
            } else {
                ToastUtil.show(response.info)
                hideLoading()
            }
        }
        // Runs once, when the observers are registered, not on each result.
        hideLoading()
    }

    /**
     * Lists every province name, clears the previous province and city choice and opens the picker
     * at the "province" step. If the async province load has not finished, the list may be empty.
     */
    fun loadProvinceList() {
        nameList.clear()
        for (i in 0..provinceList.size - 1) {
            nameList.add(provinceList.get(i).name)
        }
        // 清空选中状态
        mViewModel.selectedProvince.set("")
        mViewModel.selectedCity.set("")
        pickerType = "province"
        showPickerView(nameList)
    }

    /**
     * position indexes cityList in the same order as provinceList, as the province tap passes the
     * tapped row. pickerType is not changed here, so each caller sets "Citys" first. An empty
     * cityList gives an empty picker.
     */
    fun loadCityList(position: Int) {
        nameList.clear()
        if (cityList.size > 0) {
            for (i in 0..cityList[position].size - 1) {
                nameList.add(cityList[position].get(i))
            }
        }
        showPickerView(nameList)
    }

    /**
     * Uses requireView, so it must run after the fragment's view exists, as it does from initView.
     */
    fun initToolbar() {
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            onBackClick()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "个人信息"
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun showPickerView(dataList: ArrayList<String>) {
        if (!::ChooseAlbumview.isInitialized) {
            // 设置对话框视图
            val albumView: View =
                layoutInflater.inflate(R.layout.picker_detail_list_bottom, null)
            ChooseAlbumview = albumView
            mydetailAdapter = MyDetailAdapter(requireContext(), dataList)
            data_list = ChooseAlbumview.findViewById(R.id.data_list)
            mtitle = ChooseAlbumview.findViewById(R.id.mtitle)
            pop_close = ChooseAlbumview.findViewById(R.id.pop_close)
            lyAddress = ChooseAlbumview.findViewById(R.id.lyAddress)
            lySearch = ChooseAlbumview.findViewById(R.id.lySearch)

            tv_regioncity = ChooseAlbumview.findViewById(R.id.tv_regioncity)
            tvSearch = ChooseAlbumview.findViewById(R.id.tv_search)
            et_search_content = ChooseAlbumview.findViewById(R.id.et_search_content)

            // 按输入内容过滤列表
            et_search_content.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mydetailAdapter.setSearchText(s.toString())
                    mydetailAdapter.filter!!.filter(s.toString())

                }
                override fun afterTextChanged(s: Editable?) {}
            })
            data_list.init(LinearLayoutManager(context), mydetailAdapter).addItemDecoration(
                SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f))
            )
            // Uses the located region and city as the selection and requests their hospitals. The
            // reply in hospitalDataLiveData switches the picker to the hospital step.
            // selectedIndex is unchanged, so from here close returns to whichever province was
            // last tapped, or to the province list if none was.
            tv_regioncity.click {
                if (!::Address.isInitialized) {
                    return@click
                }
                lySearch.setVisibility(View.VISIBLE)
                lyAddress.setVisibility(View.GONE)
                mViewModel.selectedProvince.set(Address.region)
                mViewModel.selectedCity.set(Address.city)
                mViewModel.getUsersGroup(
                    "",
                    mViewModel.selectedProvince.get(),
                    mViewModel.selectedCity.get(),
                    ""
                )
                showLoading("")
            }

            // 关闭按钮点击事件
            pop_close.click {
                if (bottomDialog.isShowing) {
                    when (pickerType) {
                        "Hospital" -> {
                            if (selectedIndex < 0) {
                                loadProvinceList()
                            } else {
                                pickerType = "Citys"
                                loadCityList(selectedIndex)
                            }
                        }
                        "Citys" -> {
                            pickerType = "province"
                            loadProvinceList()
                        }
                        "province", "depart", "professional" -> {
                            pickerType = "province"
                            bottomDialog.dismiss()
                        }
                    }
                }
            }

            bottomDialog.setContentView(ChooseAlbumview)
            bottomDialog.window!!.setGravity(Gravity.BOTTOM)
            bottomDialog.window!!.setWindowAnimations(R.style.BottomDialogWindowAnimation)

            // 动态设置 window 属性
            val window = bottomDialog.window!!
            // Pins the dialog to the bottom at full display width and 80% of display height; on a
            // 2000 px tall display that is 1600 px.
            val windowDisplay = requireActivity().windowManager.defaultDisplay
            val params = window.attributes
            params.height = (windowDisplay.height * 0.8).toInt()
            params.width = 1 * windowDisplay.width
            window.attributes = params
        }
        // Both optional rows are hidden on every call, and the "Hospital" and "province" branches
        // show again the one they need.
        lyAddress.visibility = View.GONE
        lySearch.visibility = View.GONE
        // 使用set方法更新数据
        mydetailAdapter.setData(dataList)
        // Returns to the first row so a new list does not keep the previous list's scroll offset.
        if (dataList.size > 0) {
            // 数据更新后，将位置滚动到顶部 (位置 0)
            data_list.scrollToPosition(0)
        }
        // The item-click listener is replaced on each call, so a tap always acts for the step
        // being shown.
        when (pickerType) {
            "Citys" -> {
                // The title is the chosen province; tapping a city requests that province and
                // city's hospitals, and the reply reopens the picker as the hospital list.
                mtitle.text = mViewModel.selectedProvince.get()
                mydetailAdapter.setOnItemClickListener(object : MyDetailAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, item: String, position: Int) {
                        mViewModel.selectedCity.set(item)
                        mViewModel.getUsersGroup("", mViewModel.selectedProvince.get(), mViewModel.selectedCity.get(), "")
                        showLoading("")
                    }})
            }
            "depart" -> {
                mtitle.text = "选择科室"
                mydetailAdapter.setOnItemClickListener(object : MyDetailAdapter.OnItemClickListener {
                    // The tapped position selects the department id to send, while the name is
                    // kept in tagValue for the session and the display.
                    override fun onItemClick(view: View, item: String, position: Int) {
                        setTagViewModel.tagKey.set("department")
                        setTagViewModel.tagValue.set(item)
                        updateUserInfo(mdepartIdList[position])
                    }
                })
            }
            "professional" -> {
                mtitle.text = "选择职称"
                mydetailAdapter.setOnItemClickListener(object : MyDetailAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, item: String, position: Int) {
                        setTagViewModel.tagKey.set("professional")
                        setTagViewModel.tagValue.set(item)
                        // Positions match proList directly, because nameList was built from
                        // proList in order.
                        updateUserInfo(proList[position].id)
                    }
                })
            }
            "Hospital" -> {
                // The search box is cleared so an earlier filter does not hide new rows; the
                // hospital name itself is the value sent.
                et_search_content.setText("")
                mtitle.text = mViewModel.selectedCity.get()
                lySearch.setVisibility(View.VISIBLE)
                mydetailAdapter.setOnItemClickListener(object : MyDetailAdapter.OnItemClickListener {
                    override fun onItemClick(view: View, item: String, position: Int) {
                        setTagViewModel.tagKey.set("hospital")
                        setTagViewModel.tagValue.set(item)
                        updateUserInfo(item)
                    }
                })
            }
            "province" -> {
                // Shows the located "region · city" in the location row, or a no-location text
                // when Address is not set.
                if (::Address.isInitialized) {
                    tv_regioncity.text = Address.region + " · " + Address.city
                } else {
                    tv_regioncity.text = "暂无定位信息"
                }

                lyAddress.setVisibility(View.VISIBLE)
                mtitle.text = "选择地区"
                mydetailAdapter.setOnItemClickListener(object : MyDetailAdapter.OnItemClickListener {
                    // Remembers the tapped position for the close button, moves to "Citys" and
                    // lists that province's cities.
                    override fun onItemClick(view: View, item: String, position: Int) {
                        pickerType = "Citys"
                        mViewModel.selectedProvince.set(item)
                        selectedIndex = position
                        loadCityList(position)
                    }
                })
            }
        }
        bottomDialog.show()
    }


    fun UpDataSexs() {
        // Builds the sex sheet once; the options are added inside the guard so repeated opens do
        // not duplicate them. A tap dismisses the sheet, records the "Sex" tag with the chosen
        // label and posts it through updateUserInfo, which turns the label into a code.
        if (!::ChooseSexview.isInitialized) {
            sexOptions.add("男")
            sexOptions.add("女")
            sexOptions.add("保密")
            // 设置对话框视图
            val AlbumView: View = layoutInflater.inflate(R.layout.widget_layout_list_bottom, null)
            ChooseSexview = AlbumView
            // 初始化适配器
            dialogAdapter = MyDialogAdapter(requireContext(), sexOptions)
            val dialogRecyclerView: RecyclerView =
                ChooseSexview.findViewById(R.id.data_list)
            val btnCancel: TextView = ChooseSexview.findViewById(R.id.tv_cancle)

            // 配置RecyclerView
            dialogRecyclerView.init(LinearLayoutManager(context), dialogAdapter).addItemDecoration(
                SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f))
            )
            // 设置点击监听
            dialogAdapter.setOnItemClickListener(object : MyDialogAdapter.OnItemClickListener {
                override fun onItemClick(view: View, item: String, position: Int) {
                    if (mBottomSheetSexDialog.isShowing) {
                        mBottomSheetSexDialog.dismiss()
                    }
                    setTagViewModel.tagKey.set("Sex")
                    setTagViewModel.tagValue.set(item)
                    // 处理选择事件
                    updateUserInfo(item)
                }

            })
            btnCancel.click {
                if (mBottomSheetSexDialog.isShowing) {
                    mBottomSheetSexDialog.dismiss()
                }

            }
            mBottomSheetSexDialog.setContentView(ChooseSexview)
            // 设置底部弹窗透明背景
            mBottomSheetSexDialog.window!!
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT)

        }
        // 显示弹窗
        mBottomSheetSexDialog.show()
    }

    /**
     * Created on first access with requireContext, so that access must happen while the fragment
     * is attached; bottomDialog and mBottomSheetAlbumDialog below work the same way.
     */
    val mBottomSheetSexDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }

    val bottomDialog: Dialog by lazy { Dialog(requireContext(), R.style.BottomDialogTheme) }

    val mBottomSheetAlbumDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }

    private val sexOptions = ArrayList<String>()

    private val photoOptions = ArrayList<String>()

    /**
     * Cancel callback of the picture selector; nothing happens when selection is cancelled.
     */
    override fun onCancel() {
    }

    private fun showPhotoDialog() {
        // The empty options list serves as the build-once guard. Both rows, 拍照 and 相册, open the
        // same gallery selector and close the sheet.
        if (photoOptions.isEmpty()) {
            photoOptions.add("拍照")
            photoOptions.add("相册")
            // 设置对话框视图
            val AlbumView: View = layoutInflater.inflate(R.layout.widget_layout_list_bottom, null)
            // 初始化适配器
            dialogAdapter = MyDialogAdapter(requireContext(), photoOptions)
            val dialogRecyclerView: RecyclerView =
                AlbumView.findViewById(R.id.data_list)
            val btnCancel: TextView = AlbumView.findViewById(R.id.tv_cancle)

            // 配置RecyclerView
            dialogRecyclerView.init(LinearLayoutManager(context), dialogAdapter).addItemDecoration(
                SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(8f))
            )
            // 设置点击监听
            dialogAdapter.setOnItemClickListener(object : MyDialogAdapter.OnItemClickListener {
                override fun onItemClick(view: View, item: String, position: Int) {
                    // 处理选择事件
                    if (item == "拍照") {
                        openPictureSelector()
                        mBottomSheetAlbumDialog.dismiss()
                    } else if (item == "相册") {
                        openPictureSelector()
                        mBottomSheetAlbumDialog.dismiss()
                    }
                }
            })
            btnCancel.click {
                if (mBottomSheetAlbumDialog.isShowing) {
                    mBottomSheetAlbumDialog.dismiss()
                }
            }

            mBottomSheetAlbumDialog.setContentView(AlbumView)
            // 设置底部弹窗透明背景
            mBottomSheetAlbumDialog.window!!
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT)

        }

        // 显示弹窗
        mBottomSheetAlbumDialog.show()
    }

    fun openPictureSelector() {
        // Opens the gallery for one image (maxSelectNum 1), with compression at quality 80 and PNG
        // camera images. It delivers the result to this fragment's onResult.
        PictureSelector.create(this).openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()).imageEngine(imageload.GlideEngine.createGlideEngine()).theme(R.style.picture_default_style).isWeChatStyle(true)
            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle()).maxSelectNum(1).imageSpanCount(4)
            .isReturnEmpty(false).setRequestedOrientation(-1).isOriginalImageControl(true).selectionMode(1).isSingleDirectReturn(true).isPreviewImage(true).isZoomAnim(true).setCameraImageFormat(".png").isCompress(true).compressQuality(80).synOrAsy(true)
            .withAspectRatio(16, 9).isGif(false)
            .circleDimmedLayer(false).isPreviewEggs(false).cutOutQuality(90).minimumCompressSize(100).forResult(this)
    }

    override fun onResult(results: List<LocalMedia>) {
        // Takes each result's compressed path, compresses it again with picUtils to 300 by 300,
        // shows upload loading and uploads it; the reply arrives in uploadLiveData. With one image
        // allowed there is one upload.
        results.forEach { media ->
            // 获取压缩后的文件路径
            val filePath: String = media.compressPath

            val imageFile = File(filePath)
            val file = picUtils.compressImage(imageFile, filePath, 300, 300)
            // 显示上传状态
            showLoading("上传中")

            uploadViewModel.uploadFile(file, "")
        }
    }

    private fun requestStoragePermission() {
        // Requests storage and camera through PermissionUtils; onGranted opens the photo dialog,
        // and a denial does nothing.
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE, com.blankj.utilcode.constant.PermissionConstants.CAMERA)
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: List<String>) {
                    showPhotoDialog()
                }

                override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                }
            })
            .request()
    }

    // View点击事件处理
    inner class ClickHandler {
        /**
         * Opens editRawFragment with a title, a field type, a hint and the current value; type
         * names the field being edited there.
         */
        fun onNickNameClick() {
            val controller = this@MyUserInfoFragment.nav()
            var bundle = Bundle()
            bundle.run {
                putString("title", "设置昵称")
                putString("type", "nickName")
                putString("hint", "请输入昵称")
                putString("value", mViewModel.nickName.get())
            }
            controller.navigateAction(R.id.editRawFragment, bundle)

        }
        fun onRealNameClick() {
            val controller = this@MyUserInfoFragment.nav()
            var bundle = Bundle()
            bundle.run {
                putString("title", "真实名称")
                putString("type", "realname")
                putString("hint", "请输入真实姓名")
                putString("value", mViewModel.realName.get())
            }
            controller.navigateAction(R.id.editRawFragment, bundle)
        }
        fun onSexClick() {
            UpDataSexs()
        }
        fun onAddressClick() {
            loadProvinceList()
        }
        fun onDepartmentClick() {
            // Shows the cached department children when departList is filled. Otherwise it sets
            // pickerType to "depart" before requesting, so that the departmentList observer builds
            // and shows the department list.
            nameList.clear()
            if (departList.size > 0) {
                for (i in 0 until departList.size) {
                    if (departList[i].children != null) {
                        for (j in 0 until departList[i].children!!.size) {
                            nameList.add(departList[i].children!![j].name!!)
                            mdepartIdList.add(departList[i].children!![j].id!!)
                        }
                    }
                }
                pickerType = "depart"
                showPickerView(nameList)
            } else {
                pickerType = "depart"
                requestCertification()
            }

        }
        fun onProfessionalClick() {
            // Same as the department flow: cached titles are listed directly, otherwise pickerType
            // is set to "professional" before the request so the observer shows titles.
            nameList.clear()
            if (proList.size > 0) {
                for (i in 0..proList.size - 1) {
                    nameList.add(proList[i].name)
                }
                pickerType = "professional"
                showPickerView(nameList)
            } else {
                pickerType = "professional"
                requestCertification()
            }
        }
        fun onAvatarClick() {
            checkPermissions()
        }
    }

    fun checkPermissions() {
        // Shows the photo dialog at once when both checks pass. Otherwise it first explains the
        // need in a StarDialog and requests the permissions only after the user confirms.
        val storagePermission = ContextCompat.checkSelfPermission(
            mActivity,
            "android.permission-group.STORAGE"
        ) == PackageManager.PERMISSION_GRANTED

        val cameraPermission = ContextCompat.checkSelfPermission(
            mActivity,
            "android.permission-group.CAMERA"
        ) == PackageManager.PERMISSION_GRANTED

        if (storagePermission && cameraPermission) {
            // 权限全部授予，执行相关操作
            showPhotoDialog()
        } else {
            val tipsDialog = StarDialog(requireActivity())
            tipsDialog.setTitleText("权限申请")
                .setContentText("需要申请相机和文件存储权限以实现拍照上传头像的功能", "1")
                .setOnDialogListener(object : FollowDialogListener {
                    override fun onConfirm() {
                        requestStoragePermission()
                    }

                    override fun onClose() {

                    }

                    override fun onCancel() {
                    }

                })
                .showDialog()
        }

    }

    fun requestCertification() {
        // The lists come back through certificationViewModel.departmentList.
        certificationViewModel.loadDepartAndProData()
    }

    fun updateUserInfo(values: String) {
        // Builds a one-entry map from tagKey: "hospital" sends the name, "department" sends
        // department_id, "professional" sends professional_id. "Sex" ignores values and sends a
        // code from tagValue (男 "1", 女 "2", otherwise "0"). For example, tagKey "department" with
        // values "12" sends {department_id=12}. Any other tag sends an empty map. The reply
        // arrives in updateResult.
        showLoading("更新中")
        val list = HashMap<String, String>()
        when (setTagViewModel.tagKey.get()) {
            "hospital" -> {
                list["hospital"] = values
            }
            "Sex" -> {
                if (setTagViewModel.tagValue.get() == "男") {
                    list["sex"] = "1"
                } else if (setTagViewModel.tagValue.get() == "女") {
                    list["sex"] = "2"
                } else {
                    list["sex"] = "0"
                }
            }
            "department" -> {
                list["department_id"] = values
            }
            "professional" -> {
                list["professional_id"] = values
            }
        }
        settingViewModel.postUserUpdate(list)
    }

    fun updateAvatar() {
        // Adds the avatar key only when cutHeadUrl is non-empty; the map is posted either way.
        showLoading("更新中")
        val list = HashMap<String, String>()
        if (!mViewModel.cutHeadUrl.get().equals("")) {
            list["avatar"] = mViewModel.cutHeadUrl.get()
        }
        settingViewModel.postUserUpdate(list)
    }
}
