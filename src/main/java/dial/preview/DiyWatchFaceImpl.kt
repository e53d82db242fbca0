/*
 * Adapts DiyDialHelper to IDiyWatchFace for a self-made watch face. initWatchConfig must run
 * first, because it sets the lateinit watchFaceInfo, resPath and diyDialHelper that every other
 * method reads. It empties a "dial" folder under the cache directory and passes the asset
 * dial/{childFold}/{dirName}.zip to GpsFileManager.unzipAsset with a target in that folder. It
 * then builds the helper from the resource folder and a dial.bin output path. The change methods
 * update font colour or background on the helper and, when asked, post a new preview bitmap to the
 * LiveData, while getDialBinByte generates the bin and returns its bytes.
 */
package dial.preview

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import app.log.LogWrapper
import com.blankj.utilcode.util.FileUtils
import com.caldatro.diywatchlib.DiyDialHelper
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.dial.helper.IDiyWatchFace
import com.brarivia.protocol.data.bean.WatchFaceInfo
import gpsfile.GpsFileManager
import watch.dial.model.DiyDialParam
import java.io.File
import java.io.IOException

/**
 * 自研表盘
 */
class DiyWatchFaceImpl(
    private val application: Application,
    private var prewBitmapLiveData: MutableLiveData<Bitmap>,
    private val childFold :String = "my"
) : IDiyWatchFace {
    /**
     * Set only by initWatchConfig; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var watchFaceInfo: WatchFaceInfo
    private lateinit var diyDialHelper: DiyDialHelper

    /**
     * Assigned only when sdCardDialFolderPath is not blank.
     */
    private lateinit var resPath: String
    private lateinit var dialDirName: String
    /**
     * Uses the internal cache directory when there is no external cache directory.
     */
    private var sdCardDialFolderPath = application.externalCacheDir?.absolutePath ?: application.cacheDir.absolutePath

    @Throws(IOException::class)
    override fun getDialBinByte(): ByteArray {
        // generateBinFile runs inside the log message, so this line is what produces the bin;
        // removing it would skip generation.
        LogWrapper.logDebug("dialdev", "diy generate is " + diyDialHelper.generateBinFile())
        watchFaceInfo.plateId
        val binPath = diyDialHelper.getDialName()

        // When no file exists at the helper's path, an empty array is returned instead of
        // throwing.
        return FileUtils.getFileByPath(binPath)?.readBytes() ?: byteArrayOf()
    }

    override fun initWatchConfig(watchFaceInfoP: WatchFaceInfo) {
        this.watchFaceInfo = watchFaceInfoP
        dialDirName = watchFaceInfo.getDirName() // 素材文件夹名称
        val childFold = childFold
        // 表盘bin资源文件夹
        val dialDir = "dial"
        // 下面文件复制出来的目录
        if (!sdCardDialFolderPath.isBlank()) {
            val designFile = File(sdCardDialFolderPath, "dial")
            if (!designFile.exists()) {
                designFile.mkdirs()
            }
            // Clears the folder's contents on every call, so each configuration starts from an
            // empty folder.
            FileUtils.deleteAllInDir(designFile.absolutePath)
            resPath = designFile.absolutePath + File.separator + dialDirName
            // Later paths, the zip target and dial.bin, now land inside the dial folder. A second
            // call resolves File(path, "dial") from this new value, giving cache/dial/dial.
            sdCardDialFolderPath = designFile.absolutePath
        }

        // dial/{childFold}/{dialDirName}.zip
        val path = "${dialDir}${File.separator}${childFold}${File.separator}${dialDirName}.zip"

        // With childFold "my" and dirName "abc", the asset is dial/my/abc.zip and the target is
        // {cache}/dial/abc.zip.
        GpsFileManager.unzipAsset(application, path, "$sdCardDialFolderPath${File.separator}${dialDirName}.zip")


        // 生成的bin文件路径
        val binPath = "$sdCardDialFolderPath/dial.bin"
        val ccsPath = resPath
        val dialParam = DiyDialParam(
            ccsPath,
            binPath,
            10001,
            watchFaceInfo.type
        )
        diyDialHelper = DiyDialHelper(dialParam)
    }

    override fun defaultBgPath(): String {
        return diyDialHelper.getBackgroundPath()
    }

    override fun getDefaultStyleBitmap(dialId: String?): Bitmap? {
        return diyDialHelper.restore().createPreview()
    }

    override fun changeConfig(otherConfig: OtherConfig, isPreview: Boolean) {
        // Both edits run with isPreview false, so at most one preview is posted after both are
        // applied.
        changeFontColor(otherConfig.fontColor, false)
        changeWatchBg(otherConfig.dialPlateBg, false)
        if (isPreview) {
            val bitmap = diyDialHelper.createPreview()
            // postValue hands the bitmap to the main thread; if several posts arrive before it
            // runs, only the latest is delivered.
            prewBitmapLiveData.postValue(bitmap)
        }
    }

    override fun changeFontColor(@ColorInt fontColor: Int, isPreview: Boolean) {
        diyDialHelper.changeFontColor(fontColor)
        if (isPreview) {
            prewBitmapLiveData.postValue(diyDialHelper.createPreview())
        }
    }

    override fun changeWatchBg(bgPath: String, isPreview: Boolean) {
        diyDialHelper.changeBg(bgPath)
        if (isPreview) {
            prewBitmapLiveData.postValue(diyDialHelper.createPreview())
        }
    }

    override fun restoreDefaultPreview(@ColorInt fontColor: Int) {
        // restore() resets the helper before the preview is drawn, discarding earlier font and
        // background changes, as getDefaultStyleBitmap does too.
        val bitmap = diyDialHelper.restore().createPreview()
        prewBitmapLiveData.postValue(bitmap)
    }

    override fun setPreview(fontColor: Int, bgPath: String) {
        // Background and font are applied in one call, and the returned helper draws the preview.
        val bitmap = diyDialHelper.setBgAndFont(fontColor, bgPath).createPreview()
        prewBitmapLiveData.postValue(bitmap)
    }
}
