/*
 * Requests runtime permissions through a builder. with gives a Request, permissions sets the list,
 * and request passes a full result map to the callback. The map arrives at once when everything is
 * already granted, or after PermissionUtils shows the system prompt.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.ixvalix.leaves.app.util.permission.GrantResult

/**
 * 运行时权限：PermissionRequester.with(activity).permissions(perms).request(callback)
 */
object PermissionRequester {

    fun with(activity: Activity?): Request = Request(activity)

    fun hasPermissions(activity: Activity?, vararg permissions: String): Boolean =
        activity != null && permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    class Request(private val activity: Activity?) {

        private var permissions: Array<out String> = arrayOf()

        fun permissions(permissions: Array<out String>): Request {
            this.permissions = permissions
            return this
        }

        /** 已全部授予时直接回调，否则弹出系统申请框 */
        fun request(callback: PermissionCallback) {
            // With no activity the callback is never called.
            if (activity == null) return
            if (hasPermissions(activity, *permissions)) {
                callback.onResult(permissions.associateWith { GrantResult.GRANT })
                return
            }
            PermissionUtils.permission(*permissions).callback(PermissionUtils.SingleCallback { _, granted, _, _ ->
                callback.onResult(permissions.associateWith {
                    // Every requested permission gets an entry: GRANT if the granted list contains
                    // it, otherwise DENIED.
                    if (granted.contains(it)) GrantResult.GRANT else GrantResult.DENIED
                })
            }).request()
        }
    }
}
