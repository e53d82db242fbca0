/*
 * Syncs music and volume in both directions. startTask sends the app's playback state or a volume
 * change as CMD_SET_MUSIC_INFO with a 500 ms write timeout. onCmdResponse treats a reply flagged
 * as a response as the ack. For any other message it maps the device control code to a
 * MusicOperator code and reports it through handleSuccess.
 */
package com.brarivia.protocol.alnovan.task

import app.alarm.ProtocolLog
import app.protocol.command.MusicVolumeCommand
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import java.nio.charset.Charset
import protocol.PbApi

class MusicControlTask: AlnovanCmdTask() {
	/**
	 * Set from the last MusicInfo sent; it selects the control code.
	 */
	private var playing = false
	override fun onCmdResponse(cmdId: Int, hlCmds: PbApi.hl_cmds) {
		super.onCmdResponse(cmdId, hlCmds)
		// A set response flag means the device is answering this task's own command; every other
		// message is a control request from the device.
		if (hlCmds.response) {
			succeedTask(cmdId)
			return
		}
		// Code 2 and unknown codes map to -1, which is still reported and succeeds the task.
		val musicOperator = when (hlCmds.setMusicInfo.mMusicCtrCode) {
			0 ->
				MusicOperator.PLAY.code
			1 ->
				MusicOperator.PAUSE.code
			3 ->
				MusicOperator.NEXT.code
			4 ->
				MusicOperator.PREVIOUS.code
			5 ->
				MusicOperator.VOLUME_INCREASE.code
			6 ->
				MusicOperator.VOLUME_DECREASE.code
			else -> -1
		}
		ProtocolLog.logDebugMessage("MusicControlTask","设备控制APP音乐----操作码：$musicOperator")
		handleSuccess(musicOperator)
		succeedTask(cmdId)
	}
	
	override fun startTask() {
		super.startTask()
		when(command){
			is MusicVolumeCommand->{
				val musicInfo = (command as MusicVolumeCommand).musicInfo
				val volumeInfo = (command as MusicVolumeCommand).volumeInfo
				// When both values are set, only the music info is sent.
				when{
					musicInfo !=null ->{
						// 发送音乐信息
						sendMusicInfo(musicInfo)
					}
					volumeInfo !=null->{
						// 发送音量信息
						sendVolumeInfo(volumeInfo)
					}
					else->{
						failTask(cmdId,Throwable(""))
					}
				}
			}
			else->{
				failTask(cmdId,Throwable(""))
				return
			}
		}
	}
	
	fun sendMusicInfo(musicInfo: MusicInfo) {
		playing = musicInfo.isPlaying
		val elapsedTime = musicInfo.playPosition.toInt()
		val totalDuration = musicInfo.duration.toInt()
		val musicName = musicInfo.title
		// A null title is sent as an empty UTF-8 byte string.
		val mMusicTitle = musicName ?: ""
		// Control code 1 is sent while paused and 0 while playing.
		val setMusicInfoT = PbApi.set_music_info_t.newBuilder()
			.setMMusicCtrCode(if (!playing) 0x01 else 0x00)
			.setMMusicTitle(ByteString.copyFrom(mMusicTitle.toByteArray(Charset.forName("UTF-8"))))
			.setMMusicElapsedMs(elapsedTime)
			.setMMusicDurationMs(totalDuration)
			.build()
		val pdCmd = newCmdBuilder()
			.setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MUSIC_INFO)
			.setSetMusicInfo(setMusicInfoT)
			.build()
			.toByteArray()
		writeCmdWithTimeout(pdCmd,500)
	}
	
	
	fun sendVolumeInfo(volumeInfo: VolumeInfo) {
		val lastVolume = volumeInfo.lastVolume
		val currentVolume = volumeInfo.currentVolume
		val maxVolume = volumeInfo.maxVolume
		// Equal volumes count as a decrease. The volume field is scaled to 0..10 by integer
		// division, e.g. 7 of 15 gives 70 / 15 = 4.
		val mMusicCtrCode = if (currentVolume > lastVolume) 0x05 else 0x06
		// 范围 0 ~ 10
		val setMusicInfoT = PbApi.set_music_info_t.newBuilder() // 控制码
			.setMMusicCtrCode(mMusicCtrCode)
			.setMMusicVolume(currentVolume * 10 / maxVolume)
			.setMMusicVolumeCurrent(currentVolume) // 步长
			.setMMusicVolumeStep(1) // 最小音量
			.setMMusicVolumeMin(0) // 最大音量
			.setMMusicVolumeMax(maxVolume)
			.build()
		val cmd = newCmdBuilder()
			.setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MUSIC_INFO)
			.setSetMusicInfo(setMusicInfoT)
			.build()
			.toByteArray()
		writeCmdWithTimeout(cmd,500)
	}
	
}
