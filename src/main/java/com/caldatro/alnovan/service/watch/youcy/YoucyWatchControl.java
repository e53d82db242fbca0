/*
 * Connects command ids to the watch's BLE frames in both directions. createEvent builds the event
 * for a command id from eventClassMap and binds it to the bound device, leConnection and this
 * controller. onDataRead first hands incoming data to the client callbacks, then routes it by
 * service and characteristic UUID: frames that parseCmdId recognises go to base dispatch,
 * unrecognised 6101 frames feed SYNC_MTU, and 33f1 data feeds READ_WATCH_CONFIG. watchConfig is
 * filled by READ_WATCH_CONFIG completion, and its online-plate flag is set by QUERY_ONLINE_PLATE
 * completion or timeout. curCmdId changes how 0x1A 0x01 frames parse and blocks sends during
 * UPDATE_WATCH_UI.
 */
package com.caldatro.alnovan.service.watch.youcy;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ble.watch.WatchLeManager;
import app.log.LogWrapper;
import app.core.common.log.Logger;
import app.watch.ble.BaseWatchControl;
import app.watch.ble.BleEventDispatcher;
import app.watch.youcy.features.WatchConfig2;
import app.ble.control.BleCommandHandler;

import com.caldatro.alnovan.event.AddBoundDeviceEvent;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.service.watch.event.CmdEventImpl;
import com.caldatro.alnovan.service.watch.event.ICmdEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetDeviceBatteryEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetDeviceCurSportModeEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetDeviceVerEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetHistoryHeartDataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetHistorySleepDataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetHistorySpO2DataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetHistorySportDataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetHistoryStepDataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetMTUEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetRealHeartDataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetRealStepDataEvent;
import com.caldatro.alnovan.service.watch.youcy.event.GetWatchConfigEvent;
import com.caldatro.alnovan.service.watch.youcy.event.OnClickKeyEvent;
import com.caldatro.alnovan.service.watch.youcy.event.OtaUpdateEvent;
import com.caldatro.alnovan.service.watch.youcy.event.QueryClockCountEvent;
import com.caldatro.alnovan.service.watch.youcy.event.QueryOnlinePlateEvent;
import com.caldatro.alnovan.service.watch.youcy.event.ResetDeviceEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SendBleInitSuccessEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SendContactInfoEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SendMsgEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SendVerificationEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetAlarmMotorEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetClockDistanceFormatEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetDeviceDateEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetDeviceParamsEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetDevicePowerOffEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetHeartMeasureModeEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetLongSitEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetNfcCmdEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetNoDisturbanceModeEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetVibrateEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetWatchLanguageEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SetWeatherEvent;
import com.caldatro.alnovan.service.watch.youcy.event.SyncQuickSwitchEvent;
import com.caldatro.alnovan.service.watch.youcy.event.TakePictureEvent;
import com.caldatro.alnovan.service.watch.youcy.event.UpdateMobCallStatusEvent;
import com.caldatro.alnovan.service.watch.youcy.event.UpdateSportEvent;
import com.caldatro.alnovan.service.watch.youcy.event.WatchFaceConfigEvent;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import constants.YoucyWatchBleUUIDs;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 手表设备控制者。
 * 提供设备命令管理、设备事件通知等管理。
 */
public class YoucyWatchControl extends BleEventDispatcher {
    
    /**
     * Tag passed to LogWrapper for this class's debug output.
     */
    public static final String TAG = "YoucyWatchControl";

