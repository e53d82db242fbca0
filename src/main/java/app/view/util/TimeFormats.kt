package app.view.util

/** Zero-padded clock parts, and figures shown as "--" when 0, under the names the screens use. */
object TimeFormatter {

    /** [value] padded with zeros to [digits]: pad(8, 2) gives "08". */
    @JvmStatic
    fun pad(value: Int, digits: Int): String = padZero(value, digits)

    @JvmStatic
    fun padZero(value: Int, digits: Int): String = app.view.util.padZero(value, digits)

    /** "--" for 0, else the value. */
    @JvmStatic
    fun format(value: Int): String = dashIfZero(value)

    @JvmStatic
    fun formatSportValue(value: Int): String = dashIfZero(value)
}
