/*
 * Delegates starting to the base task, adding no reply handling.
 */
package com.brarivia.protocol.youcy.task

class SetDevicePowerOffTask : UteCmdTask() {

    override fun startTask() {
        super.startTask()

    }

}
