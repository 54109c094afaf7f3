/*
 * Holds one child column under a parent column, linked by parent_id, and is Serializable.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

class ColumnChildData : Serializable {
    private var id = 0 //栏目ID

    private var name: String? = "" //具体模块名称

    private var parent_id = 0 //父栏目ID

    private var cover: String? = "" //封面地址

    private var post_content: String? = null

    /**
     * Kept as an Int flag that defaults to 0.
     */
    private var is_collect = 0 //是否被该用户收藏
}
