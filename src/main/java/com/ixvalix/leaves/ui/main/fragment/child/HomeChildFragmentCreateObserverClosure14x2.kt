/*
 * Handles a failed request only by writing its error message to the info log with a dashed prefix.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import com.blankj.utilcode.util.LogUtils
import com.ixvalix.leaves.app.mvvmbase.network.AppException

internal object HomeChildFragmentCreateObserverClosure14x2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        LogUtils.i("---------------" + it.errorMessage)
    }
}
