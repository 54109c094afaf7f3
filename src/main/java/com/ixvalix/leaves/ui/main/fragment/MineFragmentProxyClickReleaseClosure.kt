/*
 * Navigates from the mine screen to the personal release screen, handing it whatever article data
 * the shared reference holds when the callback fires.
 */
package com.ixvalix.leaves.ui.main.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.ixvalix.leaves.R
import androidx.navigation.fragment.findNavController
import com.ixvalix.leaves.app.mvvmbase.ext.navigateAction
import com.ixvalix.leaves.data.model.bean.ArticleCasesVideoAccessData
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

internal class MineFragmentProxyClickReleaseClosure(
    private val fragment: MineFragment,
    private val data: AtomicReference<ArticleCasesVideoAccessData?>
) : Lambda<Unit>(1), (NavController) -> Unit {
    fun navigate(it: NavController) = fragment.findNavController().navigateAction(R.id.personalReleaseFragment,
        Bundle().apply {
            // The reference is read at click time, not at construction, so later updates are seen;
            // a null value is still put under the key.
            putParcelable("Collect", data.get())
        }

    )

    override fun invoke(p1: NavController) = navigate(p1)
}
