/*
 * Builds the custom watch-face binary for this device: a template bin is copied from assets into
 * the cache, then rewritten with the chosen font colour, the ezip-encoded background and a 260x317
 * thumbnail before the base class syncs it. synData sets the order. The colour update runs first.
 * Then the background is converted to PNG and the background and thumbnail are rewritten. Each
 * step reads the bin file the previous step wrote. Either rewrite step can report failure through
 * a shared flag and a false synResult, which stops synData before the base sync.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.media.ThumbnailUtils

import androidx.annotation.ColorRes
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.lordanix.ezip.lordanixEzipUtil

import gpsfile.GpsFileManager
import app.core.common.log.Logger
import app.common.base.util.bitmapToBytes
import app.common.base.util.bytesToIntLittleEndian
import app.common.base.util.checksum
import app.common.base.util.intToBytesLittleEndian
import dial.preview.DiyWatchFaceImpl
import app.device.util3.createWatchFaceInfo

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.internal.toHexString

class LordaNixDiyWatchFaceViewModel(application: Application) : DiyWatchFaceViewModel(application) {

    /**
     * Working copy of the template; every update reads this file and replaces it whole, and
     * getDialBytes returns its current contents.
     */
    private val binPathFile = File(getApplication<Application>().cacheDir, "siflibin")
    private val thumbnailFile = File(getApplication<Application>().cacheDir, "dialThu.png")
    /**
     * The layout is a 64-byte header followed by two 76-byte slots, so image data begins at offset
     * 216; in each slot the checksum is at +0, the data offset at +4 and the size at +8, all
     * little-endian.
     */
    private val headerSize = 64
    private val slotSize = 76
    /**
     * Set by updateBinColor or updateBinBackground when an image is empty; synData checks it after
     * each step.
     */
    private var binUpdateFailed = false

    init {
        // Copied on construction so the first read in either update finds a file.
        GpsFileManager.copyAsset(application, "dial/lordanix/lordanix.bin", binPathFile.absolutePath)
    }

    override fun getDialBytes(): ByteArray? {
        return binPathFile.readBytes()
    }


    override fun initWatchConfig(): Job {
        // Creates the preview renderer on the current preview bitmap, fills it with fresh
        // watch-face info, then redraws the preview.
        return launchWithLoadingHandling {
            diyWatchFace = (
                DiyWatchFaceImpl(
                    getApplication(),
                    previewBitmap,
                    "lordanix"
                )
            )
            mWatchFaceInfo = createWatchFaceInfo()
            diyWatchFace?.initWatchConfig(mWatchFaceInfo)
            refreshPreview()
        }
    }

    override fun synData(): Job {
        return viewModelScope.launch(Dispatchers.IO)
        {
            if (changed) {
                cachedKey = ""
            }
            loading.postValue(false)

            // Reset here so a failure left from an earlier sync does not stop this one.
            binUpdateFailed = false
            updateBinColor(fontColor)
            if (binUpdateFailed) {
                return@launch
            }
            // A background that is not PNG is converted to a sibling .png file, which is deleted
            // again after use.
            val bgPng = ensurePngPath(bgPath)
            val bgFile = File(bgPng)
            if (!bgFile.exists()) {
                synResult.postValue(false)
                return@launch
            }

            updateBinBackground(previewBitmap.value, bgPng)

            // A different path means ensurePngPath made a temporary PNG copy.
            if (bgPath != bgPng) {
                FileUtils.delete(bgPng)
            }
            if (binUpdateFailed) {
                return@launch
            }

            super.synData()
        }
    }

    private fun updateBinColor(@ColorRes color: Int) {
        // Drops alpha and takes 8 bits per channel, e.g. 0xFF336699 gives r 0x33, g 0x66, b 0x99.
        val r = (color and 0x00FF0000) shr 16
        val g = (color and 0x0000FF00) shr 8
        val b = color and 0x000000FF

        val rgbBytes = byteArrayOf(r.toByte(), g.toByte(), b.toByte())

        val originalBin = readBinFile()

        val bgBytes = previewBitmap.value.bitmapToBytes() ?: byteArrayOf()
        if (bgBytes.isEmpty()) {
            binUpdateFailed = true
            synResult.postValue(false)
            return
        }
        Logger.log("updateBinColor RGB:${r.toHexString()}${g.toHexString()}${b.toHexString()}" + "   size:${bgBytes.size} color_type 0 bin_type 1 ")

        val bgEzipFile = lordanixEzipUtil.pngToEzip(bgBytes, "rgb888", 0, 1)
        val bgEzipSize = bgEzipFile.size
        val bgEzipChecksum = bgEzipFile.checksum().intToBytesLittleEndian()
        val bgEzipSizeBytes = bgEzipSize.intToBytesLittleEndian()

        // Reads 4 bytes at 0x48, the size field of the first slot, only when the template holds at
        // least 76 bytes; otherwise the length stays zero.
        val file = ByteArray(4)
        if (originalBin.size >= 76) {
            System.arraycopy(originalBin, 0x48, file, 0, 4)
        }

        val fileBytes = file.bytesToIntLittleEndian()
        // Example: stored length 5000 and an ezip of 3000 bytes give 8216 bytes, of which the
        // first 5216 come from the template.
        val totalSize = headerSize + slotSize + slotSize + fileBytes + bgEzipSize
        val bin = ByteArray(totalSize)
        try {
            System.arraycopy(originalBin, 0, bin, 0, totalSize - bgEzipSize)
            // The colour sits inside the 64-byte header at 0x23.
            System.arraycopy(rgbBytes, 0, bin, 0x23, 3)
            // The preview image is recorded in the second slot's checksum and size fields; the
            // slot's offset field keeps the template value.
            System.arraycopy(bgEzipChecksum, 0, bin, headerSize + slotSize, 4)
            System.arraycopy(bgEzipSizeBytes, 0, bin, headerSize + slotSize + 8, 4)
            System.arraycopy(bgEzipFile, 0, bin, totalSize - bgEzipSize, bgEzipSize)
        } catch (e: Exception) {

        }

        FileUtils.delete(binPathFile)
        binPathFile.writeBytes(bin)
    }

    fun readBinFile(): ByteArray {
        return binPathFile.readBytes()
    }

    fun saveThumbnail(bgBitmap: Bitmap?): String {
        // Scales and centre-crops the background to 260x317 and writes it as PNG to one fixed
        // cache file, so each call overwrites the last thumbnail.
        val thumb = ThumbnailUtils.extractThumbnail(bgBitmap, 260, 317)
        val path = thumbnailFile.absolutePath
        val file = thumbnailFile
        try {
            file.outputStream().use { fos ->
                thumb.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
            }
            return path
        } catch (e: Exception) {
        }
        // An empty path is returned when writing the thumbnail throws.
        return ""
    }

    fun updateBinBackground(bgBitmap: Bitmap?, bgPath: String) {
        val thumbPath = saveThumbnail(bgBitmap)
        if (thumbPath.isEmpty()) {
        }
        // The background is read back from the file path, given rounded corners of radius 40, and
        // re-encoded before ezip conversion.
        val bgBytes =
            ImageUtils.bitmap2Bytes(
                ImageUtils.toRoundCorner(
                    ImageUtils.bytes2Bitmap(FileUtils.getFileByPath(bgPath)?.readBytes() ?: ByteArray(0)),
                    40F
                )
            )
        Logger.log("updateBinBackground bg size:${bgBytes.size} color_type 0 ,ezip_bin_type 1 ")
        if (bgBytes.isEmpty()) {
            binUpdateFailed = true
            synResult.postValue(false)
            return
        }
        val bgEzipFile = lordanixEzipUtil.pngToEzip(bgBytes, "rgb888", 0, 1)
        val bgEzipSize = bgEzipFile.size
        val bgEzipChecksum = bgEzipFile.checksum().intToBytesLittleEndian()
        val bgEzipSizeBytes = bgEzipSize.intToBytesLittleEndian()

        val thumbBytes = FileUtils.getFileByPath(thumbPath)?.readBytes() ?: ByteArray(0)
        Logger.log("updateBinBackground thumb size:${thumbBytes.size} color_type 0 ,ezip_bin_type 1 ")
        if (thumbBytes.isEmpty()) {
            binUpdateFailed = true
            synResult.postValue(false)
            return
        }
        val thumbEzipFile = lordanixEzipUtil.pngToEzip(thumbBytes, "rgb888", 0, 1)
        val thumbEzipSize = thumbEzipFile.size
        val thumbEzipChecksum = thumbEzipFile.checksum().intToBytesLittleEndian()
        val thumbEzipSizeBytes = thumbEzipSize.intToBytesLittleEndian()

        // thumb data starts right after the bg data
        val thumbOffsetBytes = (headerSize + slotSize + slotSize + bgEzipSize).intToBytesLittleEndian()

        // Example: a 3000-byte background and an 800-byte thumbnail give 4016 bytes, with the
        // thumbnail offset at 216 + 3000 = 3216.
        val totalSize = headerSize + slotSize + slotSize + thumbEzipSize + bgEzipSize
        val bin = ByteArray(totalSize)
        try {
            val headerLen = headerSize + slotSize + slotSize
            // Only the header and both slots are taken from the bin written by updateBinColor, so
            // the colour is kept and the earlier image data is replaced.
            System.arraycopy(readBinFile(), 0, bin, 0, headerLen)
            System.arraycopy(bgEzipChecksum, 0, bin, headerSize, 4)//bg 在第一个表情的图片数据
            // The first slot's offset field at 68 is not written and keeps the value copied from
            // the bin.
            System.arraycopy(bgEzipSizeBytes, 0, bin, headerSize + 8, 4)
            System.arraycopy(bgEzipFile, 0, bin, headerLen, bgEzipSize)//拼接到后面
            System.arraycopy(
                thumbEzipChecksum,
                0,
                bin,
                headerSize + slotSize,
                4
            )//thumb 在第二个表情的图片数据
            System.arraycopy(
                thumbOffsetBytes,
                0,
                bin,
                headerSize + slotSize + 4,
                4
            )
            System.arraycopy(
                thumbEzipSizeBytes,
                0,
                bin,
                headerSize + slotSize + 8,
                4
            )
            System.arraycopy(
                thumbEzipFile,
                0,
                bin,
                headerLen + bgEzipSize,
                thumbEzipSize
            )//拼接到最后
        } catch (e: Exception) {

        }

        FileUtils.delete(binPathFile)
        binPathFile.writeBytes(bin)
    }

    private fun ensurePngPath(bgPath: String): String {
        // Paths whose last segment has no dot are returned unchanged.
        val name = bgPath.substringAfterLast("/", "")
        if (!name.contains(".")) {
            return bgPath
        }

        // Any lowercase "png" anywhere in the path keeps it as is; otherwise the text after the
        // last dot is replaced, e.g. /a/bg.jpg becomes /a/bg.png and is converted.
        return if (!bgPath.contains("png", false) && bgPath.indexOf(".") != -1) {
            val pngPath = bgPath.replaceAfterLast(".", "png")
            lordanixEzipUtil.jpgToPng(bgPath, pngPath)
            pngPath
        } else {
            bgPath
        }
    }

    companion object {}

}
