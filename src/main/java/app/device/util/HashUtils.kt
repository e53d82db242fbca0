/*
 * Hashes the input with SHA-256 after wrapping it in an n on each side, and returns the hex digest
 * in lowercase.
 */
package app.device.util

import com.blankj.utilcode.util.EncryptUtils

/**
 * 哈希工具类
 */
object HashUtils {
    
    /**
     * 使用盐值计算哈希
     */
    @JvmStatic
    fun hashWithSalt(p: String): String {
        return EncryptUtils.encryptSHA256ToString("n${p}n").lowercase()
    }
}
