/*
 * Receives permission results as a map from each permission name to its GrantResult.
 */
package permission

import com.ixvalix.leaves.app.util.permission.GrantResult

/**
 * 权限申请结果：权限名 -> 是否授予
 */
interface PermissionCallback {
    fun onResult(permissions: Map<String, GrantResult>)
}

/** 以 onGrant 接收结果的写法 */
abstract class GrantCallback : PermissionCallback {
    abstract fun onGrant(data: MutableMap<String, GrantResult>)

    /**
     * Copies the map into a new mutable one for onGrant, so changes made there do not touch the
     * caller's map.
     */
    override fun onResult(permissions: Map<String, GrantResult>) = onGrant(permissions.toMutableMap())
}
