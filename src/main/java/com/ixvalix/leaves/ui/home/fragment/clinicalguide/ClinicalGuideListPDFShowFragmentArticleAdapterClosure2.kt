/*
 * Each call builds a new AriticleAdapter2 over an empty list with the "table" argument.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import com.ixvalix.leaves.ui.main.adapter.AriticleAdapter2

internal object ClinicalGuideListPDFShowFragmentArticleAdapterClosure2 : () -> AriticleAdapter2 {
    override fun invoke(): AriticleAdapter2 {
        return AriticleAdapter2(arrayListOf(), "table")
    }
}
