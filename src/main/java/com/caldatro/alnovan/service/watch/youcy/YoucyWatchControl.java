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
    
    public static final String TAG = "YoucyWatchControl";

    public WatchConfig2 watchConfig;
    /**
     * Command id to event class. Each class is created by reflection in createCmdEvent, so it
     * needs a public no-argument constructor. Several ids share CmdEventImpl.
     */
    public final Map<Integer, Class<? extends ICmdEvent>> eventClassMap = new HashMap<Integer, Class<? extends ICmdEvent>>() {
        {
            put(0x10001, SetClockDistanceFormatEvent.class);
            put(0x10002, GetDeviceVerEvent.class);
            put(0x10003, GetDeviceBatteryEvent.class);
            put(0x10004, SetDeviceDateEvent.class);
            put(0x10005, SetDeviceParamsEvent.class);
            put(0x10006, SetAlarmMotorEvent.class);
            put(0x10007, SetVibrateEvent.class);
            put(0x10008, ResetDeviceEvent.class);
            put(0x10009, CmdEventImpl.class);
            put(0x10010, GetRealStepDataEvent.class);
            put(0x10011, GetHistoryStepDataEvent.class);
            put(0x10012, GetHistorySleepDataEvent.class);
            // The SpO2 id is 0x1003A, out of numeric order; cmdIdMap sends frames starting with
            // 0x86 here.
            put(0x1003A, GetHistorySpO2DataEvent.class);
            put(0x10013, UpdateMobCallStatusEvent.class);
            put(0x10014, TakePictureEvent.class);
            put(0x10015, SendMsgEvent.class);
            put(0x10016, SendContactInfoEvent.class);
            put(0x10017, SetWeatherEvent.class);
            put(0x10018, SetLongSitEvent.class);
            put(0x10019, SetNoDisturbanceModeEvent.class);
            put(0x10020, GetRealHeartDataEvent.class);
            put(0x10021, SetDevicePowerOffEvent.class);
            put(0x10022, SetHeartMeasureModeEvent.class);
            put(0x10023, GetHistoryHeartDataEvent.class);
            put(0x10024, GetHistorySportDataEvent.class);
            put(0x10025, GetDeviceCurSportModeEvent.class);
            put(0x10026, UpdateSportEvent.class);
            put(0x10028, SendVerificationEvent.class);
            put(0x10029, CmdEventImpl.class);
            put(0x10030, OtaUpdateEvent.class);
            put(0x10031, OnClickKeyEvent.class);
            put(0x10032, SyncQuickSwitchEvent.class);
            put(0x10035, GetMTUEvent.class);
            put(0x10036, GetWatchConfigEvent.class);
            put(0x10037, SetWatchLanguageEvent.class);
            put(0x10039, WatchFaceConfigEvent.class);
            put(0x10041, SetNfcCmdEvent.class);
            put(0x10043, QueryOnlinePlateEvent.class);
            put(0x10044, QueryClockCountEvent.class);

            put(0x10100, SendBleInitSuccessEvent.class);
        }
    };
    public final Map<Integer, Integer> cmdIdMap = new HashMap<Integer, Integer>() {
        {
            // Keys are the unsigned first byte of a device frame, or a two-byte composite. Values
            // are command ids that must also appear in eventClassMap to produce an event. Ids
            // 0x10027, 0x10033 and 0x10034 have no entry there.
            put(toUnsigned((byte) 0x01),
                    0x10001);
            put(toUnsigned((byte) 0x02), 0x10002);
            put(toUnsigned((byte) 0x03), 0x10003);
            put(toUnsigned((byte) 0x08), 0x10009);
            put(toUnsigned((byte) 0x09), 0x10010);
            put(toUnsigned((byte) 0x0A), 0x10011);
            put(toUnsigned((byte) 0x0C), 0x10032);
            put(toUnsigned((byte) 0x0E), 0x10014);
            put(toUnsigned((byte) 0x12), 0x10031);
            put(toUnsigned((byte) 0x16), 0x10020);
            put(toUnsigned((byte) 0x18), 0x10023);
            // Frames starting with 0x26 are also routed to this id through the switch in
            // parseCmdId.
            put(toUnsigned((byte) 0x1A), 0x10027);
            put(toUnsigned((byte) 0x1D), 0x10012);
            put(toUnsigned((byte) 0x1E), 0x10012);
            put(toUnsigned((byte) 0x19), 0x10024);
            // Composite key: first byte shifted left 8 bits, OR second byte. For 0x19 followed by
            // 0xAA this gives 0x19AA, which keeps it apart from the single-byte 0x19 key.
            put((toUnsigned((byte) 0x19) << 8) | toUnsigned((byte) 0xAA), 0x10025);
            put(toUnsigned((byte) 0x20), 0x10028);
            put(0x8183, 0x10033);
            put(0x8180, 0x10034);
            put(0x82, 0x10034);
            put(0x1A01, 0x10039);
            put(0x86, 0x1003A);
            put(0x84, 0x10041);
            put(toUnsigned((byte) 0x87), 0x10044);
        }
    };

    public YoucyWatchControl(Context context, BleCommandHandler bleHandler) {
        super(context, bleHandler);
        // Runs in the constructor. If leConnection is still null at this point, notification is
        // silently not enabled.
        enableNotify();
    }

    public WatchConfig2 getWatchConfig() {
        return watchConfig;
    }

    /**
     * 开启手表数据通知。
     */
    public final void enableNotify() {
        if (leConnection != null) {
            leConnection.setRegisteredUuids(YoucyWatchBleUUIDs.serviceUuids, YoucyWatchBleUUIDs.characteristicUuidGroups);
        }
    }

    @Override
    public ICmdEvent createEvent(int cmdId, Object... data) {
        try {
            Class<? extends ICmdEvent> eventCls = eventClassMap.get(cmdId);
            if (eventCls != null) {
                ICmdEvent impl = eventCls.newInstance();
                impl.initialize(getBoundedDevice(), leConnection, this);
                impl.setData(cmdId, data);
                return impl;
            }
        } catch (Exception ignore) {
            //ignore
        }
        return null;
    }

    @Override
    public int parseCmdId(byte[] value) {
        if (value == null || value.length == 0) {
            return 0;
        }

        Integer cmdId = cmdIdMap.get(toUnsigned(value[0]));
        switch (value[0]) {
            case 0x26:
                cmdId = cmdIdMap.get(toUnsigned((byte) 0x1A));
                break;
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

        // These two-byte checks run after the switch and override whatever it chose; a 0x81 frame
        // is recognised only by its second byte.
        if (value.length > 1 && toUnsigned(value[0]) == 0x81 && toUnsigned(value[1]) == 0x80) {
            cmdId = 0x10034;
        } else if (value.length > 1 && toUnsigned(value[0]) == 0x81 && toUnsigned(value[1]) == 0x83) {
            cmdId = 0x10033;
        } else if (value.length > 1 && toUnsigned(value[0]) == 0x1A && toUnsigned(value[1]) == 0x01) {
            // A 0x1A 0x01 reply is ambiguous, so the command in flight decides whether it answers
            // an online plate query or a watch face config request.
            if (curCmdId == 0x10043) {
                // 正在查询在线表盘
                cmdId = 0x10043;
            } else {
                // 表盘配置
                cmdId = 0x10039;
            }
        }

        return (cmdId != null) ? cmdId : 0;
    }

    @Override
    public void onDataRead(String address, String uuid, byte[] data) {
        if (bleClient != null && bleClient.getCallbacks() != null && data != null) {
            bleClient.getCallbacks().onDataRead(UUID.fromString(address), UUID.fromString(uuid), data);
        }
        if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(address)
                && "00006101-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            // On the 6101 characteristic, recognised command frames go through normal dispatch.
            // Anything else is taken as MTU data for 0x10035 and skips the super call.
            if (parseCmdId(data) != 0) {
                super.onDataRead(address, uuid, data);
                return;
            }
            Logger.info(" sync mtu charac");
            ICmdEvent cmdEvent = getOrCreateEvent(0x10035);
            if (cmdEvent != null) {
                cmdEvent.parseBleData(0x10035, data);
                return;
            }

        } else if ("000061ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(address)
                && "00006102-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            // On 6102, unrecognised data is not consumed here and falls through to the super call
            // at the end.
            if (parseCmdId(data) != 0) {

                super.onDataRead(address, uuid, data);
                return;
            }
        } else if ("000055ff-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(address)
                && "000033f1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid)) {
            // The 33f1 characteristic carries the watch config, parsed by the 0x10036 event. That
            // event's completion fills watchConfig.
            Logger.info(" read_watch_config charac");
            ICmdEvent cmdEvent = getOrCreateEvent(0x10036);
            if (cmdEvent != null) {
                cmdEvent.parseBleData(0x10036, data);
                return;
            }
        }
        // Reached when no branch returned early, including when getOrCreateEvent yields null.
        super.onDataRead(address, uuid, data);
    }

    @Override
    public BaseWatchControl createWatchControl(WatchLeManager manager) {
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
        // Moves back to idle only once the reading phase has drained every queued task.
        if (bleConnState == WatchConstant.WatchBleState.CONNECTED_READING_DATA && tasks.isEmpty()) {
            updateConnState(WatchConstant.WatchBleState.CONNECTED_IDLE);
        }

        if (command == 0x10036) {
            // The 0x10036 result must be exactly one WatchConfig2. Anything else leaves
            // watchConfig unchanged.
            if (object.length != 1) {
                return;
            }
            watchConfig = (WatchConfig2) object[0];
        } else if (command == 0x10043) {
            if (watchConfig != null) {
                watchConfig.setOnlinePlateSupport(true);
            }
        }
    }

    @Override
    public void onEventStateChange(int state) {
        super.onEventStateChange(state);
        if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            // Verification success completes the 0x10028 verification event before the task
            // controller is told. The bound device is then saved, published as current and
            // announced on the EventBus.
            onEventCompleted(0x10028);
            controlHelper.sendCommand();
            BoundedDeviceTable boundedDeviceUte = getBoundedDevice();
            if (boundedDeviceUte != null) {
                CommonUtil.insertBoundedDevice(boundedDeviceUte);
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(
                        boundedDeviceUte.getAddress());
                EventBus.getDefault().post(new AddBoundDeviceEvent(boundedDeviceUte));
            }
        } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            disConnectDevice();
        }
    }

    @Override
    public void sendBleCmdToDevice(int cmdId, Object... data) {
        // While 0x10027 is the current command, every new command is dropped without being queued
        // or sent.
        if (curCmdId == 0x10027) return;
        super.sendBleCmdToDevice(cmdId, data);
    }

    @Override
    public void onEventTimeout(int cmdId) {
        // The flag is set before the base timeout handling runs, and only when a config has
        // already been read.
        if (cmdId == 0x10043 && watchConfig != null) {
            watchConfig.setOnlinePlateSupport(false);
        }
        super.onEventTimeout(cmdId);
    }
    
}
