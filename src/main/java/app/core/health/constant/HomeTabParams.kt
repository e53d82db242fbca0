package app.core.health.constant

/** Intent extras of the home screen: which bottom tab to open. */
object HomeTabParams {
    private const val TAB_INDEX = "home_tab_index"

    fun getTabIndexKey() = TAB_INDEX
}
