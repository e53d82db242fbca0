/*
 * Turns handler callbacks into BLE commands: nearly every method forwards its arguments to the
 * inherited bleControl under a fixed numeric command id, some after building or reordering them.
 * sendCommand issues a fixed sequence of commands; the stand-reminder helper reads stored settings
 * when given no arguments, and the raise-wrist and heart-rate helpers always do, ignoring theirs.
 * The status checks cast bleControl to AlnovanWatchControl and read one flag from its
 * FunctionFlags, returning false while that object is null, so bleControl must be an
 * AlnovanWatchControl or they throw ClassCastException.
 */
package app.watch.ble2;

import android.app.Activity;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.service.watch.alnovan.AlnovanWatchControl;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.StandReminderTable;

import garbelix.FunctionFlags;
import app.ble.control.BleCommandHandler;

public class WatchCommands extends BleCommandHandler {
    public void sendCmd131092(Object... params) {
        bleControl.sendBleCmdToDevice(131092, params);
    }

    public final void sendCmd131142() {
        bleControl.sendBleCmdToDevice(131142);
    }

    public void sendCmd131152(Object... params) {
        bleControl.sendBleCmdToDevice(131152, params);
    }

    public void sendCmd131171(Object... params) {
        bleControl.sendBleCmdToDevice(131171, params);
    }

    public final void sendCmd131218() {
        bleControl.sendBleCmdToDevice(131218);
    }

    public void sendStandReminder(Object... params) {
        if (params == null || params.length == 0) {
            // With no arguments the settings come from the database; when none is stored, a
            // default record with 09:00 and 21:00 as its times is used.
            StandReminderTable standReminderTable = AppDatabase.Companion.getInstance().getStandReminderDao().getDataByMac("12345"); //获取手环端静坐提醒数据
            if (standReminderTable == null) {
                standReminderTable = new StandReminderTable("", "09:00", "21:00", 60, 0, 1, 0);
            }
            // Times are "HH:mm" strings split at the colon, e.g. "09:00" gives hour 9 and minute 0
            // after parseInt; a time without a colon or with non-numeric parts throws.
            String startTime = standReminderTable.getStartTIme().split(":")[0];
            String startTimeMin = standReminderTable.getStartTIme().split(":")[1];
            String endTime = standReminderTable.getEndTime().split(":")[0];
            String endTimeMin = standReminderTable.getEndTime().split(":")[1];
            // The enable and do-not-disturb ints become booleans (any value above 0 is true) and
            // are sent with the sit duration and the four time parts in this order.
            bleControl.sendBleCmdToDevice(131079, standReminderTable.getEnable() > 0, standReminderTable.getSitDurtion(), Integer.parseInt(startTime), Integer.parseInt(startTimeMin), Integer.parseInt(endTime), Integer.parseInt(endTimeMin), standReminderTable.getNotDisturbEnable() > 0);
        } else {
            // Caller-supplied arguments are forwarded unchanged instead.
            bleControl.sendBleCmdToDevice(131079, params);
        }
    }

    public void sendRaiseWristScreen(Object... params) {
        boolean b;
        // Any exception while reading the stored setting falls back to enabled.
        try {
            b = WatchDataHelper.INSTANCE.getWatchData().getRaiseWristScreenEnable();
        } catch (Exception e) {
            b = true;
        }
        // Bit 0 is always set and bit 1 carries the setting: enabled gives 3, disabled gives 1,
        // sent as the payload {4, b1}.
        byte b1 = (byte) (((b ? 1 : 0) << 1) | 1);
        byte[] bytes = new byte[]{4, b1};
        // The byte array goes as the single command argument; the method's own params are not
        // used.
        bleControl.sendBleCmdToDevice(131077, new Object[]{bytes});
    }

    public void sendHrAutoMonitor(Object... params) {
        boolean b;
        try {
            b = WatchDataHelper.INSTANCE.getWatchData().getHrAutoMonitor().getEnable();
        } catch (Exception e) {
            b = true;
        }
        // Bit 1 is always set and bit 0 carries the setting: enabled gives 3, disabled gives 2,
        // sent as {5, b1} under the same command id as the raise-wrist payload.
        byte b1 = (byte) ((b ? 1 : 0) | 0x02);
        byte[] bytes = new byte[]{5, b1};
        bleControl.sendBleCmdToDevice(131077, new Object[]{bytes});
    }

    @Override
    public void sendCommand(Object... params) {
        // In NFC debug mode only the first command is sent; otherwise six commands go out in this
        // order, the three settings helpers using stored values.
        if (HyApplication.NFC_DEBUG_MODE) {
            sendCmd131142();
        } else {
            sendCmd131142();
            sendCmd131152();
            sendStandReminder();
            sendRaiseWristScreen();
            sendHrAutoMonitor();
            sendCmd131218();
        }
    }

