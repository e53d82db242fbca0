/*
 * Base for a protocol command: subclasses give the id and may supply a payload, which is null by
 * default.
 */
package com.brarivia.protocol.base

import androidx.annotation.Keep
import com.brarivia.protocol.config.CmdConfigure

@Keep
abstract class Command {
    var cmdConfigure: CmdConfigure? = null

    abstract val cmdId: Int

    open val data: ByteArray?
        get() {
            return null
        }

    override fun toString(): String {
        // Hex without a prefix, so cmdId 255 prints as ff.
        return "Command(cmdId=${(cmdId).toString(16)}, cmdConfigure=$cmdConfigure)"
    }


}
