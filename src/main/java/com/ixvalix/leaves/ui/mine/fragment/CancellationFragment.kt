/*
 * Deletes the account after a confirm dialog. Confirming calls UserWriteOff. On success the result
 * observer clears all login state and goes to the main page; on failure it shows the server
 * message when handleErrorCode does not take the code.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.support.UserSession
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.mvvmbase.ext.nav
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.app.setToken
import com.ixvalix.leaves.app.weight.diaLog.star_dialog.common.StarDialog
import com.ixvalix.leaves.databinding.FragmentCancellationBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.AccountDestructionViewModel
import dialog.FollowDialogListener
import ext.clickNoRepeat
import toast.ToastUtil

/**
 * 注销账号：确认后注销，清掉登录信息回到首页
 */
class CancellationFragment : BaseFragment<AccountDestructionViewModel, FragmentCancellationBinding>() {

    /**
     * Fragment-scoped view model that sends the write-off request and exposes writeOffResult.
     */
    private val loginViewModel: RequestLoginViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_cancellation

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvTitle).text = "注销账号"
        requireView().findViewById<View>(R.id.ll_imgBack).clickNoRepeat { goBack() }
        requireView().findViewById<View>(R.id.btnOut).clickNoRepeat {
            StarDialog(requireActivity()).setTitle("温馨提示")
                .setContent("注销后账号的所有信息将被清除且无法恢复,确认注销?", "1")
                .setDialogListener(object : FollowDialogListener {
                    override fun onConfirm() {
                        // Only the dialog's confirm callback sends the request.
                        loginViewModel.UserWriteOff()
                    }
                }).showDialog()
        }
    }

    override fun createObserver() {
        loginViewModel.writeOffResult.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // The session flag, both token stores, the stored user and the shared userInfo are
                // all cleared, so pages watching appViewModel see a logged-out state.
                UserSession.setLoggedIn(false)
                UserSession.setToken("")
                setToken("")
                UserSession.setUser(null)
                appViewModel.userInfo.value = null
                ToastUtil.show("账号已注销")
                nav().navigateAction(R.id.action_CancellationFragment_to_mainFragment)
            } else if (!handleErrorCode(it.code)) {
                ToastUtil.show(it.info)
            }
        }
    }
}
