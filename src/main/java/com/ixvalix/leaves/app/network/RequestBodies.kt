/*
 * Builds request payloads: a JSON search message as a String, and JSON RequestBody objects for
 * survey and visit submissions, using an application/json UTF-8 media type.
 */
package com.ixvalix.leaves.app.network

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 请求体：实时搜索（websocket）消息、满意度调查与拜访提交的 JSON 请求体
 */
object RequestBodies {

    private val JSON = MediaType.parse("application/json; charset=utf-8")

    /**
     * 实时搜索消息 {"type": 搜索类型, "keywords": 关键字}
     */
    fun buildSearchBody(type: String, keywords: String?): String =
        Gson().toJson(mapOf("type" to type, "keywords" to (keywords ?: "")))

    /**
     * The search aliases forward unchanged. For example, type "a" with null keywords yields
     * {"type":"a","keywords":""}.
     */
    fun buildSearchRequest(type: String, keywords: String?): String = buildSearchBody(type, keywords)

    fun create(type: String, keywords: String?): String = buildSearchBody(type, keywords)

    /**
     * 满意度调查：页面提交的 JSON 原样作为请求体
     */
    fun surveyBody(json: String): RequestBody = RequestBody.create(JSON, json)

    /**
     * 拜访信息：表单字段转成 JSON 请求体
     */
    fun visitBody(fields: Map<String, String>): RequestBody = RequestBody.create(JSON, Gson().toJson(fields))
}
