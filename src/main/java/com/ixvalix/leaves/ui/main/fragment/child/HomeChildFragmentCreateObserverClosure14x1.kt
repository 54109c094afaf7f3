/*
 * Reacts to version data by starting a Bugly upgrade check, but only when the data's need_update
 * flag is true.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import com.ixvalix.leaves.data.model.bean.UploadVersionData
import com.tencent.bugly.beta.Beta

internal object HomeChildFragmentCreateObserverClosure14x1 : (UploadVersionData) -> Unit {
    override fun invoke(it: UploadVersionData) {
        if (it.need_update) Beta.checkUpgrade(true, false)
    }
}
