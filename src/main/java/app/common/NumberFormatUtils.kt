package app.common

import app.log.ByteUtils
import java.util.Locale

/** Sport figures as text: durations, paces, and divisions rounded to a scale. */
object NumberFormatUtils {

    /** [x] / [y] rounded half-up to [scale] decimals; 0 when [y] is 0. */
    @JvmStatic
    fun divideRounded(x: Float, y: Float, scale: Int): Float = ByteUtils.divideFloat(x, y, scale)

    /** Seconds as HH:mm:ss. */
    @JvmStatic
    fun formatHms(seconds: Int): String =
        String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Seconds (a pace per km or mile) as m'ss''. */
    @JvmStatic
    fun formatMinSec(seconds: Int): String =
        String.format(Locale.ENGLISH, "%d'%02d''", seconds / 60, seconds % 60)

    /** Seconds as m'ss''. */
    @JvmStatic
    fun secondsToMs(seconds: Int): String = formatMinSec(seconds)
}
