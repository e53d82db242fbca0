package app.core.device.util

/**
 * Country codes for which the country picker shows no recommendation ("__") instead of the
 * country found from the location. The app marks none.
 */
object RegionCodes {
    private val codes = mutableListOf<String>()

    fun getCodes(): List<String> = codes
}
