/*
 * Each call asks ownerProducer for its current owner and returns that owner's ViewModelStore, so
 * the store always follows whatever owner the producer yields.
 */
package com.ixvalix.leaves.ui.home.fragment.clinicalguide

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClinicalGuideListPDFShowFragmentSpecialInlinedViewModelsDefaultClosure2 (private  val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return ownerProducer().viewModelStore
    }

}
