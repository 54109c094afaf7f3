/*
 * Collects a doctor's certification details (name, sex, hospital, department, job title and one
 * photo of either a chest badge or a physician qualification certificate) and submits them through
 * RequestCertificationViewModel. initView fills the view model's observable fields from the stored
 * UserSession user and builds both photo grids. createObserver handles three streams: department
 * and title lists that fill the local picker lists, upload results that add to the active photo
 * list, and the submit result. The bound ClickProxy opens the dialogs and loads the lists on the
 * first department or title tap. certType, switched by the tabs, picks which photo list takes
 * uploads and which photo submission requires.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.init
import com.ixvalix.leaves.app.ext.loadServiceInit
import com.ixvalix.leaves.app.ext.showError
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.ext.showMessage
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.input.StarInputDialog
import com.ixvalix.leaves.app.weight.gridLayout.FullyGridLayoutManager
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.data.model.bean.ApiResponseUpload
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.home.DepartmentData
import com.ixvalix.leaves.databinding.FragmentCertificationBinding
import com.ixvalix.leaves.ui.mine.adapter.MyDialogAdapter
import com.ixvalix.leaves.ui.team.adapter.GridImageAdapter
import com.ixvalix.leaves.viewmodel.requets.RequestUploadViewModel
import com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel
import ext.clickNoRepeat
import option.StarInputListener
import option.StarInputOption
import toast.ToastUtil
import util.EmptyState
import app.support.UserSession

/**
 * 医生认证
 */
