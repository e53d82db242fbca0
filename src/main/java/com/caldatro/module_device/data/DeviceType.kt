/*
 * Maps each kind of connected device to its integer pType code.
 */
package com.caldatro.module_device.data

/**
 * @ClassName: DeviceType
 * @Description:设备类型
 */

enum class DeviceType(val pType: Int) {

    EARBUD(1),
    WATCH(2),
    WEIGHT(3)

}
