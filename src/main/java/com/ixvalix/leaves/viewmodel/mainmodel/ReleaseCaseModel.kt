/*
 * View model that adds nothing to BaseViewModel.
 */
package com.ixvalix.leaves.viewmodel.mainmodel

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

class ReleaseCaseModel : BaseViewModel()
