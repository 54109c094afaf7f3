/*
 * Lets the user compose and publish a case, picking a team group from a two-level picker and
 * filling a title plus four text sections. loadData shows a loading state and asks
 * RequestTeamViewModel for groups. When groupLiveData emits, handleGroupList fills the parallel
 * group lists, builds the picker and clears the loading state. Choosing a group stores its id in
 * mViewModel.StringId. The save button validates the fields in a fixed order and posts a parameter
 * map through PostCasesstore, and casesResult then reports success or failure. CaseNavigator sends
 * each text section to one shared editor destination.
 */
package com.ixvalix.leaves.ui.team.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.kingja.loadsir.core.LoadService
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.*
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.bindLoadService
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.ext.showLoading
import com.ixvalix.leaves.app.ext.showMessage
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.model.bean.team.GroupList
import com.ixvalix.leaves.databinding.FragmentReleaseCasesBinding
import com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel
import com.ixvalix.leaves.viewmodel.requets.RequestTeamViewModel
import ext.clickNoRepeat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import toast.ToastUtils
import com.bigkoo.pickerview.view.OptionsPickerView

class ReleaseCasesFragment : BaseFragment<RequestCasesViewModel, FragmentReleaseCasesBinding>() {

    /**
     * Built only after group data arrives, so showGroupPicker checks isInitialized before using
     * it.
     */
    lateinit var pvOptions: OptionsPickerView<Any>
    /**
     * Parallel to childGroups: groups[i] owns the child list at childGroups[i], and the picker
     * relies on that index match.
     */
    private val groups: ArrayList<GroupList> = arrayListOf()
    private val childGroups = ArrayList<ArrayList<GroupList.Children>>()
    private val teamViewModel by viewModels<RequestTeamViewModel>()
    private lateinit var loadsir: LoadService<Any>
    /**
     * Argument keys that the editor destination receives: its title and the section's current
     * text.
     */
    val titleKey = "caseTitle"
    val contentTypeKey = "case_type_content"

    /**
     * 注册 UI 事件
     */
    override fun observeData() {
        teamViewModel.groupLiveData.observe(viewLifecycleOwner) {
            handleGroupList(it)
        }
        mViewModel.casesResult.observe(this) {
            handleReleaseResult(it)
        }
    }

    private fun handleReleaseResult(result: MesInfo) {
        // Only code 200 counts as success; listRefreshEvent is set before leaving so that an
        // observing list can reload.
        if (result.code == 200) {
            ToastUtils.showToast("病例发布成功")
            eventViewModel.listRefreshEvent.setValue(true)
            navigateBack()
        } else {
            ToastUtils.showToast(result.info)
        }
    }

    /**
     * Keeps only groups that have children; for example, A with children [A1, A2] and B with none
     * gives groups=[A] and childGroups=[[A1, A2]]. The picker is built only for non-empty data,
     * but loading is cleared either way.
     */
    private fun handleGroupList(data: ArrayList<GroupList>) {
        if (data.size > 0) {
            data.forEach {
                if (it.children != null && it.children!!.size > 0) {
                    groups.add(it)
                    childGroups.add(it.children as ArrayList<GroupList.Children>)
                }
            }
            buildGroupPicker()
        }
        loadsir.showSuccess()
    }


