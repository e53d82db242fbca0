package app.core.device.util

/** Whether the app is in the background, as the home screen last reported it. */
object AppStateHolder {
    @Volatile
    private var inBackground = false

    fun setInBackground(value: Boolean) {
        inBackground = value
    }
}
