package app.common.core.service.watch.youcy.util

import java.util.Date

object ProtocolUtil {
    /** The byte read as unsigned, 0..255. */
    @JvmStatic
    fun unsigned(value: Byte): Int = value.toInt() and 0xFF

    /** A GPS history range needs loading only when it is not empty (start before end). */
    @JvmStatic
    fun needsLoad(startTime: Date, endTime: Date): Boolean = startTime.before(endTime)
}
