/*
 * Each call returns a new SearcHotAdapter with an empty list and the "searchdrug" tag.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHotAdapter

object SearchDrugHotAdapterProvider : () -> SearcHotAdapter {
    override fun invoke(): SearcHotAdapter {
        return SearcHotAdapter(ArrayList(), "searchdrug")
    }
}
