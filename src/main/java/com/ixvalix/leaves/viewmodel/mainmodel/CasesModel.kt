/*
 * View model that holds a case's title, content, group, region, type and status as plain strings
 * starting empty, plus one observable field for input text.
 */
package com.ixvalix.leaves.viewmodel.mainmodel

import com.ixvalix.leaves.app.mvvmbase.base.viewmodel.BaseViewModel
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField

class CasesModel : BaseViewModel() {

    public final var title: String = ""

    public final var content: String = ""

    public final var groupId: String = ""

    public final var region: String = ""

    public final var type: String = ""

    public final val inputText: StringObservableField = StringObservableField()

    public final var status: String = ""
}
