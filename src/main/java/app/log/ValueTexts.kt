package app.log

import app.view.util.formatOneDecimal
import app.view.util.formatOrDash
import app.view.util.FloatParser

/** Kilocalories, one decimal. */
fun Float.toCaloryText(): String = formatOneDecimal(this)

/** Kilocalories with their unit shown smaller. */
fun Int.toCaloryUnitText(): CharSequence = FloatParser.appendUnit(toString())

/** "--" for 0, else the value. */
fun Float.floatOrDash(): String = formatOrDash(this)

/** "--" for 0, else the value. */
fun Int.intOrDash(): String = formatOrDash(this)