    /**
     * Stays null until a READ_WATCH_CONFIG completion supplies a config. The online-plate updates
     * in onEventCompleted and onEventTimeout are skipped while it is null, so support learned
     * before the config arrives is not recorded.
     */
    public WatchConfig2 watchConfig;
    /**
     * Read only by createEvent, which builds these classes with Class.newInstance, so each class
     * needs an accessible no-argument constructor. A command id with no entry here yields no
     * event. GET_DEVICE_ADDRESS and FIND_PHONE both use the generic CmdEventImpl.
     */
    public final Map<Integer, Class<? extends ICmdEvent>> eventClassMap = new HashMap<Integer, Class<? extends ICmdEvent>>() {
        {
            put(WatchConstant.Cmd.SET_TIME_DISTANCE_FORMAT, SetClockDistanceFormatEvent.class);
            put(WatchConstant.Cmd.GET_DEVICE_VER_INFO, GetDeviceVerEvent.class);
            put(WatchConstant.Cmd.GET_DEVICE_BATTERY_INFO, GetDeviceBatteryEvent.class);
            put(WatchConstant.Cmd.SET_DATE_TIME, SetDeviceDateEvent.class);
            put(WatchConstant.Cmd.SET_DEVICE_PARAMS, SetDeviceParamsEvent.class);
            put(WatchConstant.Cmd.SET_ALARM_MOTOR, SetAlarmMotorEvent.class);
            put(WatchConstant.Cmd.SET_VIBRATE, SetVibrateEvent.class);
            put(WatchConstant.Cmd.RESET_DEVICE, ResetDeviceEvent.class);
            put(WatchConstant.Cmd.GET_DEVICE_ADDRESS, CmdEventImpl.class);
            put(WatchConstant.Cmd.GET_REAL_STEP, GetRealStepDataEvent.class);
            put(WatchConstant.Cmd.GET_HISTORY_STEP, GetHistoryStepDataEvent.class);
            put(WatchConstant.Cmd.GET_HISTORY_SLEEP, GetHistorySleepDataEvent.class);
            put(WatchConstant.Cmd.GET_HISTORY_SPO2, GetHistorySpO2DataEvent.class);
            put(WatchConstant.Cmd.UPDATE_MOBILE_CALL_STATUES, UpdateMobCallStatusEvent.class);
            put(WatchConstant.Cmd.TAKE_PICTURE, TakePictureEvent.class);
            put(WatchConstant.Cmd.SEND_MESS_TO_WATCH, SendMsgEvent.class);
            put(WatchConstant.Cmd.SEND_CONTACT_INFO, SendContactInfoEvent.class);
            put(WatchConstant.Cmd.SET_WEATHER_INFO, SetWeatherEvent.class);
            put(WatchConstant.Cmd.SET_LONG_SIT_NOTIFY, SetLongSitEvent.class);
            put(WatchConstant.Cmd.SET_NO_DISTURBANCE_MODE, SetNoDisturbanceModeEvent.class);
            put(WatchConstant.Cmd.GET_REAL_HEART_DATA, GetRealHeartDataEvent.class);
            put(WatchConstant.Cmd.SET_DEVICE_POWER_OFF, SetDevicePowerOffEvent.class);
            put(WatchConstant.Cmd.SET_HEART_MEASURE_MODEL, SetHeartMeasureModeEvent.class);
            put(WatchConstant.Cmd.GET_HISTORY_HEART_DATA, GetHistoryHeartDataEvent.class);
            put(WatchConstant.Cmd.GET_HISTORY_SPORT, GetHistorySportDataEvent.class);
            put(WatchConstant.Cmd.GET_CURRENT_SPORT_MODEL, GetDeviceCurSportModeEvent.class);
            put(WatchConstant.Cmd.UPDATE_SPORT, UpdateSportEvent.class);
            put(WatchConstant.Cmd.SEND_VERIFY_NOTIFY, SendVerificationEvent.class);
            put(WatchConstant.Cmd.FIND_PHONE, CmdEventImpl.class);
            put(WatchConstant.Cmd.UPDATE_OTA, OtaUpdateEvent.class);
            put(WatchConstant.Cmd.OnClickKey, OnClickKeyEvent.class);
            put(WatchConstant.Cmd.SYNC_QUICK_SWITCH, SyncQuickSwitchEvent.class);
            put(WatchConstant.Cmd.SYNC_MTU, GetMTUEvent.class);
            put(WatchConstant.Cmd.READ_WATCH_CONFIG, GetWatchConfigEvent.class);
            put(WatchConstant.Cmd.SET_WATCH_LANGUAGE, SetWatchLanguageEvent.class);
            put(WatchConstant.Cmd.QUERY_WATCH_FACE_CONFIG, WatchFaceConfigEvent.class);
            put(WatchConstant.Cmd.SET_NFC_OPERATE, SetNfcCmdEvent.class);
            put(WatchConstant.Cmd.QUERY_ONLINE_PLATE, QueryOnlinePlateEvent.class);
            put(WatchConstant.Cmd.QUERY_CLOCK_SUPPORT_COUNT, QueryClockCountEvent.class);

            // No cmdIdMap value and no branch in parseCmdId produce this id, so incoming frames
            // never select it; its event exists only when created by this command id.
            put(WatchConstant.Cmd.SEND_BLE_INIT_COMPLETED, SendBleInitSuccessEvent.class);
        }
    };
    /**
     * Read only by parseCmdId, which converts value[0] with the same toUnsigned used to build
     * these keys, so stored keys and looked-up keys match.
     */
    public final Map<Integer, Integer> cmdIdMap = new HashMap<Integer, Integer>() {
        {
            // Keys are the unsigned first byte of a device frame, or a two-byte composite. Values
            // are command ids that must also appear in eventClassMap to produce an event. Ids
            // UPDATE_WATCH_UI, AGPS and GPS_HISTORY have no entry there.
            put(toUnsigned((byte) 0x01),
                    WatchConstant.Cmd.SET_TIME_DISTANCE_FORMAT);
            put(toUnsigned((byte) 0x02), WatchConstant.Cmd.GET_DEVICE_VER_INFO);
            put(toUnsigned((byte) 0x03), WatchConstant.Cmd.GET_DEVICE_BATTERY_INFO);
            put(toUnsigned((byte) 0x08), WatchConstant.Cmd.GET_DEVICE_ADDRESS);
            put(toUnsigned((byte) 0x09), WatchConstant.Cmd.GET_REAL_STEP);
            put(toUnsigned((byte) 0x0A), WatchConstant.Cmd.GET_HISTORY_STEP);
            put(toUnsigned((byte) 0x0C), WatchConstant.Cmd.SYNC_QUICK_SWITCH);
            put(toUnsigned((byte) 0x0E), WatchConstant.Cmd.TAKE_PICTURE);
            put(toUnsigned((byte) 0x12), WatchConstant.Cmd.OnClickKey);
            put(toUnsigned((byte) 0x16), WatchConstant.Cmd.GET_REAL_HEART_DATA);
            put(toUnsigned((byte) 0x18), WatchConstant.Cmd.GET_HISTORY_HEART_DATA);
            put(toUnsigned((byte) 0x1A), WatchConstant.Cmd.UPDATE_WATCH_UI);
            put(toUnsigned((byte) 0x1D), WatchConstant.Cmd.GET_HISTORY_SLEEP);
            // Two leading bytes, 0x1D and 0x1E, both resolve to GET_HISTORY_SLEEP, so either frame
            // type reaches the same sleep history event.
            put(toUnsigned((byte) 0x1E), WatchConstant.Cmd.GET_HISTORY_SLEEP);
            put(toUnsigned((byte) 0x19), WatchConstant.Cmd.GET_HISTORY_SPORT);
            // Composite key worked out: 0x19 shifted left 8 is 0x1900, and OR 0xAA gives 0x19AA.
            // parseCmdId looks it up only for a 0x19 frame whose second byte is 0xAA.
            put((toUnsigned((byte) 0x19) << 8) | toUnsigned((byte) 0xAA), WatchConstant.Cmd.GET_CURRENT_SPORT_MODEL);
            put(toUnsigned((byte) 0x20), WatchConstant.Cmd.SEND_VERIFY_NOTIFY);
            put(0x8183, WatchConstant.Cmd.AGPS);
            put(0x8180, WatchConstant.Cmd.GPS_HISTORY);
            // A lone leading 0x82 reaches GPS_HISTORY through the ordinary first-byte lookup,
            // without the two-byte check used for 0x81 0x80.
            put(0x82, WatchConstant.Cmd.GPS_HISTORY);
            put(0x1A01, WatchConstant.Cmd.QUERY_WATCH_FACE_CONFIG);
            // Plain int literals such as 0x86 (134) and 0x84 (132) sit in the same key range as
            // the toUnsigned-wrapped entries, so the first-byte lookup finds them in the same way.
            put(0x86, WatchConstant.Cmd.GET_HISTORY_SPO2);
            put(0x84, WatchConstant.Cmd.SET_NFC_OPERATE);
            put(toUnsigned((byte) 0x87), WatchConstant.Cmd.QUERY_CLOCK_SUPPORT_COUNT);
        }
    };

