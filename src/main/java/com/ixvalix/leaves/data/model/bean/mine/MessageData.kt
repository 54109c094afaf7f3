/*
 * Serializable notification record: an integer id, three integer time fields and an integer
 * is_lock, all defaulting to 0, plus nullable title, content and sender.
 */
package com.ixvalix.leaves.data.model.bean.mine

import java.io.Serializable

/**
 * 消息通知
 */
class MessageData : Serializable {


    private var id: Int = 0
    private var title: String? = null
    private var content: String? = null
    private var publish_time: Int = 0
    private var update_time: Int = 0
    private var create_time: Int = 0
    private var is_lock: Int = 0
    private var sender: String? = null

}
