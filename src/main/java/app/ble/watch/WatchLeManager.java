/*
 * Drives a BLE connection to a watch on top of the BLE library's BleManager. After service
 * discovery, the inner GATT callback matches the discovered services against UUID tables set
 * beforehand through setRegisteredUuids or setRegisteredUuidsWithSecret. It stores the matched
 * characteristics in a table indexed in parallel with those UUID tables, records secret support,
 * picks a ping characteristic, and can divert to DFU mode. Initialization then builds one receiver
 * per registered characteristic, enables notifications or indications and may request a larger
 * MTU. Writes, reads and pings address characteristics by the same service and characteristic
 * indices, and failures reach the upper layer through onError.
 */
package app.ble.watch;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.caldatro.alnovan.bluetooth.watch.WatchLeManagerCallbacks;
import com.caldatro.alnovan.service.callback.WriteCmdCallback;

import app.core.common.log.Logger;
import app.log.ByteUtils;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.ReadRequest;

/**
 * BLE manager for the watch: matches the registered services and characteristics, enables notifications
 * or indications on them and keeps the link alive by reading a ping characteristic.
 */
public class WatchLeManager extends BleManager<WatchLeManagerCallbacks> {

    private static final String TAG = "ys_ble_WatchLeManager";

    /**
     * Standard Bluetooth Generic Access service; findPingCharacteristic looks for a readable
     * characteristic inside it to use as a keep-alive.
     */
    public static final UUID GENERIC_ACCESS_SERVICE = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");

    /**
     * serviceUuids and characteristicUuids are parallel: characteristicUuids[i] lists the
     * characteristics of serviceUuids[i]. After discovery, characteristics has the same shape,
     * with a null row for a service that was not found and a null entry for each missing
     * characteristic.
     */
    public String[] serviceUuids = null;
    public String[][] characteristicUuids = null;
    public BluetoothGattCharacteristic[][] characteristics = null;

    /**
     * The secret lookup runs only when both the secret service and the secret characteristic UUID
     * are non-null; the same holds for the data secret pair.
     */
    public String secretServiceUuid = null;
    public String dfuServiceUuid = null;
    public String[] dfuCharacteristicUuids = null;
    public String secretCharacteristicUuid = null;

    public String dataSecretServiceUuid = null;
    public String dataSecretCharacteristicUuid = null;

    /**
     * Both flags are overwritten from the discovery results on every isRequiredServiceSupported
     * call.
     */
    public boolean deviceSupportsSecret = false;
    public boolean dataSecretSupported = false;

    /**
     * Same shape as characteristicUuids, so receivers[i][j] serves characteristics[i][j].
     */
    public DataReceivedCallback[][] receivers;
    public List<BluetoothGattService> services;

    public BluetoothGattCharacteristic dataSecretCharacteristic = null;
    public BluetoothGattCharacteristic pingCharacteristic;

    /**
     * Read by initializeDevice to decide whether to queue an MTU request.
     */
    public boolean requestMtuOnConnect = false;

    /**
     * pingFailures counts consecutive ping timeouts, and pinging stops a second ping from starting
     * while one is still in flight.
     */
    public int pingFailures = 0;
    public boolean pinging = false;
    /**
     * Numbers each write so its success or failure log lines can be matched to it;
     * enableCharacteristics resets it to zero.
     */
    public int writeCounter = 0;

