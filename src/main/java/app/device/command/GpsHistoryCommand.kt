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
    /**
     * Only the start date is encoded; endData is not used.
     */
    override fun getData(): ByteArray = GpsCommandBytes.gpsSynHistory(startDate)

    override fun getCmdId(): Int = 0x10034
}
