/*
 * Holds bound text fields for the personal center screen. loginHint starts with a prompt asking
 * the user to log in. The other fields start with the StringObservableField default until
 * something sets them.
 */
package com.ixvalix.leaves.viewmodel.state

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField

/**
 * @Description: 个人中心的ViewModel
 */
class MineViewModel : BaseViewModel() {

    /**
     * Initial text shown until replaced.
     */
    val loginHint: StringObservableField = StringObservableField("请先登录~")

    private val institution: StringObservableField = StringObservableField()
    private val department: StringObservableField = StringObservableField()
    private val title: StringObservableField = StringObservableField()
    private val residenceAddress: StringObservableField = StringObservableField()

    val nickName: StringObservableField = StringObservableField()
    val phoneNumber: StringObservableField = StringObservableField()


}
