/*
 * Loads the groups and subjects the user follows into collectData. On failure it posts a new,
 * empty MineFllowerData instead of keeping the old value, so the observer gets a value whether the
 * call succeeds or fails.
 */
package com.ixvalix.leaves.viewmodel.requets.mine

import androidx.lifecycle.MutableLiveData

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.ext.request
import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.mine.MineFllowerData

/**
 * 描述　: 我的关注
 */
class RequestMineFllowerViewModel : BaseViewModel() {
        //数据类
        val collectData = MutableLiveData<MineFllowerData>()


        //获取我的关注列表
        fun getCollectData(){
                request({
                        getApiService().getFollowedGroupsAndSubjects()
                },{
                        collectData.value = it
                },{
                        collectData.value  = MineFllowerData()
                })
        }

}
