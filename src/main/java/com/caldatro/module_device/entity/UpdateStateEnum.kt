/*
 * Each constant passes a number equal to its ordinal. value is only a constructor parameter, not a
 * stored property.
 */
package com.caldatro.module_device.entity

enum class UpdateStateEnum(value: Int) {
    INIT(0),
    DOWNLOADING(1),
    DOWNLOAD_ERROR(2),
    DOWNLOAD_FINISH(3),
    UPDATING(4),
    UPDATE_SUCCESS(5),
    UPDATE_ERROR(6),
    PLATE_EXIST(7),
    PLATE_INSTALLING(8)
}
