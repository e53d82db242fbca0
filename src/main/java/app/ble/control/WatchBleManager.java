/*
 * Keeps one BLE link to a bound watch alive. It opens the link through a WatchLeManager, forwards
 * the link's callbacks to the subclass-built BaseWatchControl and to one state listener, and
 * passes incoming data to registered receivers. Every connect attempt goes through startConnect,
 * which checks the cancel flag, Bluetooth-reset, DFU, recent-attempt, login and state conditions
 * before enqueuing a 30 s direct connect. Failures, disconnects, link loss and ACL-connected
 * broadcasts lead back to tryReconnect or scheduleConnect, which arm RxJava timers that call
 * startConnect again. The paths share mutable fields (bleConnState, the timer subscriptions, the
 * failure counters and the reconnecting/isConnectRequestRunning flags); only updateConnState,
 * forceConnState and startConnect are synchronized.
 */
package app.ble.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bluetooth.watch.WatchLeManagerCallbacks;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.event.DeviceRetryConnectEvent;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.callback.IConnectStateChangeListener;
import com.caldatro.alnovan.service.control.IDataReceive;
import com.caldatro.alnovan.service.control.IWatchBleControl;
import com.caldatro.alnovan.view.dialog.ConfirmDialog;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.base.WatchBleState;
import com.brarivia.protocol.business.watch.WatchControlHelper;
import com.brarivia.protocol.callback.OnTaskStateChangeCallback;

import app.bluetooth.BluetoothHelper;
import app.watch.ble.BaseWatchControl;
import app.bluetooth.BtServiceHelper;
import app.ble.watch.WatchLeManager;
import app.common.MmkvStore;
import app.core.common.log.Logger;
import app.core.common.util.logfile.LogManager;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;

import org.greenrobot.eventbus.EventBus;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Subclasses supply only createWatchControl. The constructor calls initBle, which calls that
 * method before the subclass constructor body has run, so an override cannot rely on the
 * subclass's own fields.
 */
public abstract class WatchBleManager implements IWatchBleControl, WatchLeManagerCallbacks {

    public static final String TAG = "ys_ble" + WatchBleManager.class.getSimpleName();

    // ── 状态机 ──
    public volatile boolean userCancelReconnect = false;
    /**
     * Created by initBle and set to null by release. Paths that can run after release check it for
     * null; startConnect rebuilds it through ensureInitialized.
     */
    public WatchLeManager leConnection = null;
    /**
     * Built by createWatchControl whenever initBle finds it null. Its callbacks receive each link
     * event before the state code is updated here.
     */
    public BaseWatchControl bleClient = null;
    /**
     * Holds a WatchBleState code. Checks such as "below CONNECTED" and ">= CONNECTING" depend on
     * the codes being ordered by connection progress.
     */
    public int bleConnState = 0;
    public Context context;
    /**
     * The constructor hands this manager back to it through setBleControl.
     */
    public BleCommandHandler controlHelper;
    public LogManager logManager;
    public BluetoothDevice bluetoothDevice;
    public BoundedDeviceTable boundedDevice;
    /**
     * onDataRead gives each packet to every entry in the order they were added; addDataReceiver
     * skips an entry that equals one already present.
     */
    public ArrayList<IDataReceive> dataReceivers = new ArrayList<>();
    /**
     * Dismissed by onDeviceConnected when it is showing; it is assigned from outside this class.
     */
    public ConfirmDialog confirmDialog;
    public IConnectStateChangeListener connectStateListener;

    // ── 连接控制 ──
    public boolean connectBlocked = false;

    /**
     * Raised once per failed connect request and posted in a DeviceRetryConnectEvent.
     * onDeviceReady zeroes it, and tryReconnect wraps it to 0 once it reaches 4. A value of 0 or 1
     * allows the scan-first reconnect.
     */
    public int retryCount = 0;

    /**
     * Lets tryReconnect take the scan-first path at most once per 15 minutes. The starting value
     * of 0 makes the first eligible reconnect qualify.
     */
    public long lastScanStartTime = 0;
    /**
     * Stamped by startConnect. It drives the 5 s recent-attempt check, the 30 s in-flight guard,
     * the DFU window and the 10 s choice in onConnectRequestFailed.
     */
    public long lastConnectRequestTime = 0;

    // ── 扫描控制 ──
    public int fastScanCount = 0;

    // ── 超时/定时任务 ──
    @Nullable
    public Subscription fastScanTimer = null;
    /**
     * Armed by startConnectTimeout. It runs a fast scan 15 s after a request if the link is still
     * not connected; onDeviceConnected cancels it.
     */
    @Nullable
    public Subscription connectTimeoutTimer = null;
    /**
     * The single pending scheduleConnect retry. Each new schedule cancels and replaces the
     * previous one.
     */
    @Nullable
    public Subscription delayedConnectTimer = null;
    /**
     * The 2 s delay before tryReconnect's connect, either after the fast scan or directly.
     */
    @Nullable
    public Subscription reconnectTimer = null;
    /**
     * Armed by onDeviceDisconnected to reconnect after 5 s, or after dfuReconnectWindow while DFU
     * reports are counted.
     */
    @Nullable
    public Subscription disconnectTimer = null;
    @Nullable
    public Subscription retryTimer = null;

