/*
 * Describes one file by name, path and size, each a nullable string defaulting to empty.
 */
package com.ixvalix.leaves.data.model.bean.home

class FilesData(
    var FilesName: String? = "",
    var FilesPath: String? = "",
    var FileSize: String? = ""
) {
    override fun toString(): String {
        return "FilesData(FilesName=$FilesName, FilesPath=$FilesPath, FileSize=$FileSize)"
    }
}
