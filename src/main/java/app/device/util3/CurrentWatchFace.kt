/*
 * Works out the watch-face size and type for the bound watch model, and pads numbers to two
 * digits.
 */
package app.device.util3

import com.caldatro.alnovan.utils.CommonUtil
import com.brarivia.protocol.data.bean.WatchFaceInfo

/**
 * Only values below 10 get a zero: 7 gives "07", 12 gives "12", and -3 gives "0-3".
 */
fun padTwoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()

fun createWatchFaceInfo(): WatchFaceInfo {
    val model = CommonUtil.getBoundWatchModel()
    val isLS05s = "LS05s" == model
    val isLS09A = "LS09A" == model
    val isLS09B = "LS09B" == model
    val isLS10 = "LS10" == model
    val isLS05 = "LS05" == model
    val isLS11 = "LS11" == model || "LS11_OP" == model
    val isLS12 = "LS12" == model
    // The 240x240, type 0 start stays for any unlisted model; LS11, LS11_OP and LS12 become
    // 368x448 with type 1, LS09B 240x280 with type 1.
    val watchFaceInfo = WatchFaceInfo(240, 240, 0)
    when {
        isLS05s || isLS09A -> {
            watchFaceInfo.width = 240
            watchFaceInfo.height = 240
        }

        isLS10 -> {
            watchFaceInfo.width = 360
            watchFaceInfo.height = 360
        }

        isLS05 -> {
            watchFaceInfo.width = 240
            watchFaceInfo.height = 240
        }

        isLS11 || isLS12 -> {
            watchFaceInfo.type = 1
            watchFaceInfo.width = 368
            watchFaceInfo.height = 448
        }

        isLS09B -> {
            watchFaceInfo.width = 240
            watchFaceInfo.height = 280
            watchFaceInfo.type = 1
        }
    }
    // Set after the when, so every model gets the same plate id.
    watchFaceInfo.plateId = "254"
    return watchFaceInfo
}

fun isWatchFaceSupported(): Boolean = CommonUtil.isCurrentWatchSpecial()
