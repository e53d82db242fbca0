package app.watch.home.helper

/** MmkvStore keys of the home screen's sync bookkeeping. */
object HealthKeys {
    /** Time (ms) of the last pull-to-refresh sync with the watch. */
    fun refreshTimeKey() = "home_refresh_time"

    /** Day ("yyyy-MM-dd") the home screen last synced on resume. */
    fun lastDateKey() = "home_last_date"
}