    public YoucyWatchControl(Context context, BleCommandHandler bleHandler) {
        super(context, bleHandler);
        // Runs in the constructor. If leConnection is still null at this point, notification is
        // silently not enabled.
        enableNotify();
    }

    /**
     * Returns null until the first READ_WATCH_CONFIG completion has set the config.
     */
    public WatchConfig2 getWatchConfig() {
        return watchConfig;
    }

    /**
     * 开启手表数据通知。
     */
    public final void enableNotify() {
        // Registers this watch's service UUIDs and characteristic UUID groups on the connection.
        // Because the method is public, it can be called again once leConnection exists.
        if (leConnection != null) {
            leConnection.setRegisteredUuids(YoucyWatchBleUUIDs.serviceUuids, YoucyWatchBleUUIDs.characteristicUuidGroups);
        }
    }

    @Override
    public ICmdEvent createEvent(int cmdId, Object... data) {
        try {
            // An id with no registered class skips creation and falls through to return null.
            Class<? extends ICmdEvent> eventCls = eventClassMap.get(cmdId);
            if (eventCls != null) {
                // The event receives its device, connection and controller through initialize
                // before setData hands it the command id and payload.
                ICmdEvent impl = eventCls.newInstance();
                impl.initialize(getBoundedDevice(), leConnection, this);
                impl.setData(cmdId, data);
                return impl;
            }
        } catch (Exception ignore) {
            //ignore
        }
        // Reached both for an unknown id and for any exception thrown by newInstance, initialize
        // or setData, because the catch swallows it. Callers cannot tell the two cases apart.
        return null;
    }

