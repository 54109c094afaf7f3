/*
 * Holds one column with its cover and its child columns, and is Serializable.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

//栏目
class ColumnData : Serializable {
    private var id = 0 //栏目ID

    private var name: String? = null//栏目名称

    private var parent_id = 0 //父栏目ID

    private var cover: String? = null //封面地址

    /**
     * Both the list and its entries may be null.
     */
    private var child: List<ColumnChildData?>? = null //子栏目列表
}
