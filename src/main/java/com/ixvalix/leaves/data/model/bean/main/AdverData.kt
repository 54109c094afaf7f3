/*
 * Serializable holder for the splash-screen image: one private nullable start_page string with no
 * accessor.
 */
package com.ixvalix.leaves.data.model.bean.main

import java.io.Serializable

/**
 * 开屏广告图
 */
class AdverData : Serializable {

    private var start_page: String? = null
}
