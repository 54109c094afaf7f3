/*
 * Serializable model for one column. InfoBean carries the column's header fields, and nullable
 * lists hold its articles, cases and videos.
 */
package com.ixvalix.leaves.data.model.bean.team

import java.io.Serializable
import java.util.List

class ColumnInfoData : Serializable {

    private var info: InfoBean? = null
    private var article_list: List<ArticleListBean>? = null
    private var case_list: List<CaseListBean>? = null
    private var video_list: List<VideoListBean>? = null

    class InfoBean {
        private var id = 0
        private var name: String? = null
        private var cover: String? = null
        private var post_content: String? = null
        /**
         * Unlike the String flags in the other models, is_collect is an Int that defaults to 0.
         */
        private var is_collect = 0
    }

    class ArticleListBean

    class CaseListBean

    class VideoListBean
}
