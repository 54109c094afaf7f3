/*
 * Serializable response pairing a code, which defaults to 200, with info and data strings.
 */
package com.ixvalix.leaves.data.model.bean.login

import java.io.Serializable

class MesInfo(var code: Int = 200, var info: String = "", var data: String = "") : Serializable {
}
