/*
 * Connects the Youcy watch to BaseWatchControl. Protocol handling goes to a lazily created
 * UteWatchControlHelper that initialize binds to this client. Reads and writes turn service and
 * characteristic UUIDs into indexes in YoucyWatchBleUUIDs before they call the WatchLeManager.
 */
package com.caldatro.alnovan.service.watch.youcy

import android.content.Context
import app.ble.watch.WatchLeManager
import app.log.LogWrapper
import app.watch.ble.BaseWatchControl
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import constants.YoucyWatchBleUUIDs
import java.util.UUID

class UteBleClient(watchLeManager: WatchLeManager) : BaseWatchControl(watchLeManager) {
    private  val controlHelper by lazy { UteWatchControlHelper() }

    override fun initialize(context: Context) {
        controlHelper.init(context,this)
    }

    override fun getControlHelper(): WatchControlHelper {
        return controlHelper
    }

    /**
     * A read here does not return a value; it starts data reception on the indexed characteristic.
     */
    override fun read(service: UUID, characte: UUID) {
        val services = YoucyWatchBleUUIDs.serviceUuids
        // The lookup compares UUID strings exactly, so an unknown service gives -1 and the group
        // lookup then throws.
        val serviceIdIndex = services.asList().indexOf(service.toString())
        val characters = YoucyWatchBleUUIDs.characteristicUuidGroups[serviceIdIndex]
        val characterIdIndex = characters.asList().indexOf(characte.toString())
        LogWrapper.logDebug("MyBleClient", "serviceIdIndex $serviceIdIndex, characterIdIndex $characterIdIndex")
        getLeManager().startDataReception(serviceIdIndex, characterIdIndex)
    }


    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        timeout: Long,
        tag: String
    ) {
        val services = YoucyWatchBleUUIDs.serviceUuids
        // Uses the same mapping as read, so a service at position 0 whose characteristic sits at
        // position 2 writes to pair (0, 2).
        val serviceIdIndex = services.asList().indexOf(service.toString())
        val characters = YoucyWatchBleUUIDs.characteristicUuidGroups[serviceIdIndex]
        val characterIdIndex = characters.asList().indexOf(characte.toString())
        LogWrapper.logDebug("MyBleClient", "serviceIdIndex $serviceIdIndex, characterIdIndex $characterIdIndex")
        getLeManager().writeData(serviceIdIndex, characterIdIndex, values)
    }
}
