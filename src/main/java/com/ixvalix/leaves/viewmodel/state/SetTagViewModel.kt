/*
 * Holds bound text for a tag editing screen and one visibility worked out from tagKey.
 * tagVisibility depends on tagKey, so bindings recompute it whenever tagKey changes.
 */
package com.ixvalix.leaves.viewmodel.state

import android.view.View
import androidx.databinding.ObservableInt
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField

/**
 * @Description: 标签的ViewModel
 */
class SetTagViewModel : BaseViewModel() {
    val inputText: StringObservableField = StringObservableField()
    private val extraText: StringObservableField = StringObservableField()
    val tagKey: StringObservableField = StringObservableField()
    val tagHint: StringObservableField = StringObservableField()
    val tagValue: StringObservableField = StringObservableField()

    /**
     * VISIBLE only when tagKey is exactly "nickName". Any other key, including empty, gives GONE.
     */
    val tagVisibility: ObservableInt = object : ObservableInt(tagKey) {
        override fun get(): Int {
            return if (tagKey.get().isEmpty()  || tagKey.get() != "nickName") {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }


}
