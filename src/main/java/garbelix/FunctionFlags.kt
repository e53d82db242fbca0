/*
 * Decodes the two capability bit masks reported by a watch into one Boolean field per tested bit.
 * The constructor reads each flag once. The locale flag can also be turned on from saved watch
 * preferences. After that the fields hold plain values, which the is...Supported methods and
 * direct property access return. Only bit 0 of secondFlags is read. Bits 4 to 7, 21 to 24 and 26
 * up of flags are ignored.
 */
package garbelix

import app.prefs.watch.WatchPrefs

class FunctionFlags(flags: Int, secondFlags: Int) {
    var supportsBit0: Boolean
    var supportsAgps: Boolean
    var supportsTime: Boolean
    var supportsBit3: Boolean
    var supportsLanguage: Boolean
    var supportsBit9: Boolean
    var supportsBit10: Boolean
    var supportsAlarm: Boolean
    var supportsDial: Boolean
    var supportsBit13: Boolean
    var supportsLocale: Boolean
    var supportsWeather: Boolean
    var supportsBit16: Boolean
    var supportsBit17: Boolean
    var supportsBit18: Boolean
    var supportsBit19: Boolean
    var supportsHeart: Boolean
    var supportsExtra: Boolean
    var supportsSecondBit0: Boolean

    /**
     * Each line shifts the wanted bit down to position 0 and masks it. For example, flags = 0x1800
     * sets bits 11 and 12, so supportsAlarm and supportsDial become true and every other field
     * from flags stays false.
     */
    init {
        supportsBit0 = isBitSet(flags and 0x01)
        supportsAgps = isBitSet((flags shr 0x01) and 0x01)
        supportsTime = isBitSet((flags shr 0x02) and 0x01)
        supportsBit3 = isBitSet((flags shr 0x03) and 0x01)
        supportsLanguage = isBitSet((flags shr 0x08) and 0x01)
        supportsBit9 = isBitSet((flags shr 0x09) and 0x01)
        supportsBit10 = isBitSet((flags shr 0x0A) and 0x01)
        supportsAlarm = isBitSet((flags shr 0x0B) and 0x01)
        supportsDial = isBitSet((flags shr 0x0C) and 0x01)
        supportsBit13 = isBitSet((flags shr 0x0D) and 0x01)
        supportsLocale = isBitSet((flags shr 0x0E) and 0x01)
        // The preference is read only when bit 14 is clear. A set bit always wins, and a clear bit
        // still yields true if the stored string is non-empty.
        if (!supportsLocale) {
            //未置位时，按是否已保存语言版本判断
            supportsLocale = WatchPrefs.getString("alnovan_watch_language_version", "") != ""
        }
        supportsWeather = isBitSet((flags shr 0x0F) and 0x01)
        supportsBit16 = isBitSet((flags shr 0x10) and 0x01)
        supportsBit17 = isBitSet((flags shr 0x11) and 0x01)
        supportsBit18 = isBitSet((flags shr 0x12) and 0x01)
        supportsBit19 = isBitSet((flags shr 0x13) and 0x01)
        supportsHeart = isBitSet((flags shr 0x14) and 0x01)
        supportsExtra = isBitSet((flags shr 0x19) and 0x01)
        supportsSecondBit0 = isBitSet(secondFlags and 0x01)
    }

    fun isExtraSupported(): Boolean {
        return supportsExtra
    }

    fun isAgpsSupported(): Boolean {
        return supportsTime
    }

    fun isTimeSupported(): Boolean {
        return supportsAlarm
    }

    fun isHeartSupported(): Boolean {
        return supportsHeart
    }

    fun isAlarmSupported(): Boolean {
        return supportsAgps
    }

    fun isLanguageSupported(): Boolean {
        return supportsLanguage
    }

    fun isDialSupported(): Boolean {
        return supportsDial
    }

    fun isWeatherSupported(): Boolean {
        return supportsWeather
    }

    fun isLocaleSupported(): Boolean {
        return supportsLocale
    }

    /**
     * Callers pass a value already masked to 0 or 1, so any non-zero value counts as set.
     */
    fun isBitSet(value: Int): Boolean {
        return value != 0
    }
}