    @Override
    public int parseCmdId(byte[] value) {
        // Null or empty input returns 0, the same value as an unmapped frame; onDataRead treats
        // both as unrecognised.
        if (value == null || value.length == 0) {
            return 0;
        }

        // Default result, taken from the first byte alone; the switch and the two-byte checks
        // below may replace it.
        Integer cmdId = cmdIdMap.get(toUnsigned(value[0]));
        switch (value[0]) {
            // A leading 0x26 has no key of its own and is answered with the 0x1A entry,
            // UPDATE_WATCH_UI.
            case 0x26:
                cmdId = cmdIdMap.get(toUnsigned((byte) 0x1A));
                break;
            // The switch compares the signed byte, so leading bytes of 0x80 and above need the
            // (byte) cast to match.
            case (byte) 0x84:
                cmdId = cmdIdMap.get(toUnsigned((byte) 0x84));
                break;
            case 0x1A:
                cmdId = cmdIdMap.get(toUnsigned((byte) 0x1A));
                break;
            case 0x19:
                // This reads value[1] only when present; a one-byte 0x19 frame keeps the plain entry.
                // Otherwise it falls back to the plain 0x19 entry.
                if (value.length > 1 && value[1] == (byte) 0xAA) {
                    cmdId = cmdIdMap.get(toUnsigned((byte) 0x19) << 8 | toUnsigned((byte) 0xAA));
                }
                break;
            default:
                break;
        }

        // These two-byte checks run after the switch and override it. No single 0x81 key exists,
        // so without them a 0x81 0x80 or 0x81 0x83 frame would return 0. A 0x1A 0x01 frame is
        // switched to UPDATE_WATCH_UI first and then replaced here.
        if (value.length > 1 && toUnsigned(value[0]) == 0x81 && toUnsigned(value[1]) == 0x80) {
            cmdId = WatchConstant.Cmd.GPS_HISTORY;
        } else if (value.length > 1 && toUnsigned(value[0]) == 0x81 && toUnsigned(value[1]) == 0x83) {
            cmdId = WatchConstant.Cmd.AGPS;
        } else if (value.length > 1 && toUnsigned(value[0]) == 0x1A && toUnsigned(value[1]) == 0x01) {
            // The same 0x1A 0x01 bytes answer two queries. Which one applies is chosen by the
            // command currently in progress, so the reply is read correctly only while curCmdId
            // still holds the query that was sent.
            if (curCmdId == WatchConstant.Cmd.QUERY_ONLINE_PLATE) {
                // 正在查询在线表盘
                cmdId = WatchConstant.Cmd.QUERY_ONLINE_PLATE;
            } else {
                // 表盘配置
                cmdId = WatchConstant.Cmd.QUERY_WATCH_FACE_CONFIG;
            }
        }

        // An unmapped first byte leaves cmdId null, and it is reported as 0.
        return (cmdId != null) ? cmdId : 0;
    }

