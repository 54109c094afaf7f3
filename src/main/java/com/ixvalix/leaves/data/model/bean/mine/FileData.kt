/*
 * Serializable file record: an integer id defaulting to 0, plus nullable path, filename, preview
 * URL and URL, all private.
 */
package com.ixvalix.leaves.data.model.bean.mine

import java.io.Serializable

class FileData : Serializable {

    private var file_path: String? = null
    private var id: Int = 0
    private var filename: String? = null
    private var preview_url: String? = null
    private var url: String? = null

}
