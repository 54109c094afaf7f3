/*
 * Edits one user profile field, chosen by the "type" argument, and posts the change through
 * RequestSettingViewModel. initView copies the arguments into SetTagViewModel. For "Sex", the
 * input cannot be typed in, and a bottom-sheet picker fills tagHint instead. Saving copies the
 * input into tagHint and calls submitChange, which maps tagKey to a request field. The response
 * observer then writes the same tagHint into the cached user info and the shared userInfo before
 * popping. tagKey and tagHint are the state carried across these steps, so they must stay
 * consistent between submit and response.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.setupRecyclerView
import com.ixvalix.leaves.app.weight.recyclerview.SpaceItemDecoration
import com.ixvalix.leaves.databinding.FragmentSetSettagBinding
import com.ixvalix.leaves.ui.mine.adapter.MyDialogAdapter
import com.ixvalix.leaves.viewmodel.requets.mine.RequestSettingViewModel
import com.ixvalix.leaves.viewmodel.state.SetTagViewModel
import ext.clickNoRepeat
import app.support.UserSession
import toast.ToastUtils

class SetTagFragment : BaseFragment<SetTagViewModel, FragmentSetSettagBinding>() {
    val requestSettingViewModel: RequestSettingViewModel by viewModels()

    private lateinit var dialogAdapter: MyDialogAdapter
    lateinit var ChooseSexview:View

    //性别选项
    private var sexOptions = ArrayList<String>()

    /**
     * Lazy, so the dialog is built on first use, when the fragment is attached and requireContext
     * does not throw.
     */
    val sexDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(requireContext())
    }

    override fun createObserver() {
        // On code 200 this reads tagHint again rather than the sent map. The cache matches the
        // server only if tagHint has not changed since submitChange.
        requestSettingViewModel.updateResult.observe(this) { resp ->
            if (resp.code == 200) {
                // 更新成功，写回本地缓存
                var cacheInfo = UserSession.getUserInfo()!!
                var newTagHint= mViewModel.tagHint.get()
                // Mirrors the sex mapping in submitChange: "男" gives "1", "女" gives "2", and "保密"
                // or any other text gives "0". An unknown key changes nothing but is still saved
                // and broadcast.
                when(mViewModel.tagKey.get()){
                    "realname"-> cacheInfo.user_realname=newTagHint
                    "nickName"-> cacheInfo.user_nickname=newTagHint
                    "Department"-> cacheInfo.department_id=newTagHint
                    "Hospital"-> cacheInfo.hospital=newTagHint
                    "Sex"-> if(newTagHint=="男") cacheInfo.sex="1" else if(newTagHint=="女") cacheInfo.sex="2" else  cacheInfo.sex="0"
                }
                //   2. 保存到本地持久化
                UserSession.saveUserInfo(cacheInfo)
                //   3. 更新全局状态（会自动通知观察者）
                appViewModel().userInfo.value = cacheInfo
                ToastUtils.show("更新成功")
                pop()

            } else {
                // On failure the fragment stays open with the message from resp.data.
                ToastUtils.show(resp.data)
            }
            // Runs for both outcomes, closing the loader opened by submitChange.
            dismissLoading()
        }
    }

    override fun layoutId(): Int {
        return  R.layout.fragment_set_settag
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.setViewModel(mViewModel)

        val args = arguments
        if (args != null) {
            // All four keys must be present, since each !! throws on a missing string. Note that
            // "value" fills tagHint and "hint" fills tagValue.
            mViewModel.inputText.set(args.getString("title")!!)
            mViewModel.tagKey.set(args.getString("type")!!)
            mViewModel.tagHint.set(args.getString("value")!!)
            mViewModel.tagValue.set(args.getString("hint")!!)
        }

        // For "Sex", the field is made non-focusable so no keyboard opens. A tap opens the picker
        // instead, and only the three picker options can be chosen.
        if(mViewModel.tagKey.get() == "Sex"){
            val etValue=requireView().findViewById<EditText>(R.id.et_value)
            etValue.setFocusable(false)
            requireView().findViewById<EditText>(R.id.et_value).clickNoRepeat {
                showSexDialog()
            }
        }
        initTitleBar()
    }

    //显示性别弹窗
    fun showSexDialog(){
        // The sheet is built only once; an initialized ChooseSexview marks it as built. This keeps
        // later opens from adding the three options again or re-inflating the view.
        if (!this::ChooseSexview.isInitialized) {
            sexOptions.add("男")
            sexOptions.add("女")
            sexOptions.add("保密")

            val contentView = layoutInflater.inflate(R.layout.widget_layout_list_bottom, null)
            ChooseSexview=contentView

            dialogAdapter = MyDialogAdapter(requireContext(), sexOptions)

            val recyclerView = ChooseSexview.findViewById<RecyclerView>(R.id.data_list)
            val tvCancel=ChooseSexview.findViewById<TextView>(R.id.tv_cancle)

            recyclerView.setupRecyclerView(LinearLayoutManager(context),dialogAdapter).apply {
                addItemDecoration(
                    SpaceItemDecoration(0, ConvertUtils.dp2px(8f))
                )
            }

            dialogAdapter.setOnItemClickListener(object: MyDialogAdapter.OnItemClickListener{
                override fun onItemClick(
                    view: View,
                    item: String,
                    position: Int
                ) {
                    // A choice closes the sheet and stores the label in tagHint. The save handler
                    // then reads the EditText, so the label must appear there for it to be
                    // submitted.
                    if(sexDialog.isShowing) sexDialog.dismiss()
                    mViewModel.tagHint.set(item)
                }
            })

            tvCancel.clickNoRepeat {
                if(sexDialog.isShowing) sexDialog.dismiss()
            }

            // The content must be set before design_bottom_sheet can be found in the dialog
            // window.
            sexDialog.setContentView(contentView)

            // 设置背景透明
            sexDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundColor(Color.TRANSPARENT)
        }
        sexDialog.show()
    }

    //提交更改
    fun submitChange(){
        showLoading("更新中")
        // Keys follow the server field names. An unmatched tagKey leaves the map empty, yet the
        // request is still posted.
        val updateMap = HashMap<String, String>()
        when(mViewModel.tagKey.get()){
            "realname"-> updateMap["user_realname"] = mViewModel.tagHint.get()
            "nickName"->updateMap["user_nickname"] = mViewModel.tagHint.get()
            "Department"-> updateMap["department_name"] = mViewModel.tagHint.get()
            "Hospital"-> updateMap["hospital"] = mViewModel.tagHint.get()
            "Sex"->
                if(mViewModel.tagHint.get()=="男") updateMap["sex"] = "1"
            else
                if(mViewModel.tagHint.get()=="女") updateMap["sex"] = "2"
            else
                updateMap["sex"] = "0"
        }
        requestSettingViewModel.postUserUpdate(updateMap)
    }

    //标题栏
    fun initTitleBar(){
        //点击返回
        requireView().findViewById<LinearLayout>(R.id.ll_imgBack).setOnClickListener {
            pop()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).setText(mViewModel.inputText.get())
        requireView().findViewById<TextView>(R.id.tvSave).setText("保存")
        requireView().findViewById<TextView>(R.id.tvSave).setVisibility(View.VISIBLE)
        requireView().findViewById<TextView>(R.id.tvSave).clickNoRepeat {
            // The blank check trims, but the stored value is untrimmed. For example, " Bob "
            // passes and is sent with its spaces, while "   " shows the empty-field toast.
            if(!requireView().findViewById<EditText>(R.id.et_value).text.trim().toString().equals("")){
                when(mViewModel.tagKey.get()){
                    "realname"-> mViewModel.tagHint.set(requireView().findViewById<EditText>(R.id.et_value).text.toString())
                    "nickName"->mViewModel.tagHint.set(requireView().findViewById<EditText>(R.id.et_value).text.toString())
                    "Department"-> mViewModel.tagHint.set(requireView().findViewById<EditText>(R.id.et_value).text.toString())
                    "Hospital"-> mViewModel.tagHint.set(requireView().findViewById<EditText>(R.id.et_value).text.toString())
                    "Sex"-> mViewModel.tagHint.set(requireView().findViewById<EditText>(R.id.et_value).text.toString())
                }

                submitChange()
            }else{
                // Each known key gets its own empty-field message; an unknown key shows nothing.
                when(mViewModel.tagKey.get()){
                    "realname"-> ToastUtils.show("真实姓名不能为空")
                    "nickName"->ToastUtils.show("昵称不能为空")
                    "Department"-> ToastUtils.show("科室不能为空")
                    "Hospital"-> ToastUtils.show("医院不能为空")
                    "Sex"-> ToastUtils.show("性别不能为空")
                }
            }
        }
    }
}
