/*
 * Holds observable form fields and sends two requests through launchRequest: an article with a
 * title, group, content and URL list, and a case made of key/value pairs sent as a form body. Each
 * request puts into its own LiveData either the server's MesInfo or a MesInfo built from the
 * error's code and message, so observers see success and failure on one stream.
 */
package com.ixvalix.leaves.viewmodel.requets

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField
import com.ixvalix.leaves.app.mvvmbase.ext.launchRequest
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import okhttp3.MediaType
import okhttp3.RequestBody
import java.net.URLEncoder

class RequestCasesViewModel : BaseViewModel() {

    public final val title: StringObservableField = StringObservableField()

    public final val content: StringObservableField = StringObservableField()

    public final val groupId: StringObservableField = StringObservableField()

    public final val phone: StringObservableField = StringObservableField()

    public final val name: StringObservableField = StringObservableField()

    public final val address: StringObservableField = StringObservableField()

    public final val email: StringObservableField = StringObservableField()

    public final val inputText: StringObservableField = StringObservableField()

    public final val casesResult: MutableLiveData<MesInfo> = MutableLiveData()

    public final val articleResult: MutableLiveData<MesInfo> = MutableLiveData()

    public final fun PostArticlestore(title: String, content: String, group_id: String, url: ArrayList<String>) {
        // Arguments go in the order title, group_id, content, url, which differs from this
        // method's own parameter order.
        launchRequest(
            { getApiService().publishPost(title, group_id, content, url) },
            { articleResult.value = it },
            { articleResult.value = MesInfo(it.errCode, it.errorMsg) }
        )
    }

    public final fun PostCasesstore(DataMap: HashMap<String, String>) {
        // buildRequestBody always returns a body, so the !! never throws; an empty map sends an
        // empty body.
        launchRequest(
            { getApiService().storeCase(buildRequestBody(DataMap)!!) },
            { casesResult.value = it },
            { casesResult.value = MesInfo(it.errCode, it.errorMsg) }
        )
    }

    // Joins the map as "key=value" pairs separated by '&' into a form-encoded body.
    public final fun buildRequestBody(hashMap: HashMap<String, String>): RequestBody? {
        val buffer = StringBuffer()
        if (hashMap.size > 0) {
            // Pair order follows HashMap iteration, which is not insertion order.
            for ((key, value) in hashMap) {
                buffer.append(URLEncoder.encode(key, "UTF-8"))
                buffer.append("=")
                buffer.append(URLEncoder.encode(value, "UTF-8"))
                buffer.append("&")
            }
        }
        // Drops the trailing '&': {a="1", b="x y"} becomes "a=1&b=x+y", since URLEncoder turns a
        // space into '+'.
        val s = if (buffer.isNotEmpty()) buffer.substring(0, buffer.length - 1) else ""
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), s)
    }

    //同一个成员的其他叫法
    val StringId: StringObservableField get() = groupId
    /**
     * These aliases return the same field objects, so a write through subtitle or remark changes
     * name or content.
     */
    val subtitle: StringObservableField get() = name
    val remark: StringObservableField get() = content
}
