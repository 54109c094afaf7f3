/*
 * Ignores the NavController it receives. It requests the view model's permissions on the
 * fragment's activity and passes the result to DormLoadGrantCallback.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import androidx.navigation.NavController
import permission.PermissionRequester

internal class PDFShowFragmentProxyClickDormLoadPDFClosure (private val fragment: PDFShowFragment) :(NavController) -> Unit {
    override fun invoke(navController: NavController) {
        PermissionRequester.with(fragment.activity).permissions(fragment.clinicalViewModel.permissions).request(DormLoadGrantCallback(fragment))
    }
}