    @Override
    public void onDataRead(String address, String uuid, byte[] data) {
        // Every non-null read is passed to the client callbacks before any routing. The address
        // argument is compared with service UUID strings below, and UUID.fromString throws
        // IllegalArgumentException for text that is not a UUID.
        if (bleClient != null && bleClient.getCallbacks() != null && data != null) {
            bleClient.getCallbacks().onDataRead(UUID.fromString(address), UUID.fromString(uuid), data);
        }
        if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(address)
                && "00006101-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            // On the 6101 characteristic, recognised command frames go through normal dispatch.
            // Anything else is taken as MTU data for SYNC_MTU and skips the super call.
            if (parseCmdId(data) != 0) {
                super.onDataRead(address, uuid, data);
                return;
            }
            Logger.info(" sync mtu charac");
            // Null or empty data also parses as 0 and reaches this point. If no SYNC_MTU event is
            // obtained, control drops past the branches to the final super call.
            ICmdEvent cmdEvent = getOrCreateEvent(WatchConstant.Cmd.SYNC_MTU);
            if (cmdEvent != null) {
                cmdEvent.parseBleData(WatchConstant.Cmd.SYNC_MTU, data);
                return;
            }

        } else if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(address)
                && "00006102-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            // Unlike 6101, an unrecognised 6102 frame is not read as MTU data and still reaches
            // the final super call.
            if (parseCmdId(data) != 0) {

                super.onDataRead(address, uuid, data);
                return;
            }
        } else if ("000055ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(address)
                && "000033f1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            // The 33f1 characteristic carries the watch config, parsed by the READ_WATCH_CONFIG
            // event. That event's completion fills watchConfig.
            Logger.info(" read_watch_config charac");
            ICmdEvent cmdEvent = getOrCreateEvent(WatchConstant.Cmd.READ_WATCH_CONFIG);
            if (cmdEvent != null) {
                cmdEvent.parseBleData(WatchConstant.Cmd.READ_WATCH_CONFIG, data);
                return;
            }
        }
        // Reached for other characteristics, for unrecognised 6102 frames, and when no SYNC_MTU or
        // READ_WATCH_CONFIG event could be obtained.
        super.onDataRead(address, uuid, data);
    }

    @Override
    public BaseWatchControl createWatchControl(WatchLeManager manager) {
        // Each call builds a new UteBleClient around the given manager.
        return new UteBleClient(manager);
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        // The MTU read and the verification start only after the base class has handled readiness and a
        // manager exists.
        super.onDeviceReady(device);
        if (leConnection == null) {
            return;
        }
        // The helper is reset and then stopped, and both calls are skipped when leConnection is
        // null.
        controlHelper.reset();
        controlHelper.stop();
        LogWrapper.logDebug(TAG, "onDeviceReady--");
    }

    @Override
    public void onDeviceSupportSecret(boolean support) {
    }

    @Override
    public void onEventCompleted(int command, Object... object) {
        super.onEventCompleted(command, object);
        LogWrapper.logDebug(TAG, "mBleConnState is " + Integer.toHexString(bleConnState) + ", taskSize: " + tasks);
        // Runs after the base completion handling, so it sees the task queue as the base left it.
        // Once the queue is empty during CONNECTED_READING_DATA, the state moves to
        // CONNECTED_IDLE.
        if (bleConnState == WatchConstant.WatchBleState.CONNECTED_READING_DATA && tasks.isEmpty()) {
            updateConnState(WatchConstant.WatchBleState.CONNECTED_IDLE);
        }

        if (command == WatchConstant.Cmd.READ_WATCH_CONFIG) {
            // The READ_WATCH_CONFIG result must be exactly one WatchConfig2. Anything else leaves
            // watchConfig unchanged.
            if (object.length != 1) {
                return;
            }
            watchConfig = (WatchConfig2) object[0];
        } else if (command == WatchConstant.Cmd.QUERY_ONLINE_PLATE) {
            // A completed online-plate query records support as true; onEventTimeout records false
            // for the same query.
            if (watchConfig != null) {
                watchConfig.setOnlinePlateSupport(true);
            }
        }
    }

    @Override
    public void onEventStateChange(int state) {
        super.onEventStateChange(state);
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            // Verification success completes the SEND_VERIFY_NOTIFY verification event before the
            // task controller is told. The bound device is then saved, published as current and
            // announced on the EventBus.
            onEventCompleted(WatchConstant.Cmd.SEND_VERIFY_NOTIFY);
            controlHelper.sendCommand();
            BoundedDeviceTable boundedDeviceUte = getBoundedDevice();
            if (boundedDeviceUte != null) {
                CommonUtil.insertBoundedDevice(boundedDeviceUte);
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(
                        boundedDeviceUte.getAddress());
                EventBus.getDefault().post(new AddBoundDeviceEvent(boundedDeviceUte));
            }
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            // A cancelled verification drops the connection. The bound device is not saved or
            // announced on this path.
            disConnectDevice();
        }
    }

    @Override
    public void sendBleCmdToDevice(int cmdId, Object... data) {
        // While UPDATE_WATCH_UI is the current command, every new command is dropped without being
        // queued or sent.
        if (curCmdId == WatchConstant.Cmd.UPDATE_WATCH_UI) return;
        super.sendBleCmdToDevice(cmdId, data);
    }

    @Override
    public void onEventTimeout(int cmdId) {
        // The flag is cleared before the base timeout handling runs, so anything that handling
        // triggers already sees the plate marked unsupported.
        if (cmdId == WatchConstant.Cmd.QUERY_ONLINE_PLATE && watchConfig != null) {
            watchConfig.setOnlinePlateSupport(false);
        }
        super.onEventTimeout(cmdId);
    }
    
}
