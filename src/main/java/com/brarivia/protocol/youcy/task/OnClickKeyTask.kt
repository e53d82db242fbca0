/*
 * Reacts to key events reported by the watch. Code 2 ends the current phone call, and code 10
 * toggles an AlarmPlayer between starting and stopping. Every event code is then passed on through
 * notifySuccess. The pressed flag holds the toggle state, and release stops the player and clears
 * that flag.
 */
package com.brarivia.protocol.youcy.task

import app.alarm.AlarmConstants
import app.alarm.AlarmPlayer
import app.alarm.HangUpUtil
import com.blankj.utilcode.util.Utils

/**
 * 手表按键事件处理
 */
class OnClickKeyTask : UteCmdTask() {
    private val keyState = AlarmConstants()
    /**
     * Created on the first code 10 event and reused afterwards.
     */
    private var keyTimer: AlarmPlayer? = null
    private var pressed = false

    override fun startTask() {
        val command = this.command
        if (command == null) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        super.startTask()
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        // Byte 1 is read as signed, so codes above 127 come out negative and match no branch.
        when (originalData[1].toInt()) {
            2 -> {
                //挂断电话
                HangUpUtil.endCall(Utils.getApp())
            }

            10 -> {
                if (this.keyTimer == null) {
                    this.keyTimer = AlarmPlayer()
                }
                if (pressed) {
                    this.keyTimer?.stopAll()
                } else {
                    // The callback given to start flips pressed again whenever AlarmPlayer invokes
                    // it.
                    this.keyTimer?.start { pressed = !pressed; }
                }
                pressed = !pressed
            }
        }
        notifySuccess(originalData[1].toInt())
        this.cmdId = this.cmdId;
    }

    override fun release() {
        super.release()
        this.keyTimer?.stopAll()
        pressed = false
    }

}
