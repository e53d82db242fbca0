package app

import java.io.File
import java.util.Properties

/** The key=value settings of a text file (none if the file is absent), read with defaults. */
class PropertyMap(file: File) {

    private val properties = Properties()

    init {
        if (file.isFile) {
            file.inputStream().use { properties.load(it) }
        }
    }

    fun get(key: String, defaultValue: String): String = properties.getProperty(key)?.trim() ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = properties.getProperty(key)?.trim()?.toIntOrNull() ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        properties.getProperty(key)?.trim()?.toBooleanStrictOrNull() ?: defaultValue
}
