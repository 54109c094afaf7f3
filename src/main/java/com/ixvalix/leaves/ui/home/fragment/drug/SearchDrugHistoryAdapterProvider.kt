/*
 * Producer that builds a new SearcHistoryAdapter with an empty list and the "searchdrug" tag on
 * each call.
 */
package com.ixvalix.leaves.ui.home.fragment.drug

import com.ixvalix.leaves.ui.home.fragment.adapter.SearcHistoryAdapter

object SearchDrugHistoryAdapterProvider : () -> SearcHistoryAdapter {
    override fun invoke(): SearcHistoryAdapter {
        return SearcHistoryAdapter(ArrayList(), "searchdrug")
    }
}
