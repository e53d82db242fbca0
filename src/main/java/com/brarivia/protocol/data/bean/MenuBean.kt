/*
 * Pairs two byte arrays: the menu items shown and the menu items supported.
 */
package com.brarivia.protocol.data.bean

class MenuBean(showMenuItems: ByteArray, supportMenuItems: ByteArray) {

    val showMenuItems: ByteArray
    val supportMenuItems: ByteArray

    init {
        this.showMenuItems = showMenuItems
        this.supportMenuItems = supportMenuItems
    }
}
