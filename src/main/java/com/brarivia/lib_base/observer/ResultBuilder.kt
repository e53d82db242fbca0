/*
 * Holds the four callbacks that the closure observers dispatch to. Errors and failures default to
 * the shared exception handlers; success and completion default to no-ops.
 */
package com.brarivia.lib_base.observer

import com.brarivia.lib_base.entity.handlingApiExceptions
import com.brarivia.lib_base.entity.handlingExceptions

class ResultBuilder<T> {
    var onSuccess: (data: T) -> Unit = {}
    var onError: (e: Throwable) -> Unit = { handlingExceptions(it) }
    var onComplete: () -> Unit = {}
    var onFailed: (code: Int?, msg: String?) -> Unit = { code, msg -> handlingApiExceptions(code, msg) }
}
