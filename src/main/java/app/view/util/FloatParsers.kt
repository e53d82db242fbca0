package app.view.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import app.device.util.ContextHolder
import app.resources2.StringRes
import java.util.Locale

/** Safe parsing of numbers held as text, and numbers (steps, kcal) as the screens show them. */
object FloatParser {

    /** The number in [value]'s text; 0 when empty or not a number. */
    @JvmStatic
    fun parse(value: Any?): Float = value?.toString().orEmpty().parseFloatSafe()

    @JvmStatic
    fun parseFloat(value: Any?): Float = parse(value)

    @JvmStatic
    fun toFloat(value: Any?): Float = parse(value)

    @JvmStatic
    fun parseInt(value: Any?): Int = value?.toString().orEmpty().parseIntSafe()

    @JvmStatic
    fun toInt(value: Any?): Int = parseInt(value)

    @JvmStatic
    fun parseLong(value: Any?): Long = value?.toString().orEmpty().parseLongSafe()

    @JvmStatic
    fun intToFloat(value: Int): Float = value.toFloat()

    /** A whole number with thousands separators: "12,345". */
    @JvmStatic
    fun formatInt(value: Int): String = value.toString().formatThousands()

    @JvmStatic
    fun formatInteger(value: Int): String = formatInt(value)

    /** The number in [value]'s text with thousands separators, no decimals. */
    @JvmStatic
    fun formatNumber(value: Any?): String = value?.toString().orEmpty().formatThousands()

    /** Thousands separators added to a number's text. */
    @JvmStatic
    fun withSeparators(value: String): String = value.formatThousands()

    /** A number's text with thousands separators and one decimal. */
    @JvmStatic
    fun formatDisplay(value: String): String = value.formatThousandsOneDecimal()

    @JvmStatic
    fun formatDecimal(value: Number): String = formatOneDecimal(value.toFloat())

    @JvmStatic
    fun formatFloat(value: Number): String = formatOneDecimal(value.toFloat())

    @JvmStatic
    fun toFloatText(value: Number): String = formatOneDecimal(value.toFloat())

    @JvmStatic
    fun toFixedText(value: Number): String = formatOneDecimal(value.toFloat())

    /** A whole number's text without decimals: 10000.0 gives "10000". */
    @JvmStatic
    fun floatToString(value: Number): String = value.toFloat().toInt().toString()

    @JvmStatic
    fun toDisplayFloat(value: Any?): Float = roundOneDecimal(parse(value))

    @JvmStatic
    fun round1(value: Number): Float = roundOneDecimal(value.toFloat())

    /** Trailing zeros of the decimals dropped: "12.50" gives "12.5", "3.0" gives "3". */
    @JvmStatic
    fun trimZeros(value: String): String =
        if (value.contains('.')) value.trimEnd('0').trimEnd('.') else value

    @JvmStatic
    fun stringOf(context: Context, resId: Int): String = context.resString(resId)

    /** Steps with their unit after a space. */
    @JvmStatic
    fun addStepUnit(value: String): String = "$value ${ContextHolder.getStringRes(StringRes.step_unit)}"

    /** Kilocalories with their unit after a space. */
    @JvmStatic
    fun addKcalUnit(value: String): String = "$value ${ContextHolder.getStringRes(StringRes.kcal)}"

    /** Kilocalories with their unit shown smaller. */
    @JvmStatic
    fun appendUnit(value: String): CharSequence = smallUnit(value, ContextHolder.getStringRes(StringRes.kcal))

    /** Steps with their unit shown smaller. */
    @JvmStatic
    fun highlight(value: String): CharSequence = smallUnit(value, ContextHolder.getStringRes(StringRes.step_unit))

    private fun smallUnit(value: String, unit: String): CharSequence {
        val text = SpannableString(String.format(Locale.ENGLISH, "%s %s", value, unit))
        text.setSpan(RelativeSizeSpan(0.6f), value.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
