/*
 * Takes an app exception and shows its error message as a toast on the fragment given at
 * construction.
 */
package com.ixvalix.leaves.ui.login.fragment

import com.ixvalix.leaves.app.mvvmbase.network.AppException

/**
 * 处理登录失败错误的逻辑
 */
internal class PassWordFragmentCreateObserverClosure2x2(private val fragment: PassWordFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showToast(it.errorMsg)
    }
}
