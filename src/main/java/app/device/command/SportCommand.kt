/*
 * Encodes a sport session's state, type, elapsed time, steps, distance and hb into the 13-byte
 * command with id 0x10026. The header byte is 0xFD for pause or continue and 0x19 for any other
 * state.
 */
package app.device.command

import ble.protocol.math.SafeMath
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SportState

/**
 *
 * @Description 运动记录命令
 */

class SportCommand(
    var sportState: SportState,
    var sportType: Int,
    var time: Int,
    var step: Int,
    var distance: Float,
    var hb: Int,
    var kcal: Int
) : Command() {

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 62 minutes, so [1, 2, 5].
     */
    fun toHms(time: Int) = (time / 60).let {
        intArrayOf(it / 60, it % 60, time % 60)
    }

    override val data: ByteArray get() {
        val cmd = when (sportState) {
            SportState.PAUSE, SportState.CONTINUE -> 0xFD
            else -> 0x19
        }
        // The rounded quotient is split at its decimal point into a whole byte and a two-digit
        // byte; a single decimal digit is padded, so 1.5 gives 1 and 50, and 1.23 gives 1 and 23.
        val distance = SafeMath.divideAndRound(distance, 1000f, 2)
        var distanceInteger = 0
        var distanceDecimal = 0
        if (distance.toString().contains(".")) {
            val parts = distance.toString().split(".")
            distanceInteger = parts[0].toInt()
            val decimal = parts[1]
            distanceDecimal = if (decimal.length == 1) {
                "${decimal}0"
            } else {
                decimal
            }.toInt()
        }

        // hb is split like minutes into a quotient and remainder by 60: 125 gives 2 and 5.
        val hh = hb / 60
        val mm = hb % 60
        return byteArrayOf(
            cmd.toByte(),
            sportState.state.toByte(),
            sportType.toByte(),
            1,
            toHms(time)[0].toByte(),
            toHms(time)[1].toByte(),
            toHms(time)[2].toByte(),
            (step shr 8).and(0xFF).toByte(),
            step.toByte(),
            distanceInteger.toByte(),
            distanceDecimal.toByte(),
            hh.toByte(),
            mm.toByte()
        )
    }

    override val cmdId: Int get() = 0x10026
}
