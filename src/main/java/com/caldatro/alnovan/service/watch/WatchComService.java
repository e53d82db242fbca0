/*
 * Runs a foreground Android service that keeps a Bluetooth LE watch link alive, reconnects it and
 * mirrors its state in an ongoing notification. On start it reads the last connected MAC from
 * preferences, looks up the bound row in the app database and hands it to connectDevice.
 * connectDevice creates a single WatchBleManager, chosen by the device's pid, and registers the
 * service as its connection-state and task-state listener. Controller callbacks arrive in
 * otStateChange, which schedules a 10-second reconnect and a 70-second fallback after a
 * disconnect, rebuilds the notification text and passes the state to subscribed listeners.
 * EventBus events for Bluetooth power, database init and device add/remove refresh the reconnect
 * target or trigger reconnects, and clearDevice stops auto-connect until connectDevice is called
 * again.
 */
package com.caldatro.alnovan.service.watch;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.event.AddBoundDeviceEvent;
import com.caldatro.alnovan.event.BleDeviceEvent;
import com.caldatro.alnovan.event.ClearDeviceEvent;
import com.caldatro.alnovan.event.DBInitEvent;
import com.caldatro.alnovan.event.DelDeviceEvent;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.TaskReceiver;
import com.caldatro.alnovan.service.callback.IConnectStateChangeListener;
import com.caldatro.alnovan.service.callback.OnBleStateChangListener;
import com.caldatro.alnovan.service.watch.alnovan.AlnovanWatchControl;
import com.caldatro.alnovan.service.watch.youcy.YoucyWatchControl;
import com.caldatro.alnovan.utils.AudioManagerUtil;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.event.BluetoothStateEvent;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.base.WatchBleState;
import com.brarivia.protocol.business.watch.WatchControlHelper;
import com.brarivia.protocol.callback.OnTaskStateChangeCallback;

import app.task.BleStateParser;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.model.ActivityRecord;
import app.core.common.log.Logger;
import app.log.ColorUtil;
import app.log.LogWrapper;
import app.log.PermissionUtils2;
import app.core.common.util.logfile.LogManager;
import app.prefs.watch.WatchPrefs;
import app.ble.control.BleCommandHandler;
import app.ble.control.WatchBleManager;
import app.bluetooth.BluetoothHelper;
import solranex.WatchCommandSender;
import app.watch.ble2.WatchCommands;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Holds at most one controller in mWatchBleControl; the field is null before the first
 * connectDevice and after clearDevice or onDestroy.
 */
public class WatchComService extends Service implements IConnectStateChangeListener, OnTaskStateChangeCallback, AudioManagerUtil.OnPlayStateChangeListener {
    /**
     * Actions read by onStartCommand: ACTION_DO_TASK arms the next alarm and ACTION_STOP_TASK
     * cancels it; ACTION_DO_TASK is also the action of the alarm's own broadcast intent.
     */
    public static final String ACTION_DO_TASK = "do.task";
    public static final String ACTION_STOP_TASK = "stop.task";
    /**
     * Ten seconds in milliseconds, used both as the alarm delay in startAlarm and as the reconnect
     * delay scheduled in otStateChange.
     */
    private static final int INTERVAL = 10 * 1000;
    /**
     * Shared by startAlarm and cancelAlarm; the two PendingIntents must match in request code,
     * target and action for AlarmManager.cancel to find the scheduled one.
     */
    public static final int REQUEST_CODE_ALARM = 1;

    public AudioManagerUtil audioManagerUtil;
    /**
     * Reconnect target: filled lazily from BluetoothHelper.findHeadsetDevice, refreshed on
     * add/delete events, taken from the controller on verify-confirm and set to null by
     * clearDevice; buildNotification treats null as no bound device.
     */
    private BoundedDeviceTable boundedDbWatch;
    /**
     * Created on the first buildNotification call and reused afterwards; a null value tells
     * callers that startForeground has not yet been given a notification.
     */
    public NotificationCompat.Builder builder;
    /**
     * Pending 10-second reconnect from otStateChange; cancelled when a new one is scheduled, when
     * the state reaches CONNECTING or above, and in onDestroy.
     */
    private Subscription callConnectBoundedDeviceSub;
    /**
     * Pending 70-second fallback started by forceConnect; cancelled by the next forceConnect and
     * in onDestroy.
     */
    private Subscription forceConnectSub;

