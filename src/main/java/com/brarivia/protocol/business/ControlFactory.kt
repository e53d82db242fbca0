/*
 * Lazily created, lock-guarded singleton holding ControlHelper instances keyed by string, kept in
 * insertion order.
 */
package com.brarivia.protocol.business

import app.control.ControlHelper
import java.util.LinkedHashMap

class ControlFactory {
    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ControlFactory()
        }
    }

    val controls: MutableMap<String, ControlHelper> = LinkedHashMap<String, ControlHelper>()
}
