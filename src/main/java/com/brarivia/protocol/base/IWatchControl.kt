/*
 * Top-level control: initialize, send single or composite commands, cancel and release.
 */
package com.brarivia.protocol.base

import app.task.CompositeCommand

/**
 * 描述：总控
 */
interface IWatchControl {
    fun initialize()
    fun sendGroupCommand(groupCommand: CompositeCommand)
    fun sendCommand(command: Command)
    fun cancel()
    fun release()
}
