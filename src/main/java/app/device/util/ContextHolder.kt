/*
 * Gives code outside Android components the application Context from Utils.getApp() and resolves
 * string resources through it.
 */
package app.device.util

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * 应用上下文持有者
 */
object ContextHolder {
    
    @JvmStatic
    fun getAppContext(): Context {
        return Utils.getApp()
    }
    
    fun getStringRes(resId: Int): String {
        return getAppContext().getString(resId)
    }
}
