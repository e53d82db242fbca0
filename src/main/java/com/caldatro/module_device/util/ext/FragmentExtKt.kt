/*
 * Registers a result launcher whose Intent is built only by the caller's lambda. Result parsing
 * passes the result code and Intent to onResult, and launch() starts the launcher with an input
 * that createIntent ignores.
 */
package com.caldatro.module_device.util.ext

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * 注册result launcher
 * @param intentProcess Intent传递参数
 * @param onResult 结果回调
 */
fun Fragment.registerResultLauncher(intentProcess: Intent.() -> Unit, onResult: (resultCode: Int, intent: Intent?) -> Unit) : ActivityResultLauncher<Any> =
    registerForActivityResult(object : ActivityResultContract<Any, Unit>() {
        override fun createIntent(context: Context, input: Any): Intent = Intent().apply(intentProcess)

        override fun parseResult(resultCode: Int, intent: Intent?) {
            // onResult runs during parsing, so the launcher's own callback only prints the Unit
            // result.
            onResult.invoke(resultCode, intent)
        }
    }) { result ->
        println(result)
    }

fun ActivityResultLauncher<Any>.launch(){
    this.launch("")
}
