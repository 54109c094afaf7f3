/*
 * Holds one disease entry's name, image and id, each nullable and defaulting to empty.
 */
package com.ixvalix.leaves.data.model.bean.home.drug

data class DiseaseData(
    var name: String? = "",
    var img: String? = "",
    var id: String? = ""
)
