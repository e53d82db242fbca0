package app.view.util

import app.device.util.UnitConverter

/*
 * Figures of the health detail screens as text, in the receiver forms the screens use.
 */

/** Kilocalories rounded to one decimal. */
fun Number.convertCalory(): Float = roundOneDecimal(toFloat())

/** One decimal. */
fun Float.formatCalory(): String = formatOneDecimal(this)

/** Kilocalories with their unit shown smaller. */
fun String.convertCalorySpannableString(): CharSequence = FloatParser.appendUnit(this)

/** Kilocalories with their unit shown smaller. */
fun String.addCalBottomUnitString(): CharSequence = FloatParser.appendUnit(this)

/** A whole number with thousands separators. */
fun Int.convertCompletedText(): String = toString().formatThousands()

/** A whole number with thousands separators. */
fun Int.intToText(): String = toString().formatThousands()

/** Two decimals. */
fun Float.twoDecimal(): String = formatTwoDecimals(this)

/** A distance in km in the shown unit, two decimals. */
fun Number.formatDistance(): String = DistanceFormatter.formatDistance(this)

/** Zero-padded to [digits]: 8.pad(2) gives "08". */
fun Int.pad(digits: Int): String = padZero(this, digits)

/** A temperature already in the shown unit, with that unit. */
fun Int.fmt2Temperature(): String = "$this${UnitConverter.getTemperatureUnit()}"

/** The number in the text; 0 when empty or not a number. */
fun String.parseInt(): Int = parseIntSafe()