    public WatchLeManager(@NonNull final Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BleManager<WatchLeManagerCallbacks>.BleManagerGattCallback getGattCallback() {
        return new WatchGattCallback();
    }




    /**
     * GATT callbacks: matching the registered services after discovery and initializing the device.
     */
    public class WatchGattCallback extends BleManager<WatchLeManagerCallbacks>.BleManagerGattCallback {
        /**
         * Runs after discovery. serviceUuids and characteristicUuids must already be set, because
         * they are dereferenced without null checks. Returns true when at least one registered
         * service is present, and false when none is or when DFU mode is detected.
         */
        @Override
        public boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {
            // 获得所有的Service
            services = gatt.getServices();
            // A local table that shadows the field; it is published only after the whole loop
            // finishes.
            BluetoothGattCharacteristic[][] characteristics = new BluetoothGattCharacteristic[serviceUuids.length][];
            boolean characteristicNotFound = false;

            // Cleared so that a characteristic from an earlier connection does not survive if this
            // device lacks the data secret service.
            dataSecretCharacteristic = null;
            boolean serviceFound = false;
            boolean supportsSecret = false;
            boolean supportsDataSecret = false;

            // 遍历所有的Service
            for (int serviceIndex = 0; serviceIndex < services.size(); serviceIndex++) {
                BluetoothGattService service = services.get(serviceIndex);
                for (int i = 0; i < serviceUuids.length; i++) {
                    // Case-sensitive comparison against UUID.toString(), which yields lowercase
                    // text, so registered service UUID strings must be lowercase to match. The DFU
                    // check below uses equalsIgnoreCase instead.
                    if (service.getUuid().toString().equals(serviceUuids[i])) {
                        // 配置的Service，与当前的Servce一致
                        final int characSize = characteristicUuids[i].length;
                        Logger.info(TAG, "BleManagerGattCallback find registered service:" + service.getUuid() + " characSize" + characSize);
                        serviceFound = true;
                        BluetoothGattCharacteristic[] charac = new BluetoothGattCharacteristic[characSize];
                        // 遍历配置里面所有的Characteristic
                        for (int characIndex = 0; characIndex < characSize; ++characIndex) {
                            //获取对应的Characteristic
                            BluetoothGattCharacteristic c =
                                    service.getCharacteristic(UUID.fromString(characteristicUuids[i][characIndex]));
                            //保存对应的Characteristic
                            charac[characIndex] = c;
                            // A missing characteristic leaves a null slot, but the service still
                            // counts as found.
                            if (c == null) {
                                Logger.error(TAG, UUID.fromString(characteristicUuids[i][characIndex]) + " characteristic is not found");
                                characteristicNotFound = true;
                            }else {
                                Logger.info(TAG, " find character uuid:" + c.getUuid());
                            }
                        }
                        //是否有加密Service
                        if (secretServiceUuid != null && secretCharacteristicUuid != null
                                // 拥有加密的Service
                                && service.getUuid().toString().equals(secretServiceUuid)) {
                            //获取对应的secretCharacteristic
                            BluetoothGattCharacteristic secretCharacteristic =
                                    service.getCharacteristic(UUID.fromString(secretCharacteristicUuid));
                            //是否支持secret
                            if (secretCharacteristic != null) {
                                supportsSecret = true;
                            } else {
                                supportsSecret = false;
                            }
                            Logger.printInfo(" Support secret");
                        }
                        //是否支持数据secret
                        if (dataSecretServiceUuid != null && dataSecretCharacteristicUuid != null && service.getUuid().toString().equals(dataSecretServiceUuid)) {
                            // If several discovered services match the data secret UUID, the last
                            // one processed decides the characteristic and the flag.
                            dataSecretCharacteristic =
                                    service.getCharacteristic(UUID.fromString(dataSecretCharacteristicUuid));
                            supportsDataSecret = dataSecretCharacteristic != null;
                            Logger.printInfo(" Support data secret");
                        }
                        characteristics[i] = charac;
                    }
                }
            }

            // Dumps every discovered service and characteristic so that a missing registered
            // characteristic can be diagnosed from the logs.
            if(characteristicNotFound) {
                printServices(services);
            }
            //保存Characteristic
            WatchLeManager.this.characteristics = characteristics;
            //回调给上层获取匹配结果
            WatchLeManager.this.callbacks.onRegisteredServiceMatched(characteristics);
            // Set after onRegisteredServiceMatched has already fired, so that callback cannot rely
            // on these flags for the current connection.
            deviceSupportsSecret = supportsSecret;
            dataSecretSupported = supportsDataSecret;
            //回调给上层，是否支持Secret
            WatchLeManager.this.callbacks.onDeviceSupportSecret(supportsSecret);


            // Runs whether or not a registered service matched.
            findPingCharacteristic(services);

            //检测并进入DFU
            if(!serviceFound && !TextUtils.isEmpty(dfuServiceUuid)) {
                boolean foundDfuCondition = false;
                for (BluetoothGattService service :  services) {
                    if(service.getUuid().toString().equalsIgnoreCase(dfuServiceUuid) ) {
                        boolean[] foundCharacteristic = new boolean[dfuCharacteristicUuids.length];
                        for (int j = 0; j < dfuCharacteristicUuids.length; j++) {
                            foundCharacteristic[j] = service.getCharacteristic(UUID.fromString(dfuCharacteristicUuids[j])) != null;
                        }
                        for (int j = 0; j < foundCharacteristic.length; j++) {
                            // Yields true only if every listed characteristic exists. For example,
                            // found [true, false, true] gives true, then false, then false. An
                            // empty list leaves the result false.
                            foundDfuCondition = (j == 0 || foundDfuCondition) && foundCharacteristic[j];
                        }
                        // Only the first service matching the DFU UUID is examined.
                        break;
                    }
                }
                if(foundDfuCondition) {
                    WatchLeManager.this.callbacks.onDeviceDfuMode();
                    // Reports the device as unsupported even though the matched and secret
                    // callbacks above have already fired.
                    return false;
                }
            }

            return serviceFound;
        }

        @Override
        public void initialize() {
            super.initialize();
            LogWrapper.logDebug(TAG, "WatchBleManagerGattCallback initialize");
            // Called after the base initialize so the receivers and notification requests join the
            // library's initialization queue.
            initializeDevice();
        }

        /**
         * Nothing is reset here; ping state is reset on the next discovery by
         * findPingCharacteristic.
         */
        @Override
        public void onDeviceDisconnected() {
        }
    }

    /**
     * Finds the readable ping characteristic in the Generic Access service
     */
    public final void findPingCharacteristic(final List<BluetoothGattService> services) {
        // Resets the ping state for the new connection before searching.
        pingFailures = 0;
        pinging = false;
        for (BluetoothGattService service : services) {
            if (GENERIC_ACCESS_SERVICE.toString().equalsIgnoreCase(service.getUuid().toString())) {
                for(BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    // The first readable characteristic in the Generic Access service becomes the
                    // ping target, whatever its UUID.
                    boolean readable = (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) != 0;
                    if (readable) {
                        Logger.printDebug("ping characteristic:"+ c.getUuid().toString() + " " + readable);
                        pingCharacteristic = c;
                        return;
                    }
                }
                // Stops after the first Generic Access service, even if it has no readable
                // characteristic.
                return;
            }
        }
    }
    /**
     * Sends a ping by reading the ping characteristic
     */
    public void sendPing(boolean force) {
        // Retries after a timeout pass force=true, because pinging is still set at that point.
        if(!force && pinging) {
            return;
        }
        if(pingCharacteristic != null) {
            // Set before the request so concurrent callers return early until onPingSucceeded or
            // onPingFailed clears it.
            pinging = true;
            readCharacteristic(pingCharacteristic)
                    .done(device -> {
                        onPingSucceeded(device);
                    })
                    .fail((device, status) -> onPingFailed(device, status))
                    .enqueue();
        } else {
            // Priority 6 is Android's Log.ERROR level, and 4 is Log.INFO.
            log(6, "none pingCharacteristic ");
        }
    }

    private void onPingSucceeded(BluetoothDevice device) {
        pingFailures  = 0;
        pinging = false;
        log(4,"ping succeed");
    }
    private void onPingFailed(BluetoothDevice device,  int status) {
        // Status -5 is handled as a timeout, as the log text shows; only timeouts count toward a
        // disconnect.
        if (status == -5) {
            pingFailures++;
            log(6,"ping timeout:" + pingFailures);
            // With consecutive timeouts the count goes to 1 and retries, then 2 and retries, then
            // 3, which disconnects and reports -110. A success in between resets the count to
            // zero.
            if(pingFailures >= 3) {
                disconnect().enqueue();
                pinging = false;
                callbacks.onError(device, " ping timeout ", -110);
            } else {
                sendPing(true);
            }
        } else {
            // Any other failure clears the in-flight flag without counting or retrying, so the
            // next non-forced ping can run.
            pinging = false;
            log(6,"ping err: " + status);
        }
    }


    /**
     * Sets the UUIDs used to detect DFU mode
     * @param dfuServiceUuid DFU service
     * @param dfuCharUuiDs   DFU characteristics
     */
    public void setDfuUuids(String dfuServiceUuid, String[] dfuCharUuiDs) {
        // Consulted only when no registered service matches during discovery.
        this.dfuServiceUuid = dfuServiceUuid;
        this.dfuCharacteristicUuids = dfuCharUuiDs;
    }

    /**
     * @param serviceUuids        list of unique string identifiers of BluetoothGattService
     * @param characteristicUuids 2D array of characteristic identifiers. There should be the same amount of characteristic lists as there are services.
     */
    public void setRegisteredUuids(String[] serviceUuids, String[][] characteristicUuids) {
        // Leaves any secret UUIDs set earlier through setRegisteredUuidsWithSecret in place.
        this.serviceUuids = serviceUuids;
        this.characteristicUuids = characteristicUuids;
    }
    public void setRegisteredUuidsWithSecret(String[] serviceUuids, String[][] characteristicUuids, String secretServiceUuid, String secretCharacteristicUuid, String dataSecretServiceUuid, String dataSecretCharacteristicUuid) {
        this.serviceUuids = serviceUuids;
        this.characteristicUuids = characteristicUuids;
        this.secretServiceUuid = secretServiceUuid;
        this.secretCharacteristicUuid = secretCharacteristicUuid;
        this.dataSecretServiceUuid = dataSecretServiceUuid;
        this.dataSecretCharacteristicUuid = dataSecretCharacteristicUuid;
    }
    /**
     * Creates receivers for each registered characteristic.
     * The {@link DataReceiver receiver} passes received data to WatchLeManagerCallbacks#onDataRead.
     */
    public final void createDataReceivers() {
        // Needs setRegisteredUuids or setRegisteredUuidsWithSecret to have been called first; a
        // null table throws here.
        final int servicesCount = serviceUuids.length;

        // Rebuilt on each initialization, so receivers from a previous connection are replaced.
        receivers = new DataReceiver[servicesCount][];
        for (int i = 0; i < servicesCount; ++i) {
            final int characsCount = characteristicUuids[i].length;
            receivers[i] = new DataReceiver[characsCount];
            for (int j = 0; j < characsCount; ++j) {
                receivers[i][j] = new DataReceiver(serviceUuids[i], characteristicUuids[i][j]);
            }
        }
    }

    /**
     * Sets the data receivers and enables notifications or indications on all registered characteristics
     * that support them. Missing services or characteristics are skipped.
     */
    public final void enableCharacteristics() {

        // Restarts write numbering for the new connection.
        writeCounter = 0;
        final int servicesCount = serviceUuids.length;

        for (int service = 0; service < servicesCount; ++service) {
            final BluetoothGattCharacteristic[] characteristicsService = characteristics[service];

            // A null row means the registered service was not discovered; all of its
            // characteristics are skipped.
            if (characteristicsService == null) {
                // The persisted "charIsnull" preference limits the service dump to once, until
                // that preference is cleared.
                if(TextUtils.isEmpty(WatchPrefs.getString("charIsnull", ""))) {
                    printServices(services);
                    WatchPrefs.putString("charIsnull", "null");
                }
                continue;
            }

            for (int charac = 0; charac < characteristicUuids[service].length; ++charac) {
                final BluetoothGattCharacteristic characteristic = characteristicsService[charac];
                if (characteristic == null) {
                    if(TextUtils.isEmpty(WatchPrefs.getString("charIsnull", ""))) {
                        WatchPrefs.putString("charIsnull", "null");
                    }
                    continue;
                }

                // The receiver is attached even when the characteristic supports neither notify
                // nor indicate, so later reads or notifications still reach onDataRead.
                setNotificationCallback(characteristic).with(receivers[service][charac]);

                final int properties = characteristic.getProperties();   //检查特征的属性
                Logger.printInfo("characteristic:" + characteristic.getUuid() + " properties is 0x" + Integer.toHexString(properties));
                // A characteristic that has both properties gets both requests queued.
                if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) { //通知PROPERTY_NOTIFY = 16
                    Logger.info(TAG, "enableNotifications Character:" + characteristic.getUuid());
                    enableNotifications(characteristic)
                            .fail((device1, status1) -> onEnableNotificationsFailed(characteristic, device1, status1))
                            .done(device1 -> Logger.info(TAG, "enableNotifications done, uuid:" + characteristic.getUuid())).enqueue();
                }
                if ((properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {//指示PROPERTY_INDICATE = 32
                    Logger.info(TAG, "enableIndications Character:" + characteristic.getUuid());
                    enableIndications(characteristic)
                            .fail((device1, status1) -> onEnableIndicationsFailed(characteristic, device1, status1))
                            .done(device1 -> Logger.info(TAG, "enableIndicators done, uuid:" + characteristic.getUuid())).enqueue();
                }
            }
        }
    }


    /**
     * Any failure to enable indications reports -111 and drops the connection.
     */
    private void onEnableIndicationsFailed(BluetoothGattCharacteristic c, BluetoothDevice d, int errCode) {
        Logger.error(TAG, "enableIndicators fail, uuid:" + c.getUuid() + " errCode:" + errCode);
        callbacks.onError(d, "enableIndicators fail", -111);
        disconnect().enqueue();
    }

    /**
     * Any failure to enable notifications reports -112 and drops the connection.
     */
    private void onEnableNotificationsFailed(BluetoothGattCharacteristic c, BluetoothDevice d, int errCode) {
        callbacks.onError(d, "enableNotifications fail", -112);
        disconnect().enqueue();
        Logger.error(TAG, "enableNotifications fail: "+ errCode + ", uuid:"+ c.getUuid());
    }

    public void initializeDevice() {
        // Receivers must exist before enableCharacteristics, which indexes receivers by the same
        // service and characteristic positions.
        createDataReceivers();
        enableCharacteristics();
        if(requestMtuOnConnect) {
            Logger.info(TAG,"start RequestMtu");
            // 517 is the largest ATT MTU that Android requests; the value the device actually
            // grants arrives in onMtuRequested.
            requestMtu(517)
                    .with((device, mtu) -> {
                        onMtuRequested(device, mtu);
                    })
                    .fail((device, status) -> {
                        onMtuRequestFailed(device, status);
                    })
                    .done((device) -> {
                        onMtuRequestDone(device);
                    }).enqueue();
        }
    }

    private void onMtuRequested(BluetoothDevice device, int mtu) {
        log(4,"requestMtu with: mtu=" + mtu);
    }

    private void onMtuRequestFailed(BluetoothDevice device,  int status) {
        log(6, "requestMtu: fail=" + status);
    }

    private void onMtuRequestDone(BluetoothDevice device) {
        log(6,"requestMtu: done");
    }

    public void runRequest(FailCallback failCallback, SuccessCallback successCallback) {
        // Enqueues an atomic request queue and reports its outcome through the given callbacks.
        beginAtomicRequestQueue().fail(failCallback).done(successCallback).enqueue();
    }

    public void disconnectDevice() {
        disconnect().enqueue();
    }

    /**
     * @return the data secret characteristic, or null if it was not found
     */
    public BluetoothGattCharacteristic getSecretDataCharacteristic() {
        return dataSecretCharacteristic;
    }

    /**
     * @return true if the secret characteristic was found on the device
     */
    public boolean isSecretSupported() {
        return deviceSupportsSecret;
    }

    /**
     * @return true if the data secret characteristic was found on the device
     */
    public boolean isDataSecretSupported() {
        return dataSecretSupported;
    }

    public void startDataReception(int serviceIndex, int characteristicIndex) {
        // Guards only against nulls; an index outside the registered tables still throws.
        if (characteristics != null && characteristics[serviceIndex] != null && characteristics[serviceIndex][characteristicIndex] != null && receivers != null && receivers[serviceIndex] != null && receivers[serviceIndex][characteristicIndex] != null) {
            // A one-off read whose result goes through the same receiver as notifications, ending
            // in onDataRead.
            readCharacteristic(characteristics[serviceIndex][characteristicIndex]).with(receivers[serviceIndex][characteristicIndex]).enqueue();
        }
    }

    /**
     * Returns a request for the given characteristic
     *
     * @param characteristic The characteristic
     * @return The request
     */
    public ReadRequest newReadRequest(BluetoothGattCharacteristic characteristic) {
        // Returns the request without enqueuing it; the caller must configure it and call enqueue.
        return readCharacteristic(characteristic);
    }

    public WatchLeManager setRequestMtuOnConnect(boolean requestMtuOnConnect) {
        this.requestMtuOnConnect = requestMtuOnConnect;
        // Returns this so it can be chained onto construction.
        return this;
    }
    public void writeData(int serviceIndex, int characteristicIndex, byte[] byteArray) {
        // Same as writeDataWithCallback with no callback.
        writeDataWithCallback(serviceIndex, characteristicIndex, byteArray, null);
    }
    public void writeDataWithCallback(int serviceIndex, int characteristicIndex, byte[] byteArray, WriteCmdCallback callback) {

            if (characteristics != null && characteristics[serviceIndex] != null && characteristics[serviceIndex][characteristicIndex] != null) {
                // The counter value is captured so the asynchronous success or failure can be
                // logged with the write it belongs to.
                int thisCounter = ++writeCounter;
                final BluetoothGattCharacteristic characteristic = characteristics[serviceIndex][characteristicIndex];
                Logger.debug(TAG, String.format(Locale.getDefault(),
                        "writeCharacteristic %s %s data:%s", thisCounter + "", characteristic.getUuid(), ByteUtils.bytesToHex(byteArray)));
                writeCharacteristic(characteristic, byteArray)
                        .done(device -> {
                            if(callback != null){
                                callback.onWriteSuccess(byteArray);
                            }
                            Logger.debug(TAG, "writeCharacteristic succeeded " + thisCounter);
                        })
                        .fail((device, status) -> onWriteFailed(thisCounter, characteristic, callback, byteArray,device,  status))
                        .enqueue();
            }else {
                Logger.printError("write err is null" + serviceIndex + " charId" + characteristicIndex);
            }

    }

    private void onWriteFailed(int thisCounter, BluetoothGattCharacteristic characteristic, WriteCmdCallback callback, byte[] byteArray, BluetoothDevice device, int status) {
        // A write timeout triggers a non-forced ping to probe the link; it is skipped if a ping is
        // already running.
        if (status == -5) {
            Logger.error(TAG,"writeCharacteristic timeout " + thisCounter);
            sendPing(false);
        }
        Logger.printError("writeCharacteristic " + thisCounter + " uuid:" + characteristic.getUuid() + " error: " + status);
        // The failure callback fires for every failure status, timeouts included.
        if(callback != null){
            callback.onWriteFailure(byteArray, status);
        }
    }

    @Override
    public void log(final int priority, @NonNull final String message) {
        // Sends every library log line both to the base implementation and to the app logger under
        // this class's tag.
        super.log(priority, message);
        Logger.log(priority,TAG,message);
    }

    public final void notifyDataRead(DataReceiver receiver, @NonNull final BluetoothDevice device, @NonNull final Data data) {
        // Passes the registered UUID strings stored in the receiver, not the device's UUID
        // objects, along with the raw value bytes.
        callbacks.onDataRead(receiver.serviceUuid, receiver.characteristicUuid, data.getValue());
    }

    /**
     * Whether services are specified with {@link #setRegisteredUuids(String[], String[][])}.
     * */
    public boolean hasRegisteredServices() {
        // Checks only the service list; characteristicUuids may still be null.
        return serviceUuids != null;
    }

    public boolean isConnectionReady() {
        return isReady();
    }


    @SuppressLint("MissingPermission")
    public final void printServices(List<BluetoothGattService> services) {
        if (services == null) {
            Logger.printError("printErrorService:services is null");
            return;
        }
        StringBuilder formBuilder;
        // Getting the device name needs the Bluetooth connect permission, which the annotation
        // leaves to the caller.
        BluetoothDevice d = getBluetoothDevice();
        if(d != null) {
            Logger.printError("DeviceName:" +d.getName());
        }
        for (BluetoothGattService service : services) {
            formBuilder = new StringBuilder();
            formBuilder.append("service:" + service.getUuid()).append("\n");
            final List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
            for (int j = 0; j < characteristics.size(); j++) {
                formBuilder.append(j).append("> characteristic:" + characteristics.get(j).getUuid()).append("\n");
            }
            Logger.printError(formBuilder.toString());
        }
    }

    /**
     * One instance per registered characteristic, keeping that characteristic's configured service
     * and characteristic UUID strings so the received data can be labelled.
     */
    public class DataReceiver implements DataReceivedCallback {
        public String serviceUuid;
        public String characteristicUuid;

        public DataReceiver(final String serviceUuid, final String characteristicUuid) {
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
        }

        @Override
        public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
            // Handles notifications, indications and explicit reads alike.
            notifyDataRead(this, device, data);
        }
    }
}
