/*
 * Keeps one encrypted MMKV store per ID and reads and writes typed values through it. init must
 * run first: it records the ID and opens a store only when none is open. Changing the ID drops the
 * store and calls cacheIdChange, so the next init reopens the store under the new ID. Until a
 * store is open, reads return null and writes do nothing, because every access goes through the
 * nullable mmkv.
 */
package app.cache

import android.content.Context
import android.os.Parcelable
import androidx.annotation.CallSuper
import app.common.KeystoreCipher
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

open class CacheHelper {

    companion object {
        const val TAG = "CacheHelper"
    }

    private var mmkv: MMKV? = null

    @CallSuper
    open fun cacheIdChange() {

    }

    var mmkvID: String = ""
        /**
         * A different ID clears mmkv and fires the hook, while assigning the same ID keeps the
         * open store.
         */
        private set(value) {
            if (field != value) {
                field = value
                mmkv = null
                cacheIdChange()
            }
        }


    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    /**
     * Synchronized so that concurrent calls cannot both find mmkv null and open it twice. The ID
     * is set first, so a changed ID clears mmkv before the null check below.
     */
    @Synchronized
    fun init(context: Context, mmkvID: String) {
        this.mmkvID = mmkvID
        MMKV.setLogLevel(MMKVLogLevel.LevelError)
        if (mmkv == null) {
            val keystoreCipher = KeystoreCipher("c", context, "c")
            // slice(0..15) needs at least 16 stored bytes and throws IndexOutOfBoundsException if
            // there are fewer.
            val bytes = keystoreCipher.readStoredData()
            // 取前16字节作为 MMKV 加密密钥
            val key = bytes.slice(0..15).toByteArray()
            LogUtils.d(
                "devuser",
                "mmcache key loaded"
            )
            mmkv = MMKV.mmkvWithID(mmkvID, MMKV.MULTI_PROCESS_MODE, String(key))
        }
    }


    /**
     * Null, Unit and any type not listed here write nothing.
     */
    fun putData(key: String, any: Any?) {
        when (any) {
            is Int -> mmkv?.encode(key, any)
            is Boolean -> mmkv?.encode(key, any)
            is Float -> mmkv?.encode(key, any)
            is Double -> mmkv?.encode(key, any)
            is Long -> mmkv?.encode(key, any)
            is String -> mmkv?.encode(key, any)
            is ByteArray -> mmkv?.encode(key, any)
            is Parcelable -> mmkv?.encode(key, any)
            is Unit -> {}
        }
    }

    fun removeData(key: String) {
        mmkv?.removeValueForKey(key)
    }
}
