package com.ixvalix.leaves.viewmodel.requets.login

import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.login.MesInfo

// Suspend block that requests a verification message for the given phone and type
internal class RequestLoginViewModelSendMsgClosure(
    private val phone: String,
    private val type: String
) : suspend () -> MesInfo {
    override suspend fun invoke(): MesInfo = getApiService().sendMessage(phone, type)
}
