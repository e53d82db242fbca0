/*
 * Ignores each emitted value and redraws the fragment's whole list, then marks the first item as
 * changed as well.
 */
package com.brivenor.module_mine.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

class NotifyCollector(
    private val fragment: MineFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        fragment.mAdapter.notifyDataSetChanged()
        fragment.mAdapter.notifyItemChanged(0)
    }
}
