package app.core.watch.util.device

import android.content.Context
import app.base.watch.util.display.DisplayUtils

/**
 * Choices that depend on the phone the watch is set up from.
 */
object WatchDeviceUtil {

    /** The notification set-up picture with Chinese text (ic_set_receive; ic_set_receive_en otherwise). */
    @JvmStatic
    fun shouldUseReceiveIcon(context: Context): Boolean = DisplayUtils.isAlternateStyle(context)
}
