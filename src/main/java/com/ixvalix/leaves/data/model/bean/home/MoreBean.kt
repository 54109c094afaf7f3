/*
 * Serializable holder for a nullable photo list plus a thumbnail string.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class MoreBean : Serializable {
    private var photos: List<PhotosBean>? = null
    private var thumbnail: String? = null
}
