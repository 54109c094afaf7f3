/*
 * Banner slide whose read-only fields start at 0 and null and cannot be reassigned from Kotlin
 * code.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class SlideListBean : Serializable {

    constructor() {}

    val id: Int = 0
    val image: String? = null
    val title: String? = null
    val url: String? = null

}