    /**
     * Last text shown, reused when a state code maps to no specific text.
     */
    private String mLastNotificationText;
    private LogManager mLogManager;
    public WatchBleManager mWatchBleControl;

    /**
     * Assigned only in buildNotification's first-call branch, so the notify on later calls relies
     * on that first call having run.
     */
    public NotificationManager notificationManager;

    /**
     * Observers told of each state in otStateChange; subscribe keeps it free of duplicates.
     */
    private List<OnBleStateChangListener> listeners = new ArrayList<>();
    /**
     * The same id is used for startForeground and notify, so every update replaces the one
     * foreground notification instead of adding another.
     */
    private final int NOTIFICATION_ID = 19;
    private long lastTime = 0;
    /**
     * Gate for every automatic reconnect path; clearDevice sets it false and connectDevice sets it
     * back to true.
     */
    private boolean isAutoConnect = true;
    private final String TAG = "ys_bleWatchComService";
    private long preTryAutoConnect = 0; //上一次执行重连的时间
    /**
     * Set true on each otStateChange and false right after a disconnect schedules forceConnect, so
     * it tells the fallback whether any state arrived during its wait.
     */
    private boolean hasBleStateChanged = false;
    private long pt = 0L;

    /**
     * 服务启动先搜索以前绑定过的设备
     */
    private void _onStartCommandParseDevice() {
        // Nothing is connected for a logged-out user.
        if (!UserInfoManager.Companion.getInstance().isLoggedIn()) {
            Logger.warn("onStartCommand token invalid");
            return;
        }
        String mac = WatchPrefs.getString("last_connect_mac", "");
        BoundedDeviceTable device = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
        // boundedDbWatch is only filled here when empty, so an existing value is kept; it feeds
        // later automatic reconnects, while the connection below uses the database row for the
        // saved MAC.
        if (boundedDbWatch == null) {
            boundedDbWatch = BluetoothHelper.findHeadsetDevice();
            if (boundedDbWatch != null) {
                Logger.info("get boundedDbWatch:  " +  boundedDbWatch.getAddress());
            } else {
                Logger.warn(" boundedDbWatch not found");
            }
        }
        // Connects only with a matching row, user info present and no live link, so repeated start
        // commands do not restart a working connection.
        if (device != null
                && UserInfoManager.Companion.getInstance().getUserInfo() != null
                && !isWatchConnected()) {
            connectDevice(null, device, "onStart");
        } else {
            Logger.info("lastMac: " + mac + (device == null ? "" : device.getAddress()) +
                    " isLogin:" + (UserInfoManager.Companion.getInstance().getUserInfo() != null) +
                    " device is null:" + (device == null)
                    + " isWatchConnected:" + isWatchConnected());
        }
    }

