package app.common

import android.content.Context
import java.io.File
import java.security.SecureRandom

/**
 * Keeps one random secret per name in the app's private no-backup storage. The first read
 * creates it; every later read returns the same bytes, so a key derived from it stays stable
 * across restarts.
 */
class KeystoreCipher(private val name: String, context: Context, private val alias: String) {
    private val file = File(context.noBackupFilesDir, "$name.$alias.key")

    @Synchronized
    fun readStoredData(): ByteArray {
        if (file.isFile) {
            return file.readBytes()
        }
        val key = ByteArray(KEY_SIZE)
        SecureRandom().nextBytes(key)
        file.parentFile?.mkdirs()
        file.writeBytes(key)
        return key
    }

    companion object {
        private const val KEY_SIZE = 32
    }
}
