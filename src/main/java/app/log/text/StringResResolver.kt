package app.log.text

import app.device.util.ContextHolder

/** Strings by resource id, from the application context. */
object StringResResolver {

    @JvmStatic
    fun getString(resId: Int): String = ContextHolder.getStringRes(resId)
}
