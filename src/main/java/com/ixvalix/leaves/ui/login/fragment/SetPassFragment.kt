/*
 * Screen for setting a password that validates two fields, sends the password through
 * RequestLoginViewModel.resetPassword and acts on the reply observed in createObserver. initView
 * binds a PasswordSubmitter as the layout's action listener, so submit runs from the data-bound
 * click. A 200 reply either goes back or completes first-time setup and opens the column screen.
 */
package com.ixvalix.leaves.ui.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import ext.clickNoRepeat
import com.ixvalix.leaves.R
import com.ixvalix.leaves.app.appViewModel
import com.ixvalix.leaves.app.base.BaseFragment
import com.ixvalix.leaves.app.ext.hideSoftKeyboard
import com.ixvalix.leaves.app.ext.showMessage
import com.ixvalix.leaves.app.mvvmbase.ext.navController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateTo
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.databinding.FragmentSetPassBinding
import com.ixvalix.leaves.viewmodel.requets.login.RequestLoginViewModel
import com.ixvalix.leaves.viewmodel.state.LoginRegisterViewModel
import app.support.UserSession
import toast.ToastUtils

class SetPassFragment : BaseFragment<LoginRegisterViewModel, FragmentSetPassBinding>() {
    private val viewModel: RequestLoginViewModel by viewModels()

    private fun handleSetPassResult(fragment: SetPassFragment, info: MesInfo) {
        if (info.code == 200) {
            val passwordSet = UserSession.isPasswordSet()
            // The UserSession flag picks the route: if a password is already set, the screen just
            // goes back, and otherwise it sets the flag and loginState to true before it navigates
            // with SetType "newer".
            if (passwordSet) {
                fragment.navController().navigateUp()
            } else if (!passwordSet) {
                UserSession.setPasswordSet(true)
                appViewModel.loginState.value = true
                fragment.navController()
                    .navigateTo(R.id.action_to_columnchildFragment, Bundle().apply { putString("SetType", "newer") })
            }

            ToastUtils.show("密码设置成功")
        } else {
            // Any code other than 200 shows the server's info text.
            fragment.showMessage(info.info)
        }
        // Reached on both branches, so the loading shown by submit is cleared after every reply.
        fragment.dismissLoading()
    }

    inner class PasswordSubmitter {
        fun submit() {
            val password = requireView().findViewById<EditText>(R.id.etPwSord).text.toString()
            var confirmedPassword = requireView().findViewById<EditText>(R.id.etPwconfirm).text.toString()
            // Checks run in order and stop at the first failure, and length is tested on the
            // untrimmed text, so "abc" (3 chars) fails the 8..16 range while a 9-char entry
            // passes.
            if (password.trim().toString().isEmpty()) {
                this@SetPassFragment.showMessage("请输入密码")
            } else if (confirmedPassword.trim().toString().isEmpty()) {
                this@SetPassFragment.showMessage("请输入确认密码")
            } else if (password.length !in 8..16) {
                this@SetPassFragment.showMessage("请输入8-16位字母和数字密码")
            } else if (confirmedPassword.length !in 8..16) {
                this@SetPassFragment.showMessage("请输入8-16位字母和数字密码")
            } else if (password != confirmedPassword) {
                this@SetPassFragment.showMessage("两次密码输入不一致")
            } else {
                // Only after all checks pass does it show loading, hide the keyboard and send the
                // request, whose reply arrives through resetPasswordResult.
                this@SetPassFragment.showLoading("")
                hideSoftKeyboard(
                    requireContext(),
                    requireView().findViewById(R.id.edt_loginphone)
                )
                viewModel.resetPassword(password)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(mViewModel)
        binding.setActionListener(PasswordSubmitter())
        initToolTitle()
    }

    fun initToolTitle() {
        requireView().findViewById<View>(R.id.imgBack).clickNoRepeat {
            navController().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = "设置密码"
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with viewLifecycleOwner, so replies are delivered only while the fragment's
        // view lifecycle is active.
        viewModel.resetPasswordResult.observe(viewLifecycleOwner) {
            handleSetPassResult(this, it)
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_set_pass

}
