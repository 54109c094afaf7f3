/*
 * Serializable site configuration record of nineteen private nullable strings covering the group
 * cover, site name, logo, version, analytics, ICP, SEO text, slide settings, hot search,
 * department fields and admin email. The class declares no accessors, so Kotlin callers cannot
 * read any field directly.
 */
package com.ixvalix.leaves.data.model.bean.mine

import java.io.Serializable

class ConfigData : Serializable {

    private var group_cover:String? = null
    private var site_name: String? = null
    private var site_logo: String? = null
    /**
     * site_version is typed String, so any comparison on it is textual unless the reader converts
     * it.
     */
    private var site_version: String? = null
    private var site_video_vframe: String? = null
    private var site_analytics:String? = null
    private var site_icp:String? = null
    private var site_seo_title:String? = null
    private var site_seo_description:String? = null
    private var site_seo_keywords:String? = null
    private var site_slide_index:String? = null
    private var site_slide_article:String? = null
    private var site_slide_user:String? = null
    private var site_user_excel:String? = null
    private var site_hot_search:String? = null
    private var site_user_department:String? = null
    private var site_collect_department:String? = null
    private var site_gwa:String? = null
    private var site_admin_email:String? = null
}
