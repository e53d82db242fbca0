package app.core.util

import android.util.Log
import app.core.common.log.Logger

/** A line that should never happen, logged at the highest level. */
fun wtf(msg: String) = Logger.log(Log.ASSERT, null, msg)
