/*
 * Manages one Bluetooth LE GATT connection behind the generic link transport: open connects to the
 * address held in the link details, and later GATT requests run one at a time from a queue. Most
 * tasks start only after the previous task's Android callback posts processNextTask to the main
 * looper. Each callback reports its result to the event dispatcher; on failure it retries the
 * current task or reports the failure and calls closeGatt, which drops every queued task. A scan
 * looks for the target by address or exact scan record and reports when it can reconnect. After
 * discovery, a background thread finds the tx and rx characteristics and queues notifications on
 * rx.
 */
package link.transport.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lorvevel.liblinker.physical.gatt.GattListener;
import com.lorvevel.liblinker.physical.gatt.GattTask;

import com.caldatro.alnovan.bluetooth.BleUUIDs;
import app.alarm.ByteUtil;
import link.model.LinkDescriptor;
import link.model.LinkDetails;
import link.transport.LinkTransport;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The public fields are read and written from binder callbacks, the main looper, Timer threads and
 * ServiceInitThread, so the queue, timer and scan state are changed under lock.
 */
public class GattController extends LinkTransport {
    private static final String TAG = "GattController";

    public Context context;
    /**
     * Set by open from the default adapter and used by scan start and stop, so open must run
     * before scanning.
     */
    public BluetoothAdapter adapter;
    public BluetoothManager bluetoothManager;
    /**
     * The single active handle: connectDevice sets it, closeGatt disconnects it, closes it and
     * sets it to null, and every do-method and queued task acts on it.
     */
    public BluetoothGatt gatt;
    /**
     * Set by open; it supplies the target address, the scan payload, and the service and
     * characteristic UUIDs used to find tx and rx.
     */
    public LinkDetails linkParam;

    //callback
    public GattEventDispatcher gattManager;

    //Linkages
    public BluetoothGattCharacteristic txCharacteristic = null;
    /**
     * Both stay null until ServiceInitThread finds them, so write returns 3001 before service init
     * has run.
     */
    public BluetoothGattCharacteristic rxCharacteristic = null;

    //concurrent task
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * FIFO of tasks waiting to run; currentTask is the task whose callback is awaited, and null
     * means idle, so the next enqueueTask starts at once.
     */
    public ConcurrentLinkedQueue<GattTask> pendingTasks;
    public GattTask currentTask;
    /**
     * One Timer per running task, replaced by each executeTask and cancelled when the queue
     * advances, when retries run out, or in closeGatt.
     */
    public Timer timeoutTimer;
    /**
     * Changed only by onConnectionStateChange; every queued command checks it before touching
     * gatt.
     */
    public volatile boolean connected = false;
    public volatile boolean scanning = false;
    /**
     * Guards queue advance, task timers and the scan flag; the synchronized callback methods lock
     * the callback object instead, which is a separate monitor.
     */
    public Object lock = new Object();

    /**
     * Only the dispatcher, queue and system manager are set here; adapter and linkParam stay null
     * until open.
     */
    public GattController(Context context) {
        gattManager = GattEventDispatcher.getInstance();
        pendingTasks = new ConcurrentLinkedQueue<>();
        currentTask = null;
        timeoutTimer = null;
        this.context = context;
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * Every connection, data, failure and timeout event from this controller reaches listeners
     * through the dispatcher.
     */
    public void registerListener(String tag, GattListener gattListener) {
        gattManager.addListener(tag, gattListener);
    }

    /**
     * GATT callback
     */
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // This starts at STATE_DISCONNECTED and is never reset by closeGatt. It is shared by
        // every connection made through this controller, so the duplicate check below also
        // compares the handle the last state belongs to.
        public int lastState = BluetoothProfile.STATE_DISCONNECTED;
        public BluetoothGatt lastGatt = null;

        @Override
        public synchronized void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications are not answers to queued requests, so this path only forwards the
            // value and never advances the queue.
            super.onCharacteristicChanged(gatt, characteristic);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onCharacteristicChanged, " +
                    "characteristic UUID = " + characteristic.getUuid().toString());

