/*
 * Edits a DIY watch-face resource folder and packs it into a dial binary. The constructor finds
 * the original background and preview pictures and copies the whole resource folder to a sibling
 * "<name>_target" folder. changeBg and changeFontColor rewrite pictures only in that copy, so the
 * source stays untouched and restore can rebuild from it. createPreview renders the copy, while
 * generateBinFile scans it, replaces the elements in dialFile and saves the result.
 */
package com.caldatro.diywatchlib

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.caldatro.diywatchlib.core.DiyDialFile
import app.bitmap.DialRenderer
import watch.dial.model.DiyDialParam
import app.resource.ResourceDir
import app.resource.ResourceScanner
import app.stream.PicFiles
import image.tint.BitmapTinter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class DiyDialHelper(diyDialParam: DiyDialParam) {
    /**
     * These folder names, looked up under both the source and target folders, hold the pictures
     * that changeFontColor recolours; a name with no folder in the source is skipped.
     */
    val elementKeys = mutableListOf("year", "month", "day", "hour", "minute", "second", "week", "backslash", "colon")

    val dialFile: DiyDialFile
    private val backgroundPath: String // 未经过改造的原始文件，可用来恢复
    val previewPath: String // 未经过改造的原始文件
    val defaultFontColor: Int
    var currentBgPath: String
    var fontColor: Int

    val renderer: DialRenderer
    val colorizer: BitmapTinter
    val sourceDir: File
    val targetFile: File
    val dialParam: DiyDialParam = diyDialParam


    init {
        File(diyDialParam.geneBinPath).deleteOnExit()

        dialFile = DiyDialFile(
            dialType = diyDialParam.dialType,
            path = diyDialParam.geneBinPath,
            dialId = diyDialParam.dialId
        )

        //背景图用最原始的
        val bgDir = File(diyDialParam.resPathBase, "background")
        if (!bgDir.exists()) {
            throw RuntimeException("bg is not found")
        }

        // The first picture in the background folder is taken; if there is none, get(0) throws,
        // and a missing folder has already thrown above.
        backgroundPath = bgDir.listFiles()
            .filter { PicFiles.isPicture(it) }
            .map { it.absolutePath }
            .get(0)

        val previewDir = File(diyDialParam.resPathBase, "preview")
        if (!previewDir.exists()) {
            throw RuntimeException("preview is not found")
        }
        previewPath = previewDir.listFiles()
            .filter { PicFiles.isPicture(it) }
            .map { it.absolutePath }
            .get(0)

        // 手表字体颜色，16777215 - 白色
        defaultFontColor = 0xFFFFFF
        currentBgPath = backgroundPath

        fontColor = defaultFontColor

        renderer = DialRenderer(diyDialParam)

        colorizer = BitmapTinter()

        // 最原始的资源
        sourceDir = File(diyDialParam.resPathBase)

        // 需要修改的临时资源
        targetFile = File(sourceDir.parentFile, sourceDir.name + "_target")

        if (!sourceDir.isDirectory) {
            throw RuntimeException("file is not a resource")
        }

        // A leftover target folder from an earlier helper is removed first, so the copy matches
        // the source exactly.
        FileUtils.delete(targetFile)
        FileUtils.copy(sourceDir, targetFile)
    }

    fun getBackgroundPath(): String {
        return backgroundPath
    }

    fun getDialName(): String {
        return dialFile.path
    }

    fun createPreview(): Bitmap? {
        val now = Calendar.getInstance()
        // Calendar months are zero-based, so the preview always shows 10:08 on 23 November 2022,
        // whatever the real time.
        now.set(2022, 10, 23, 10, 8)
        val previewBitmap = renderer.renderDial(resFile = targetFile, calendar = now)

        return previewBitmap
    }


    @Keep
    fun changeBg(bgPath: String): DiyDialHelper {
        val file = File(bgPath)
        if (!file.exists() || !file.isFile) {
            throw RuntimeException("bg file not found")
        }

        val bgDir = File(targetFile, "background").absolutePath
        val rd = ResourceDir(bgDir)
        val faceType = dialParam.faceType
        val t = BitmapFactory.decodeFile(bgPath)
        // Face type 0 crops the picture to a circle, and 1 rounds its corners using round_radius
        // from the target background folder's config (0 if absent); any other value throws before
        // currentBgPath changes.
        var b = when(faceType) {
            // 圆形表盘
            0 -> ImageUtils.toRound(t, true)
            // 圆角表盘
            1 -> ImageUtils.toRoundCorner(t, rd.config.getInt("round_radius", 0).toFloat(), true)
            else -> throw RuntimeException("face type is else")
        }


        // 表盘背景
        currentBgPath = bgPath
        val bgFile = File(targetFile, "background")
        if (bgFile.listFiles().isNullOrEmpty()) {
            return this
        }

        // The new picture overwrites the first picture file in the target background folder and
        // keeps its name, so the scanner later finds it where the old one was.
        val bitmap = bgFile.listFiles()
            .filter { PicFiles.isPicture(it) }
            .map { it }
            .get(0)

        FileOutputStream(bitmap).use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return this
    }

    @Keep
    fun changeFontColor(fontColor: Int): DiyDialHelper {
        this.fontColor = fontColor

        for (e in elementKeys) {
            val eSrc = File(sourceDir, e)
            val eTar = File(targetFile, e)

            if (!eSrc.exists() || !eSrc.isDirectory) {
                continue
            }


            // Each folder is refilled from the source before tinting, so repeated calls tint the
            // original pictures rather than an already tinted copy.
            FileUtils.deleteFilesInDir(eTar)
            FileUtils.copy(eSrc, eTar)

            val bitmapList = eTar.listFiles().filter { PicFiles.isPicture(it) }
            for (b in bitmapList) {
                // A file that fails to decode is left exactly as copied.
                val bitmap = BitmapFactory.decodeFile(b.absolutePath)
                    ?: continue
                val btm = colorizer.tint(bitmap, color = fontColor)


                val out = FileOutputStream(b)
                btm.compress(Bitmap.CompressFormat.PNG, 100, out).also {
                    btm.recycle()
                }


                out.flush().also {
                    out.close()
                }
            }
        }

        return this
    }

    @Keep
    @Throws(IOException::class)
    fun generateBinFile(): Boolean {
        val exportPath = targetFile.absolutePath
        val scanner = ResourceScanner(exportPath)
        val dirs = scanner.scanDirs()
        // Elements are collected from targetFile, so only edits already written there reach the
        // saved file.
        val e = dirs.collectElements()
        dialFile.replaceElements(e)
        return dialFile.save()
    }

    @Keep
    fun restore(): DiyDialHelper {
        // The background is re-applied from the original picture and the colour from the default,
        // both starting again from the source resources.
        changeBg(backgroundPath)
        changeFontColor(defaultFontColor)
        return this
    }

    @Keep
    fun setBgAndFont(color: Int, bgPath: String): DiyDialHelper {
        this.fontColor = color
        this.currentBgPath = bgPath
        changeBg(bgPath)
        changeFontColor(this.fontColor)
        return this
    }

    companion object {}
}
