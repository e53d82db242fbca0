/*
 * Copies the firmware, font, UI and language versions from the device's firmware report onto this
 * WatchFwInfo. It also copies the project number, the language-match flag and the do-not-disturb
 * state, then returns the same object.
 */
package app.device.mapper

import com.caldatro.lib_common.bean.WatchFwInfo
import com.brarivia.protocol.data.bean.DeviceFwInfo

// DeviceFwInfo -> WatchFwInfo 透传。
fun WatchFwInfo.copyFwInfo(deviceFwInfo: DeviceFwInfo): WatchFwInfo {
    this.fwVersion = deviceFwInfo.fwVersion
    this.proNo = deviceFwInfo.proNo
    this.fontVersion = deviceFwInfo.fontVersion
    this.uiVersion = deviceFwInfo.uiVersion
    this.langVersion = deviceFwInfo.langVersion
    this.hasMatchLanguage = deviceFwInfo.hasMatchLanguage
    this.deviceNoDisturbState = deviceFwInfo.deviceNoDisturbState
    return this
}