            //Pass to Receiver
            gattManager.dispatchCharacteristicChanged(gatt, characteristic);
        }

        @Override
        public synchronized void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onCharacteristicRead, " +
                    "characteristic UUID = " + characteristic.getUuid().toString() + ", status = " + status);

            // Success hands the value read to the listeners as received data, and advances the
            // queue on the main looper instead of inside this binder callback, so the next GATT
            // request is issued only after this callback returns.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //Pass to Receiver
                gattManager.dispatchCharacteristicChanged(gatt, characteristic);

                mainHandler.post(new Runnable() {
                    public void run() {
                        processNextTask();  //Go to the next task
                    }
                });
            } else {
                // On failure, the same task is started again while it has attempts left; otherwise
                // its type name and status go to listeners and closeGatt drops the connection and
                // the rest of the queue.
                if (retryPendingTask() == false) {
                    //Pass to manager
                    if (currentTask != null)
                        gattManager.dispatchFailed(gatt, currentTask.getType().toString(), status);

                    closeGatt();
                }
            }
        }

        @Override
        public synchronized void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onCharacteristicWrite, " +
                    "characteristic UUID = " + characteristic.getUuid().toString() + ", status = " + status);

            // A successful write tells listeners nothing; it only moves the queue on.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                mainHandler.post(new Runnable() {
                    public void run() {
                        processNextTask();  //Go to the next task
                    }
                });
            } else {
                if (retryPendingTask() == false) {
                    //Pass to manager
                    if (currentTask != null)
                        gattManager.dispatchFailed(gatt, currentTask.getType().toString(), status);

                    closeGatt();
                }
            }
        }

        @Override
        public synchronized void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onConnectionStateChange, " +
                    "status = " + status + ", newState = " + newState);

            // A callback that repeats the last state for the same handle is ignored, so listeners
            // get one connected or disconnected event per change. For example, a second
            // STATE_CONNECTED for the same gatt returns here.
            if (lastState == newState && lastGatt == gatt)
                return;

            lastState = newState;
            lastGatt = gatt;

            // closeGatt runs before listeners are told, so by then the controller's gatt field is
            // null and its queue is empty.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                logger.info(TAG, "new State is STATE_DISCONNECTED");

                connected = false;

                closeGatt();

                //Pass to manager
                gattManager.dispatchDisconnected(gatt);
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                logger.info(TAG, "new State is STATE_CONNECTED");

                connected = true;

                //Pass to manager
                gattManager.dispatchConnected(gatt);
            } else {
                // States other than connected and disconnected, such as connecting, are acted on
                // only when the status reports failure.
                if (status != BluetoothGatt.GATT_SUCCESS) {

                    logger.info(TAG, "status is not GATT_SUCCESS");

                    connected = false;

                    if (retryPendingTask()) {
                        logger.info(TAG, "retry");
                    } else {
                        logger.info(TAG, "failed to retry");

                        //Pass to manager
                        if (currentTask != null)
                            gattManager.dispatchFailed(gatt, currentTask.getType().toString(), status);

                        closeGatt();

                        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                            gattManager.dispatchDisconnected(gatt);
                        }
                    }
                }
            }
        }

        @Override
        public synchronized void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onDescriptorWrite, " +
                    "descriptor UUID = " + descriptor.getUuid().toString() + ", status = " + status);

            // GATT_INVALID_ATTRIBUTE_LENGTH is accepted here like success. The characteristic and
            // enabled flag reported to listeners come from the current task's notification
            // payload, not from the descriptor argument, and the status is passed through so
            // listeners can tell the two cases apart.
            if (status == BluetoothGatt.GATT_SUCCESS
                    || status == BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH) {

                //Pass to manager
                gattManager.dispatchNotificationStateChanged(gatt, currentTask.getNotificationPayload().getCharacteristic(),
                        currentTask.getNotificationPayload().getEnabled(), status);

                mainHandler.post(new Runnable() {
                    public void run() {
                        processNextTask();  //Go to the next task
                    }
                });
            } else {
                if (!retryPendingTask()) {
                    //Pass to manager
                    if (null != currentTask)
                        gattManager.dispatchFailed(gatt, currentTask.getType().toString(), status);

                    closeGatt();
                }
            }
        }

        @Override
        public synchronized void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onMtuChanged, " +
                    "status = " + status + ", mtu = " + mtu);

            // The negotiated MTU reported by the stack, which may differ from the requested one,
            // goes to listeners before the next task starts.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                //Pass to manager
                gattManager.dispatchMtuChanged(gatt, mtu, status);

                mainHandler.post(new Runnable() {
                    public void run() {
                        processNextTask();  //Go to the next task
                    }
                });
            } else {
                if (!retryPendingTask()) {
                    //Pass to manager
                    if (null != currentTask)
                        gattManager.dispatchFailed(gatt, currentTask.getType().toString(), status);

                    closeGatt();
                }
            }
        }

        @Override
        public synchronized void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            String deviceName = gatt.getDevice().getName();
            String DeviceAddr = gatt.getDevice().getAddress();
            logger.info(TAG, deviceName + "(" + DeviceAddr + "): onServicesDiscovered, status = " + status);

            // Discovery only reports here; the tx and rx lookup begins when startServiceInit is
            // called.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //Pass to manager
                gattManager.dispatchServicesDiscovered(gatt, status);

                mainHandler.post(new Runnable() {
                    public void run() {
                        processNextTask();  //Go to the next task
                    }
                });
            } else {
                if (retryPendingTask() == false) {
                    //Pass to manager
                    if (currentTask != null)
                        gattManager.dispatchFailed(gatt, currentTask.getType().toString(), status);

                    closeGatt();
                }
            }
        }
    };

    /**
     * Queues a GATT task and starts it when no task is running
     */
    public final void enqueueTask(GattTask task) {
        // The offer and the idle check happen under one lock, so a task cannot be left in the
        // queue with nothing running. For example, with an empty idle queue the task is polled and
        // started at once; with a task running it waits for that task's callback.
        synchronized (lock) {
            pendingTasks.offer(task);
            if (currentTask == null)
                processNextTask();
        }
    }

    /**
     * @return true if the current task was started again
     */
    public final boolean retryPendingTask() {
        // A task is started again while its retry count differs from its attempts count. When it
        // is not retried, the timer is cancelled but currentTask stays set, so the caller can
        // still report its type before closing.
        synchronized (lock) {
            if (currentTask != null &&
                    currentTask.getRetryCount() != currentTask.getAttempts()) {
                // attempt to retry the currently failed command
                return executeTask(currentTask);
            }

            //cancel timer?
            if (null != timeoutTimer) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            return false;
        }
    }

    /**
     * Cancels the task timer, takes the next GATT task from the queue
     * and runs it
     */
    public final void processNextTask() {
        // The old timer is cancelled first because TaskTimeout reports whatever currentTask holds,
        // and a stale timer would blame the next task.
        synchronized (lock) {
            //cancel timer?
            if (null != timeoutTimer) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            currentTask = pendingTasks.poll();
            if (currentTask == null)
                return;
            // Advancing the queue relies on a GATT callback, so a task whose start returns false
            // gets no callback; it is reported as failed and the queue moves on from the main
            // looper.
            if (!executeTask(currentTask)) {  //try to run the command
                // executeTask's exception path calls closeGatt, which sets currentTask to null, so
                // it can be null here.
                if (currentTask != null)
                    gattManager.dispatchFailed(gatt, currentTask.getType().toString(), BluetoothGatt.GATT_FAILURE);
                mainHandler.post(new Runnable() {
                    public void run() {
                        processNextTask();  //Go to the next task
                    }
                });
            }
        }
    }

    /**
     * Returns true only when the stack accepted the request; helpers that return int count 0 as
     * accepted. An unknown type falls to default and returns false, which processNextTask reports
     * as a failure. Any exception reports a disconnect and closes the connection.
     */
    public final boolean executeTask(final GattTask task) {
        try {
            boolean ret = false;

            //cancel timer?
            if (null != timeoutTimer) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            //create timer for timeout dispatch
            timeoutTimer = new Timer();
            // Timer.schedule takes milliseconds and runs TaskTimeout on the Timer's own thread,
            // started before the request so the timer covers the whole wait for the callback.
            timeoutTimer.schedule(new TaskTimeout(), task.getTimeout());

            //Execute the task
            switch (task.getType()) {
                case CONNECT:
                    int nRet = connectDevice(task.getConnectPayload());
                    ret = (nRet == 0);
                    break;
                case DISCONNECT:
                    nRet = disconnectGatt(task.getGatt());
                    ret = (nRet == 0);
                    break;
                case DISCOVER_SERVICES:
                    nRet = doDiscoverServices();
                    ret = (nRet == 0);
                    break;
                case SET_NOTIFICATION:
                    ret = doSetNotification(task.getNotificationPayload());
                    break;
                case SET_MTU:
                    ret = doSetMtu(task.getMtuPayload());
                    break;
                case SET_CONNECTION_PRIORITY:
                    ret = doSetConnectionPriority(task.getConnectionPriorityPayload());
                    break;
                case WRITE_CHARACTERISTIC:
                    ret = doWriteCharacteristic(task.getWritePayload());
                    break;
                case READ_CHARACTERISTIC:
                    ret = doReadCharacteristic(task.getReadPayload());
                    break;
                case WRITE_DESCRIPTOR:
                    ret = doWriteDescriptor(task.getDescriptorPayload());
                    break;
                default:
                    break;
            }
            return ret;
        } catch (Exception e) {
            logger.error(TAG, e.getMessage());
            // clean up
            gattManager.dispatchDisconnected(gatt);
            closeGatt();

            return false;
        }
    }

    /**
     * Reports a timeout of the current task
     */
    public class TaskTimeout extends TimerTask {
        /**
         * Only reports the timeout; it does not cancel, retry or advance the task.
         */
        @Override
        public void run() {
            synchronized (lock) {
                if (currentTask != null)
                    gattManager.dispatchTaskTimeout(currentTask.getGatt(), currentTask.getType().toString(), currentTask.getTimeout());
            }
        }
    }

    /**
     * Scanning
     */
    public Timer scanTimer = null;
    public final int scanTimeout = 240000;//4 minutes
    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            String dName = device.getName();
            if (dName == null) {
                logger.info(TAG, "Scanned LE Device: Unknown device, " + device.getAddress());
            } else {
                logger.info(TAG, "Scanned LE Device: " + device.getName() + ", " + device.getAddress());
            }
            // A device matches if its address equals the target or its whole scan record equals
            // the stored payload byte for byte. The scan stops at the first match, and
            // ready-to-reconnect is posted to the main looper 1000 ms later.
            if (device.getAddress().equals(linkParam.getAddress())
                    || Arrays.equals(scanRecord, linkParam.getPayload())) {
                stopCheckConnectable();
                logger.info(TAG, "target bdAddr= " + device.getAddress());

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //Pass to manager
                        gattManager.dispatchReadyToReconnect(device.getAddress());
                    }
                }, 1 * 1000);
            }
        }
    };

    @Override
    public void startCheckConnectable() {
        synchronized (lock) {
            // The flag stops a second start, and the delayed runnable checks it again, so a
            // stopCheckConnectable within the 1000 ms delay cancels the pending scan.
            if (!scanning) {
                scanning = true;

                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (lock) {
                            if (!scanning)
                                return;
                            logger.info(TAG, "startLeScan");
                            // adapter and linkParam are set by open, so open must run before
                            // scanning.
                            adapter.startLeScan(leScanCallback);

                            scanTimer = new Timer();
                            scanTimer.schedule(new ScanTimeout(), scanTimeout);//Set Timeout
                        }
                        // Sent outside the lock, and only after the scan and its timeout timer
                        // have started.
                        gattManager.dispatchWaitingReady();
                    }
                }, 1 * 1000);
            }
        }
    }

    @Override
    public void stopCheckConnectable() {
        synchronized (lock) {
            if (scanning) {
                logger.info(TAG, "stopLeScan");
                // Cleared before the timer and scan are stopped, so a delayed start still pending
                // sees false and does nothing.
                scanning = false;

                if (scanTimer != null) {
                    scanTimer.cancel();
                    scanTimer = null;
                }
                adapter.stopLeScan(leScanCallback);
            }
        }
    }

    @Override
    public int open(LinkDescriptor descriptor) {
        logger.info(TAG, "open()");

        if (descriptor == null) {
            logger.error(TAG, "linkParam is invalid");
            return 3001;
        }

        // The descriptor must be a LinkDetails or this cast throws ClassCastException.
        linkParam = (LinkDetails) descriptor;

        adapter = BluetoothAdapter.getDefaultAdapter();
        String deviceAddress = linkParam.getAddress();

        if (adapter == null || deviceAddress == null) {
            logger.error(TAG, "BluetoothAdapter not initialized or invalid parameter.");
            return 3001;
        }

        if (gatt != null) {
            if (isConnected()) {
                logger.info(TAG, deviceAddress + " is already connected!");
                return 3003;
            }
            closeGatt();
        }

        BluetoothDevice device = adapter.getRemoteDevice(deviceAddress);

        if (device == null) {
            logger.error(TAG, "Device not found.  Unable to connect.");
            return 3001;
        }

        GattTask task = GattTask.createConnect(device);
        task.setTimeout(10000);
        int nRet = connectDevice(task.getConnectPayload());
        return nRet;
    }

    @Override
    public int close() {
        logger.info(TAG, "close()");

        if (!isConnected()) {
            logger.info(TAG, (linkParam == null ? null : linkParam.getAddress()) + " is not connected!");
            return 3002;
        }

        GattTask task = GattTask.createDisconnect(gatt);
        enqueueTask(task);

        return 0;
    }

    /**
     * Only starts service discovery, directly and not through the queue; it returns 3002 until a
     * connection is up.
     */
    @Override
    public int connect() {
        return doDiscoverServices();
    }

    /**
     * Sends through the tx characteristic found by ServiceInitThread, so the returned 0 means the
     * write was queued, not delivered.
     */
    @Override
    public int write(byte[] buffer) {
        return writeCharacteristic(txCharacteristic, buffer);
    }

    /**
     * Queued commands
     */
    public synchronized boolean setNotification(BluetoothGattCharacteristic ch, boolean isEnable) {
        logger.info(TAG, "setNotification(), charUUID= " + ch.getUuid().toString() + ", isEnabled=" + isEnable);

        if (!isConnected()) {
            logger.error(TAG, linkParam.getAddress() + " is not connected!");
            return false;
        }

        if ((ch.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            logger.error(TAG, "Cannot find PROPERTY_NOTIFY");
            return false;
        }

        GattTask task = GattTask.createSetNotification(gatt, ch, isEnable);
        enqueueTask(task);

        return true;
    }

    /**
     * True means queued; doSetConnectionPriority advances the queue itself because no callback
     * follows.
     */
    public synchronized boolean setConnectionPriority(int priority) {
        logger.info(TAG, "setConnectionPriority(), priority= " + priority);

        if (!isConnected()) {
            logger.error(TAG, linkParam.getAddress() + " is not connected!");
            return false;
        }

        GattTask task = GattTask.createConnectionPriority(gatt, priority);
        enqueueTask(task);

        return true;
    }

    /**
     * True means queued; the negotiated value arrives through onMtuChanged.
     */
    public synchronized boolean setMtu(int mtu) {
        logger.info(TAG, "setMtu(), mtu= " + mtu);

        if (!isConnected()) {
            logger.error(TAG, linkParam.getAddress() + " is not connected!");
            return false;
        }

        GattTask task = GattTask.createSetMtu(gatt, mtu);
        enqueueTask(task);

        return true;
    }

    /**
     * Returns 3001 for a null characteristic, 3002 when not connected, and 0 once the write is
     * queued.
     */
    public synchronized int writeCharacteristic(BluetoothGattCharacteristic ch, byte[] data) {
        if (ch == null) {
            logger.error(TAG, "characteristic is null");
            return 3001;
        }
        logger.info(TAG, "writeCharacteristic, charUUID= " + ch.getUuid().toString() + ", data= " + ByteUtil.toHexString(data));

        if (!isConnected()) {
            logger.error(TAG, linkParam.getAddress() + " is not connected!");
            return 3002;
        }

        GattTask task = GattTask.createWriteCharacteristic(gatt, ch, data);
        enqueueTask(task);

        return 0;
    }

    /**
     * Task execution
     */
    public final int connectDevice(GattDeviceEvent device) {
        logger.info(TAG, "Trying to connect gatt: " + device.getDevice().getAddress());

        stopCheckConnectable();

        if (Build.VERSION.SDK_INT < 23) {  //lower than Marshmallow
            gatt = device.getDevice().connectGatt(context, false, gattCallback);
        } else {  // SDK is Marshmallow or above
            //transport 2 = LE
            gatt = device.getDevice().connectGatt(context, false, gattCallback, 2);
        }

        if (gatt == null) {
            logger.error(TAG, "connectGatt return null");
            return 3001;
        }
        return 0;
    }

    /**
     * Only asks the stack to disconnect; the handle is closed later when the disconnect callback
     * calls closeGatt.
     */
    public final int disconnectGatt(BluetoothGatt gatt) {
        logger.info(TAG, "Trying to disconnect gatt: " + gatt.getDevice().getAddress());
        gatt.disconnect();
        return 0;
    }

    /**
     * Returns 3002 with no handle or no connection, 3011 when the stack refuses to start
     * discovery, and 0 when discovery has started.
     */
    public final int doDiscoverServices() {
        logger.info(TAG, "doDiscoverServices()");

        if (gatt == null) {
            logger.error(TAG, "gatt is null");
            return 3002;
        }

        if (!isConnected()) {
            logger.error(TAG, "gatt is not connected");
            return 3002;
        }

        logger.info(TAG, "discoverServices: " + gatt.getDevice().getAddress());

        return (gatt.discoverServices() ? 0 : 3011);
    }

    /**
     * The descriptor is looked up by UUID on the event's characteristic, and the write type is set
     * to default only around writeDescriptor and restored after a successful write.
     */
    public final boolean doWriteDescriptor(GattDescriptorEvent descriptor) {
        logger.info(TAG, "doWriteDescriptor()");

        if (!isConnected()) {
            logger.error(TAG, "GATT is not connected");
            return false;
        }

        byte[] value = descriptor.getValue();
        UUID descriptorUuid = descriptor.getUuid();

        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        BluetoothGattDescriptor btDescriptor = characteristic.getDescriptor(descriptorUuid);
        if (btDescriptor == null) {
            logger.error(TAG, "getDescriptor return null");
            return false;
        }

        btDescriptor.setValue(value);
        BluetoothGattCharacteristic gattCharact = btDescriptor.getCharacteristic();
        int oldWriteType = gattCharact.getWriteType();

        // use the default write type while writing the descriptor
        gattCharact.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!gatt.writeDescriptor(btDescriptor)) {
            logger.error(TAG, "writeDescriptor return false");
            return false;
        }

        // restore write type
        gattCharact.setWriteType(oldWriteType);

        return true;
    }

    public final boolean doReadCharacteristic(GattCharacteristicEvent event) {
        logger.info(TAG, "doReadCharacteristic()");

        if (!isConnected()) {
            logger.error(TAG, "GATT is not connected");
            return false;
        }

        BluetoothGattCharacteristic characteristic = event.getCharacteristic();
        // Completion arrives in onCharacteristicRead, which hands the value read to listeners as
        // received data.
        return gatt.readCharacteristic(characteristic);
    }

    public final boolean doWriteCharacteristic(GattCharacteristicWriteEvent event) {
        logger.info(TAG, "doWriteCharacteristic()");

        if (!isConnected()) {
            logger.error(TAG, "GATT is not connected");
            return false;
        }

        BluetoothGattCharacteristic characteristic = event.getCharacteristic();

        // The value is set on the shared characteristic object, so the bytes sent are whatever it
        // holds when writeCharacteristic runs.
        if (!characteristic.setValue(event.getValue())) {
            logger.error(TAG, "characteristic.setValue return false");
            return false;
        }

        return gatt.writeCharacteristic(characteristic);
    }

    public final boolean doSetConnectionPriority(GattStateEvent event) {
        logger.info(TAG, "doSetConnectionPriority()");

        if (!isConnected()) {
            logger.error(TAG, "GATT is not connected");
            return false;
        }

        // requestConnectionPriority exists only from API 21, so older devices report the task as
        // failed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            logger.error(TAG, "requestMtu is only supported after the Android version-LOLLIPOP");
            return false;
        }

        gatt.requestConnectionPriority(event.getStatus());
        // No callback follows this request, so the queue advances here.
        mainHandler.post(new Runnable() {
            public void run() {
                processNextTask();  //Go to the next task
            }
        });
        return true;
    }

    public final boolean doSetMtu(GattServicesEvent event) {
        logger.info(TAG, "doSetMTU()");

        if (!isConnected()) {
            logger.error(TAG, "GATT is not connected");
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            logger.error(TAG, "requestMtu is only supported after the Android version-LOLLIPOP");
            return false;
        }

        // The requested MTU travels in the event's status field; completion arrives in
        // onMtuChanged.
        gatt.requestMtu(event.getStatus());
        return true;
    }

    public final boolean doSetNotification(GattNotificationEvent event) {
        logger.info(TAG, "doSetNotification()");

        if (!isConnected()) {
            logger.error(TAG, "GATT is not connected");
            return false;
        }

        BluetoothGattCharacteristic characteristic = event.getCharacteristic();

        // Two steps are needed: the local stack is told to route notifications, then the enable or
        // disable value is written to the descriptor named by BleUUIDs.DESC_CHAR_STATUS2;
        // onDescriptorWrite then advances the queue.
        if (!gatt.setCharacteristicNotification(characteristic, event.getEnabled())) {
            logger.error(TAG, "setCharacteristicNotification return false");
            return false;
        }

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(BleUUIDs.DESC_CHAR_STATUS2));
        if (descriptor == null) {
            logger.error(TAG, "getDescriptor return null");
            return false;
        }

        descriptor.setValue(event.getEnabled() ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

        BluetoothGattCharacteristic gattCharact = descriptor.getCharacteristic();
        int oldWriteType = gattCharact.getWriteType();
        // use the default write type while writing the descriptor
        gattCharact.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!gatt.writeDescriptor(descriptor)) {
            logger.error(TAG, "writeDescriptor return false");
            return false;
        }
        // restore write type
        gattCharact.setWriteType(oldWriteType);

        return true;
    }

    /**
     * Needs a handle whose discovery has finished, since getServices lists only discovered
     * services; the lookup runs on a new thread so the caller does not wait.
     */
    public synchronized void startServiceInit() {
        List<BluetoothGattService> services = gatt.getServices();
        ServiceInitThread initThread = new ServiceInitThread(services);
        initThread.start();
    }

    public boolean isConnected () {return connected;}

    public class ServiceInitThread extends Thread {
        public final List<BluetoothGattService> services;

        public ServiceInitThread(List<BluetoothGattService> services) {
            super();
            this.services = services;
        }

        /**
         * Only characteristics inside the service matching the link's service UUID count: tx
         * matches the characteristic UUID and rx matches the descriptor UUID from the link
         * details, and a later match overwrites an earlier one. Both must be found; for example, a
         * service holding only tx returns false.
         */
        public final boolean findTxRxCharacteristics(List<BluetoothGattService> services) {
            int txInitialized = 0;
            int rxInitialized = 0;
            for (BluetoothGattService ser : services) {
                if (ser.getUuid().equals(linkParam.getServiceUuid())) {
                    for (BluetoothGattCharacteristic ch : ser.getCharacteristics()) {
                        UUID characteristicUuid = ch.getUuid();
                        if (characteristicUuid.equals(linkParam.getCharacteristicUuid())) {
                            logger.info(TAG, "Tx Characteristic found");
                            txCharacteristic = ch;
                            txInitialized = 1;
                        } else if (characteristicUuid.equals(linkParam.getDescriptorUuid())) {
                            logger.info(TAG, "Rx Characteristic found");
                            rxCharacteristic = ch;
                            rxInitialized = 1;
                        }
                    }
                }
            }
            return ((txInitialized!=0) && (rxInitialized!=0));
        }

        @Override
        public void run() {
            logger.info(TAG, "GattInitThread is running");

            // Failures here go out with a null task type and the code 3010, since no queued task
            // is involved.
            if (!findTxRxCharacteristics(services)) {
                logger.error(TAG, "failed in isTxRxCharcFound");
                gattManager.dispatchFailed(gatt, null, 3010);
                return;
            }

            // Success means only that the notification task was queued; its result arrives later
            // through onDescriptorWrite.
            if (!setNotification(rxCharacteristic, true)) {
                logger.error(TAG, "failed in setNotification");
                gattManager.dispatchFailed(gatt, null, 3010);
                return;
            }
        }
    }

    /**
     * Cancels the task timer, disconnects and closes the handle, and drops the current and pending
     * tasks; with no handle it only clears the queue state.
     */
    public final void closeGatt() {
        logger.info(TAG, "closeGatt()");
        synchronized (lock) {
            if (null != timeoutTimer) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            if (null != gatt) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }

            currentTask = null;
            pendingTasks.clear();
        }
    }

    /**
     * Fires scanTimeout ms after the scan started with no match: the scan stops and listeners get
     * a failure typed "SCAN" with a null handle and the code 3001.
     */
    public class ScanTimeout extends TimerTask {
        @Override
        public void run() {
            stopCheckConnectable();
            //Pass to manager
            gattManager.dispatchFailed(null, "SCAN", 3001);
        }
    }
}
