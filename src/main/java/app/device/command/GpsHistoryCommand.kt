/*
 * Builds the command with id 0x10034, whose payload comes from GpsCommandBytes.gpsSynHistory
 * applied to startDate.
 */
package app.device.command

import com.brarivia.protocol.base.Command
import unnamed.GpsCommandBytes
import java.util.Calendar

/**
 *
 * @Description gps历史数据同步
 */

class GpsHistoryCommand(
    private val startDate: Calendar,
    private val endData: Calendar
) : Command() {
    override val data: ByteArray get() = GpsCommandBytes.gpsSynHistory(startDate)

    override val cmdId: Int get() = 0x10034
}