    @Override
    public void parseData(Object... params) {
        bleControl.sendBleCmdToDevice(131097, params);
    }

    @Override
    public void init(Activity activity, Object... params) {
        bleControl.sendBleCmdToDeviceBindUI(activity, 131159, params);
    }

    @Override
    public void setConfig(Object... params) {
        // Anything other than exactly two arguments is ignored.
        if (params.length != 2) return;
        // params[0] is unboxed as a Boolean, so null or another type throws; false selects the
        // inject string and true the income string, sent with an empty second argument and
        // params[1].
        String config = !(boolean) params[0] ? "com.phone.call.inject" : "com.phone.call.income";
        bleControl.sendBleCmdToDevice(131097, config, "", params[1]);
    }

    @Override
    public boolean isReady() {
        boolean ready = false;
        FunctionFlags secretInfo = ((AlnovanWatchControl) bleControl).getSecretInfo();
        if (secretInfo != null) {
            ready = secretInfo.isAlarmSupported();
        }
        return ready;
    }

    @Override
    public boolean isConnected() {
        boolean connected = false;
        FunctionFlags secretInfo = ((AlnovanWatchControl) bleControl).getSecretInfo();
        if (secretInfo != null) {
            connected = secretInfo.isExtraSupported();
        }
        return connected;
    }

    @Override
    public void start(Object... params) {
        bleControl.sendBleCmdToDevice(131106, params);
    }

    @Override
    public void stop(Object... params) {
        bleControl.sendBleCmdToDevice(131073, params);
    }

    @Override
    public void onNotify(Object... params) {
        // Only the first argument is forwarded; calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        bleControl.sendBleCmdToDevice(131075, params[0]);
    }

    @Override
    public void onStateChanged(Object... params) {
        bleControl.sendBleCmdToDevice(131076, params);
    }

    @Override
    public void onConnected(Object... params) {
        bleControl.sendBleCmdToDevice(131081, params);
    }

    @Override
    public void onDisconnected(Object... params) {
        // Disconnection reuses the command sent by sendCmd131092, with the caller's arguments.
        sendCmd131092(params);
    }

    @Override
    public void onError(Object... params) {

    }

    /**
     * Alnovan watches have no clock-count query; the count comes from the stored default.
     */
    @Override
    public void onCommandResult(Object... params) {

    }

    @Override
    public void bind(Activity activity, Object... params) {
        // Same command id as sendRequest, but sent through the Activity-bound variant.
        bleControl.sendBleCmdToDeviceBindUI(activity, 131153, params);
    }

    @Override
    public void sendRequest(Object... params) {
        bleControl.sendBleCmdToDevice(131153, params);
    }

    @Override
    public void query(Object... params) {
        bleControl.sendBleCmdToDevice(131120, params);
    }

    @Override
    public void update(Object... params) {
        // Expects path, MAC and version in that order and resends them as 1, MAC, path, version;
        // with fewer than three arguments nothing is sent, and wrong types throw
        // ClassCastException.
        if (params != null && params.length >= 3) {
            String blePath = (String) params[0];
            String bleMac = (String) params[1];
            int remoteVersion = (int) params[2];
            bleControl.sendBleCmdToDevice(131124, 1, bleMac, blePath, remoteVersion);
        }
    }

    @Override
    public void onWrite(Object... params) {
        if (params.length >= 2) {
            // Uses the sendBleCmdToDeviceNow variant with sub-value 7 followed by one or two of
            // the caller's arguments; an empty params array throws.
            bleControl.sendBleCmdToDeviceNow(131124, 7, params[0], params[1]);
        } else {
            bleControl.sendBleCmdToDeviceNow(131124, 7, params[0]);
        }
    }

    @Override
    public void onRead(Object... params) {
        bleControl.sendBleCmdToDevice(131143, params);
    }

    @Override
    public void reset() {
        // The base reset runs before the reset command is sent.
        super.reset();
        bleControl.sendBleCmdToDevice(131121);
    }

    public boolean isDeviceConnected() {
        boolean connected = false;
        // Reads the same flag as isConnected.
        FunctionFlags secretInfo = ((AlnovanWatchControl) bleControl).getSecretInfo();
        if (secretInfo != null) {
            connected = secretInfo.isExtraSupported();
        }
        return connected;
    }

    public boolean isDeviceBound() {
        boolean bound = false;
        FunctionFlags secretInfo = ((AlnovanWatchControl) bleControl).getSecretInfo();
        if (secretInfo != null) {
            bound = secretInfo.isHeartSupported();
        }
        return bound;
    }

    public boolean isDeviceSupported() {
        boolean supported = false;
        FunctionFlags secretInfo = ((AlnovanWatchControl) bleControl).getSecretInfo();
        if (secretInfo != null) {
            supported = secretInfo.isLocaleSupported();
        }
        return supported;
    }
}
