/*
 * Exposes LiveData holding list state for ArticleData items; this class never sets it, so outside
 * code must post values.
 */
package com.ixvalix.leaves.viewmodel.requets.child

import androidx.lifecycle.MutableLiveData
import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import state.ListUiState

class RequestTeamChildViewModel : BaseViewModel() {

    val projectList = MutableLiveData<ListUiState<ArticleData>>()

}
