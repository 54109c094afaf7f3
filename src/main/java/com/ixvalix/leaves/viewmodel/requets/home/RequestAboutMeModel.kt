/*
 * Holds name, email and description text, each starting as an empty string.
 */
package com.ixvalix.leaves.viewmodel.requets.home

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel

open class RequestAboutMeModel : BaseViewModel() {
    var name = ""
    var email = ""
    var description = ""

    fun setNotes(notes: String) {}
}
