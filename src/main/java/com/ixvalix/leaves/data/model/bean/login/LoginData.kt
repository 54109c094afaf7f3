/*
 * Serializable container for a user record, a token and a department list, all nullable.
 */
package com.ixvalix.leaves.data.model.bean.login

import com.ixvalix.leaves.data.model.bean.home.DepartmentList
import java.io.Serializable

class LoginData : Serializable {
    var user: LoginUserData? = null
    var token: String? = null
    var department_list: List<DepartmentList>? = null
}
