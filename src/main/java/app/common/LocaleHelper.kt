package app.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Puts the app's language into a context: the device's language when the app ships it, else the
 * first language the app ships.
 */
object LocaleHelper {

    /** A context for attachBaseContext whose configuration carries the chosen language. */
    @JvmStatic
    fun applyLocale(context: Context, languages: Array<String>?): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(pick(languages))
        return context.createConfigurationContext(config)
    }

    /** The same choice written into the context's own resources, after a configuration change. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun applyLocaleLegacy(context: Context, languages: Array<String>?) {
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(pick(languages))
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun pick(languages: Array<String>?): Locale {
        val device = Locale.getDefault()
        return if (languages.isNullOrEmpty() || device.language in languages) device else Locale(languages[0])
    }
}
