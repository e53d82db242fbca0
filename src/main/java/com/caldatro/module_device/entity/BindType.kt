/*
 * Names two binding methods: a QR code scanner or a BLE scanner.
 */
package com.caldatro.module_device.entity

enum class BindType {
    QR_SCANNER,
    BLE_SCANNER,
}
