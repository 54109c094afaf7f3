package com.ixvalix.leaves.viewmodel.requets.mine

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

/**
 * 描述　:个人详情
 */
class RequestAboutMeViewModel : BaseViewModel()
