/*
 * Declares what a customizable watch face must do. It is first configured from a WatchFaceInfo.
 * Its background, font color or other settings can then be changed, or both reset at once. Finally
 * it produces its binary form as bytes. The change methods take a postPrew flag that defaults to
 * true.
 */
package com.caldatro.module_device.dial.helper

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import com.caldatro.lib_room.table.OtherConfig
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.IOException

/**
 *@ClassName IDiyWatchFace
 * 表盘类型接口
 */
interface IDiyWatchFace {


    /**
     * 初始化配置
     */
    fun initWatchConfig(watchFaceInfo: WatchFaceInfo)

    /**
     * 获取默认的样式
     */
    fun getDefaultStyleBitmap(dialId: String?): Bitmap?

    /**
     * 更换背景
     */
    fun changeWatchBg(bgPath: String, postPrew: Boolean = true)

    /**
     * 修改表盘字体颜色
     */
    fun changeFontColor(@ColorInt fontColor: Int, postPrew: Boolean = true)

    /**
     * 恢复默认的背景
     */
    fun restoreDefaultPreview(@ColorInt color: Int)

    /**
     * 设置背景和字体颜色
     */
    fun setPreview(@ColorInt color: Int, bgPath: String)

    /**
     * This has a default body, so implementers need not override it.
     */
    fun defaultBgPath(): String = ""

    /**
     * 改变配置
     */
    fun changeConfig(otherConfig: OtherConfig, postPrew: Boolean = true)

    /**
     * 获取表盘的Bytes
     */
    @Throws(IOException::class)
    fun getDialBinByte(): ByteArray?


}
