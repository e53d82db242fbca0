/*
 * Carries optional music and volume info under command id 131120. Either may be null, and both are
 * null by default.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo

/**
 * 音乐/音量状态命令
 */
class MusicVolumeCommand(
    val musicInfo: MusicInfo? = null,
    val volumeInfo: VolumeInfo? = null
) : Command() {
    override val cmdId: Int get() = 131120
}
