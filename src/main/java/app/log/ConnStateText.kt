/*
 * Turns the watch service's UI connection state for a device type into a localized label: state 1
 * is shown as connected, and any other state, including a missing service, as disconnected.
 */
package app.log

import com.blankj.utilcode.util.Utils
import com.caldatro.alnovan.app.HyApplication
import app.R

/**
 * 返回当前连接状态对应的文案。
 */
object ConnStateText {
  fun connStateText(deviceType: Int): String {
    val watchService = HyApplication.getInstance().getWatchBleComService()
    val connectState = watchService?.convertUiConnectState(deviceType)
    return when (connectState) {
      1 -> Utils.getApp().getString(R.string.connected)
      else -> Utils.getApp().getString(R.string.conn_off)
    }
  }
}
