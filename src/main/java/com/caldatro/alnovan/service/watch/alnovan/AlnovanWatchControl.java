/*
 * Runs one watch's BLE session from link-ready to a verified, bound device. When the device is
 * ready it bonds if needed and may read a secret characteristic, then sends an MTU query (131121)
 * and a secret identify command (196609). The key returned by identify is stored, written back to
 * the watch, and used to decrypt later notifications. Incoming data goes through a BleDataParser
 * that calls back into this object. There the first byte of the command id is mapped through
 * cmdIdMap to an event id, and through cmdEventClasses to an ICmdEvent class, which is
 * instantiated reflectively to parse the payload. The fields secretKey, secretInfo and
 * subscription carry state between callbacks, and a 32-second timer guards bonding.
 */
package com.caldatro.alnovan.service.watch.alnovan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import androidx.annotation.NonNull;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.event.AddBoundDeviceEvent;
import com.caldatro.alnovan.service.callback.PbDataParseCallback;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.service.watch.event.ICmdEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.AGpsEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.AGpsQueryEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.BindDeviceEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.CheckSportStateEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.CopyNfcAccessCardEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.CreateTestDataEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.FactoryTestEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.FindDeviceEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.FindPhoneEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetDeviceBatteryEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetDeviceInfoEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetHealthDataEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetHistorySportDataEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetMTUEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetWatchConfigEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.GetWatchLogEvent;
import com.caldatro.alnovan.service.watch.youcy.event.OtaUpdateEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.RefuseCallEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.ResetDeviceEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SecreteIdentifyEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SendAckEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SendBleInitSuccessEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SendNotifyMsgEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetAlarmEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetBrightTimeEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetCountryInfoEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetDeviceSnEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetDrinkDurationEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetGroupCmdEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetHeartDurationEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetHeartWarningEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetMetricInchEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetNfcCmdEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetNightSpo2Event;
import com.caldatro.alnovan.service.watch.alnovan.event.SetNoDisturbEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetTimeFormatEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetUiStyleEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetWarningValueEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SetWeatherEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncAppInfoEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncAppStatusEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncDisturbSwitchEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncNightSpo2Event;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncRealSpo2Event;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncRealTimeHeartEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncRealTimeStepEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncSportEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncSportHeartEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncSwitchEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncUserInfoEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncWatchAlarmEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.SyncWatchUIHeartEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.TakePictureEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.TestEntity;
import com.caldatro.alnovan.service.watch.alnovan.event.UpdateSportEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.WatchFaceConfigEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.WatchMenuSettingEvent;
import com.caldatro.alnovan.service.watch.alnovan.event.WatchSleepEndEvent;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.base.WatchBleState;

import constants.AlnovanWatchBleUUIDs;

import app.ble.watch.WatchLeManager;
import app.core.common.log.Logger;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;
import app.watch.ble.BaseWatchControl;
import app.watch.ble.BleEventDispatcher;
import app.watch.ble2.BleDataParser;
import garbelix.FunctionFlags;
import app.ble.control.BleCommandHandler;
import no.nordicsemi.android.ble.data.Data;
import app.log.ByteUtils;
import app.logging.BluetoothUtils;

import java.util.HashMap;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.SuccessCallback;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

import rx.Subscription;

/**
 * 说明： 整个 alnovan 设备的 业务代码
 */
@SuppressWarnings({"FieldCanBeLocal"})
public class AlnovanWatchControl extends BleEventDispatcher implements PbDataParseCallback {

    // Session key from the 196609 identify event. It is set in onEventCompleted, reset to null on
    // every onDeviceReady, handed to each new event in createEvent, and needed by onDataRead to
    // take the decrypting path.
    public byte[] secretKey;
    // Feature flags delivered by the 131152 config event. They stay null until that event
    // completes, and while null isConfigAvailable answers false for every id.
    public FunctionFlags secretInfo;

    @Override
    public @NonNull
    BaseWatchControl createWatchControl(WatchLeManager leManager) {
        // A new client is built on each call, around the given manager.
        return new AlnovanBleClient(leManager);
    }

