package app.config

import app.common.constants.LanguageCodes

/**
 * App-wide settings that the base screens and view models read: the languages the app ships,
 * whether screens log their names, and what runs when a view-model coroutine fails.
 */
class ConfigHolder private constructor() {
    var domains: Array<String> = LanguageCodes.SUPPORTED_LANGUAGES

    var isEnabled: Boolean = false

    var exceptionListener: (() -> Unit)? = null

    fun onException() {
        exceptionListener?.invoke()
    }

    companion object {
        @JvmStatic
        val instance: ConfigHolder by lazy { ConfigHolder() }

        /** The same hook, for callers that reach it through the class. */
        @JvmStatic
        fun handleError() = instance.onException()
    }
}
