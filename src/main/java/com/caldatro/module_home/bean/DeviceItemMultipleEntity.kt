/*
 * Describes one device row for a multi-type list adapter; unlike the daily row, itemType is
 * mutable.
 */
package com.caldatro.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.caldatro.lib_room.table.BoundedDeviceTable

data class DeviceItemMultipleEntity(
    override var itemType: Int, var spanSize: Int,
    var content: String?

) :
    MultiItemEntity {
    companion object {
        /**
         * Type codes 1 to 4: two watch kinds, two scale kinds.
         */
        const val DEVICE_WATCH_1 = 1
        const val DEVICE_WATCH_2 = 2
        const val DEVICE_SCALE_1 = 3
        const val DEVICE_SCALE_2 = 4
    }

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var boundedDevice = BoundedDeviceTable()

}
