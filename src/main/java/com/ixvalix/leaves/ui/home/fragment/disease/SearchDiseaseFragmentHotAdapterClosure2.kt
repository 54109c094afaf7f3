/*
 * Produces a hot-search adapter through a parameterless function object.
 */
package com.ixvalix.leaves.ui.home.fragment.disease

import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter

internal object SearchDiseaseFragmentHotAdapterClosure2 : Function0<SearcHotAdapter> {
    /**
     * Each call makes a separate adapter over an empty SearchData list.
     */
    public override operator fun invoke(): SearcHotAdapter =
            SearcHotAdapter(ArrayList<SearchData>(), "searchdisease")
}
