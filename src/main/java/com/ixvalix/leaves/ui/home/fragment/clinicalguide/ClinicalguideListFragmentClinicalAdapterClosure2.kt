/*
 * Each call builds a new ClinicalScreeningAdapter over an empty list, so callers never share an
 * instance.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalScreeningAdapter

internal object ClinicalguideListFragmentClinicalAdapterClosure2 : () -> ClinicalScreeningAdapter {
    override fun invoke(): ClinicalScreeningAdapter {
        return ClinicalScreeningAdapter(arrayListOf())
    }
}
