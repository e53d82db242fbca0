/*
 * Thin wrappers around CommonUtil for the bound device's key and address, and around DateUtils for
 * formatting. The range formatter joins both dates with no separator, each formatted with an empty
 * pattern.
 */
package app.health

import com.caldatro.alnovan.utils.CommonUtil
import app.log.DateUtils
import java.util.Date

object HealthDeviceHelper {
    fun getDeviceKey(): String = CommonUtil.getBoundDeviceAddress()

    fun getDeviceAddress(): String? = CommonUtil.getBoundedDeviceOrNull().address

    fun formatDate(startDate: Date, pattern: String?): String =
        DateUtils.formatDate(startDate, pattern)

    fun formatDateRange(startDate: Date, endDate: Date): String =
        DateUtils.formatDate(startDate, "") + DateUtils.formatDate(endDate, "")
}
