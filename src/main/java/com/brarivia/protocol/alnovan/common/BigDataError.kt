package com.brarivia.protocol.alnovan.common

/**
 * Error codes reported for big-data transfers; codes 100 and above are set locally, not taken from
 * the device.
 */
enum class BigDataError(val errorCode: Int, val msg: String) {
    CRC_ERROR(1, "crc check fail"),

    PLATE_EXIST(9, "plate is already exist"),

    PLATE_INSTALLING(14, "plate is installing"),

    PLATE_SEND_TIME_OUT(100, "plate send timeout"),

    PLATE_SEND_PLATE_ERROR(101, "plate send error"),
    ;
}
