/*
 * Extends SendFileCallback with ready, completed and failure notifications.
 */
package com.brarivia.protocol.business.callback

import com.brarivia.protocol.task.SendFileCallback

interface SendPlateCallback : SendFileCallback {
    fun onReady()

    fun onCompleted()

    fun onFailure(e: Throwable)
}
