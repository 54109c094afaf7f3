/*
 * Serializable hospital record whose constructor gives every property a default, so it can be
 * built with no arguments.
 */
package com.ixvalix.leaves.data.model.bean.mine

import java.io.Serializable

/**
 * hosName is the only non-nullable property. The others accept null even though they default to
 * empty strings.
 */
class HospitalData(
    var addr: String? = "",
    var bus: String? = "",
    var cityName: String? = "",
    var hosLink: String? = "",
    var hosName: String = "",
    var id: String? = "",
    var img: String? = "",
    var keshi: String? = "",
    var level: String? = "",
    var provinceName: String? = "",
    var tele: String? = "",
    var tsks: String? = "",
    var type: String? = "",
    var info: String? = ""


) : Serializable
