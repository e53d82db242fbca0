/*
 * Builds the preview and transfer bytes for a custom watch face from a background picture and an
 * optional font color, posting each rendered preview to the LiveData given at construction.
 * initWatchConfig must run first: it sets the lateinit face info and resPath and unpacks the
 * face's asset zip into the cache. The change methods store the background or color and, when
 * render is true, compose background plus dial resources through PicUtils and Rgb. getDialBinByte
 * then combines the stored preview and background into bytes. Replaced background and preview
 * bitmaps are recycled, so callers should not keep drawing old ones.
 */
package dial.preview

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import gpsfile.GpsFileManager
import com.blankj.utilcode.util.FileUtils
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.dial.helper.IDiyWatchFace
import com.yc.dialsdk.PicUtils
import com.yc.dialsdk.Rgb
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.File

class DiyWatchFaceHelper(val application: Application, private val prewBitmapLiveData: MutableLiveData<Bitmap>) : IDiyWatchFace {

    private lateinit var watchFaceInfo: WatchFaceInfo
    private var previewBitmap: Bitmap? = null

    //背景底图，并非渲染后的图
    private var backgroundBitmap: Bitmap? = null
    /**
     * Int.MAX_VALUE marks that no font color was chosen, which makes isSetColor false when
     * composing.
     */
    private var fontColor = Int.MAX_VALUE
    private lateinit var dialDirName: String
    private var cacheDirPath: String = application.externalCacheDir?.absolutePath ?: application.cacheDir.absolutePath
    private lateinit var resPath: String

    private fun getPreviewBitmap(
        watchFaceInfo: WatchFaceInfo,
        bitmap: Bitmap?,
        fontColor: Int
    ): Bitmap? {
        val isSetColor = fontColor != Int.MAX_VALUE
        var newBitmap = bitmap
        // With no background given, the default background under resPath is loaded, and for type 0
        // faces its corners are rounded as in changeWatchBg.
        if (newBitmap == null) {
            newBitmap = PicUtils.getInstance().getDialBackgroundSDPath(resPath)
            if (watchFaceInfo.type == 0) {
                newBitmap = Rgb.getInstance().roundedCornerBitmap(newBitmap)
            }
        }
        // Callers post this result as is, so observers of the LiveData can receive null.
        if (newBitmap == null || newBitmap.isRecycled) {
            return null
        }
        val dialComposite = PicUtils.getInstance()
            .serverPicToData(
                resPath,
                watchFaceInfo.width,
                watchFaceInfo.height,
                watchFaceInfo.type,
                newBitmap,
                isSetColor,
                fontColor
            )
        val mergeResult = PicUtils.getInstance().readyForPreview(application, dialComposite)
        val mergeBitmap = Rgb.getInstance().mergeBitmap(mergeResult)
        setPreviewBitmap(mergeBitmap)
        return mergeBitmap
    }

    private fun setBackgroundBitmap(curBitmap: Bitmap?) {
        // Returning early keeps the bitmap being installed from being recycled by itself.
        if (backgroundBitmap == curBitmap) return
        backgroundBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        backgroundBitmap = curBitmap
    }

    /**
     * Same rule as setBackgroundBitmap: the old preview is recycled unless it is the new one or the
     * bitmap currently held by prewBitmapLiveData, so other earlier references must not be drawn again.
     */
    private fun setPreviewBitmap(curBitmap: Bitmap?) {
        if (previewBitmap == curBitmap) return
        previewBitmap?.let {
            if (!it.isRecycled && it !== prewBitmapLiveData.value) {
                it.recycle()
            }
        }
        previewBitmap = curBitmap
    }

    //---------接口实现
    override fun setPreview(index: Int, bgPath: String) {}

    override fun getDefaultStyleBitmap(dialId: String?): Bitmap? {
        return null
    }

    override fun changeConfig(otherConfig: OtherConfig, render: Boolean) {
        // Both setters get render false so they only store state; a single render then follows
        // using the config's font color.
        changeFontColor(otherConfig.fontColor, false)
        changeWatchBg(otherConfig.dialPlateBg, false)
        if (render) {
            prewBitmapLiveData.postValue(
                getPreviewBitmap(
                    watchFaceInfo,
                    backgroundBitmap,
                    otherConfig.fontColor
                )
            )
        }
    }

    override fun changeFontColor(@ColorInt color: Int, render: Boolean) {
        //先取表盘信息，未初始化时会抛出异常
        val faceInfo = watchFaceInfo
        this.fontColor = color
        if (render) {
            prewBitmapLiveData.postValue(
                getPreviewBitmap(
                    faceInfo,
                    backgroundBitmap,
                    color
                )
            )
        }
    }

