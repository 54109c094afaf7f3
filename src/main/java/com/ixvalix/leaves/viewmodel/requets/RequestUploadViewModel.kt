/*
 * Uploads a local file as a multipart form part and publishes the server's reply through
 * uploadLiveData, which gets an ApiResponseUpload on both success and failure.
 */
package com.ixvalix.leaves.viewmodel.requets

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.requestNoCheck
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiResponseUpload
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class RequestUploadViewModel: BaseViewModel() {

    lateinit var uri: Uri

    val  uploadLiveData = MutableLiveData<ApiResponseUpload>()


    fun PostUploadFile(file: File,types: String) {




        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The part goes under form field "file" and keeps the local file's name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // An empty body typed image/jpg, sent as uploadFile's first argument alongside the file
        // part.
        val fb = RequestBody.create(MediaType.parse("image/jpg"), "")


        // On failure, errCode and errMsg are wrapped into an ApiResponseUpload, so observers check
        // the code rather than a separate error stream.
        requestNoCheck(
            block = {
                getApiService().uploadFile(fb,part)
            },
            {
                uploadLiveData.value=it
             },
            {  uploadLiveData.value=ApiResponseUpload(code = it.errCode, info = it.errMsg)
               })

    }

    //同一个成员的其他叫法
    fun uploadFile(file: File, types: String) = PostUploadFile(file, types)
}
