/*
 * Holds optional music and volume info, either of which may be null, under command id 0x10038,
 * without overriding data.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo

/**
 *
 * @Description 同步音量或音乐信息
 */
class MusicVolumeCommand(musicInfo: MusicInfo? = null, volumeInfo: VolumeInfo? = null) : Command() {
    val musicInfo = musicInfo
    val volumeInfo = volumeInfo

    override val cmdId: Int get() = 0x10038
}
