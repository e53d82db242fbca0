package com.brarivia.protocol.alnovan.bean

import com.brarivia.protocol.config.WatchConfig

/**
 * Decodes two capability bitmasks: bit n of watchConfig sets one flag, watchConfig1 continues the
 * list from bit 0.
 */
class AlnovanWatchConfig(watchConfig: Int, watchConfig1: Int) : WatchConfig() {
    init {
        // Online plate support is set unconditionally, independent of either bitmask.
        supportOnlinePlate = true
        supportGps = parseInt2Boolean(watchConfig and 1)
        supportNfc = parseInt2Boolean(watchConfig shr 1 and 1)
        supportGpsDataUpdate = parseInt2Boolean(watchConfig shr 2 and 1)
        // Bits 4 to 7 of watchConfig are not read, so those flags are ignored.
        supportSport = parseInt2Boolean(watchConfig shr 3 and 1)
        supportSpo2 = parseInt2Boolean(watchConfig shr 8 and 1)
        supportWeChat = parseInt2Boolean(watchConfig shr 9 and 1)
        supportAliPay = parseInt2Boolean(watchConfig shr 10 and 1)
        supportHeartWarning = parseInt2Boolean(watchConfig shr 11 and 1)
        supportSpo2Warning = parseInt2Boolean(watchConfig shr 12 and 1)
        supportWatchMenuSetting = parseInt2Boolean(watchConfig shr 13 and 1)
        supportWatchLanguageSetting = parseInt2Boolean(watchConfig shr 14 and 1)
        supportSyncAlarmInfo = parseInt2Boolean(watchConfig shr 15 and 1)
        supportPressureCheck = parseInt2Boolean(watchConfig shr 16 and 1)
        supportTemperatureCheck = parseInt2Boolean(watchConfig shr 17 and 1)
        supportWomenHealth = parseInt2Boolean(watchConfig shr 18 and 1)
        supportOnceAlarm = parseInt2Boolean(watchConfig shr 19 and 1)
        supportLanguagePackageUpdate = parseInt2Boolean(watchConfig shr 20 and 1)
        hiddenRaiseUpMenu = parseInt2Boolean(watchConfig shr 21 and 1)
        hiddenNoDisturbMenu = parseInt2Boolean(watchConfig shr 22 and 1)
        hiddenBrightMenu = parseInt2Boolean(watchConfig shr 23 and 1)
        hiddenTimeFormatMenu = parseInt2Boolean(watchConfig shr 24 and 1)
        supportDailySport = parseInt2Boolean(watchConfig shr 25 and 1)
        supportSportTargetSetting = parseInt2Boolean(watchConfig shr 26 and 1)
        supportRemoteCamera = parseInt2Boolean(watchConfig shr 27 and 1)
        supportMedicineReminder = parseInt2Boolean(watchConfig shr 28 and 1)
        supportDrinkReminder = parseInt2Boolean(watchConfig shr 29 and 1)
        supportGlobalClockReminder = parseInt2Boolean(watchConfig shr 30 and 1)
        // Bit 31 is the sign bit; shr keeps the sign, but the final "and 1" still yields only 0 or
        // 1.
        supportTodoListSetting = parseInt2Boolean(watchConfig shr 31 and 1)
        // For example, watchConfig1 = 5 (binary 101) enables supportDiyDial and
        // supportDevicePowerSave only.
        supportDiyDial = parseInt2Boolean(watchConfig1 and 1)
        supportOppoDiyDial = parseInt2Boolean(watchConfig1 shr 1 and 1)
        supportDevicePowerSave = parseInt2Boolean(watchConfig1 shr 2 and 1)
        // The second "and 1" changes nothing; the result is bit 3 alone.
        supportActiveByHour = parseInt2Boolean(watchConfig1 shr 3 and 1 and 1)


    }

    /**
     * Any nonzero value counts as true, though callers only pass 0 or 1.
     */
    private fun parseInt2Boolean(bit: Int): Boolean {
        return if (bit == 0) false else true
    }
}
