/*
 * Turns two device capability bitmasks into the boolean flags inherited from WatchConfig, all set
 * once in the constructor. Each flag reads a single bit by shifting the mask right by the bit
 * index and then keeping the lowest bit, so the order of the assignments does not matter.
 */
package com.brarivia.protocol.alnovan.bean

import com.brarivia.protocol.config.WatchConfig

/**
 * watchConfig supplies bits 0 to 3 and 8 to 31, and its bits 4 to 7 are never read; watchConfig1
 * supplies only bits 0 to 3.
 */
class AlnovanWatchConfig(watchConfig: Int, watchConfig1: Int) : WatchConfig() {
    init {
        // This flag is set to true no matter what either mask holds.
        isSupportOnlinePlate = true
        // For example, watchConfig = 11 (binary 1011) sets GPS, NFC and sport to true and GPS data
        // update to false.
        isSupportGps = parseInt2Boolean(watchConfig and 1)
        isSupportNfc = parseInt2Boolean(watchConfig shr 1 and 1)
        isSupportGpsDataUpdate = parseInt2Boolean(watchConfig shr 2 and 1)
        isSupportSport = parseInt2Boolean(watchConfig shr 3 and 1)
        isSupportSpo2 = parseInt2Boolean(watchConfig shr 8 and 1)
        isSupportWeChat = parseInt2Boolean(watchConfig shr 9 and 1)
        isSupportAliPay = parseInt2Boolean(watchConfig shr 10 and 1)
        isSupportHeartWarning = parseInt2Boolean(watchConfig shr 11 and 1)
        isSupportSpo2Warning = parseInt2Boolean(watchConfig shr 12 and 1)
        isSupportWatchMenuSetting = parseInt2Boolean(watchConfig shr 13 and 1)
        isSupportWatchLanguageSetting = parseInt2Boolean(watchConfig shr 14 and 1)
        isSupportSyncAlarmInfo = parseInt2Boolean(watchConfig shr 15 and 1)
        isSupportPressureCheck = parseInt2Boolean(watchConfig shr 16 and 1)
        isSupportTemperatureCheck = parseInt2Boolean(watchConfig shr 17 and 1)
        isSupportWomenHealth = parseInt2Boolean(watchConfig shr 18 and 1)
        isSupportOnceAlarm = parseInt2Boolean(watchConfig shr 19 and 1)
        isSupportLanguagePackageUpdate = parseInt2Boolean(watchConfig shr 20 and 1)
        isHiddenRaiseUpMenu = parseInt2Boolean(watchConfig shr 21 and 1)
        isHiddenNoDisturbMenu = parseInt2Boolean(watchConfig shr 22 and 1)
        isHiddenBrightMenu = parseInt2Boolean(watchConfig shr 23 and 1)
        isHiddenTimeFormatMenu = parseInt2Boolean(watchConfig shr 24 and 1)
        isSupportDailySport = parseInt2Boolean(watchConfig shr 25 and 1)
        isSupportSportTargetSetting = parseInt2Boolean(watchConfig shr 26 and 1)
        isSupportRemoteCamera = parseInt2Boolean(watchConfig shr 27 and 1)
        isSupportMedicineReminder = parseInt2Boolean(watchConfig shr 28 and 1)
        isSupportDrinkReminder = parseInt2Boolean(watchConfig shr 29 and 1)
        isSupportGlobalClockReminder = parseInt2Boolean(watchConfig shr 30 and 1)
        // Bit 31 is the sign bit, and shr copies it into the high bits, but the and 1 keeps only
        // the lowest bit, so a negative mask still yields 0 or 1.
        isSupportTodoListSetting = parseInt2Boolean(watchConfig shr 31 and 1)
        isSupportDiyDial = parseInt2Boolean(watchConfig1 and 1)
        isSupportOppoDiyDial = parseInt2Boolean(watchConfig1 shr 1 and 1)
        isSupportDevicePowerSave = parseInt2Boolean(watchConfig1 shr 2 and 1)
        isSupportActiveByHour = parseInt2Boolean(watchConfig1 shr 3 and 1 and 1)


    }

    /**
     * Any nonzero value maps to true; every caller here passes only 0 or 1.
     */
    private fun parseInt2Boolean(bit: Int): Boolean {
        return if (bit == 0) false else true
    }
}
