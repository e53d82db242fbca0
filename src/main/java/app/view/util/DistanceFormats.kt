package app.view.util

import app.device.util.DistanceUtils
import app.device.util.UnitConverter
import java.util.Locale

/**
 * Distance, speed, pace, weight, temperature and calorie values as the screens show them, in the
 * unit system the user chose (values are stored metric: km, kg, kcal, °C).
 */
object DistanceFormatter {

    /** Distance in km to the shown unit, two decimals: "12.34" (km) or "7.67" (miles). */
    @JvmStatic
    fun formatDistance(km: Number): String = formatByUnitSystem(km.toFloat())

    /** A value already in the shown unit, two decimals. */
    @JvmStatic
    fun formatDistanceValue(value: Number): String = formatTwoDecimals(value.toFloat())

    /** Distance in km to the shown unit, two decimals, rounded down if [round] is false. */
    @JvmStatic
    fun formatDistanceNumber(km: Number, round: Boolean): String = formatByUnitSystem(km.toFloat(), round)

    /** A distance between km and the shown unit: to km if [toKm], else from km. */
    @JvmStatic
    fun convertDistance(value: Number, toKm: Boolean): Float = when {
        DistanceUtils.isKmUnit() -> value.toFloat()
        toKm -> UnitConverter.milesToKmRounded(value.toFloat())
        else -> UnitConverter.kmToMilesRounded(value.toFloat())
    }

    /** Speed in km/h to the shown unit, two decimals. */
    @JvmStatic
    fun formatSpeed(kmPerHour: Number): String = formatByUnitSystem(kmPerHour.toFloat())

    /** Pace in seconds per km as m'ss''. */
    @JvmStatic
    fun formatPaceKm(secondsPerKm: Number): String = pace(secondsPerKm.toDouble())

    /** Pace in seconds per mile as m'ss''. */
    @JvmStatic
    fun formatPaceMile(secondsPerMile: Number): String = pace(secondsPerMile.toDouble())

    private fun pace(seconds: Double): String {
        if (seconds <= 0 || seconds.isInfinite() || seconds.isNaN()) return "0'00''"
        val total = seconds.toLong()
        return String.format(Locale.ENGLISH, "%d'%02d''", total / 60, total % 60)
    }

    /** Weight in kg to the shown weight unit (kg, else lb), as formatWeight. */
    @JvmStatic
    fun convert(kg: Number): Float = formatWeight(kg.toFloat()).toFloat()

    /** The ruler position of a value in the ruler's unit: its tenths. */
    @JvmStatic
    fun toRulerValue(value: Number): Float = value.toFloat() * 10

    /** Two decimals. */
    @JvmStatic
    fun format(value: Number): String = formatTwoDecimals(value.toFloat())

    /** A negative value counts as 0. */
    @JvmStatic
    fun clean(value: Number): Float = value.toFloat().coerceAtLeast(0f)

    /** One decimal, rounded. */
    @JvmStatic
    fun convertValue(value: Number): Float = roundOneDecimal(value.toFloat())

    @JvmStatic
    fun roundValue(value: Number): Float = roundOneDecimal(value.toFloat())

    @JvmStatic
    fun roundKcal(kcal: Number): Float = roundOneDecimal(kcal.toFloat())

    @JvmStatic
    fun roundToOneDecimal(value: Number): Float = roundOneDecimal(value.toFloat())

    @JvmStatic
    fun roundToString(value: Number): String = formatOneDecimal(value.toFloat())

    /** A weight in kg in the shown weight unit (kg, else lb), one decimal: the profile's weight. */
    @JvmStatic
    fun formatDecimal(kg: Number): String = formatOneDecimal(formatWeight(kg.toFloat()).toFloat())

    @JvmStatic
    fun formatDisplay(value: Number): String = formatOneDecimal(value.toFloat())

    @JvmStatic
    fun formatFloatValue(value: Number): String = formatOneDecimal(value.toFloat())

    @JvmStatic
    fun formatKcal(kcal: Number): String = formatOneDecimal(kcal.toFloat())

    /** A whole weight in kg in the shown unit, one decimal. */
    @JvmStatic
    fun formatIntValue(kg: Number): String = formatWeight(kg.toFloat())

    /** Height in cm: "165cm" or "5 ft 5 in". */
    @JvmStatic
    fun formatHeight(cm: Number): String = app.view.util.formatHeight(cm.toFloat())

    /** Temperature in °C with its unit, in °F if the user chose imperial units. */
    @JvmStatic
    fun formatTemperature(celsius: Int): String = formatDistanceInt(celsius)

    @JvmStatic
    fun formatTwoDecimalsRounded(value: Number): String = app.view.util.formatTwoDecimalsRounded(value.toFloat())
}
