/*
 * Hashes a password with MD5 over its UTF-8 bytes and returns 32 lowercase hex characters.
 */
package security

import java.security.MessageDigest

object PasswordEncryptor {

    /** 密码转密文(MD5，32位小写)，登录与设置密码用同一种 */
    fun encrypt(password: String): String =
        MessageDigest.getInstance("MD5").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
}
