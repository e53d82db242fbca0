package com.caldatro.alnovan.ui.test

/**
 * Callback through which log collection reports its stage and progress.
 */
interface WatchLogListener {
    fun onStateChanged(state: LogState, progress: Int)
}