    /**
     * The presenter binding exposes CaseNavigator to the layout, and the four section values and
     * both bound fields are reset to empty.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(mViewModel)
        binding.setPresenter(CaseNavigator())
        val view = requireView().findViewById<View>(R.id.viewc)
        loadsir = bindLoadService(view) {}
        caseCollection = ""
        caseAuxiliary = ""
        casePhysique = ""
        caseContent = ""
        mViewModel.title.set("")
        mViewModel.content.set("")
        initToolTitle()
    }

    private fun buildGroupPicker() {
        // setSelectOptions(0, 1) preselects the first group and its second child.
        pvOptions = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            onGroupOptionSelected(options1, options2, options3, v)
        }.setLayoutRes(R.layout.item_pop_depart) { v -> setupPickerLayout(v) }
            .setSelectOptions(0, 1).isRestoreItem(true).build()
        // Links the two columns: the second column shows childGroups at the index selected in the
        // first.
        pvOptions.setPicker(groups, childGroups)
    }

    private fun onGroupOptionSelected(options1: Int, options2: Int, options3: Int, v: View?) {
        // options1 is the group index and options2 the child index; options3 is unused because the
        // picker has two columns.
        requireView().findViewById<TextView>(R.id.tv_select).text = childGroups[options1][options2].name
        // The child id is kept both as the view's tag and in StringId, which the save check and
        // the request read.
        requireView().findViewById<TextView>(R.id.tv_select).tag = childGroups[options1][options2].id
        mViewModel.StringId.set(childGroups[options1][options2].id)
    }

    private fun setupPickerLayout(v: View) {
        val tvCancel = v.findViewById<TextView>(R.id.tvCanel)
        val tvSure = v.findViewById<TextView>(R.id.tvSure)
        val tvPickerTitle = v.findViewById<TextView>(R.id.tvSeleact)
        tvPickerTitle.text = "请选择小组"
        tvSure.setOnClickListener { v -> onPickerConfirm(v) }
        tvCancel.setOnClickListener { v -> onPickerCancel(v) }
    }

    private fun onPickerConfirm(v: View) {
        // returnData delivers the current selection to onGroupOptionSelected before the picker
        // closes.
        pvOptions.returnData()
        pvOptions.dismiss()
    }

    private fun onPickerCancel(v: View) {
        pvOptions.dismiss()
    }


    fun initToolTitle() {
        // 返回按钮事件
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener { v ->
            onBackClicked(v)
        }

        // 标题
        requireView().findViewById<TextView>(R.id.tvTitle).text = "发布病例"

        // 保存按钮
        requireView().findViewById<TextView>(R.id.tvSave).text = "保存"
        requireView().findViewById<TextView>(R.id.tvSave).visibility = View.VISIBLE
        val tvSave = requireView().findViewById<TextView>(R.id.tvSave)
        // Checks run in order and only the first empty field is reported; caseAuxiliary is not
        // checked, so it may be sent empty.
        tvSave.clickNoRepeat {
            if (mViewModel.content.get().isEmpty()) {
                showMessage("病例标题不能为空")
            } else if (mViewModel.StringId.get().isEmpty()) {
                showMessage("小组不能为空")
            } else if (caseContent.isEmpty()) {
                showMessage("主诉病史不能为空")
            } else if (caseCollection.isEmpty()) {
                showMessage("查体辅查不能为空")
            } else if (casePhysique.isEmpty()) {
                showMessage("诊断处理不能为空")
            } else {
                val params = hashMapOf<String, String>()
                // The title sent comes from mViewModel.content, which is also the field the first
                // check tests.
                params["title"] = mViewModel.content.get()
                params["group_id"] = mViewModel.StringId.get()
                params["content"] = caseContent
                params["collection"] = caseCollection
                params["physique"] = casePhysique
                params["auxiliary"] = caseAuxiliary
                mViewModel.PostCasesstore(params)
            }
        }
    }

    private fun onBackClicked(v: View) {
        navigateBack()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_release_cases
    }

    override fun loadData() {
        // Loading stays visible until handleGroupList calls showSuccess.
        showLoading(loadsir)
        teamViewModel.loadTeamData()
    }

    /**
     * Every method opens the same destination; they differ only in the title string and in which
     * section's current text is passed.
     */
    inner class CaseNavigator {
        fun openCollectionEditor() {
            navController().navigateTo(R.id.action_nav_release_cases_to_nav_release_collection, Bundle().apply {
                putString(titleKey, resources.getText(R.string.title_check_files).toString())
                putString(contentTypeKey, caseCollection)
            })
        }

        fun openAuxiliaryEditor() {
            navController().navigateTo(R.id.action_nav_release_cases_to_nav_release_collection, Bundle().apply {
                putString(titleKey, resources.getText(R.string.title_auxiliary_examination).toString())
                putString(contentTypeKey, caseAuxiliary)
            })
        }

        fun openPhysiqueEditor() {
            navController().navigateTo(R.id.action_nav_release_cases_to_nav_release_collection, Bundle().apply {
                putString(titleKey, resources.getText(R.string.title_diagnosis_treatment).toString())
                putString(contentTypeKey, casePhysique)
            })
        }

        fun openContentEditor() {
            navController().navigateTo(R.id.action_nav_release_cases_to_nav_release_collection, Bundle().apply {
                putString(titleKey, resources.getText(R.string.title_chief_complaint_medical_history).toString())
                putString(contentTypeKey, caseContent)
            })
        }

        fun showGroupPicker() {
            // 显示小组选择器
            hideSoftKeyboard(context!!, requireView().findViewById<View>(R.id.tv_select))
            // Does nothing if the picker is not built or has no groups; the keyboard is hidden
            // first in either case.
            if (!this@ReleaseCasesFragment::pvOptions.isInitialized || groups.isEmpty()) return
            pvOptions.show()
        }

    }

}