    // Shared across instances. It maps the first byte of an incoming command id to an event id for
    // cmdEventClasses. Several bytes share an id: 0x14 and 0x1D give 131104, 0x23 and 0x24 give
    // 131125, 0x2D and 0x2E give 131140, 0x39 and 0x3B give 131155. Bytes not listed, such as 0x2C
    // or 0x43, resolve to 0 in parseCmdId.
    public static final java.util.Map<Byte, Integer> cmdIdMap = new HashMap<Byte, Integer>() {
        {
            // Example of a full lookup: byte 0x0A gives 131088, and cmdEventClasses turns 131088
            // into SetNoDisturbEvent. Some targets, such as 131079 from 0x07 or 131122 from 0x20,
            // have no class, so createEvent returns null for them.
            put((byte) 0x01, 131073);
            put((byte) 0x02, 131074);
            put((byte) 0x03, 131075);
            put((byte) 0x04, 131076);
            put((byte) 0x05, 131077);
            put((byte) 0x06, 131078);
            put((byte) 0x07, 131079);
            put((byte) 0x08, 131080);
            put((byte) 0x09, 131081);
            put((byte) 0x0A, 131088);
            put((byte) 0x0B, 131089);
            put((byte) 0x0C, 131090);
            put((byte) 0x0D, 131091);
            put((byte) 0x0E, 131092);
            put((byte) 0x0F, 131093);
            put((byte) 0x10, 131094);
            put((byte) 0x11, 131095);
            put((byte) 0x12, 131096);
            put((byte) 0x13, 131097);
            put((byte) 0x14, 131104);
            put((byte) 0x15, 131105);
            put((byte) 0x16, 131106);
            put((byte) 0x17, 131107);
            put((byte) 0x18, 131108);
            put((byte) 0x19, 131109);
            put((byte) 0x1A, 131110);
            put((byte) 0x1B, 131111);
            put((byte) 0x1C, 131112);
            put((byte) 0x1D, 131104);
            put((byte) 0x1E, 131120);
            put((byte) 0x1F, 131121);
            put((byte) 0x20, 131122);
            put((byte) 0x21, 131123);
            put((byte) 0x22, 131124);
            put((byte) 0x23, 131125);
            put((byte) 0x24, 131125);
            put((byte) 0x25, 131127);
            put((byte) 0x26, 131128);
            put((byte) 0x27, 131129);
            put((byte) 0x28, 131137);
            put((byte) 0x29, 131136);
            put((byte) 0x2A, 131138);
            put((byte) 0x2B, 131139);
            put((byte) 0x2D, 131140);
            put((byte) 0x2E, 131140);
            put((byte) 0x30, 131158);
            put((byte) 0x31, 131141);
            put((byte) 0x32, 131142);
            put((byte) 0x33, 131153);
            put((byte) 0x34, 131152);
            put((byte) 0x35, 131143);
            put((byte) 0x36, 131144);
            put((byte) 0x37, 131145);
            put((byte) 0x38, 131154);
            put((byte) 0x39, 131155);
            put((byte) 0x3A, 131156);
            put((byte) 0x3B, 131155);
            put((byte) 0x3C, 131159);
            put((byte) 0x3D, 131160);
            put((byte) 0x3E, 131161);
            put((byte) 0x3F, 131168);
            put((byte) 0x40, 131169);
            put((byte) 0x41, 131170);
            put((byte) 0x42, 131171);
            put((byte) 0x51, 196609);
        }
    };

