package com.ixvalix.leaves.viewmodel.state

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

/**
 *
 * @describe:注销账号
 *
 */
class AccountDestructionViewModel: BaseViewModel() {

}
