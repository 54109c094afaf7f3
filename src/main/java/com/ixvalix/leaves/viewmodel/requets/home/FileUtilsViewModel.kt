/*
 * Wraps FileUtils operations for the UI: deletion runs through launch and reports a Boolean, while
 * PDF listing runs directly and posts the resulting list.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import util.FileUtils
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.launch
import com.ixvalix.leaves.data.model.bean.home.FilesData
import java.io.File

@SuppressLint("ParcelCreator")
open class FileUtilsViewModel : BaseViewModel() {

    val files = MutableLiveData<ArrayList<FilesData>>()
    val deleteResult = MutableLiveData<Boolean>()

    // 删除文件
    fun deleteFile(paths: String) {
        launch({FileUtils.deleteFile(File(paths))},
            {
                deleteResult.value = it
            }, {
                // Any error during deletion reports false, so observers get one Boolean for each
                // attempt.
                deleteResult.value = false
            }
        )
    }

    // 加载PDF文件
    fun loadPdfFiles(paths: String) {
        // Not wrapped in launch, so the lookup runs on the calling thread.
        files.value = FileUtils.getFilesByType(paths, "pdf")
    }

}
