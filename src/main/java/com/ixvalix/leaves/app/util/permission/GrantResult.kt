/*
 * Outcome of one permission request: granted or denied.
 */
package com.ixvalix.leaves.app.util.permission

/**
 * 单个权限的申请结果
 */
enum class GrantResult {
    GRANT,
    DENIED
}
