/*
 * A stateless function object that, each time it is invoked, builds a new ClinicalScreeningAdapter
 * over an empty ArrayList.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalScreeningAdapter

/**
 * Supplies the initially empty screening adapter.
 */
internal object ClinicalFragmentClinicalAdapterClosure2 : () -> ClinicalScreeningAdapter {
    override fun invoke(): ClinicalScreeningAdapter {
        // Each call passes its own new list.
        return ClinicalScreeningAdapter(ArrayList())
    }
}
