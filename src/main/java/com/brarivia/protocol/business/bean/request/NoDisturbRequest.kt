/*
 * Mutable window settings, disabled by default, with 12:00–14:00 times kept as unparsed strings.
 */
package com.brarivia.protocol.business.bean.request

class NoDisturbRequest {
    var isEnable = false//是否开启
    var noDisturbStartTime = "12:00"
    var noDisturbEndTime = "14:00"
}