class CertificationFragment : BaseFragment<RequestCertificationViewModel, FragmentCertificationBinding>() ,
    GridImageAdapter.OnItemLongClickListener, GridImageAdapter.OnAddPicClickListener, GridImageAdapter.OnItemClickListener {
    /**
     * Built only in initOptionsPicker after department data arrives; onDepartmentClick shows it
     * only once departments is non-empty.
     */
    lateinit var optionsPicker: OptionsPickerView<Any>
    /**
     * Whether this is initialized tells showSexDialog if the dialog was already assembled, so
     * options and listeners are added only on the first call.
     */
    lateinit var chooseSexView: View
    private lateinit var loadService: LoadService<Any>

    private lateinit var dialogAdapter: MyDialogAdapter
    /**
     * Passed back to the title list as the preselected row, so the first title is highlighted
     * before any choice.
     */
    private var selectedJobIndex = 0
    private var selectedJob: String? = null
    /**
     * departments and childDepartments stay parallel: childDepartments[i] holds the children of
     * departments[i], so the two picker indexes address both lists directly.
     */
    private val departments = ArrayList<DepartmentData>()
    private val childDepartments = ArrayList<ArrayList<DepartmentData.Children>>()
    /**
     * jobTitles and jobIds are filled in the same loop, so a position picked from the titles
     * indexes the matching id.
     */
    var jobTitles = ArrayList<String>()
    var jobIds = ArrayList<String>()
    /**
     * lazy so requireContext runs only on first use, once the fragment is attached.
     */
    val sexDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }
    private val albumDialog: BottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }
    private var sexList = ArrayList<String>()
    lateinit var breastAdapter: GridImageAdapter //胸牌
    lateinit var phyAdapter: GridImageAdapter//医师资格证
    var breastUploads: ArrayList<ApiResponseUpload> = ArrayList()
    var phyUploads: ArrayList<ApiResponseUpload> = ArrayList()
    var certType: String = "1" //1 胸牌   2 医师资格证
    val uploadViewModel: RequestUploadViewModel by viewModels()
    private val maxSelectNum = 1 // 最多选取图片数
    /**
     * Read when the fragment is constructed; the !! throws if UserSession holds no user.
     */
    var userInfo: UserInfo = UserSession.getUser()!!
    lateinit var emptyState: EmptyState

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setHandler(ClickProxy())
        // Loading and error states cover the R.id.viewc region; the retry callback is empty.
        loadService = loadServiceInit(
            requireView().findViewById(R.id.viewc)
        ) { }
        mViewModel.introduction.set("")
        // Codes other than "0", "1" and "2" leave sex unset, so submitting then asks the user to
        // choose a sex.
        when (userInfo.sex) {
            "0" -> mViewModel.sex.set("保密")
            "1" -> mViewModel.sex.set("男")
            "2" -> mViewModel.sex.set("女")
        }
        // address is the field the submit check treats as the name, so a stored realname lets the
        // user skip the name dialog.
        mViewModel.address.set(userInfo.user_realname)
        mViewModel.birthday.set(userInfo.mobile)

        initTitleBar()
        initBreastRecycler()
        initPhyRecycler()
        emptyState = EmptyState()
    }

    override fun createObserver() {
        //订阅科室信息
        mViewModel.departmentList.observe(viewLifecycleOwner) { departmentList ->
            if (departmentList.code == 200){
                mViewModel.departments.value = departmentList.data!!.depart_list!!
                mViewModel.professionals.value = departmentList.data!!.pro_list!!
                // Each emission appends to the local lists rather than replacing them.
                mViewModel.departments.value!!.forEach {
                    // Departments with no children are dropped, so the picker's second column is
                    // never empty.
                    if (it.children!!.size>0){
                        departments.add(it)
                        childDepartments.add(it.children!!)
                    }
                }
                mViewModel.professionals.value!!.forEach {
                    jobTitles.add(it.name)
                    jobIds.add(it.id)
                }
                // Builds a new picker and shows it at once, so the first department tap needs no
                // second tap after loading.
                initOptionsPicker()
            }
            loadService.showSuccess()
        }
        //获取医生资格审核结果
        mViewModel.submitResult.observe(viewLifecycleOwner){
            if (it.code == 200) {
                // Status "2" is saved to the session and pushed through appViewModel so screens
                // observing the shared user see the pending review before this one closes.
                userInfo.check_status = "2"
                UserSession.setUser(userInfo)
                appViewModel.userInfo.setValue(userInfo)
                ToastUtil.showToast("医师认证资格审核中!!")
                goBack()
            } else {
                ToastUtil.showToast(it.info)
            }
        }
        //图片上传
        uploadViewModel.uploadLiveData.observe(this){
            if (it.code == 200){
                if (certType=="1"){
                    mViewModel.idPhotoFront.set(it.data!!.url)
                    breastUploads.add(it)
                    // Passing the same list again refreshes the grid with the new entry.
                    breastAdapter.setList(breastUploads)
                }else{
                    mViewModel.certificateNo.set(it.data!!.url)
                    phyUploads.add(it)
                    phyAdapter.setList(phyUploads)
                }
                loadService.showSuccess()
            }else{
                loadService.showError(it.info)
                ToastUtil.showToast(it.info)
            }
            // Runs on both success and failure so the loading indicator never stays up.
            dismissLoading()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_certification
    override fun lazyLoadData() {

    }

    /**
     * 点击事件
     */
    inner class ClickProxy {
        //提交认证信息
        fun onSubmitClick() {
            // The checks run in order and only the first empty field is reported; each branch's
            // comment names the form item its field stands for.
            if (mViewModel.address.get().isEmpty()) {//名字
                this@CertificationFragment.showMessage("请输入姓名")
            } else if (mViewModel.sex.get().isEmpty()){//性别
                this@CertificationFragment.showMessage("请选择性别")
            }else if (mViewModel.phone.get().isEmpty()){//医院
                this@CertificationFragment.showMessage("请输入所在医院")
            }else if (mViewModel.realName.get().isEmpty()){//科室
                this@CertificationFragment.showMessage("请选择科室")
            }else if (mViewModel.hospitalName.get().isEmpty()){//职称
                this@CertificationFragment.showMessage("请选择职称")
            }else if (certType == "1"&& mViewModel.idPhotoFront.get().isEmpty()){//胸牌
                this@CertificationFragment.showMessage("请上传佩戴胸牌照片")
            }else if (certType == "2" && mViewModel.certificateNo.get().isEmpty()){//医师资格证
                this@CertificationFragment.showMessage("请上传医师资格证照片")
            }else{
                // The department id is the tag that the picker's confirm callback stores on
                // tvCerKeShi.
                mViewModel.email.set(requireView().findViewById<TextView>(R.id.tvCerKeShi).tag.toString()) //科室id
                mViewModel.PostDoctorCard(certType)
            }
        }

        fun onBreastTabClick() {
            // The tabs only toggle visibility; both upload lists are kept, so switching back shows
            // the earlier photo.
            certType = "1"
            requireView().findViewById<RecyclerView>(R.id.rvBreast).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvPhy).visibility = View.GONE
        }

        fun onPhyTabClick() {
            certType = "2"
            requireView().findViewById<RecyclerView>(R.id.rvBreast).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvPhy).visibility = View.VISIBLE
        }
        //点击名字
        fun onNameClick(){
            // The type string "reelname" must match the check in CertificationInputListener, or
            // the input is dropped.
            showInputDialog("姓名","",mViewModel.address.get(),"reelname")
        }

        //点击性别
        fun onSexClick(){
            showSexDialog()
        }


        //点击科室
        fun onDepartmentClick() {
            // With no data yet, this loads it; the department observer then builds and opens the
            // picker.
            if (departments.size >0){
                optionsPicker.show()
            }else{
                loadService.showLoading()
                mViewModel.loadDepartAndProData()
            }
        }

        //点击所在医院
        fun onHospitalClick() {
            showInputDialog("医院","",mViewModel.phone.get(),"hospital")
        }

        //点击职称
        fun onJobClick(){
            // Loading here goes through the same observer, which ends by opening the department
            // picker rather than the title list.
            if (jobTitles.size > 0){
                showJobDialog()
            }else{
                loadService.showLoading()
                mViewModel.loadDepartAndProData()
            }
        }
    }
    /**
     * 设置标题栏
     */
    fun initTitleBar(){
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            goBack()
        }/*返回*/
        requireView().findViewById<TextView>(R.id.tvTitle).text = "医生认证" /*页面标题*/
    }

    //初始化图片上传--胸牌
    private fun initBreastRecycler() {
        // 设置RecyclerView
        breastAdapter = GridImageAdapter(
            requireContext(), breastUploads, this
        )
        // One column for the badge grid, against three for the certificate grid.
        val manager: GridLayoutManager =
            FullyGridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvBreast).layoutManager = manager
        breastAdapter.setList(breastUploads)
        // maxSelectNum caps each grid at one photo.
        breastAdapter.setSelectMax(maxSelectNum)
        requireView().findViewById<RecyclerView>(R.id.rvBreast).adapter = breastAdapter
        breastAdapter.setOnItemClickListener(this)
        breastAdapter.setOnItemLongClickListener(this)
    }

    //初始化图片上传--医师资格证
    private fun initPhyRecycler() {
        // 设置RecyclerView
        phyAdapter = GridImageAdapter(
            requireContext(), phyUploads, this
        )
        val manager: GridLayoutManager =
            FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvPhy).layoutManager = manager
        phyAdapter.setList(phyUploads)
        phyAdapter.setSelectMax(maxSelectNum)
        requireView().findViewById<RecyclerView>(R.id.rvPhy).adapter = phyAdapter
        phyAdapter.setOnItemClickListener(this)
        phyAdapter.setOnItemLongClickListener(this)
    }

    /**
     * 选择性别
     */
    fun showSexDialog(){
        if (!::chooseSexView.isInitialized) {
            // The labels match those initView maps from the stored sex codes, so a chosen item is
            // stored in the same form.
            sexList.add("男")
            sexList.add("女")
            sexList.add("保密")
            chooseSexView = layoutInflater.inflate(R.layout.widget_layout_list_bottom, null)
            dialogAdapter = MyDialogAdapter(requireContext(), sexList)
            val schoolDialogRv: RecyclerView = chooseSexView.findViewById<View>(R.id.data_list) as RecyclerView
            val cancelSchoolDialog: TextView = chooseSexView.findViewById<View>(R.id.tv_cancle) as TextView
            val layout = LinearLayoutManager(context)
            schoolDialogRv.init(layout, dialogAdapter)
            schoolDialogRv.addItemDecoration(SpaceItemDecoration(0,
                ConvertUtils.dp2px(8F)))

            dialogAdapter.setOnItemClickListener(object :
                MyDialogAdapter.OnItemClickListener {
                override fun onItemClick(view: View, item: String, position: Int) {
                    // The dialog is dismissed only if showing, then the tapped label becomes the
                    // sex value.
                    if (sexDialog.isShowing) {
                        sexDialog.dismiss()
                    }
                    mViewModel.sex.set(item)
                }

            })

            cancelSchoolDialog.clickNoRepeat {
                if (sexDialog.isShowing) {
                    sexDialog.dismiss()
                }
            }
            sexDialog.setContentView(chooseSexView)
            // Clears the background of the Material bottom-sheet container so the inflated
            // layout's own background shows.
            val window: View =
                sexDialog.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            window.setBackgroundColor(Color.TRANSPARENT)
        }
        sexDialog.show()
    }

    /**
     * 选择职称
     */
    fun showJobDialog(){
        // maxHeight caps the list at 1000 pixels; the callback's position indexes jobIds, so title
        // receives the id while tvCerZhiChen shows the label.
        com.lxj.xpopup.XPopup.Builder(context).maxHeight(1000).asBottomList(
            "请选择职称",
            jobTitles.toTypedArray(),
            null,
            selectedJobIndex
        ) { position: Int, tag: String ->
            requireView().findViewById<TextView>(R.id.tvCerZhiChen).text = tag
            selectedJob = jobIds[position]
            selectedJobIndex = position
            mViewModel.title.set(selectedJob)
        }.show()
    }

    /**
     * 显示输入框
     */
    fun showInputDialog(
        title: String,
        hinttext: String,
        edit: String,
        type: String
    ){
        // The listener carries the type, which decides which view model field the confirmed text
        // goes into.
        StarInputDialog(requireActivity())
            .setTitle(title)
            .setHintText(hinttext)
            .setContentText(edit)
            .setOption(StarInputOption())
            .setListener(
                CertificationInputListener(type,this)
            ).showDialog()
    }

    private fun initOptionsPicker() {
        // options1 selects the department and options2 its child; the third index is unused
        // because setPicker gets only two levels.
        optionsPicker = OptionsPickerBuilder(
            context
        ) { options1: Int, options2: Int, options3: Int, view: View? ->
            requireView().findViewById<TextView>(R.id.tvCerKeShi).text = childDepartments.get(options1).get(options2).name
            requireView().findViewById<TextView>(R.id.tvCerKeShi).tag = childDepartments.get(options1).get(options2).id
        }
            .setLayoutRes(R.layout.item_pop_depart) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tvCanel)
                // The custom layout replaces the picker's own buttons, so confirming must call
                // returnData to fire the selection callback before dismissing.
                val tvSubmit = v.findViewById<TextView>(R.id.tvSure)
                val tvTitle = v.findViewById<TextView>(R.id.tvSeleact)
                tvTitle.text = "请选择小组"
                tvSubmit.setOnClickListener {
                    optionsPicker.returnData()
                    optionsPicker.dismiss()
                }
                tvCancel.setOnClickListener { optionsPicker.dismiss() }
            }
            .setSelectOptions(0, 1)
            .isRestoreItem(true)
            .build<Any>()
        optionsPicker.setPicker(departments,childDepartments)
        optionsPicker.show()
    }

    override fun onItemClick(position: Int, v: View?) {

    }

    override fun onItemLongClick(position: Int, v: View?) {

    }

    override fun onAddPicClick() {

    }

    /**
     * 设置接收回调
     */
    private class CertificationInputListener(
        private val type: String,
        private val fragment: CertificationFragment
    ) :
        StarInputListener {

        override fun onConfirm(edit: String) {
            // Types other than "hospital" and "reelname" are ignored; hospital text goes to phone
            // and the name to address, the fields onSubmitClick checks.
            if (type=="hospital"){
                fragment.mViewModel.phone.set(edit)
            }else if (type == "reelname"){
                fragment.mViewModel.address.set(edit)
            }
        }

    }
}
