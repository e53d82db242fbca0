/*
 * Gathers identifiers of the bound device: the model from the device provider found through
 * ARouter, the bound address from CommonUtil, and a firmware label that joins the model with a
 * part cut from the watch's firmware version string.
 */
package app.log

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_service.IDeviceProvider

/**
 * 辅助获取设备信息的类.
 */
object DeviceInfoHelper {

    fun getBoundedDeviceModel(): String {
        return ARouter.getInstance().navigation(IDeviceProvider::class.java)
            .getBoundedDeviceModel() ?: ""
    }

    fun getDeviceTypePidMac(): String {
        return CommonUtil.getBoundDeviceAddress()
    }

    fun getFirmwareVersion(): String {
        try {
            val fwVersion = WatchDataHelper.getWatchData().watchFwInfo.fwVersion
            if (TextUtils.isEmpty(fwVersion)) {
                return ""
            }
            val model = getBoundedDeviceModel()
            if (model.isEmpty()) {
                return ""
            }
            var realFirmwareVersion = ""
            // With dots, the third dot-separated part is kept, e.g. "x.y.z" gives "z"; without
            // dots, the text before the last "V" is kept, e.g. "abcV2" gives "abc". Fewer than
            // three parts or no "V" throws, and the catch returns "".
            realFirmwareVersion = if (fwVersion.contains(".")) {
                fwVersion.split(".")[2]
            } else {
                val i = fwVersion.lastIndexOf("V")
                fwVersion.substring(0, i)
            }
            return "$model$realFirmwareVersion"
        } catch (ignored: Exception) {
            return ""
        }
    }
}
