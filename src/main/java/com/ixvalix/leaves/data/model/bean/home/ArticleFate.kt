/*
 * Wraps a code, an info message and an optional ArticleData payload that stays null until set.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class ArticleFate : Serializable {
    var code: Int = 0
    var info: String = ""
    var data: ArticleData? = null

}
