package app.view.util

import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WatchInfoData

/*
 * WatchConfigData / WatchInfoData 的扩展函数
 */

/**
 * 保存 WatchConfigData 到缓存
 */
fun WatchConfigData.saveWatchConfig(): Unit =
    WatchDataHelper.putData("WatchData", this)

/**
 * 保存 WatchInfoData 到缓存
 */
fun WatchInfoData.saveWatchInfo(): Unit =
    WatchDataHelper.putData("WatchInfoData", this)

/** The same saves under the name the callers use. */
object WatchInfoSaver {

    @JvmStatic
    fun save(data: WatchConfigData) = data.saveWatchConfig()

    @JvmStatic
    fun save(data: WatchInfoData) = data.saveWatchInfo()

    @JvmStatic
    fun saveWatchConfig(data: WatchConfigData) = data.saveWatchConfig()
}
