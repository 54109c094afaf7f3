/*
 * Wraps a request for one subject article, fetched by id, as a suspend function object whose each
 * invoke calls the API and returns its response.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.home.ArticleData

internal class RequestArticleDetailModelGetsubjectArticlesIdClosure(
    private val id: String
) : suspend () -> ApiDataResponse<ArticleData> {

    override suspend fun invoke(): ApiDataResponse<ArticleData> {
        return getApiService().getSubjectArticle(id)
    }
}