    /**
     * 事件id 与 事件类 map映射
     */
    public java.util.Map<Integer, Class<? extends ICmdEvent>> cmdEventClasses = new HashMap<Integer, Class<? extends ICmdEvent>>() {
        {
            // 131072 is not a value in cmdIdMap, so the ack event is never produced by an incoming
            // byte; it is only built by sendAck.
            put(131072, SendAckEvent.class);
            put(131073, BindDeviceEvent.class);
            put(131074, GetDeviceInfoEvent.class);
            put(131075, SyncAppInfoEvent.class);
            put(131076, SyncUserInfoEvent.class);
            put(131077, SyncSwitchEvent.class);
            put(131078, SetHeartDurationEvent.class);
            put(131080, SetDrinkDurationEvent.class);
            put(131081, SetAlarmEvent.class);
            put(131088, SetNoDisturbEvent.class);
            put(131089, SetCountryInfoEvent.class);
            put(131090, SetUiStyleEvent.class);
            put(131092, SetTimeFormatEvent.class);
            put(131093, SetMetricInchEvent.class);
            put(131094, SetBrightTimeEvent.class);
            put(131095, SetHeartWarningEvent.class);
            put(131096, SyncRealTimeHeartEvent.class);
            put(131097, SendNotifyMsgEvent.class);

            put(131104, GetHealthDataEvent.class);
            put(131105, GetDeviceBatteryEvent.class);
            put(131106, OtaUpdateEvent.class);
            put(131107, TakePictureEvent.class);
            put(131108, FindPhoneEvent.class);
            put(131109, FindDeviceEvent.class);
            put(131110, SetWeatherEvent.class);
            put(131111, ResetDeviceEvent.class);
            put(131112, UpdateSportEvent.class);

            put(131121, GetMTUEvent.class);
            put(131123, FactoryTestEvent.class);
            // The same class is registered under three ids (131096, 131125, 131126); createEvent
            // passes the id to setData, so the instance can tell them apart.
            put(131125, SyncRealTimeHeartEvent.class);
            put(131126, SyncRealTimeHeartEvent.class);
            put(131127, RefuseCallEvent.class);
            put(131128, SyncDisturbSwitchEvent.class);
            put(131129, SyncSportEvent.class);
            put(131136, CheckSportStateEvent.class);
            put(131137, SyncRealTimeStepEvent.class);
            put(131138, SyncSportHeartEvent.class);
            put(131139, CreateTestDataEvent.class);
            put(131140, GetHistorySportDataEvent.class);
            put(131141, SyncWatchUIHeartEvent.class);
            put(131142, SetGroupCmdEvent.class);

            put(131143, AGpsQueryEvent.class);
            put(131144, AGpsEvent.class);
            put(131145, SyncRealSpo2Event.class);

            put(131152, GetWatchConfigEvent.class);
            put(131153, SetNfcCmdEvent.class);
            put(131154, WatchFaceConfigEvent.class);
            put(131155, SetWarningValueEvent.class);
            put(131156, WatchMenuSettingEvent.class);
            put(131157, WatchMenuSettingEvent.class);
            put(131158, GetWatchLogEvent.class);

            put(131160, SetNightSpo2Event.class);
            put(131161, SyncNightSpo2Event.class);
            put(131169, SetDeviceSnEvent.class);
            put(131170, SyncAppStatusEvent.class);
            put(131171, SyncWatchAlarmEvent.class); // 闹钟同步
            put(131172, WatchSleepEndEvent.class); // 手表上睡眠状态同步

            // Three ids share TestEntity, and two ids earlier share WatchMenuSettingEvent; each
            // lookup still creates its own instance.
            put(131216, TestEntity.class);
            put(131217, TestEntity.class);
            put(131225, TestEntity.class);
            put(131159, CopyNfcAccessCardEvent.class);
            put(131218, SendBleInitSuccessEvent.class);
            // This identify event is the second command of every handshake branch. On completion
            // its first argument becomes secretKey.
            put(196609, SecreteIdentifyEvent.class);
        }
    };
    // Packet parser created lazily in onDeviceReady and kept for later connections. This object is
    // its callback, so completed packets return to onPbDataParseCompleted and
    // onPbDataParseFromBleCompleted.
    public BleDataParser secretHelper;
    // Handle of the 32-second bond timer started in requestCreateBond. It is cancelled on bond
    // result, on bond success, after verification succeeds, on disconnect and on release.
    public Subscription subscription;

    public AlnovanWatchControl(Context context, BleCommandHandler bleCommand) {
        super(context, bleCommand);
        // Runs after the superclass constructor, so UUIDs are registered only if that constructor
        // has already set leConnection.
        initBleUuids();
    }

