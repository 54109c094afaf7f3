/*
 * Holds a province name with its cities; defaults on every property give both classes no-argument
 * constructors.
 */
package com.ixvalix.leaves.data.model.bean

/**
 * 省份及其城市（assets/province.json）
 */
data class ProvincesDetail(var name: String = "", var cityList: List<City> = listOf()) {
    data class City(var name: String = "")
}
