/*
 * Moves the adapter's selection to the emitted index and redraws the list; 2.9 becomes 2, and null
 * or non-numeric values throw.
 */
package com.brivenor.module_mine.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

class SelectionCollector(
    private val fragment: MineFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        fragment.mAdapter.setSelection((value as Number).toInt())
        fragment.mAdapter.notifyDataSetChanged()
    }
}
