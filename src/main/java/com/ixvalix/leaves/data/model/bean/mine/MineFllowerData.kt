/*
 * Plain holder of two nullable ArrayLists of ArticleData, group and subject. It is not
 * Serializable.
 */
package com.ixvalix.leaves.data.model.bean.mine

import com.ixvalix.leaves.data.model.bean.home.ArticleData

class MineFllowerData(
    var group: ArrayList<ArticleData>? = null,
    var subject: ArrayList<ArticleData>? = null,
)
