/*
 * Manages GPS data files in a "gps" folder under the application's external cache directory. The
 * folder is created once, when the object is first used. Bundled assets can be copied into place,
 * and zipped assets are copied, then extracted next to the copy before the archive is deleted. A
 * remote file can be fetched over a URL connection by buffering its whole body with
 * readStreamBytes and then writing it out. Every I/O error is passed back to the caller.
 */
package gpsfile

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.caldatro.alnovan.app.HyApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

/**
 * gps文件管理
 */
object GpsFileManager {
    @JvmField
    val gpsDir: File

    /**
     * The folder is created only if it is missing. Later calls reuse the same File.
     */
    init {
        val dir = File(HyApplication.mApp.externalCacheDir, "gps")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        gpsDir = dir
    }

    /**
     * copy
     */
    @Throws(IOException::class)
    fun copyAsset(context: Context, assertFileName: String, targetPath: String) {
        // The target path is cleared first, before the asset stream is opened.
        FileUtils.deleteAllInDir(File(targetPath))
        val `in` = context.assets.open(assertFileName)
        val file = File(targetPath)
        // If the output file cannot be opened, the asset stream is closed before the error is
        // rethrown.
        val out: OutputStream = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            `in`.close()
            throw e
        }
        try {
            //一次读取1K
            val bytes = ByteArray(1024)
            var len = `in`.read(bytes)
            // read returns -1 at end of stream, and only the first len bytes of each chunk are
            // written.
            while (len != -1) {
                out.write(bytes, 0, len)
                len = `in`.read(bytes)
            }
        } catch (e: Exception) {
            throw e
        } finally {
            `in`.close()
            out.close()
        }
    }

    /**
     * 解压缩
     */
    @Throws(IOException::class)
    fun unzipAsset(context: Context, assertFileName: String, targetPath: String) {
        // The asset is first copied to targetPath as a single archive file.
        copyAsset(context, assertFileName, targetPath)
        val target = File(targetPath)
        try {
            // The archive is extracted into its parent folder and deleted only if extraction does
            // not throw.
            ZipUtils.unzipFile(target, target.parentFile)
            target.delete()
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Buffers the whole response in memory before writing; streams are closed even if reading
     * fails. Returns true or throws.
     */
    fun downloadFile(urlStr: String, gpsFile: File): Boolean {
        val url = URL(urlStr)
        val connection = url.openConnection()
        // The connect phase and each read are limited to 3000 ms.
        connection.connectTimeout = 3000
        // The read timeout reuses the connect value, so each blocking read also gives up after
        // 3000 ms.
        connection.readTimeout = connection.connectTimeout
        val inputStream = connection.getInputStream()
        try {
            // The whole body is held in memory, so memory use grows with the file size.
            val data = readStreamBytes(inputStream)
            val fileOutputStream = FileOutputStream(gpsFile)
            try {
                fileOutputStream.write(data)
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return true
    }

    /**
     * 获取gps文件夹位置
     */
    fun getGpsDir(): File {
        return gpsDir
    }

    /**
     * Reads until end of stream in 1024-byte chunks and returns the collected bytes. The input
     * stream is left open for the caller to close.
     */
    fun readStreamBytes(inputStream: InputStream): ByteArray {
        var len: Int
        val size = 1024
        var buf: ByteArray
        buf = ByteArray(size)
        val bos = ByteArrayOutputStream()
        while (inputStream.read(buf).also { len = it } != -1) bos.write(buf, 0, len)
        bos.close()
        buf = bos.toByteArray()
        return buf
    }
}
