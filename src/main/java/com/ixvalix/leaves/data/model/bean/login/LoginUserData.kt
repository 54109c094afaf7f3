/*
 * Serializable user record with mutable fields. Numeric fields default to 0 and text fields
 * default to null, and LoginData.user holds this type.
 */
package com.ixvalix.leaves.data.model.bean.login

import java.io.Serializable

class LoginUserData : Serializable {
var id= 0
var user_login: String? = null
var user_nickname: String? = null
var user_realname: String? = null
var mobile: String? = null
var avatar: String? = null
var user_email: String? = null
var sex= 0
var user_status= 0
var create_time= 0
/**
 * The qualifications fields here are integers; the URL strings with matching names are kept in
 * separate fields below.
 */
var qualifications= 0
var qualifications_two= 0
var qualification_type= 0
var department_id= 0
var department_text: String? = null
var professional_id= 0
var professional_text: String? = null
var check_status= 0
var id_card: String? = null
var balance: String? = null
var reasons: String? = null
var hospital: String? = null
var need_pwd: Int= 0
var msg_count= 0
var  record_count= 0
var like_count= 0
var user_fans_count= 0
var user_follow_count= 0

var qualifications_url: String? = null
var avatar_url: String? = null
var qualificationstwo_url: String? = null


}
