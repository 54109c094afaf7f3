/*
 * Holds three private integer counters, all zero by default, with no accessors in this class.
 */
package com.ixvalix.leaves.data.model.bean.home

import java.io.Serializable

public class ArticleLikeData : Serializable {
    private var post_favorites: Int=0

    private var post_like:Int=0

    private var hand_status:Int=0
}
