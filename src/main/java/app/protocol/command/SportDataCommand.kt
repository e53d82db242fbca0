/*
 * Carries the sport state and six required integer metrics under command id 131112.
 */
package app.protocol.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SportState

/**
 * 运动数据上传命令
 */
class SportDataCommand(
    val sportState: SportState,
    val calories: Int,
    val distance: Int,
    val steps: Int,
    val heartRate: Int,
    val speed: Int,
    val target: Int
) : Command() {
    /**
     * Max and average heart rate are not constructor arguments; they stay 0 unless assigned
     * afterward.
     */
    var maxHeartRate: Int = 0
    var avgHeartRate: Int = 0

    override val cmdId: Int get() = 131112
}
