package com.ixvalix.leaves.app.network

/**
 * Lists empty-state kinds, each carrying its own integer code from 1001 to 1006.
 */
enum class LoadEmpty(
    val code: Int
){
    MESSAGE_EMPTY(1001),
    FOUSE_EMPTY(1002),
    COLLECT_EMPTY(1003),
    COMMENT_EMPTY(1004),
    ORDINARY_EMPTY(1005),
    DOWNLOAD_EMPTY(1006)
}
