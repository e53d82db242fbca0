/*
 * Wraps one process-wide MMKV instance as a simple key-value store. `init` must run first, because
 * every getter, `put`, `remove` and `importPreferences` reads the lateinit `mmkv` field and would
 * throw before it is set. With a blank key, `init` opens the default instance; otherwise it opens
 * a multi-process, encrypted instance. Reads take caller defaults, and writes pick the MMKV encode
 * overload by the runtime type of the value.
 */
package app.common

import android.app.Application
import android.content.SharedPreferences
import android.os.Parcelable
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.mmkv.MMKV

object MmkvStore {
    /**
     * Set once by `init`; `isInit` checks it so that later calls to `init` do nothing.
     */
    private lateinit var mmkv: MMKV

    fun getBool(key: String, defaultValue: Boolean = false) = mmkv.decodeBool(key, defaultValue)

    fun getFloat(key: String, defaultValue: Float) = mmkv.decodeFloat(key, defaultValue)

    fun getInt(key: String, defaultValue: Int) = mmkv.decodeInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long = 0): Long = mmkv.decodeLong(key, defaultValue)

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? =
        mmkv.decodeParcelable(key, tClass)

    /**
     * Returns an empty string when the key is absent.
     */
    fun getString(key: String) = mmkv.decodeString(key, "")

    fun getStringOr(key: String, defaultValue: String) = mmkv.decodeString(key, defaultValue)

    fun importPreferences(sharedPreferences: SharedPreferences) {
        // Skips the import when the preferences hold no entries.
        if (sharedPreferences.all.isEmpty()) return
        mmkv.importFromSharedPreferences(sharedPreferences)
    }

    /**
     * 初始化需要在主线程调用
     */
    @MainThread
    fun init(application: Application, cryptKey: String) {
        ThreadUtils.isMainThread()
        if (isInit) return
        MMKV.initialize(application)
        // A blank key, such as "" or "  ", selects the unencrypted default instance.
        mmkv = if (cryptKey.isBlank()) {
            MMKV.defaultMMKV()!!
        } else {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, cryptKey)!!
        }
    }

    fun put(key: String, o: Any?) {
        // A null value, or a type not listed here, matches no branch, so nothing is written.
        when (o) {
            is String -> mmkv.encode(key, o)
            is Int -> mmkv.encode(key, o)
            is Boolean -> mmkv.encode(key, o)
            is Float -> mmkv.encode(key, o)
            is Long -> mmkv.encode(key, o)
            is Double -> mmkv.encode(key, o)
            is ByteArray -> mmkv.encode(key, o)
            is Parcelable -> mmkv.encode(key, o)
            is Void -> {}
        }
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    private val isInit get() = ::mmkv.isInitialized

}
