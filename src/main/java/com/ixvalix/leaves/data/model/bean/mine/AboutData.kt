/*
 * Serializable holder of three nullable strings exposed only through read-only getters. Each
 * getter returns its field unchanged. No code in this class assigns the fields, so each stays null
 * unless something outside the class sets it.
 */
package com.ixvalix.leaves.data.model.bean.mine

import java.io.Serializable

/**
 *  关于我们
 */
class AboutData: Serializable {
    private var privacy_content:String?=null
    private var daren_content: String? = null
    private var url: String? = null


    fun getPrivacy_content(): String? {
        return privacy_content
    }

    fun getDaren_content(): String? {
        return daren_content
    }
    fun getUrl(): String? {
        return url
    }

}