    /**
     * startForeground can throw, for example when the system refuses to promote the service; the
     * exception is swallowed so onCreate, onStartCommand and the state callbacks carry on without
     * foreground status.
     */
    private void _startForeground(Notification notification) {
        try {
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the PendingIntent from startAlarm with identical request code, receiver class and
     * action, which is what lets AlarmManager.cancel match and remove the pending alarm.
     */
    private void cancelAlarm() {
        Intent startServiceIntent = new Intent(this, TaskReceiver.class);
        startServiceIntent.setAction(ACTION_DO_TASK);
        PendingIntent sender = PendingIntent.getBroadcast(this, REQUEST_CODE_ALARM, startServiceIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        am.cancel(sender);
    }

    /**
     * Reconnects to boundedDbWatch, leaving connectDevice to resolve the BluetoothDevice from its
     * address; with no target it only logs.
     */
    private void connectBoundedDevice(String reason) {
        if (boundedDbWatch != null) {
            connectDevice(null, boundedDbWatch, "connectBoundedDevice >" + reason);
        } else {
            Logger.info("connectBoundedDeviceboundedDbWatch is null " + reason);
        }
    }

    /**
     * 核爆，强制连接设备
     */
    private void forceConnect() {
        // Only one fallback is pending at a time: a new call cancels the earlier timer before
        // starting another.
        if (forceConnectSub != null) {
            forceConnectSub.unsubscribe();
        }
        // Example: a disconnect at 0 s schedules this for 70 s; if any further otStateChange
        // arrives before then, hasBleStateChanged is true and the callback does nothing. Clearing
        // the field first means the next forceConnect does not cancel a finished timer.
        forceConnectSub = RxHelper.startDelayedAction(70 * 1000, new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                forceConnectSub = null;
                if (!hasBleStateChanged && isAutoConnect) {
                    connectBoundedDevice("forceConnect");
                }
            }
        });
    }

    /**
     * When a scan finds nothing, a type-2 device bound under the saved MAC is connected directly
     * by address, without waiting for a scan hit.
     */
    private void scanBleEmptyResultHandle() {
        if (!isAutoConnect) {
            return;
        }
        LogWrapper.logDebug("ble", "ScanCallback-  --- 搜索不到设备 响应111 ");

        String mac = WatchPrefs.getString("last_connect_mac", "");
        BoundedDeviceTable device = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
        if (UserInfoManager.Companion.getInstance().getUserInfo() != null && device != null) {
            if (device.getType() == 2) {
                connectDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.getAddress()), device, "scanBleEmptyResultHandle");
                LogWrapper.logDebug("ble", "ScanCallback-  --- 搜索不到设备 响应22222 ");
            }
        }
    }

    /**
     * Connects only to a scanned type-2 device whose address equals the bound row; if the database
     * has no row for that address, the controller's own bound device is compared instead.
     */
    private void scanBleResultHandle(BleDeviceEvent event) {
        if (!isAutoConnect) {
            return;
        }
        if (UserInfoManager.Companion.getInstance().getUserInfo() != null && event.bleDataInfo.getType() == 2) {
            BoundedDeviceTable device = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getFirstBoundDeviceByMac(event.bleDataInfo.getAddress());
            if (device == null && mWatchBleControl != null) {
                device = mWatchBleControl.getBoundedDevice();
            }
            if (device != null && device.getAddress().equals(event.bleDataInfo.getAddress())) {
                connectDevice(event.bleDataInfo.getDevice(), device, "scanBleResultHandle");
            }
        }
    }

    /**
     * Schedules one wake-up broadcast to TaskReceiver 10 000 ms from now: the exact, idle-allowed
     * variant from API 23, setExact from API 19 and the inexact set below that. It fires once; the
     * alarm is armed again only when another ACTION_DO_TASK start command arrives.
     */
    private void startAlarm() {
        Intent startServiceIntent = new Intent(this, TaskReceiver.class);
        startServiceIntent.setAction(ACTION_DO_TASK);
        PendingIntent sender = PendingIntent.getBroadcast(this, REQUEST_CODE_ALARM, startServiceIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, sender);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, sender);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, sender);
        }
    }

    /**
     * Maps a raw controller state to a notification text. The first call only builds the
     * notification, which callers must pass to startForeground; later calls also post it with
     * notify and return it.
     */
    public Notification buildNotification(int state) {
        String contentText = ColorUtil.getString(StringRes.ble_disconntect);
        String deviceName = "";
        if (getBoundedDevice() != null) {
            deviceName = getBoundedDevice().getName() + " ";
        }
        // convertUiConnectState gives 1 for connected, 2 for connecting and 3 for disconnected; 4
        // is added here when no MAC was saved or no reconnect target is known, overrides the
        // others and shows the unbound text.
        int uiConnState = convertUiConnectState(state);
        String mac = WatchPrefs.getString("last_connect_mac", "");
        if (TextUtils.isEmpty(mac) || boundedDbWatch == null) {
            uiConnState = 4;
        }
        if (uiConnState == 4) {
            contentText = ColorUtil.getString(StringRes.ble_unbound_device);
        } else if (uiConnState == 2) {
            contentText = ColorUtil.getString(StringRes.connectting);
        } else if (uiConnState == 3) {
            contentText = deviceName + ColorUtil.getString(StringRes.ble_disconntect);
        } else {
            // Reached only for UI state 1, meaning the code is at least CONNECTED, DFU mode is off
            // and a device is bound, so the finer state code picks the text.
            switch (BleStateParser.fromCode(state)) {
                case CONNECTED_READING_DATA:
                    contentText = deviceName + ColorUtil.getString(StringRes.reading_data);
                    break;
                case CONNECT_FAILED:
                    contentText = deviceName + ColorUtil.getString(StringRes.ble_conn_failed);
                    break;
                case CONNECTING:
                    contentText = deviceName + ColorUtil.getString(StringRes.connectting);
                    break;
                case CONNECTED_VERIFY_SUCC:
                case CONNECTED_IDLE:
                case CONNECTED:
                    contentText = deviceName + ColorUtil.getString(StringRes.connected);
                    break;
                case DISCONNECTED:
                    contentText = ColorUtil.getString(StringRes.ble_disconntect);
                    break;
                default:
                    // Codes without their own text keep the previous text, so an intermediate
                    // state does not blank the message.
                    if (!TextUtils.isEmpty(mLastNotificationText)) {
                        contentText = mLastNotificationText;
                    }
                    break;
            }
        }
        mLastNotificationText = contentText;
        if (builder != null) {
            builder.setContentText(contentText);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            return builder.build();
        } else {
            //蓝牙连接服务的通道ID和通道名字，请给定并且不要改变
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = getPackageName();
                String NOTIFICATION_CHANNEL_NAME = getPackageName();
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(mChannel);
                builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            } else {
                builder = new NotificationCompat.Builder(this);
            }
            // The launch activity is resolved through the ARouter route table to a concrete class,
            // which the explicit Intent needs; tapping the notification opens it.
            Postcard postcard = ARouter.getInstance().build("/app/LaunchActivity");
            LogisticsCenter.completion(postcard);
            Class<?> destinationClass = postcard.getDestination();

            // Build the straightforward content intent for the notification
            Intent contentIntent = new Intent(this, destinationClass);
            // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
            PendingIntent contentPendingIntent = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE);
            // Ongoing, so the user cannot swipe it away, and alerting only once, so later text
            // changes through notify update it silently.
            return builder.setSmallIcon(MipmapIds.ic_alnovan_logo).setContentTitle(ColorUtil.getString(StringRes.app_name))
                    .setContentText(contentText).setWhen(System.currentTimeMillis())
                    .setContentIntent(contentPendingIntent)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .build();
        }
    }

    /**
     * The controller is released and nulled, so the next connectDevice builds a new one, and the
     * notification falls to the unbound text because boundedDbWatch is now null.
     */
    public void clearDevice(String from) {
        Logger.log(TAG, "clearDevice by " + from);
        isAutoConnect = false; //清除设备不自动连接
        if (mWatchBleControl != null) {
            mWatchBleControl.release();
            mWatchBleControl = null;
        }
        boundedDbWatch = null;
        // The released controller reports its link's end to no one: the shared state is told here.
        WatchDataHelper.INSTANCE.updateConnectState(WatchConstant.WatchBleState.DISCONNECTED);
        // Foreground is started if no notification was built yet, otherwise the existing one is
        // updated; errors are ignored so the ClearDeviceEvent below is still posted.
        try {
            if (builder == null) {
                _startForeground(buildNotification(WatchConstant.WatchBleState.DISCONNECTED));
            } else {
                buildNotification(WatchConstant.WatchBleState.DISCONNECTED);
            }
        } catch (Exception e) {
        }
        EventBus.getDefault().post(new ClearDeviceEvent());
    }

    @SuppressLint("MissingPermission")
    public void connectDevice(BluetoothDevice bluetoothDevice, BoundedDeviceTable device, String from) {
        // Without Bluetooth permissions nothing is attempted and isAutoConnect is left unchanged.
        if (!PermissionUtils2.hasBluetoothPermissions(this)) {
            Logger.info("connectDevice device hasn't bleSanConnectPermission");
            return;
        }
        long time = System.currentTimeMillis();
        // With no BluetoothDevice given, one is obtained from the default adapter for the row's
        // address.
        if (bluetoothDevice == null) {
            bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.getAddress());
        }
        if (device == null || bluetoothDevice == null) {
            Logger.info("connectDevice device is null " + from);
            return;
        }
        Logger.info("WatchComService connectDevice " + device.getAddress() + from);
        // Any explicit connect turns automatic reconnects back on after clearDevice switched them
        // off.
        isAutoConnect = true;
        // An existing controller is reused even for a device with another pid; the controller type
        // is chosen only when none exists.
        if (mWatchBleControl != null) {
            mWatchBleControl.connectDevice(bluetoothDevice, device);
            return;
        }
        // Pids 2, 4 and 5 use the Youcy protocol; any other pid uses the Alnovan controller.
        if (device.getPid() == WatchConstant.Pid.YCY_LS02
                || device.getPid() == WatchConstant.Pid.YCY_LS04
                || device.getPid() == WatchConstant.Pid.YCY_LS05) {
            Logger.info(" build YoucyWatchControl");
            mWatchBleControl = new YoucyWatchControl(this, new WatchCommandSender());
        } else {
            Logger.info(" build AlnovanWatchControl:" + device.getPid());
            mWatchBleControl = new AlnovanWatchControl(this, new WatchCommands());
        }
        // Callbacks are wired before connecting so the link's first state change reaches
        // otStateChange and onTaskStateChange.
        mWatchBleControl.setConnectStateChangeListener(this);
        mWatchBleControl.setTaskStateChangeCallback(this);
        mWatchBleControl.connectDevice(bluetoothDevice, device);
    }


    /**
     * Later checks win over earlier ones. Example: with Bluetooth off and a code no higher than
     * CONNECTING the result is 3; with Bluetooth on, no user cancel and a code below CONNECTED
     * that is neither cancel code, nothing sets 3, so it stays 2 and the notification reads
     * connecting; DFU mode forces 3 even for a connected code.
     */
    public int convertUiConnectState(int state) {
        boolean isEnable = false;
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter != null) {
                isEnable = bluetoothAdapter.isEnabled();
            }
        }
        boolean isUserCancelReconnect = false;
        if (mWatchBleControl != null) {
            isUserCancelReconnect = mWatchBleControl.isUserCancelled();
        }
        int uiState = 2;
        if (state == WatchBleState.CONNECT_USER_CANCEL.getCode()) {
            uiState = 3;
        }
        // Bluetooth off, a user-cancelled reconnect or a verify cancel mean no connection is on
        // its way, so codes up to CONNECTING show as disconnected rather than connecting.
        if (!isEnable || isUserCancelReconnect || state == WatchBleState.CONNECTED_VERIFY_CANCEL.getCode()) {
            if (state <= WatchBleState.CONNECTING.getCode()) {
                uiState = 3;
            }
        }
        // This check runs last, so a code of CONNECTED or above yields 1 even with Bluetooth off,
        // unless DFU mode applies.
        if (isDfuMode()) {
            uiState = 3;
        } else if (state >= WatchBleState.CONNECTED.getCode()) {
            uiState = 1;
        }
        return uiState;
    }

    /**
     * Handles Bluetooth power changes on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBluetoothStateEvent(BluetoothStateEvent event) {
        WatchBleManager controlHandler = getmWatchBleControl();
        if (controlHandler != null) {
            // A power change clears any user cancel on the controller, so an earlier cancel does
            // not suppress the reconnect below.
            controlHandler.resetCancelReconnect();
            if (!event.isBluetoothOn) {
                // When Bluetooth goes off, the link is closed and its state forced to DISCONNECTED
                // before any reconnect logic runs.
                controlHandler.closeConnection();
                controlHandler.forceConnState(WatchConstant.WatchBleState.DISCONNECTED);
            }
        }
        if (boundedDbWatch == null) {
            boundedDbWatch = BluetoothHelper.findHeadsetDevice();
        }
        // Reconnects on power-on only when auto-connect is enabled and a reconnect target is
        // known.
        if (event.isBluetoothOn) {
            if (isAutoConnect && boundedDbWatch != null) {
                connectBoundedDevice(" BluetoothOn");
            } else {
                Logger.info("蓝牙打开，未重连 isAutoConnect" + isAutoConnect);
            }
        } else if (controlHandler != null) {
            controlHandler.updateConnState(WatchConstant.WatchBleState.DISCONNECTED);
        }
    }

    /**
     * Database init repeats the start-up connect that onStartCommand could not do while the
     * database was closed; add and delete events recompute the reconnect target from
     * BluetoothHelper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(ActivityRecord event) {
        if (event instanceof DBInitEvent) {
            if (AppDatabase.Companion.getInstance().isOpen()) {
                _onStartCommandParseDevice();
            }
        } else if (event instanceof AddBoundDeviceEvent) {
            boundedDbWatch = BluetoothHelper.findHeadsetDevice();
            Logger.info("AddBoundDeviceEvent boundedDbWatch" + boundedDbWatch);
        } else if (event instanceof DelDeviceEvent) {
            boundedDbWatch = BluetoothHelper.findHeadsetDevice();
            Logger.info("DelDeviceEvent boundedDbWatch" + boundedDbWatch);
        }
    }

    /**
     * This and the next two accessors return null while no controller exists, so callers must
     * check before use.
     */
    public BoundedDeviceTable getBoundedDevice() {
        if (mWatchBleControl == null) {
            return null;
        }
        return mWatchBleControl.getBoundedDevice();
    }

    public BleCommandHandler getControlHelper() {
        if (mWatchBleControl == null) {
            return null;
        }
        return mWatchBleControl.getControlHelper();
    }

    public WatchControlHelper getWatchControlHelper() {
        if (mWatchBleControl == null) {
            return null;
        }
        return mWatchBleControl.getWatchControlHelper();
    }

    @Nullable
    public WatchBleManager getmWatchBleControl() {
        return mWatchBleControl;
    }

    /**
     * True when either the stored flag or the shared watch data reports DFU; convertUiConnectState
     * then shows disconnected.
     */
    public boolean isDfuMode() {
        if (WatchPrefs.getBoolean("lordanix_duf_mode", false)){
            Logger.warn("isDfuMode:SP true");
            return true;
        }
        if(WatchDataHelper.INSTANCE.isWatchInDfuState()){
            Logger.warn("isDfuMode:WatchDataHelper true");
            return true;
        }

        return false;
    }

    public boolean isWatchConnected() {
        if (mWatchBleControl == null) {
            return false;
        } else {
            return mWatchBleControl.isWatchConnected();
        }
    }

    /**
     * Each bind gets a new LocalBinder, and every one refers to this same service.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Promotes to foreground first with a disconnected notification, which also creates the
     * builder and the channel.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("WatchComService----onCreate");
        _startForeground(buildNotification(WatchConstant.WatchBleState.DISCONNECTED));
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        audioManagerUtil = new AudioManagerUtil(this);
        audioManagerUtil.setListener(this).registerPlaybackCallback();
        mLogManager = HyApplication.getInstance().getLogManager();
    }

    /**
     * Cancels both pending reconnect timers so none fires on a destroyed service, then releases
     * the controller.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.print("ble", "WatchComService----onDestroy");
        EventBus.getDefault().unregister(this);
        audioManagerUtil.setListener(null);
        audioManagerUtil.unregisterPlaybackCallback();
        if (forceConnectSub != null) {
            forceConnectSub.unsubscribe();
        }
        if (callConnectBoundedDeviceSub != null) {
            callConnectBoundedDeviceSub.unsubscribe();
        }
        if (mWatchBleControl != null) {
            mWatchBleControl.release();
            mWatchBleControl = null;
        }
        lastTime = 0;

    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The notification shows the controller's current state, or disconnected when no
        // controller exists.
        int state = WatchConstant.WatchBleState.DISCONNECTED;
        if (mWatchBleControl != null) {
            state = mWatchBleControl.getBleConnState();
        }
        Logger.info("WatchComService onStartCommand state" + Integer.toHexString(state));
        _startForeground(buildNotification(state));
        try {
            // If the database is not open, the device lookup is retried once after 5000 ms on the
            // main thread and this intent's alarm action is not handled.
            if (!AppDatabase.Companion.getInstance().isOpen()) {
                Logger.info("AppDatabase not open ");
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Logger.info("re StartCommand ");
                    try {
                        _onStartCommandParseDevice();
                    } catch (Exception e) {
                    }
                }, 5000);
                return super.onStartCommand(intent, flags, startId);
            }

            _onStartCommandParseDevice();

            String action = intent.getAction();
            // Other actions only run the device lookup above.
            if (!TextUtils.isEmpty(action)) {
                if (action.equals(ACTION_DO_TASK)) {
                    startAlarm();
                } else if (action.equals(ACTION_STOP_TASK)) {
                    cancelAlarm();
                }
            }
        } catch (Exception e) {
            Logger.warn("onStartCommand has exception:" + e.getMessage());
        }
        // For current target SDKs the base Service returns START_STICKY, so the system restarts
        // the service after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Forwards task state to the shared WatchDataHelper only while a controller with a
     * WatchControlHelper exists.
     */
    @Override
    public void onTaskStateChange(int i) {
        Logger.log("devuser", "state11 is " + Integer.toHexString(i));
        if (getWatchControlHelper() != null) {
            WatchDataHelper.INSTANCE.updateConnectState(i);
        }
    }

    /**
     * Runs for every connection state from the controller: it cancels or schedules reconnects,
     * handles verification outcomes, refreshes the notification and notifies listeners, in that
     * order.
     */
    @Override
    public void otStateChange(int state, String msg) {
        hasBleStateChanged = true;
        // Once the link is at least connecting, the pending 10-second reconnect is dropped.
        if (state >= WatchConstant.WatchBleState.CONNECTING) {
            if (callConnectBoundedDeviceSub != null) {
                callConnectBoundedDeviceSub.unsubscribe();
            }
        }
        // On verify cancel, clearDevice runs when no row is bound under the saved MAC; when one
        // is, the link is only disconnected and its automatic reconnect cancelled where the
        // controller allows.
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            String mac = WatchPrefs.getString("last_connect_mac", "");
            BoundedDeviceTable deviceSet = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
            if (deviceSet == null) {
                clearDevice("connected_verify_cancel");
            } else {
                WatchBleManager controlHandler = getmWatchBleControl();
                if (controlHandler != null) {
                    controlHandler.disConnectDevice();
                    controlHandler.cancelReconnectIfAllowed();
                }
            }
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM) {
            // On verify confirm, the controller's device becomes the reconnect target if none was
            // known.
            if (boundedDbWatch == null) {
                boundedDbWatch = mWatchBleControl.getBoundedDevice();
            }
        } else if (state <= WatchConstant.WatchBleState.DISCONNECTED && BluetoothHelper.isBluetoothEnabled()) {
            if (isAutoConnect && boundedDbWatch != null) {
                if (callConnectBoundedDeviceSub != null) {
                    callConnectBoundedDeviceSub.unsubscribe();
                }
                callConnectBoundedDeviceSub = RxHelper.startDelayedAction(INTERVAL, new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (isAutoConnect) {
                            connectBoundedDevice("otStateChange");
                        }
                    }
                });
            }
            forceConnect();
            // Cleared after scheduling so only states arriving later count against the fallback.
            hasBleStateChanged = false;
        }
        if (builder == null) {
            _startForeground(buildNotification(state));
        } else {
            buildNotification(state);
        }
        Logger.log("WatchComService", "state = " + Integer.toHexString(state));
        // Each listener gets the state with an empty message; null entries are skipped and a
        // throwing listener does not stop the rest.
        if (listeners != null && listeners.size() != 0) {
            for (OnBleStateChangListener listener : listeners) {
                if (listener != null) {
                    try {
                        listener.onChange(state, "");
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    /**
     * Connects to the row bound under the saved MAC only when the database is open, a user is
     * present and no link is live; any exception is swallowed.
     */
    public void reconnectDevice(String from) {
        //重连设备
        try {
            if (!AppDatabase.Companion.getInstance().isOpen()) {
                return;
            }
            String mac = WatchPrefs.getString("last_connect_mac", "");
            BoundedDeviceTable device = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
            if (device == null || UserInfoManager.Companion.getInstance().getUserInfo() == null || isWatchConnected()) {
                return;
            }
            connectDevice(null, device, "serviceReconnectDevice");
            Logger.log("ble", "watchservice reconnectDevice " + from);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onPlayStateChange(boolean isPlaying) {

    }

    /**
     * Adding a listener already present has no effect.
     */
    public void subscribe(OnBleStateChangListener listener) {
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unsubscribe(OnBleStateChangListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public class LocalBinder extends Binder {
        /**
         * Each call registers this service with the application object before returning it.
         */
        public WatchComService getService() {
            HyApplication.mApp.setWatchBleComService(WatchComService.this);
            return WatchComService.this;
        }
    }
}
