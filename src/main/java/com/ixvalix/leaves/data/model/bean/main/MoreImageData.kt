/*
 * Serializable holder of two private nullable string lists, photos_names and photos_urls, with no
 * accessors.
 */
package com.ixvalix.leaves.data.model.bean.main

import java.io.Serializable

class MoreImageData : Serializable {

    private var photos_names: List<String>? = null
    private var photos_urls: List<String>? = null
}
