/*
 * A singleton AppException callback; invoke passes each exception on to onError and returns
 * nothing.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import com.ixvalix.leaves.app.mvvmbase.network.AppException

internal object RequestArticleDetailModelPostDatasClosure3 : (AppException) -> Unit {

    fun onError(it: AppException) {}

    override fun invoke(p1: AppException) {
        onError(p1)

    }

}