    // Fires when the bond timer runs out without being cancelled. A connection that is ready by
    // then still gets the handshake; otherwise the link is dropped.
    private void onConnectTimeout(Long timeout) {
        if (leConnection != null && leConnection.isConnectionReady()) {
            //连接上了
            sendBleCmdToDevice(131121);
            sendBleCmdToDevice(196609);
        } else {
            // The stored last MAC, or an empty string if none is saved, selects the bound-device
            // row. cancelByUser is only called when such a row exists.
            String lastMac = WatchPrefs.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.Companion
                    .getInstance()
                    .getBoundedDeviceDao()
                    .getFirstBoundDeviceByMac(
                            lastMac
                    );
            if (boundedDevice != null) {
                //取消绑定
                cancelByUser();
            }
            //直接关闭连接
            closeConnection();
        }
    }

    // Bond outcome callback from requestWithCallbacks. Success is judged by the device's bond
    // state, not by status. The timer is cancelled first so onConnectTimeout cannot run the same
    // branch again later.
    private void onBondResult(BluetoothDevice device, int status) {
        unsubscribe(subscription);
        if (device != null && device.getBondState() == BluetoothDevice.BOND_BONDED) {
            //连接上了
            sendBleCmdToDevice(131121);
            sendBleCmdToDevice(196609);
        } else {
            String lastMac = WatchPrefs.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.Companion
                    .getInstance()
                    .getBoundedDeviceDao()
                    .getFirstBoundDeviceByMac(
                            lastMac
                    );
            if (boundedDevice != null) {
                //取消绑定
                cancelByUser();
            }
            //直接关闭连接
            closeConnection();
        }
    }

    // Handles the value read from the secret characteristic during a bonded connect. A null or
    // empty value skips the reset check and goes straight to the handshake.
    private void onSecretRead(BluetoothDevice device, Data data) {
        byte[] value = data.getValue();
        Logger.logMessage("read SecretCharacteristic data:" + ByteUtils.bytesToHex(value));
        //防止设备重置过，系统里面的配对信息没有移除的情况，直接移除
        if (value != null && value.length > 0 && (value[0] == 0x0)) {
            Logger.logNotice("设备重置过，移除配对，重新连接");
            // If removing the bond fails, the code falls through and continues the handshake on
            // the existing bond.
            boolean removeBond = BluetoothUtils.removeBond(device);
            if (removeBond) {
                closeConnection();
                return;
            }
        }
        // MTU query first, then secret identify; this pair appears in each path that ends a
        // successful connect.
        sendBleCmdToDevice(131121);
        sendBleCmdToDevice(196609);
    }

    private void onSecretReadFail(BluetoothDevice device, int status) {
        // A failed read still continues the handshake, so a missing secret value does
        // not stop the connection.
        Logger.logMessage("read SecretCharacteristic  fail" + status);
        sendBleCmdToDevice(131121);
        sendBleCmdToDevice(196609);
    }

    @Override
    public void onPbDataParseCompleted(int cmdId, byte[] protoBuf, PbApi.hl_cmds rspCommon) {
        Logger.logDebug("ys_ble", "writeAck2Dev by cmdId: 0x" + Integer.toHexString(cmdId));

        // The ack is sent before the event is looked up. A packet whose id has no event class is
        // therefore still acknowledged.
        sendAck();
        // Only the low byte of cmdId is kept. For example, 0x10A and 0x0A both become 0x0A, which
        // maps to 131088. rspCommon is not used here.
        byte b = (byte) cmdId;
        int eventId = parseCmdId(new byte[]{b});

        // An unknown byte yields eventId 0, and 0 has no class, which leads to the null branch
        // below.
        ICmdEvent event = getOrCreateEvent(eventId);
        if (event != null) {
            Logger.logInfo("ys_ble", "Rev Packet: " + event);
            event.parseBleData(eventId, protoBuf);
        } else {
            Logger.logWarning("ys_ble", "CmdEvent is null cmdId: 0x" + Integer.toHexString(cmdId));
        }
    }

    @Override
    public void onPbDataParseFromBleCompleted(byte[] data) {
        // Raw data that the parser reports this way is treated as the device's reply to the
        // command currently in flight.
        onAckReceived(data);
    }