    // ── 系统bug检测 ──
    public boolean systemBugFixing = false;
    /**
     * startConnect refuses requests for 10 s after this moment while systemBugFixing is set.
     */
    public long systemBugFixStartTime = 0;
    /**
     * Static, so the 10-minute spacing between Bluetooth resets is shared by every instance in the
     * process.
     */
    public static long lastFixSystemBugTime = 0;
    /**
     * Counts positive failure codes other than 8. At 5 it can trigger fixSystemBug. It is cleared
     * on connect, when Bluetooth is off, and by clearDevice, release and fixSystemBug.
     */
    public int connErrorCount = 0;
    /**
     * Counts an unbroken run of positive failure codes other than 8. At 5, startConnect closes the
     * GATT client before the next connect and restarts the count.
     */
    public int consecutiveFailCount = 0;
    /**
     * Counts failures with code -5. Each odd value makes startConnect close the GATT client first.
     */
    public int timeoutCount = 0;

    // ── 蓝牙广播接收 ──
    public final BroadcastReceiver aclReceiver = new BroadcastReceiver() {
        // Broadcasts arrive for every remote device. Only the device set by connectDevice is
        // handled, and nothing is done before one is set.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null || action == null) return;

            if (bluetoothDevice == null) return;
            String currentMac = bluetoothDevice.getAddress();
            if (!device.getAddress().equals(currentMac)) return;

            Logger.debug("[Broadcast] Action received: " + action);

            if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                // An ACL link that comes up while no request is in flight and the state is below
                // CONNECTED triggers an immediate connect. Any pending delayed connect is
                // cancelled so it cannot start a second one.
                if (!isConnectRequestRunning && bleConnState < WatchBleState.CONNECTED.getCode()) {
                    unsubscribe(delayedConnectTimer);
                    unsubscribe(delayedConnectTimer);
                    // Cleared so tryReconnect's reconnecting guard does not drop this attempt. The
                    // "by broadcast" source makes startConnect close the GATT client first.
                    reconnecting = false;
                    tryReconnect(null, "by broadcast");
                }
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                // 由 onDeviceDisconnected 统一处理重连
            }
        }
    };

    // ── 回调防重入 ──
    public boolean isConnectRequestRunning = false;
    /**
     * Set by tryReconnect until its delayed or immediate startConnect has run, so overlapping
     * reconnect chains from link loss, disconnect and timers collapse into one.
     */
    public boolean reconnecting = false;

    // ── GATT 回调 ──
    private void onConnectRequestDone(BluetoothDevice device) {
        // Target of the enqueued connect's done callback. Clearing the in-flight flag lets later
        // startConnect and tryReconnect calls through without waiting out the 30 s guard.
        unsubscribe(delayedConnectTimer);
        isConnectRequestRunning = false;
        Logger.debug("LeManager connect done");
    }

    private void onConnectRequestFailed(BluetoothDevice device, int code) {
        unsubscribe(delayedConnectTimer);
        isConnectRequestRunning = false;
        Logger.info(TAG, " connect fail code:" + code + " Mac:" + device);

        // With Bluetooth off, the counters are cleared and no retry is scheduled, so a later
        // attempt must come from another path, such as the ACL broadcast.
        if (!BluetoothHelper.isBluetoothEnabled()) {
            connErrorCount = consecutiveFailCount = timeoutCount = 0;
            Logger.info(TAG, "bt off");
            return;
        }

        // After release, leConnection is null, so a late failure callback schedules nothing.
        if (leConnection == null) return;

        // Codes 0 and below, and code 8, end the consecutive run without counting as errors. For
        // example, codes 3, 3, -5 leave connErrorCount at 2, consecutiveFailCount at 0 and
        // timeoutCount at 1.
        if (code > 0 && code != 8) {
            connErrorCount++;
            consecutiveFailCount++;
        } else {
            consecutiveFailCount = 0;
        }
        if (code == -5) timeoutCount++;

        retryCount++;
        EventBus.getDefault().post(new DeviceRetryConnectEvent(retryCount));
        Logger.info(TAG, " connect errorCount: " + connErrorCount
                + " retryCount:" + retryCount
                + " scan count" + HyApplication.scanCount);

        updateConnState(WatchBleState.CONNECT_FAILED.getCode());

        // A Bluetooth reset is chosen once 5 errors have built up and 10 minutes have passed since
        // the last reset. Otherwise a delayed connect follows: 10 s if the failed request began
        // within the last 10 s, else 5 s. For example, a request failing 3 s after it started
        // waits 10 s.
        long fixInterval = Math.abs(System.currentTimeMillis() - lastFixSystemBugTime);
        if (connErrorCount >= 5 && fixInterval >= 10 * 60 * 1000) {
            fixSystemBug();
        } else if (Math.abs(System.currentTimeMillis() - lastConnectRequestTime) <= 10000) {
            scheduleConnect("connect time less 10s", 10000L);
        } else {
            scheduleConnect("connect fail", 5000L);
        }
    }

    // ── 构造 ──
    public WatchBleManager(Context context, BleCommandHandler controlHelper) {
        // initBle runs before controlHelper is stored, so it builds the link, builds the watch
        // control and registers the ACL receiver without it. controlHelper must be non-null
        // because setBleControl is called on it.
        this.context = context;
        initBle();
        this.controlHelper = controlHelper;
        this.controlHelper.setBleControl(this);
    }

    /**
     * Called by initBle whenever bleClient is null, including from the constructor and after
     * release. The returned control must be non-null because initialize is called on it at once.
     */
    public abstract BaseWatchControl createWatchControl(WatchLeManager le);


    /**
     * Target of scheduleConnect. Passing no device makes tryReconnect rebuild it from the bound
     * record of the last-connected address, so every guard in that path still applies.
     */
    private void retryReconnect(String reason, Long s) {
        tryReconnect(null, reason);
    }

    /**
     * 启动快速扫描，4 秒后停止扫描并执行 callback
     */
    public final void startFastScan(BluetoothDevice device, Action1<Long> callback) {
        Logger.debug("trying fastScan...");
        // Only one stop-and-callback timer is kept. A new call cancels the previous one, whose
        // callback then never runs, and the 4 s window starts over.
        unsubscribe(fastScanTimer);
        // Counts scans since the last successful connect; startConnectTimeout stops arming its
        // fallback once the count passes 8.
        fastScanCount++;
        BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
        fastScanTimer = RxHelper.startDelayedAction(4000L, new Action1<Long>() {
            @Override
            public void call(Long result) {
                // Cleared before stopping the scan, so release no longer sees a scan in progress.
                fastScanTimer = null;
                scanner.stopScan(fastScanCallback);
                Logger.info(TAG, "startScan  4s later----:" + device.getAddress());
                callback.call(result);
            }
        });

        // A failure to start the scan is only logged. The timer is already armed, so the callback
        // still runs after 4 s.
        try {
            ScanSettings.Builder builder = new ScanSettings.Builder();
            if (!HyApplication.sIsBackground) builder.setScanMode(2);
            ScanSettings settings = builder.setScanMode(2).build();
            // No filter is passed, so every advertiser is reported; the callback picks the bound
            // device by address.
            scanner.startScan(null, settings, fastScanCallback);
        } catch (Exception e) {
            Logger.warn("fastScan err:" + e.getMessage());
        }
    }

    // ── 快速扫描回调 ──
    public final ScanCallback fastScanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(@NonNull List<ScanResult> results) {
            super.onBatchScanResults(results);
            if (results.isEmpty()) return;

            if (bluetoothDevice == null) return;

            try {
                for (ScanResult result : results) {
                    String addr = result.getDevice().getAddress();
                    if (!addr.equals(bluetoothDevice.getAddress())) continue;
                    Logger.debug("fastScan find device:" + addr);
                }
            } catch (Exception e) {
            }
        }
    };

    // ── 公共API实现 ──

    public void addDataReceiver(IDataReceive receiver) {
        if (!dataReceivers.contains(receiver)) {
            dataReceivers.add(receiver);
        }
    }

    /**
     * With no link, the fail callback gets code -1 at once, together with the current device,
     * which may be null. Otherwise the request is handed to the link.
     */
    public void requestWithCallbacks(FailCallback fail, SuccessCallback success) {
        if (leConnection == null) {
            if (fail != null) {
                fail.onRequestFailed(bluetoothDevice, -1);
            }
            return;
        }
        leConnection.runRequest(fail, success);
    }

    public void resetCancelReconnect() {
        // Also moves CONNECT_USER_CANCEL back to DISCONNECTED so listeners stop showing a
        // cancelled state. Any other state is kept.
        this.userCancelReconnect = false;
        if (bleConnState == WatchBleState.CONNECT_USER_CANCEL.getCode()) {
            updateConnState(WatchBleState.DISCONNECTED.getCode());
        }
        Logger.info(TAG, "reset Cancel Reconnect");
    }

    public synchronized void updateConnState(int state) {
        // The battery-update code is an event rather than a state: it is passed on every time and
        // never stored. Other codes are stored and passed on only when they differ from the
        // current one.
        if (state == WatchBleState.GET_BATT_UPDATED.getCode()) {
            notifyConnectState(state);
            return;
        }
        if (state == bleConnState) return;

        bleConnState = state;
        notifyConnectState(state);

        // A verify timeout for a watch still in the bound-device table ends the session.
        // cancelReconnectIfAllowed sees this state and calls cancelByUser, which sets the cancel
        // flag and overwrites the state with CONNECT_USER_CANCEL. The link is then dropped, or
        // with no link the state is forced to DISCONNECTED.
        if (state == WatchBleState.CONNECTED_VERIFY_TIMEOUT.getCode()) {
            String mac = WatchPrefs.getString("last_connect_mac", "");
            AppDatabase database = AppDatabase.Companion.getInstance();
            BoundedDeviceTable bounded = database.getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
            if (bounded != null) {
                Logger.info(TAG, "connected Verify timeout close ");
                cancelReconnectIfAllowed();
                if (leConnection != null) {
                    disConnectDevice();
                } else {
                    forceConnState(WatchBleState.DISCONNECTED.getCode());
                }
            }
        }
    }

    public final void notifyConnectState(int state) {
        // With no listener set, the bleClient callbacks are not told of the state either, because
        // both are reached only through notifyStateListener.
        if (connectStateListener == null) return;

        // Delivery moves to the main thread, so listeners may see a state after the field has
        // changed again. Errors thrown by listeners are logged, not rethrown.
        Observable.just(connectStateListener)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener -> notifyStateListener(state, listener),
                        error -> Logger.error(TAG, "notifyObservers error: " + error.getMessage()));
    }

    private void notifyStateListener(int state, IConnectStateChangeListener listener) {
        // bleClient is read at delivery time on the main thread, so after release only the
        // listener is called.
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onStateChange(state);
        }
        listener.otStateChange(state, "");
    }

    /**
     * Like updateConnState, but it passes on the state even when it is unchanged and skips the
     * verify-timeout handling.
     */
    public synchronized void forceConnState(int state) {
        if (state == WatchBleState.GET_BATT_UPDATED.getCode()) {
            notifyConnectState(state);
            return;
        }
        bleConnState = state;
        notifyConnectState(state);
    }

    public void cancelReconnectIfAllowed() {
        // Cancels only while not yet connected or while bonding or verification is stuck. An
        // established, verified link is left alone and the attempt is only logged.
        if (bleConnState < WatchBleState.CONNECTED.getCode()
                || bleConnState == WatchBleState.CREATE_BOND.getCode()
                || bleConnState == WatchBleState.CONNECTED_VERIFY_CANCEL.getCode()
                || bleConnState == WatchBleState.CONNECTED_VERIFY_TIMEOUT.getCode()) {
            cancelByUser();
        } else {
            Logger.error(TAG, "user Cancel Reconnect  current is CONNECTED");
        }
    }

    public synchronized void startConnect(BluetoothDevice device, String source) {
        if (userCancelReconnect) {
            Logger.error(TAG, "connectDevice UserCancelReconnect ");
            return;
        }
        // During a Bluetooth reset, requests in its first 10 s are dropped. After that they pass
        // even if the reset has not reported back.
        if (systemBugFixing && Math.abs((System.currentTimeMillis() - systemBugFixStartTime)) <= 10 * 1000) {
            Logger.error(TAG, "fixSystemBug ing return ");
            return;
        }
        // Either DFU marker stops the attempt and zeroes dfuModeCount, so the DFU reconnect window
        // below no longer applies.
        if (WatchPrefs.getBoolean("lordanix_duf_mode", false)) {
            Logger.error(TAG, "connect---lordanix dfu mode ");
            this.dfuModeCount = 0;
            return;
        }
        if (WatchDataHelper.INSTANCE.isWatchInDfuState()) {
            Logger.error(TAG, "connect---other dfu mode ");
            this.dfuModeCount = 0;
            return;
        }

        // Measured from the previous request. For example, a call 3000 ms after it gives a
        // connDiff of 3000, and connRecently is true.
        long connDiff = Math.abs(System.currentTimeMillis() - lastConnectRequestTime);
        boolean connRecently = connDiff <= 5000;

        boolean inDfuWindow = false;
        // After a DFU report, an attempt inside dfuReconnectWindow of the last request is deferred
        // to the window's end. With the default 20000 ms and a connDiff of 6000, it is rescheduled
        // after 14000 ms.
        if (dfuModeCount > 0) {
            inDfuWindow = connDiff <= dfuReconnectWindow;
            if (inDfuWindow) {
                long remaining = Math.abs(dfuReconnectWindow - connDiff);
                scheduleConnect("DfuMode recoonect " + remaining, remaining);
                return;
            }
        }

        // A recent request blocks this one only if the last-connected address is still bound. For
        // an unbound address the 5 s spacing is waived.
        if (connRecently) {
            String mac = WatchPrefs.getString("last_connect_mac", "");
            if (mac != null) {
                AppDatabase database = AppDatabase.Companion.getInstance();
                BoundedDeviceTable bounded = database.getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
                connRecently = bounded != null;
            }
        }

        boolean userLoggedOut = UserInfoManager.Companion.getInstance().getUserInfo() == null;

        boolean shouldConnect = BluetoothHelper.isBluetoothEnabled()
                && !connRecently && !connectBlocked
                && !userLoggedOut
                && getBleConnState() < WatchBleState.CONNECTING.getCode();

        if (!shouldConnect) {
            // Each later matching check overwrites reason, so the log names the last failing
            // condition.
            String reason = "";
            if (!BluetoothHelper.isBluetoothEnabled()) reason = "bt is off ";
            if (connRecently) reason = "diff " + connDiff;
            if (userLoggedOut) reason = "no login";
            if (getBleConnState() >= WatchBleState.CONNECTING.getCode())
                reason = "state ille " + Integer.toHexString(getBleConnState());
            Logger.debug("connect mismatch condition " + reason);
            return;
        }

        // After release this rebuilds the link and the watch control. Without registered services
        // on the link, the request is dropped.
        ensureInitialized();
        if (!leConnection.hasRegisteredServices()) {
            Logger.warn("WatchLeManager can't Connect " + source);
            return;
        }
        // A request still in flight blocks a new one for up to 30 s. After that it is treated as
        // stale and the new request goes ahead.
        if (isConnectRequestRunning && connDiff <= 30 * 1000) {
            Logger.debug("connect intercept ConnectRequestRunning:" + connDiff);
            return;
        }

        // Set before enqueuing so the ACL receiver and tryReconnect see the request as running.
        isConnectRequestRunning = true;
        lastConnectRequestTime = System.currentTimeMillis();
        Logger.debug("LeManager connect req tag:" + source);

        // Pending delayed and disconnect-triggered connects are cancelled because this request
        // replaces them; the 15 s fast-scan fallback is then armed.
        unsubscribe(delayedConnectTimer);
        unsubscribe(retryTimer);
        unsubscribe(disconnectTimer);
        startConnectTimeout();

        // The GATT client is closed first after 5 straight failures (restarting that run), on each
        // odd timeout count, or for a broadcast-triggered attempt. For example, timeoutCount 1 or
        // 3 closes it, but 2 does not.
        boolean forceCloseGatt = false;
        if (consecutiveFailCount >= 5) {
            forceCloseGatt = true;
            consecutiveFailCount = 0;
            Logger.warn("connect do close gatt");
        }
        if (timeoutCount > 0 && timeoutCount % 2 == 1) {
            forceCloseGatt = true;
            Logger.warn("connect timeout close gatt");
        }
        if ("by broadcast".equals(source)) {
            forceCloseGatt = true;
        }
        if (forceCloseGatt) {
            leConnection.close();
        }

        // A direct connect capped at 30 s. The outcome returns through onConnectRequestDone or
        // onConnectRequestFailed, which clear the in-flight flag.
        leConnection.connect(device)
                .timeout(30000L)
                .useAutoConnect(false)
                .done(device1 -> onConnectRequestDone(device1))
                .fail((device1, code) -> onConnectRequestFailed(device1, code))
                .enqueue();

        // Saved in both stores as soon as the request is enqueued, before the outcome is known.
        // tryReconnect, updateConnState and the recent-attempt check look up the bound record by
        // this key.
        WatchPrefs.putString("last_connect_mac", device.getAddress());
        MmkvStore.INSTANCE.put("last_connect_mac", device.getAddress());

    }

    public void cancelByUser() {
        // Sets the state directly and passes it on even when it was already cancelled.
        // connectTimeoutTimer and any fast scan stay armed; each later startConnect returns early
        // while the flag is set.
        userCancelReconnect = true;
        reconnecting = false;
        Logger.warn("call userCancelReconnect...");
        bleConnState = WatchBleState.CONNECT_USER_CANCEL.getCode();
        notifyConnectState(bleConnState);
        unsubscribe(delayedConnectTimer);
        unsubscribe(reconnectTimer);
        unsubscribe(disconnectTimer);
        unsubscribe(retryTimer);
    }

    public final void startConnectTimeout() {
        // Cancels a pending delayed connect and any earlier timeout. After 9 or more scans since
        // the last connect, no fallback is armed.
        unsubscribe(delayedConnectTimer);
        unsubscribe(connectTimeoutTimer);
        if (fastScanCount <= 8) {
            connectTimeoutTimer = RxHelper.startDelayedAction(15000L, new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    fastScanOnTimeout(aLong);
                }
            });
        }
    }

    private void fastScanOnTimeout(Long aLong) {
        // Runs only while a link exists but is not connected. The empty callback means this scan
        // does not itself lead to a connect.
        if (leConnection != null && !leConnection.isConnected() && bluetoothDevice != null) {
            Logger.debug("connecting fast scan");
            reconnecting = false;
            startFastScan(bluetoothDevice, new Action1<Long>() {
                @Override
                public void call(Long s) {
                }
            });
        }
    }

    /**
     * Skipped when either argument is null or the watch is already verified-connected. Otherwise
     * it records the device and bound record used by the broadcast filter and by fast scans, then
     * asks startConnect, whose checks can still drop the request. WatchDataHelper is set up with
     * the bound address either way.
     */
    @Override
    public void connectDevice(BluetoothDevice device, BoundedDeviceTable bounded) {
        if (device == null || bounded == null || isWatchConnected()) {
            Logger.warn("Ctrl connectDevice break  " + (device == null) + (bounded == null) + isWatchConnected());
            return;
        }
        this.bluetoothDevice = device;
        this.boundedDevice = bounded;
        startConnect(device, "connectDevice");
        WatchDataHelper.INSTANCE.init(Utils.getApp(), bounded.getAddress());
    }

    @Override
    public void disConnectDevice() {
        // Only enqueues the disconnect. The state change arrives later through
        // onDeviceDisconnected, whose reconnect timer is stopped by startConnect only if the
        // cancel flag is set.
        if (leConnection != null) {
            leConnection.disconnect().enqueue();
            Logger.info(TAG, "---disConnectDevice----");
        }
    }

    @Override
    public BaseWatchControl getBleClient() {
        return bleClient;
    }

    @Override
    public int getBleConnState() {
        return bleConnState;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    @Override
    public BoundedDeviceTable getBoundedDevice() {
        return boundedDevice;
    }

    @Override
    public BleCommandHandler getControlHelper() {
        return controlHelper;
    }

    /**
     * Before a firmware update: the update's own transfer takes the watch over and the watch
     * restarts at its end, so the manager stops its pending reconnects and starts no new one.
     * The link in use is left as it is.
     */
    public void prepareOta() {
        // Unlike cancelByUser, it leaves bleConnState, the listener and the disconnect timer
        // untouched. Every startConnect returns early until resetCancelReconnect clears the flag.
        userCancelReconnect = true;
        unsubscribe(delayedConnectTimer);
        unsubscribe(reconnectTimer);
        unsubscribe(retryTimer);
    }

    @Override
    public boolean isWatchConnected() {
        // Counts as connected only from verification success upward, not from the raw CONNECTED
        // code.
        return getBleConnState() >= WatchBleState.CONNECTED_VERIFY_SUCC.getCode();
    }

    public void closeConnection() {
        if (leConnection != null) {
            leConnection.close();
        }
    }

    // ── WatchLeManagerCallbacks 实现 ──
    @Override
    public void onDataRead(String service, String charac, byte[] data) {
        // Runs on the caller's thread, with no copy of the receiver list. data must be non-null
        // because its length is logged.
        Logger.logFormat(TAG, "received data service %s  charac %s  data len ",
                service,
                charac,
                data.length);
        for (IDataReceive receiver : dataReceivers) {
            receiver.dataReceive(service, charac, data);
        }
    }

    @Override
    public void onDeviceConnected(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "rev onDeviceConnected");
        // A working link clears every failure counter and the scan count, stops the timeout
        // fallback and any fast scan, and lifts a user cancel.
        connErrorCount = consecutiveFailCount = timeoutCount = 0;
        fastScanCount = 0;

        unsubscribe(connectTimeoutTimer);
        unsubscribe(fastScanTimer);
        BluetoothLeScannerCompat.getScanner().stopScan(fastScanCallback);
        reconnecting = false;
        // Runs before the CONNECTED update, so a cancelled state passes through DISCONNECTED
        // first.
        resetCancelReconnect();

        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onDeviceConnected(device);
        }
        updateConnState(WatchBleState.CONNECTED.getCode());

        if (confirmDialog != null && confirmDialog.isShow()) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        Logger.info(TAG, " rev onDeviceConnecting");
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onDeviceConnecting(device);
        }
        updateConnState(WatchBleState.CONNECTING.getCode());
    }

    /**
     * Counts DFU reports since the last onDeviceReady. Any positive value stretches the disconnect
     * delay and startConnect's wait to dfuReconnectWindow. The third report sets the persistent
     * DFU flag and restarts the count.
     */
    public volatile int dfuModeCount = 0;

    @Override
    public void onDeviceDfuMode() {
        dfuModeCount++;
        if (dfuModeCount >= 3) {
            dfuModeCount = 0;
            WatchPrefs.putBoolean("lordanix_duf_mode", true);
        }
        Logger.error(TAG, "识别到是dfu模式 onDeviceDfuMode:" + dfuModeCount);
    }

    /**
     * Milliseconds; used both as the post-disconnect delay and as startConnect's DFU wait window.
     */
    public int dfuReconnectWindow = 20000;

    private void reconnectOnDisconnect(BluetoothDevice device, Long s) {
        tryReconnect(device, "onDisconnected ");
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "rev onDeviceDisconnected");
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onDeviceDisconnected(device);
        }
        unsubscribe(disconnectTimer);

        int delay = 5000;
        if (dfuModeCount > 0) {
            delay = dfuReconnectWindow;
        }

        disconnectTimer = RxHelper.startDelayedAction(delay, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                reconnectOnDisconnect(device, aLong);
            }
        });
        updateConnState(WatchBleState.DISCONNECTED.getCode());
    }

    @Override
    public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "rev onDeviceDisconnecting");
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onDeviceDisconnecting(device);
        }
    }

    public final void tryReconnect(BluetoothDevice device, String reason) {
        // Absolute difference in ms, the same measure startConnect uses for its in-flight guard.
        long elapsed = Math.abs(System.currentTimeMillis() - lastConnectRequestTime);

        if (isConnectRequestRunning && elapsed <= 30 * 1000) {
            Logger.debug("reconnection fail ConnectRequest is running " + reason);
            return;
        }
        // Only one reconnect chain runs at a time; the flag is cleared after its startConnect, or
        // by the exception handler.
        if (reconnecting) {
            Logger.info(TAG, "current state is reconnecting " + reason);
            return;
        }

        Logger.info(TAG, "try reConnection " + device + " " + reason);
        try {
            boolean dfuMode = WatchPrefs.getBoolean("lordanix_duf_mode", false);
            if (dfuMode) {
                Logger.error(TAG, "reconnect---dfu mode ");
                return;
            }

            // Reconnects only while the last-connected address is still bound. With no device
            // given, one is built from that record's address through the default adapter.
            String mac = WatchPrefs.getString("last_connect_mac", "");
            AppDatabase database = AppDatabase.Companion.getInstance();
            BoundedDeviceTable bounded = database.getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
            if (bounded == null) {
                Logger.info(TAG, "boundedDevice is null ");
                return;
            }

            if (device == null) {
                device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(bounded.getAddress());
            }

            // Set before branching. The broadcast branch clears it right after connecting; the
            // other branches clear it in their timer callbacks.
            reconnecting = true;

            if ("by broadcast".equals(reason)) {
                startConnect(device, reason);
                reconnecting = false;
            } else if (!HyApplication.isLowPowerMode()
                    && retryCount <= 1
                    && (System.currentTimeMillis() - lastScanStartTime) >= 15 * 60 * 1000) {
                // Scan-first path: used when not in low-power mode, with retryCount at most 1, and
                // 15 minutes after the last such scan. A 4 s scan is followed by a further 2 s
                // wait before the connect.
                Logger.info(TAG, "reconnect---startScan");
                lastScanStartTime = System.currentTimeMillis();
                BluetoothDevice finalDevice = device;
                startFastScan(device, new Action1<Long>() {
                    @Override
                    public void call(Long result) {
                        unsubscribe(reconnectTimer);
                        reconnectTimer = RxHelper.startDelayedAction(2000L, new Action1<Long>() {
                            @Override
                            public void call(Long l) {
                                reconnectAfterScan(finalDevice, l);
                            }
                        });
                    }
                });
            } else {
                if (retryCount == 1) {
                    Logger.info(TAG, "phone isLowPowerMode ?" + HyApplication.isLowPowerMode());
                }
                // Wrapping at 4 lets the scan-first path qualify again. For example, the fourth
                // failure gives retryCount 4, which becomes 0 here.
                if (retryCount >= 4) {
                    retryCount = 0;
                }
                unsubscribe(reconnectTimer);
                BluetoothDevice finalDevice1 = device;
                reconnectTimer = RxHelper.startDelayedAction(2000L, new Action1<Long>() {
                    @Override
                    public void call(Long l) {
                        reconnectDevice(finalDevice1, l);
                    }
                });
            }
        } catch (Exception e) {
            // Cleared so a failure here, such as a missing default adapter, does not block every
            // later reconnect.
            reconnecting = false;
            Logger.warn("reconnect has Exception:" + e.getMessage());
        }
    }

    private void reconnectAfterScan(BluetoothDevice device, Long s) {
        // reconnecting is cleared after startConnect returns, whether it enqueued a request or a
        // check dropped it.
        startConnect(device, "scan 6s");
        reconnecting = false;
    }

    private void reconnectDevice(BluetoothDevice device, Long s) {
        startConnect(device, "reConnect");
        reconnecting = false;
    }

    @Override
    public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
        Logger.error(TAG, "rev--- onDeviceNotSupported");
        updateConnState(WatchBleState.DISCONNECTED.getCode());
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        Logger.info(TAG, "connect--- onDeviceReady");
        // The end of a full connection: the DFU count, the shared scan count and retryCount start
        // over.
        dfuModeCount = 0;
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onDeviceReady(device);
        }
        HyApplication.scanCount = 0;
        retryCount = 0;
    }

    @Override
    public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
        Logger.error(TAG, "-rev -onError---" + message + " errorCode" + errorCode);
    }

    @Override
    public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
        // The reconnect is requested before the state turns DISCONNECTED, so its reconnecting flag
        // is already set when later disconnect handling calls tryReconnect.
        tryReconnect(device, "linkLoss");
        Logger.error(TAG, "rev onLinkLossOccurred");
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onLinkLossOccurred(device);
        }
        updateConnState(WatchBleState.DISCONNECTED.getCode());
    }

    public void onLogDebug(String tag, String msg, boolean debug) {
        if (debug) {
            Logger.debug("onLogDebug" + msg);
        } else {
            Logger.debug("onLogDebug" + msg);
        }
    }

    @Override
    public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optional) {
        Logger.info(TAG, "rev onServicesDiscovered");
        if (bleClient != null && bleClient.getCallbacks() != null) {
            bleClient.getCallbacks().onServicesDiscovered(device, optional);
        }
    }

    public void clearDevice() {
        // With no device, ACL broadcasts and the timeout fast scan are ignored. The link and
        // timers are left as they are.
        this.bluetoothDevice = null;
        this.boundedDevice = null;
        connErrorCount = consecutiveFailCount = timeoutCount = 0;
    }

    /**
     * Null-tolerant so any timer field can be passed. The field keeps its old Subscription
     * afterwards.
     */
    public void unsubscribe(Subscription s) {
        try {
            if (s != null) {
                s.unsubscribe();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void release() {
        Logger.warn("WatchBleControlImpl release");
        // Set directly without notifying listeners. The next startConnect rebuilds the link and
        // control through ensureInitialized, and that also registers the receiver again.
        bleConnState = WatchBleState.DISCONNECTED.getCode();
        if (leConnection != null) {
            leConnection.disconnectDevice();
            leConnection.close();
        }
        connErrorCount = consecutiveFailCount = timeoutCount = 0;

        // A non-null scan timer means a fast-scan window is still open, so the scan is stopped
        // before the timer is dropped.
        if (fastScanTimer != null) {
            BluetoothLeScannerCompat.getScanner().stopScan(fastScanCallback);
        }
        unsubscribe(fastScanTimer);
        unsubscribe(connectTimeoutTimer);
        unsubscribe(delayedConnectTimer);
        unsubscribe(reconnectTimer);
        unsubscribe(disconnectTimer);
        unsubscribe(retryTimer);
        fastScanTimer = null;
        reconnectTimer = null;
        disconnectTimer = null;
        retryTimer = null;
        leConnection = null;
        boundedDevice = null;
        bluetoothDevice = null;
        bleClient = null;
        // unregisterReceiver throws when the receiver is not registered, for example on a second
        // release, so the exception is caught.
        try {
            context.unregisterReceiver(aclReceiver);
        } catch (Exception e) {
        }
    }

    // ── 系统bug修复 ──
    public final void fixSystemBug() {
        // Re-entry is ignored while a reset runs. Both timestamps are set, so startConnect waits
        // 10 s and onConnectRequestFailed waits 10 minutes before the next reset.
        if (systemBugFixing) return;
        unsubscribe(delayedConnectTimer);
        unsubscribe(reconnectTimer);
        unsubscribe(disconnectTimer);
        unsubscribe(retryTimer);

        systemBugFixing = true;
        reconnecting = false;
        Logger.error(TAG, "**************fixSystemBug*************");
        systemBugFixStartTime = System.currentTimeMillis();
        lastFixSystemBugTime = System.currentTimeMillis();
        connErrorCount = 0;
        leConnection.close();

        // The reset runs off the main thread and recoverBluetooth follows 2 s later. Success and
        // error alike clear the flag and schedule a connect after 10 s.
        com.caldatro.lib_common.helper.RxHelper.subscribeAsync(HyApplication.getContext(),
                new com.caldatro.lib_common.helper.RxHelper.ISimperRxListener<Boolean>() {
            @Override
            public Boolean call() {
                boolean result;
                result = BtServiceHelper.resetBluetooth(HyApplication.getContext());
                com.caldatro.lib_common.helper.RxHelper.subscribeDelayed(2000L, l -> BtServiceHelper.recoverBluetooth());
                return result;
            }

            @Override
            public void onNext(Boolean result) {
                systemBugFixing = false;
                scheduleConnect("fixbug recoonect", 10000L);
                Logger.error(TAG, "**************fixSystemBug  end*************");
            }

            @Override
            public void onError(Throwable e) {
                systemBugFixing = false;
                Logger.error(TAG, "fixSystemBug error: " + e.getMessage());
                scheduleConnect("fixbug recoonect", 10000L);
            }
        });
    }

    // ── IWatchBleControl 其他实现 ──
    @Override
    public void setConnectStateChangeListener(IConnectStateChangeListener listener) {
        // Holds one listener; a new call replaces the previous one.
        connectStateListener = listener;
    }

    @Override
    public void setTaskStateChangeCallback(OnTaskStateChangeCallback callback) {
        // The callback is attached only when the control and its connection exist; otherwise it is
        // not kept for later.
        if (getWatchControlHelper() != null && getWatchControlHelper().getConnection() != null) {
            getWatchControlHelper().getConnection().addStateCallback(callback);
        }
    }

    public WatchControlHelper getWatchControlHelper() {
        return bleClient != null ? bleClient.getControlHelper() : null;
    }

    public WatchLeManager getLeConnection() {
        return leConnection;
    }

    public boolean isConnectionReady() {
        return leConnection != null && leConnection.isConnectionReady();
    }

    public void ensureInitialized() {
        // initBle also resets the state to DISCONNECTED and registers the ACL receiver, so it runs
        // only while there is no link.
        if (leConnection == null) {
            initBle();
        }
    }

    public final void initBle() {
        // Creates the link and the watch control only where they are missing, but rewires the GATT
        // callbacks and registers the ACL receiver on every call.
        bleConnState = WatchBleState.DISCONNECTED.getCode();
        if (leConnection == null) {
            leConnection = new WatchLeManager(context);
        }
        if (bleClient == null) {
            bleClient = createWatchControl(leConnection);
            bleClient.initialize(HyApplication.mApp);
        }
        leConnection.setGattCallbacks(this);
        logManager = HyApplication.getContext().getLogManager();

        // 注册 ACL 连接/断开广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(aclReceiver, filter);
    }

    public final void scheduleConnect(String reason, long delayMs) {
        // Keeps one pending retry, so a later call replaces an earlier one. When the timer fires,
        // it goes through tryReconnect and all of its checks.
        unsubscribe(delayedConnectTimer);
        delayedConnectTimer = RxHelper.startDelayedAction(delayMs, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                retryReconnect(reason, aLong);
            }
        });
    }

    public boolean isUserCancelled() { return userCancelReconnect; }

    /**
     * These do nothing here; a subclass must override them to act on commands, bonding or matched
     * services.
     */
    @Override public void sendBleCmdToDevice(int cmd, Object... args) {}
    @Override public void onBonded(@NonNull BluetoothDevice device) {}
    @Override public void onBondingFailed(@NonNull BluetoothDevice device) {}
    @Override public void onBondingRequired(@NonNull BluetoothDevice device) {}
    @Override public void onRegisteredServiceMatched(BluetoothGattCharacteristic[][] matches) {}
}
