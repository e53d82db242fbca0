/*
 * Serves URL contents from a DiskLruCache that holds one value per entry and is bounded by
 * maxSize, 10 MiB by default. getCachedBytes returns the stored bytes on a hit. On a miss it calls
 * fetchAndCache, which downloads the bytes, stores them and commits.
 */
package app.cache

import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.Locale

class DiskCache(directory: File, appVersion: Int = 1, maxSize: Long = 10L * 1024 * 1024) {
    @JvmField
    var lruCache: DiskLruCache = DiskLruCache.open(directory, appVersion, 1, maxSize)

    fun getCachedBytes(key: String, url: String): ByteArray {
        // Lowercasing helps keys meet DiskLruCache's rule that keys match [a-z0-9_-]{1,120}. Keys
        // with other characters still throw IllegalArgumentException.
        val safeKey = key.lowercase(Locale.getDefault())
        val snapshot = lruCache.get(safeKey)
        return if (snapshot != null) {
            val iStream = snapshot.getInputStream(0)
            val bytes = iStream.readBytes()
            snapshot.close()
            bytes
        } else {
            fetchAndCache(safeKey, url)
        }
    }

    fun fetchAndCache(key: String?, url: String?): ByteArray {
        val safeKey = key!!.lowercase(Locale.getDefault())
        var inputStream: InputStream? = null
        var line = ByteArray(0)
        // edit returns null while another edit of the same key is open. In that case the download
        // is still returned but is not stored.
        val editor = lruCache.edit(safeKey)

        try {
            inputStream = URL(url).openStream()
            line = inputStream.readBytes()
            editor?.newOutputStream(0)?.use { it.write(line) }
            editor?.commit()
        } catch (e: Exception) {
            try {
                editor?.abort()
            } catch (ignored: Exception) {
            }
        } finally {
            // 关闭流失败时不再 flush
            try {
                inputStream?.close()
                lruCache.flush()
            } catch (ignored: Exception) {
            }
        }

        // On failure this holds whatever was read before it: empty if the download failed, or the
        // full bytes if only the write failed.
        return line
    }

    fun close() {
        lruCache.close()
    }
}
