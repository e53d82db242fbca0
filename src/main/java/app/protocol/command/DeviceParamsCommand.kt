/*
 * Wraps one DeviceParams object, required at construction, under command id 131094.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.DeviceParams

/**
 * 设备参数设置命令
 */
class DeviceParamsCommand(
    val deviceParams: DeviceParams
) : Command() {
    override val cmdId: Int get() = 131094
}