    override fun changeWatchBg(bgPath: String, render: Boolean) {
        // If decoding fails, the old background is still recycled and replaced, and for faces
        // other than type 0 the next render falls back to the default background under resPath.
        var plateBgBitmap =
            BitmapFactory.decodeFile(bgPath, BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
            })
        if (watchFaceInfo.type == 0) {
            plateBgBitmap = Rgb.getInstance().roundedCornerBitmap(plateBgBitmap)
            setBackgroundBitmap(plateBgBitmap)
        } else {
            setBackgroundBitmap(plateBgBitmap)
        }
        if (render) {
            prewBitmapLiveData.postValue(
                getPreviewBitmap(
                    watchFaceInfo,
                    backgroundBitmap,
                    fontColor
                )
            )
        }
    }

    override fun defaultBgPath(): String {
        return super.defaultBgPath()
    }

    override fun getDialBinByte(): ByteArray {
        // These non-null assertions sit outside the try, so calling before a preview and
        // background exist throws instead of returning an empty array.
        val preview = previewBitmap!!
        val isSetColor = fontColor != Int.MAX_VALUE
        val background = backgroundBitmap!!
        return try {
            // 2.进行预览图的压缩
            val compositePreviewBitmap =
                Rgb.getInstance().compositePreviewBitmap(application, preview, 1, resPath)
            // 3.背景图（表盘图）合成流程
            val dialComposite = PicUtils.getInstance()
                .serverPicToData(
                    resPath,
                    watchFaceInfo.width,
                    watchFaceInfo.height,
                    0,
                    background,
                    isSetColor,
                    fontColor
                )
            val compositePreviewToByte =
                Rgb.getInstance().compositePreviewToByte(dialComposite, compositePreviewBitmap)
            compositePreviewToByte
        } catch (ce: Exception) {
            ByteArray(0)
        }
    }

    /** 主要是确保资源能找到*/
    override fun initWatchConfig(watchFaceInfo: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfo
        // For a 240x280 face this gives "<typeStr>_240x280", the folder and zip name used below.
        this.dialDirName =
            watchFaceInfo.getTypeStr() + "_" + watchFaceInfo.width + "x" + watchFaceInfo.height
        //设置dial资源集合变量
        PicUtils.getInstance().setAssetDialPathType("2", "${watchFaceInfo.width}*${watchFaceInfo.height}")
        // Without an external cache dir the internal one is used, so resPath is always set here.
        if (cacheDirPath.isNotBlank()) {
            val file = File(cacheDirPath, "dial")
            if (!file.exists()) {
                file.mkdirs()
            }
            // 清空文件夹里面的所有文件
            FileUtils.deleteAllInDir(file.absolutePath)
            resPath = file.absolutePath + File.separator + dialDirName
            // cacheDirPath now points into the dial folder, so a later call creates and clears a
            // dial folder nested inside this one.
            cacheDirPath = file.absolutePath
        }

        val assetSourcePath =
            "dial" + File.separator + "ycy" + File.separator + dialDirName + ".zip"
        // The asset dial/ycy/<name>.zip goes to <cacheDir>/dial/<name>.zip, next to resPath, which
        // is the same path without .zip.
        val assetExpandPath = "${cacheDirPath}${File.separator}${dialDirName}.zip"
        GpsFileManager.unzipAsset(application, assetSourcePath, assetExpandPath)
    }

    /**
     * 默认展示主题
     */
    override fun restoreDefaultPreview(color: Int) {
        // Loads the default preview and background from the unpacked resources; both are rounded
        // for type 0 only when a default preview exists.
        var defaultBitmap = PicUtils.getInstance().getDefaultPreviewSDPath(resPath)
        setBackgroundBitmap(PicUtils.getInstance().getDialBackgroundSDPath(resPath))
        this.fontColor = color
        if (watchFaceInfo.type == 0 && defaultBitmap != null) {
            defaultBitmap = Rgb.getInstance().roundedCornerBitmap(defaultBitmap)
            // Setting the rounded copy recycles the unrounded background whenever a different
            // bitmap comes back.
            setBackgroundBitmap(Rgb.getInstance().roundedCornerBitmap(backgroundBitmap))
        }
        setPreviewBitmap(defaultBitmap)
        // The default preview is posted as loaded, without composing the font color; the color is
        // only stored for later renders and getDialBinByte.
        prewBitmapLiveData.postValue(defaultBitmap)
    }
}
