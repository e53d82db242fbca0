package app.task

import com.brarivia.protocol.base.WatchBleState

/** The watch link state a state code stands for. */
object BleStateParser {

    /** The state whose code is [code]; NONE for a code no state has. */
    @JvmStatic
    fun fromCode(code: Int): WatchBleState = WatchBleState.values().firstOrNull { it.code == code } ?: WatchBleState.NONE
}
