/*
 * Carries a raw menu configuration byte array under command id 131157.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * 设备手表菜单配置命令
 */
class WatchMenuCommand(val watchMenu: ByteArray) : Command() {
    override val cmdId: Int get() = 131157
}
