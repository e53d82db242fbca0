package app.protocol.command

import com.brarivia.protocol.base.Command

/**
 * Writes the device SWSN info given as raw bytes; runs SetDeviceSnTask.
 */
class RawDataCommand(override val data: ByteArray) : Command() {
    override val cmdId: Int get() = 131169
}
