/*
 * Builds a search-history adapter through a parameterless function object.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter

internal object SearchDiseaseFragmentHistoryAdapterClosure2 : Function0<SearcHistoryAdapter> {
    /**
     * Each call returns a new adapter over an empty string list, tagged "searchdisease".
     */
    public override operator fun invoke(): SearcHistoryAdapter =
            SearcHistoryAdapter(ArrayList<String>(), "searchdisease")
}
