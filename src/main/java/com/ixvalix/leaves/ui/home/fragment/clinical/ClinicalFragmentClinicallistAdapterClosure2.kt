/*
 * Singleton lambda that builds a new adapter on every invocation instead of caching one.
 */
package com.ixvalix.leaves.ui.home.fragment.clinical

import com.ixvalix.leaves.ui.home.fragment.adapter.ClinicalListAdapter

/**
 * Supplies the initially empty clinical list adapter.
 */
internal object ClinicalFragmentClinicallistAdapterClosure2 : () -> ClinicalListAdapter {
    override fun invoke(): ClinicalListAdapter {
        // Each call passes a fresh ArrayList, so no two adapters receive the same list object.
        return ClinicalListAdapter(ArrayList(), "nomal")
    }
}
