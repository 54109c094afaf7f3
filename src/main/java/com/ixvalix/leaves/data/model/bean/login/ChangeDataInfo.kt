/*
 * Serializable response holding a code that defaults to 200, info text and an optional token
 * holder.
 */
package com.ixvalix.leaves.data.model.bean.login

import java.io.Serializable

class ChangeDataInfo(var code: Int = 200, var info: String = "", var data: Tokendata? = null) : Serializable {

    class Tokendata(var token: String = "",var is_new: String="") {

    }
}
