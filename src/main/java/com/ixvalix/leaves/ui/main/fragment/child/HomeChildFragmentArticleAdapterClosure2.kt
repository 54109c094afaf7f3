/*
 * Builds a fresh article adapter holding an empty list, with "portal_postNew" passed as its second
 * argument.
 */
package com.ixvalix.leaves.ui.main.fragment.child

import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter

internal object HomeChildFragmentArticleAdapterClosure2 : () -> AriticleAdapter {
    override fun invoke(): AriticleAdapter {
        return AriticleAdapter(
            arrayListOf(),
            "portal_postNew"
        )
    }
}
