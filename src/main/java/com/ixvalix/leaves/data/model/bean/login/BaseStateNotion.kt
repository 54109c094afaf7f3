/*
 * Generic holder pairing a status code and info text with a payload of any type.
 */
package com.ixvalix.leaves.data.model.bean.login

class BaseStateNotion<T>( var code: Int = 0,
                         var data: T, var info: String = "") {
}
