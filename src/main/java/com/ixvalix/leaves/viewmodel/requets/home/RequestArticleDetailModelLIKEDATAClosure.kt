/*
 * Packages a like request for one id and table name as a suspend function object; each invoke
 * calls the API's like endpoint.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.login.MesInfo

internal class RequestArticleDetailModelLIKEDATAClosure(
    private val id: String,
    private val tableName: String
) : suspend () -> MesInfo {

    override suspend fun invoke(): MesInfo {
        return getApiService().like(id, tableName)
    }
}