    public final void onAckReceived(byte[] data) {
        // 将设备回复的 ack 交给当前指令的事件处理
        ICmdEvent event = findEvent(curCmdId);
        // If no event is registered for curCmdId, the reply is dropped without a log entry.
        if (event != null) {
            event.receiverBleAck(data);
        }
    }

    public final void sendAck() {
        //创建一个ack，将ack cmd合成的 包发给设备
        ICmdEvent ackEvent = getOrCreateEvent(131072);
        // The lookup returns null only if creating the 131072 event fails, since that id is always
        // in cmdEventClasses.
        if (ackEvent != null) {
            ackEvent.sendAck2Ble();
        } else {
            Logger.logWarning("ys_ble", "AckEvent not found");
        }
    }

    @Override
    public ICmdEvent createEvent(int cmdId, Object... objs) {
        try {
            // Ids missing from cmdEventClasses, including 0, skip creation and fall through to
            // return null.
            Class<? extends ICmdEvent> eventClass = cmdEventClasses.get(cmdId);
            if (eventClass != null) {
                // Reflective creation needs a public no-argument constructor on each event class.
                // Any exception from creation or from the three setup calls is swallowed and ends
                // in null.
                ICmdEvent event = eventClass.newInstance();
                // The steps run in a fixed order: device, connection and dispatcher first, then
                // the key, then the id and arguments. The key may still be null here if the
                // identify step has not completed.
                event.initialize(getBoundedDevice(), leConnection, this);
                event.setSecreteKey(secretKey);
                event.setData(cmdId, objs);
                return event;
            }
        } catch (Exception e) {
            // 创建或初始化失败时返回 null
        }
        return null;
    }

    @Override
    public int parseCmdId(byte[] cmdId) {
        // Only element 0 is read, so longer arrays behave like their first byte. A null or empty
        // array gives 0, the same result as an unknown byte.
        if (cmdId == null || cmdId.length == 0) {
            return 0;
        }
        Integer id = cmdIdMap.get(cmdId[0]);
        return id != null ? id : 0;
    }

    @Override
    public byte[] getSecretKey() {
        // The live array is returned, not a copy, so changes made by a caller are visible to this
        // object.
        return secretKey;
    }

    @Override
    public boolean shouldSkip(int cmdId) {
        // While the current command is 131122, every incoming command is skipped.
        if (curCmdId == 131122) {
            Logger.logMessage("handleSpecialEvent is updating");
            return true;
        }
        // A repeat of the OTA command (131106) while it is current removes the pending event
        // first, then lets the new one through.
        if (curCmdId == 131106 && cmdId == curCmdId) {
            removeCmdEvent(curCmdId, true);
            return false;
        }
        LogWrapper.logDebug("ys_ble", "------handleSpecialEvent------" + cmdId + ";" + curCmdId);
        // A notification command (131097) triggers doEvent on the pending 131108 entry, if the
        // event map holds one. The notification itself is not skipped.
        if (cmdId == 131097) {
            if (eventMap == null || eventMap.isEmpty()) {
                Logger.logMessage("handleSpecialEvent is send_notify_mess");
            } else {
                ICmdEvent cmdEvent = eventMap.get(131108);
                if (cmdEvent != null) {
                    cmdEvent.doEvent(131108);
                }
            }
        }
        // Apart from the 131122 case above, commands are never skipped.
        return false;
    }

    @Override
    public boolean isConfigAvailable(int configId) {
        // Ids 1 to 6 each map to one flag of secretInfo. Zero, any other id, or missing flags give
        // false. For example, 3 returns isAgpsSupported().
        if (configId == 0 || secretInfo == null) {
            return false;
        } else {
            switch (configId) {
                case 1:
                    return secretInfo.isWeatherSupported();
                case 2:
                    return secretInfo.isAlarmSupported();
                case 3:
                    return secretInfo.isAgpsSupported();
                case 4:
                    return secretInfo.isTimeSupported();
                case 5:
                    return secretInfo.isDialSupported();
                case 6:
                    return secretInfo.isLanguageSupported();
                default:
                    return false;
            }
        }
    }


