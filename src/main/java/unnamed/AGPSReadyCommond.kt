/*
 * Pairs each preparation step that comes before a file write with its fixed command bytes, parsed
 * once from hex text when the enum loads. allCommands lists the three constants in declaration
 * order.
 */
package unnamed

import com.blankj.utilcode.util.ConvertUtils

enum class AGPSReadyCommond (
    /**
     * 指令字节
     */
    @JvmField val commandBytes: ByteArray
) {
    /** 导航电文文件 可以准备使用  */
    READY_EPHEMERIS(ConvertUtils.hexString2Bytes("81830000")),

    /** 近期星历登录 当前年准备使用  */
    READY_GPS_YEAR(ConvertUtils.hexString2Bytes("81830001")),

    /** GLONASS 当前年 准备使用  */
    READY_GLONASS_YEAR(ConvertUtils.hexString2Bytes("81830002"));

    /**
     * Returns the constant's own array, the same instance on every call.
     */
    fun getCommandBytes(): ByteArray {
        return commandBytes
    }

    companion object {
        @JvmStatic
        fun allCommands(): Array<AGPSReadyCommond> {
            return arrayOf(READY_EPHEMERIS, READY_GPS_YEAR, READY_GLONASS_YEAR)
        }
    }
}
