/*
 * Holds a serializable list of download ids, empty by default.
 */
package com.ixvalix.leaves.data.model.bean

import java.io.Serializable

data class UploadData(var download_id: ArrayList<String> = ArrayList()) : Serializable