    @SuppressLint("MissingPermission")
    public final void requestCreateBond() {
        Logger.logMessage("_requestCreateBond");
        // The timer is armed before the bond request so that a request that never reports back
        // still ends in onConnectTimeout after 32000 ms.
        subscription = RxHelper.startDelayedAction(32000L, this::onConnectTimeout);
        // Failure goes to onBondResult; success cancels the timer and starts the handshake
        // directly.
        requestWithCallbacks(this::onBondResult, new SuccessCallback() {
            @Override
            public void onRequestCompleted(@NonNull BluetoothDevice device) {
                unsubscribe(subscription);
                sendBleCmdToDevice(131121);
                sendBleCmdToDevice(196609);
            }
        });
    }

    public FunctionFlags getSecretInfo() {
        // Null until a 131152 event has completed with exactly one argument.
        return secretInfo;
    }

    public final boolean isReadyForSecret() {
        // False before a connection exists. onDataRead needs this and a non-null key to use the
        // decrypting path.
        return leConnection != null && leConnection.isDataSecretSupported();
    }

    @Override
    public void onDataRead(String serviceUuid, String charaUuid, byte[] data) {
        // Before onDeviceReady creates the parser, incoming data is dropped and not forwarded to
        // the client callbacks either.
        if (secretHelper == null) {
            return;
        }
        // Until the identify step stores a key, notifications are parsed as plain data even on
        // secret-capable devices.
        if (isReadyForSecret() && secretKey != null) {
            byte[] key = this.secretKey;
            this.secretHelper.onNotifySecretData(serviceUuid, charaUuid, data, key);
        } else {
            this.secretHelper.onNotifyData(serviceUuid, charaUuid, data);
        }
        if (bleClient != null && bleClient.getCallbacks() != null) {
            // The raw bytes are forwarded after parsing. UUID.fromString throws
            // IllegalArgumentException for a malformed string.
            bleClient.getCallbacks().onDataRead(UUID.fromString(serviceUuid), UUID.fromString(charaUuid), data);
        }
    }

    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
        super.onDeviceDisconnected(device);
        // Cancels a pending bond timer so it cannot call cancelByUser or closeConnection after the
        // link is already gone.
        unsubscribe(subscription);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        super.onDeviceReady(device);
        // Cleared on each ready so events and decryption cannot use a key from an earlier session
        // before the new identify completes.
        this.secretKey = null;
        // The parser is built once and reused on reconnects.
        if (this.secretHelper == null) {
            this.secretHelper = new BleDataParser();
            this.secretHelper.setCallback(this);
        }

