/*
 * Loads fonts from the app's assets and keeps each one by path in a lazily created map, so
 * repeated requests reuse the same Typeface.
 */
package app.device.util

import android.content.Context
import android.graphics.Typeface
import java.util.HashMap

/**
 * 字体缓存管理
 */
object TypefaceCache {
    
    private var typefaceCache: MutableMap<String, Typeface>? = null
    
    @JvmStatic
    fun loadTypeface(context: Context, fontsPath: String): Typeface? {
        if (typefaceCache == null) {
            typefaceCache = HashMap()
        }
        
        var typeface = typefaceCache!![fontsPath]
        if (typeface == null) {
            // A failed load returns null without caching anything, so a missing asset is retried
            // on every call.
            typeface = try {
                val tf = Typeface.createFromAsset(context.assets, fontsPath)
                typefaceCache!![fontsPath] = tf
                tf
            } catch (e: Exception) {
                null
            }
        }
        
        return typeface
    }
}
