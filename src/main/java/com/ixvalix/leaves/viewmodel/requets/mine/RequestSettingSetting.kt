/*
 * An empty view model that only inherits BaseViewModel's behaviour.
 */
package com.ixvalix.leaves.viewmodel.requets.mine

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

class RequestSettingSetting :BaseViewModel(){


}
