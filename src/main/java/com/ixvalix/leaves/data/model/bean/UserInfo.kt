package com.ixvalix.leaves.data.model.bean

import java.io.Serializable

/**
 * 登录/用户信息（users/loginAndRegister、users/info 返回）
 */
data class UserInfo(
    var id: String = "",
    var mobile: String = "",
    var user_nickname: String = "",
    var user_realname: String = "",
    var sex: String = "",
    var avatar: String = "",
    var hospital: String = "",
    var department_id: String = "",
    var department_name: String = "",
    var professional_name: String = "",
    var check_status: String = "",
    var is_set_password: String = "",
    var is_want_set_pwd: String = "",
    var token: String = ""
) : Serializable
