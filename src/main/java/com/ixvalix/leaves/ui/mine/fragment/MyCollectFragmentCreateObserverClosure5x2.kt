/*
 * Handles a click by toggling the tvLeftTitle label between the collect_all and cancle_collect_all
 * strings and posting a matching CollectBus to collectAllEvent.
 */
package com.ixvalix.leaves.ui.mine.fragment

import android.view.View
import android.widget.TextView
import com.ixvalix.leaves.R
import com.ixvalix.leaves.data.model.bean.home.CollectBus

internal class MyCollectFragmentCreateObserverClosure5x2(private val fragment: MyCollectFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // If the fragment has no view, this non-null cast throws.
        val content = (fragment.view?.findViewById<View>(R.id.tvLeftTitle) as TextView).text
        // Label text that matches neither string changes nothing.
        if (content == fragment.getString(R.string.cancle_collect_all)) {
            (fragment.view?.findViewById<View>(R.id.tvLeftTitle) as TextView).text = fragment.getString(R.string.collect_all)
            fragment.eventViewModel.collectAllEvent().value = CollectBus(0, "1","")
        }else if (content == fragment.getString(R.string.collect_all)) {
            (fragment.view?.findViewById<View>(R.id.tvLeftTitle) as TextView).text = fragment.getString(R.string.cancle_collect_all)
            // Each branch sends the opposite pair: 1 with "0" here, and 0 with "1" above.
            fragment.eventViewModel.collectAllEvent().value = CollectBus(1, "0","")
        }
    }
}
