/*
 * Serializable department node: an integer id defaulting to 0, a nullable name, and a nullable
 * list of DepartmentList children.
 */
package com.ixvalix.leaves.data.model.bean.mine

import com.ixvalix.leaves.data.model.bean.home.DepartmentList
import java.io.Serializable

class DepartData : Serializable {
    var id: Int = 0
    var name: String? = null
    var child: List<DepartmentList>? = null
}