        int bondState = device.getBondState();
        // Bonded devices go on to the secret read or the handshake. Unbonded ones first report
        // CREATE_BOND and start bonding, which later leads to the same handshake.
        if (bondState == BluetoothDevice.BOND_BONDED) {
            if (this.leConnection.isDataSecretSupported()) {
                BluetoothGattCharacteristic secretDataCharacteristic = this.leConnection.getSecretDataCharacteristic();
                // The read is only attempted if the characteristic has the READ property;
                // otherwise the handshake starts directly below.
                boolean isReadable = (secretDataCharacteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_READ)) != 0;
                if (isReadable) {
                    Logger.logMessage("read SecretCharacteristic ");
                    this.leConnection
                            .newReadRequest(secretDataCharacteristic)
                            .with(this::onSecretRead)
                            .fail(this::onSecretReadFail)
                            .done(readDevice -> Logger.logMessage("read SecretCharacteristic  done"))
                            .enqueue();
                    // Returns here because onSecretRead or onSecretReadFail continues the
                    // handshake once the read finishes.
                    return;
                }
            }
            //直接获取mtu
            sendBleCmdToDevice(131121);
            sendBleCmdToDevice(196609);
        } else {

            updateConnState(WatchBleState.CREATE_BOND.getCode());

            requestCreateBond();
        }
    }

    /**
     * 设备是否支持安全协议
     *
     * @param isSupport true 支持，否则不支持
     */
    @Override
    public void onDeviceSupportSecret(boolean isSupport) {
        // Only logs; this callback does not change the secret state.
        LogWrapper.logDebug("ys_ble", "onDeviceSupportSecret, isSupport:" + isSupport);
    }

    @Override
    public void onEventCompleted(int cmdId, Object... objs) {
        super.onEventCompleted(cmdId, objs);
        LogWrapper.logDebug("ys_ble", "onEventSuccess, task size: " + tasks.size());
        // Moves back to idle only from the reading-data state and only when no tasks remain.
        if (bleConnState == WatchConstant.WatchBleState.CONNECTED_READING_DATA && tasks.isEmpty()) {
            updateConnState(WatchConstant.WatchBleState.CONNECTED_IDLE);
        }

        if (cmdId == 131152) {
            // A config result without exactly one argument is ignored and leaves secretInfo as it
            // was.
            if (objs.length != 1) {
                return;
            }
            // Replaces the flags object, so later isConfigAvailable calls reflect the newest
            // config.
            secretInfo = (FunctionFlags) objs[0];
        }

        if (cmdId == 196609 && objs != null && objs.length > 0) {
            // The key is stored before the raw write, so events created from now on receive it
            // through createEvent.
            this.secretKey = (byte[]) objs[0];

            // The received key bytes are written back to the device unchanged.
            this.writeRaw(this.secretKey);
        }
    }

    @Override
    public void onEventStateChange(int oldState) {
        super.onEventStateChange(oldState);
        // When verification succeeds, the verify timer stops, the watch gets its start-up commands
        // (as YoucyWatchControl sends them), and the device is stored, made current and announced.
        // When verification is cancelled, the device data is cleared.
        if (oldState == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            unsubscribe(subscription);
            controlHelper.sendCommand();
            BoundedDeviceTable boundedDevice = getBoundedDevice();
            // Without a bound device the timer is still cancelled and the commands sent, but
            // nothing is stored, made current or posted.
            if (boundedDevice != null) {
                CommonUtil.insertBoundedDevice(boundedDevice);
                WatchDataHelper.INSTANCE.getCurDeviceAddressObServer().setValue(boundedDevice.getAddress());

                EventBus.getDefault().post(new AddBoundDeviceEvent(boundedDevice));
            }
        } else if (oldState == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
            clearDevice();
        }
    }

    @Override
    public void onEventTimeout(int cmdId) {
        super.onEventTimeout(cmdId);
        LogWrapper.logDebug("ys_ble", "onEventTimeout, task size: " + tasks.size());
        // Unlike onEventCompleted, this uses the numeric order of the state codes: any state above
        // CONNECTED_VERIFY_SUCC with an empty queue drops to idle.
        if (tasks.isEmpty() && bleConnState > WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            updateConnState(WatchConstant.WatchBleState.CONNECTED_IDLE);
        }
    }

    public final void initBleUuids() {
        // If leConnection is still null at construction, no UUIDs are registered and MTU is not
        // requested on connect.
        if (this.leConnection != null) {
            // Registers the main service and characteristic together with the secret-related UUID
            // strings exactly as written. The DFU pair and on-connect MTU request follow on the
            // same connection.
            this.leConnection.setRegisteredUuidsWithSecret(
                    AlnovanWatchBleUUIDs.MAIN_SERVICE_UUID,
                    AlnovanWatchBleUUIDs.MAIN_CHARACTERISTIC_UUID,
                    "000001ff-3c17-d293-8e48-14fe2e4da212",
                    "000006ff-3c17-d293-8e48-14fe2e4da212",
                    "000001ff-3c17-d293-8e48-14fe2e4da212",
                    "000007ff-3c17-d293-8e48-14fe2e4da212"
            );
            this.leConnection.setDfuUuids(
                    "00000000-0000-0000-6473-5F696C666973",
                    AlnovanWatchBleUUIDs.DFU_CHARACTERISTIC_UUID
            );
            this.leConnection.setRequestMtuOnConnect(true);
        }
    }

    @Override
    public void release() {
        super.release();

        // Cancels the bond timer after the superclass has released its resources.
        unsubscribe(subscription);
    }
}
