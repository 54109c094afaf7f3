/*
 * Serializable name and url pair, both read-only and null by default.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class PhotosBean : Serializable {
    val name: String? = null
    val url: String? = null
}
