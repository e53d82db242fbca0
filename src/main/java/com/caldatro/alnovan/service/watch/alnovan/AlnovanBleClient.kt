/*
 * Connects the Alnovan watch to the shared BaseWatchControl by passing protocol work to a lazily
 * created AlnovanWatchControlHelper. It also turns UUID-based writes into index-based writes on
 * the WatchLeManager. initialize binds the helper to this client, so it must run before the helper
 * is used. handleKey later passes the negotiated key to the same helper.
 */
package com.caldatro.alnovan.service.watch.alnovan

import app.ble.watch.WatchLeManager
import app.log.LogWrapper
import app.watch.ble.BaseWatchControl
import com.brarivia.protocol.business.watch.AlnovanWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import constants.AlnovanWatchBleUUIDs
import java.util.UUID

class AlnovanBleClient(watchLeManager: WatchLeManager) : BaseWatchControl(watchLeManager) {
    /**
     * Created on first access, so every call shares one helper instance.
     */
    private val controlHelper by lazy {
        AlnovanWatchControlHelper()
    }

    override fun initialize(context: android.content.Context) {
        controlHelper.init(context, this)
    }

    /**
     * Reconnect support follows the manager's data secret flag and is treated as false when that
     * yields null.
     */
    override fun supportsReconnect(): Boolean {
        return getLeManager().isDataSecretSupported() ?: false
    }

    override fun supportsMultiConnection(): Boolean {
        return getLeManager().isSecretSupported() ?: false
    }

    override fun getControlHelper(): WatchControlHelper {
        return controlHelper
    }

    public override fun handleKey(key: ByteArray) {
        controlHelper.setEncryptionKey(key)
    }

    override fun read(service: UUID, characte: UUID) {
        // 这里可以根据需要实现读取操作
    }


    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        timeout: Long,
        tag: String
    ) {
        // Maps each UUID to its index in the AlnovanWatchBleUUIDs tables the link registered
        // (AlnovanWatchControl.initBleUuids), since the helper addresses channels by index.
        val services = AlnovanWatchBleUUIDs.MAIN_SERVICE_UUID
        // indexOf compares the UUID string case-sensitively and returns -1 for an unknown service,
        // which makes the table lookup below throw.
        val serviceIdIndex = services.asList().indexOf(service.toString())
        val characters = AlnovanWatchBleUUIDs.MAIN_CHARACTERISTIC_UUID[serviceIdIndex]
        val characterIdIndex = characters.asList().indexOf(characte.toString())
        LogWrapper.logDebug(
            "MyBleClient",
            "serviceIdIndex " + serviceIdIndex + ", characterIdIndex " + characterIdIndex
        )
        getLeManager().writeData(serviceIdIndex, characterIdIndex, values)
    }
}
