/*
 * Contract for sport data helpers, with onClear as their teardown hook.
 */
package com.caldatro.hayloufun.sport.data.manager

interface ISportDataHelper {
    fun onClear()
}
