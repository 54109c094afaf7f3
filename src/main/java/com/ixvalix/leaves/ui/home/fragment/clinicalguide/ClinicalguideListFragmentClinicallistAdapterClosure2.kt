/*
 * Each call builds a new ClinicalListAdapter over an empty list with the "nomal" argument.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalListAdapter

internal object ClinicalguideListFragmentClinicallistAdapterClosure2 : () -> ClinicalListAdapter {
    override fun invoke(): ClinicalListAdapter {
        return ClinicalListAdapter(arrayListOf(),"nomal")
    }
}
