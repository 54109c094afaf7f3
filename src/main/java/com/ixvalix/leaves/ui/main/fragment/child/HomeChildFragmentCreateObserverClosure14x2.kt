package com.ixvalix.leaves.ui.main.fragment.child

import com.blankj.utilcode.util.e_2
import com.ixvalix.leaves.app.mvvmbase.network.AppException

internal object HomeChildFragmentCreateObserverClosure14x2 : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        e_2.l("---------------" + it.errorMessage)
    }
}
