/*
 * Exposes nullable book-list LiveData; nothing here loads it, so observers must handle null
 * values.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.data.model.bean.home.BookListData

open class RequestArticleDetailMeModel : BaseViewModel() {
    val bookList = MutableLiveData<ArrayList<BookListData>?>()

}
