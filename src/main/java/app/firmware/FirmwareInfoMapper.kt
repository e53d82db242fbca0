/*
 * Copies firmware, font, UI and language versions, project number, language-match flag and
 * do-not-disturb state from a device report onto this record, returning the same object.
 */
package app.firmware

import com.caldatro.lib_common.bean.WatchFwInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo

fun WatchFwInfo.applyDeviceFwInfo(deviceFwInfo: DeviceFwInfo): WatchFwInfo {
    fwVersion = deviceFwInfo.fwVersion
    proNo = deviceFwInfo.proNo
    fontVersion = deviceFwInfo.fontVersion
    uiVersion = deviceFwInfo.uiVersion
    langVersion = deviceFwInfo.langVersion
    hasMatchLanguage = deviceFwInfo.hasMatchLanguage
    deviceNoDisturbState = deviceFwInfo.deviceNoDisturbState
    return this
}
