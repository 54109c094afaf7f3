/*
 * Stateless factory object that returns a new SearcHotAdapter over an empty ArrayList each time it
 * is invoked.
 */
package com.ixvalix.leaves.ui.home.fragment

import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter

internal object SearchArticleCaseFragmentHotAdapterClosure2: () -> SearcHotAdapter {
    override fun invoke(): SearcHotAdapter = SearcHotAdapter(ArrayList(), "")
}
