/*
 * Mutable enabled flag, time window and duration; each instance creates and owns its own
 * NoDisturbRequest.
 */
package com.brarivia.protocol.business.bean.request

class LongSitRequest {
    var isEnable = true//是否开启
    var startTime = "09:00"
    var endTime = "21:00"
    var duration = 60
    var noDisturbRequest = NoDisturbRequest()
}
