/*
 * Pushes the phone's playback state or volume to the watch. startTask runs the base start first.
 * For a MusicVolumeCommand it then sends the play state if musicInfo is set, and otherwise the
 * volume. With neither value, or with another command type, it reports failure. Replies only
 * update cmdId.
 */
package com.brarivia.protocol.youcy.task

import app.device.command.MusicVolumeCommand
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo

/**
 * 音乐控制逻辑处理
 */
class MusicControlTask : UteCmdTask() {

    override fun startTask() {
        super.startTask();
        if (command !is MusicVolumeCommand) {
            notifyFailure(cmdId, Throwable(""))
            return
        }
        val musicInfo = (command as MusicVolumeCommand).musicInfo
        val volumeInfo = (command as MusicVolumeCommand).volumeInfo
        if (musicInfo != null) {
            sendPlayingState(musicInfo)
        } else if (volumeInfo != null) {
            sendVolume(volumeInfo)
        } else {
            notifyFailure(cmdId, Throwable(""))
        }
    }

    fun sendPlayingState(info: MusicInfo) {
        // Playing is sent as 1, any other state as 2.
        val state: Byte = if (info.isPlaying) 1 else 2
        sendCommand(data = byteArrayOf(0x12, 0x0C, state), timeout = 500);
    }

    fun sendVolume(info: VolumeInfo) {
        //计算音量百分比
        val vol = info.currentVolume * 100 / info.maxVolume
        sendCommand(
            data = byteArrayOf(0x12, 0x0D, vol.toByte()), timeout = 500
        );
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData);
        this.cmdId = cmdId
    }
}
