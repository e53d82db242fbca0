/*
 * Runs BLE commands one at a time. Each send call wraps a command id and its arguments in a task
 * and appends it to a queue. nextRequestTask takes the head only when no command is in flight,
 * finds or creates the ICmdEvent for that id, and runs it if the link allows. The event reports
 * back through the CmdEventCallback methods: a success, completion, failure or timeout for the
 * in-flight id frees the slot, drops the head and starts the next task. Incoming data goes to an
 * event chosen by the id that parseCmdId reads from it.
 */
package app.watch.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.annotation.NonNull;

import com.caldatro.alnovan.service.callback.CmdEventCallback;
import com.caldatro.alnovan.service.watch.event.ICmdEvent;
import com.brarivia.protocol.base.WatchBleState;

import app.log.LogWrapper;
import app.ble.control.BleCommandHandler;
import app.ble.control.WatchBleManager;
import app.cmd.task.CmdTaskEntity;
import app.core.common.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * ble收发事件分发器
 */
public abstract class BleEventDispatcher extends WatchBleManager implements CmdEventCallback {


    public static final String LOG_TAG = "ys_ble" + BleEventDispatcher.class.getSimpleName();
    /**
     * Guards tasks and curCmdId across the send paths and the event callbacks. Java monitors are
     * reentrant, so callbacks fired from inside nextRequestTask can take the lock again.
     */
    public final Object lock = new Object();
    /**
     * Id of the command being run, or -1 when idle. nextRequestTask starts nothing while this is
     * positive.
     */
    public int curCmdId = -1;

    public List<CmdTaskEntity> tasks = new ArrayList<>();
    /**
     * Holds one cached event per command id, reused by getOrCreateEvent until removeCmdEvent,
     * releaseEvents or clearTasks releases it.
     */
    public Map<Integer, ICmdEvent> eventMap = new HashMap<>();//缓存一个命令


    public BleEventDispatcher(Context context, BleCommandHandler commandHandler) {
        super(context, commandHandler);
    }

    @Override
    public void sendBleCmdToDeviceWithConfigCheck(int cmdId, int configId, Object... extra) {
        // A config-checked task is tested only when it reaches the head of the queue, not here.
        if (shouldSkip(cmdId)) return;
        CmdTaskEntity entity = new CmdTaskEntity(cmdId, extra, true);
        entity.setWatchConfig(configId);
        synchronized (lock) {
            tasks.add(entity);
        }
        LogWrapper.logDebug("dev", "tasks size: " + tasks.size());
        nextRequestTask();
    }

    public boolean shouldSkip(int cmdId) {
        return false;
    }

    /**
     * 当前手表是否支持该配置。不支持返回false
     *
     * @param configId 配置id号
     */
    public boolean isConfigAvailable(int configId) {
        return false;
    }

    @Override
    public void sendBleCmdToDevice(int cmdId, Object... extra) {
        if (shouldSkip(cmdId)) return;
        super.sendBleCmdToDevice(cmdId, extra);
        synchronized (lock) {
            tasks.add(new CmdTaskEntity(cmdId, extra));
        }
        LogWrapper.logDebug("ble", "tasks size: " + tasks.size());
        nextRequestTask();
    }

    @Override
    public void sendBleCmdToDeviceNow(int cmdId, Object... extra) {
        if (shouldSkip(cmdId)) return;
        // Bypasses the queue and curCmdId: the event runs at once even while another command is in
        // flight. Its later callbacks move the queue only if its id equals curCmdId.
        ICmdEvent event = getOrCreateEvent(cmdId, extra);
        executeEvent(event, cmdId);
    }


    @Override
    public void sendBleCmdToDeviceBindUI(Context context, int cmdId, Object... extra) {
        if (shouldSkip(cmdId)) return;
        synchronized (lock) {
            // The task keeps the context so that nextRequestTask can bind the event's UI before
            // running it.
            tasks.add(new CmdTaskEntity(context, cmdId, extra));
        }
        LogWrapper.logDebug("ble", "tasks size: " + tasks.size());
        nextRequestTask();
    }

    public void executeEvent(ICmdEvent event, final int cmdId) {
        // Each early exit reports a failure. When cmdId is the in-flight command, that frees the
        // queue slot, so a missing or deprecated event cannot stall later tasks.
        if (event == null) {
            onEventFailure(cmdId, new Throwable("not found event"));
            return;
        }
        if (event.isDeprecated()) {
            LogWrapper.logDebug(LOG_TAG, "event is deprecated--- cmdId =" + cmdId);
            onEventFailure(cmdId, new Throwable("event is deprecated"));
            return;
        }
        // Events flagged to continue while disconnected skip the connection check. All others need
        // bleConnState at or above the CONNECTED code.
        if (event.isContinueOnDisconnected()) {
            LogWrapper.logDebug(LOG_TAG, "nextRequestTask00--- cmdId =" + cmdId);
            event.doEvent(cmdId);
        } else if (bleConnState >= WatchBleState.CONNECTED.getCode()) {
            LogWrapper.logDebug(LOG_TAG, "nextRequestTask--- cmdId =" + cmdId + " ");
            event.doEvent(cmdId);
        } else {
            Logger.error(LOG_TAG, "executeEvent error- disconnected cmdId =" + Integer.toHexString(cmdId));
            onEventFailure(cmdId, new Throwable("ble is disconnected"));
        }

    }

    /**
     * 创建event事件
     *
     * @param cmdId 发送和接收指令给表之间的id
     * @param extra 扩展参数
     * @return event
     */
    public abstract ICmdEvent createEvent(int cmdId, Object... extra);

    @Override
    public void onEventRemove(int cmdId) {
        // Drops every queued task with this id and the cached event, then tries the next task.
        removeCmdEvent(cmdId, true);
        nextRequestTask();
    }

    public ICmdEvent getOrCreateEvent(int cmdId, Object... extra) {
        // A cached event is refreshed with the current secret key and the new arguments. A new one
        // comes from createEvent and is cached only when it is non-null.
        ICmdEvent event = findEvent(cmdId);
        if (event == null) {
            event = createEvent(cmdId, extra);
            if (event != null) {
                eventMap.put(cmdId, event);
            }
        } else {
            event.setSecreteKey(getSecretKey());
            event.setData(cmdId, extra);
        }
        return event;
    }

    public ICmdEvent findEvent(final int cmdId) {
        // Id 0 is never looked up, so every request for it goes to createEvent.
        return cmdId == 0 || eventMap == null ? null : eventMap.get(cmdId);
    }

    @Override
    public void clearTasks() {
        if (tasks != null && !tasks.isEmpty()) {
            tasks.clear();
        }
        // Clearing also frees the slot and releases every cached event, so the next send starts
        // from scratch.
        curCmdId = -1;
        releaseEvents();
    }

    public final void nextRequestTask() {

        synchronized (lock) {
            LogWrapper.logDebug(LOG_TAG, "nextRequestTask--- cmdId00 =" + curCmdId + ", task size:" + (tasks != null ? tasks.size() : "0"));
            // Example: with queue [0x10, 0x20] and curCmdId 0x10, this returns. Once 0x10
            // succeeds, the slot is -1 and 0x10 has been removed, so the check passes for 0x20.
            if (tasks == null || tasks.size() == 0 || curCmdId > 0) {
                return;
            }
            CmdTaskEntity task = tasks.get(0);
            // The slot is claimed before any check, so a config or event failure below matches it
            // in onEventFailure. That call clears the slot, drops this head task and recurses into
            // nextRequestTask for the next one.
            curCmdId = task.getCmdId();
            if (task.isCheckWatchConfig()) {//检查配置
                if (!isConfigAvailable(task.getWatchConfig())) {
                    LogWrapper.logDebug(LOG_TAG, curCmdId + ", watch config is not available");
                    onEventFailure(curCmdId, new Throwable("watch config is not available"));
                    return;
                }
            }
            ICmdEvent event = getOrCreateEvent(task.getCmdId(), task.getData());
            if (event != null && task.isNeedAttachActivity()) {
                // A null event skips binding so executeEvent can report it.
                event.bindUI(task.getContext());
            }
            executeEvent(event, curCmdId);
        }
    }

    public byte[] getSecretKey() {
        //不需要加密
        return null;
    }


    @Override
    public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
        super.onDeviceDisconnected(device);
        LogWrapper.logDebug("ble", "设备断开连接");
        // The queue is emptied and each cached event is told of the disconnect. curCmdId is left
        // for the event callbacks or onDeviceReady to reset.
        if (tasks != null && !tasks.isEmpty()) {
            tasks.clear();
        }
        if (eventMap != null && !eventMap.isEmpty()) {
            for (Map.Entry<Integer, ICmdEvent> entry : eventMap.entrySet()) {
                ICmdEvent event = entry.getValue();
                if (event == null) continue;
                event.handleBleDisconnected();
            }
        }
    }

    @Override
    public void onDeviceReady(@NonNull BluetoothDevice device) {
        super.onDeviceReady(device);
        // A fresh connection starts with an empty queue and no command in flight.
        tasks.clear();
        curCmdId = -1;
    }

    public final void releaseEvents() {
        if (eventMap != null) {
            for (Map.Entry<Integer, ICmdEvent> entry : eventMap.entrySet()) {
                ICmdEvent event = entry.getValue();
                if (event == null) continue;
                event.release();
            }
            eventMap.clear();
        }
    }

    public final void removeFirstTask() {
        if (null != tasks && !tasks.isEmpty())
            tasks.remove(0);
    }

    @Override
    public void removeCmdEvent(int cmdId, boolean needRemoveTasks) {
        synchronized (lock) {
            if (needRemoveTasks) {
                Iterator<CmdTaskEntity> it = tasks.iterator();
                while (it.hasNext()) {
                    CmdTaskEntity task = it.next();
                    if (cmdId == task.getCmdId()) {
                        it.remove();
                    }
                }
            }
            ICmdEvent event = eventMap.get(cmdId);
            if (event != null) {
                event.release();
                eventMap.remove(cmdId);
            }
            // The slot is freed when the removed id was in flight, or when nothing is left queued.
            if (tasks.size() == 0 || cmdId == curCmdId) {
                curCmdId = -1;
            }
        }
    }

    public void writeRaw(byte[] data) {
        if (bleClient != null && data != null) {
            bleClient.handleKey(data);
        }
    }

    @Override
    public void onDataRead(String netId, String characterUuid, byte[] data) {//接收或主动读取到数据
        super.onDataRead(netId, characterUuid, data);
        int cmdId = parseCmdId(data);
        // Incoming bytes create the event for their id if none is cached, and then that event
        // parses them.
        ICmdEvent event = getOrCreateEvent(cmdId);
        if (event != null) {
            event.parseBleData(cmdId, data);
        }
    }

    /**
     * data转无符号的数
     */
    public int toUnsigned(byte data) {
        // Masks off sign extension: byte 0xF0 is -16 as a Java byte and becomes 240.
        return data & 0xff;
    }

    public abstract int parseCmdId(byte[] data);


    @Override
    public void onEventCompleted(int cmdId, Object... extra) {
        synchronized (lock) {
            LogWrapper.logDebug(LOG_TAG, "onEventCompleted--- cmdId：" + cmdId + ", curCmdId:" + curCmdId);
            // Callbacks for any other id, such as events run through sendBleCmdToDeviceNow, leave
            // the queue untouched.
            if (cmdId == curCmdId) {
                curCmdId = -1;
                removeFirstTask();
                nextRequestTask();
            }
        }

    }

    @Override
    public void onEventSuccess(int cmdId, Object... extra) {
        synchronized (lock) {
            LogWrapper.logDebug(LOG_TAG, "onEventSuccess--- cmdId：" + cmdId + ", curCmdId:" + curCmdId);
            // Like completion, failure and timeout, curCmdId is reset here so the next task can
            // start.
            if (cmdId == curCmdId) {
                curCmdId = -1;
                removeFirstTask();
                nextRequestTask();
            }
        }
    }

    @Override
    public void onEventFailure(int cmdId, Throwable throwable) {
        synchronized (lock) {
            LogWrapper.logDebug(LOG_TAG, "onEventFailure--- cmdId：" + cmdId + ", curCmdId:" + curCmdId);
            // A failure advances the queue just as a success does, so the failed task is not
            // retried.
            if (cmdId == curCmdId) {
                curCmdId = -1;
                removeFirstTask();
                nextRequestTask();
            }
        }

    }

    @Override
    public void onEventTimeout(int cmdId) {
        synchronized (lock) {
            LogWrapper.logDebug(LOG_TAG, "onEventTimeout--- cmdId：" + cmdId + ", curCmdId:" + curCmdId);
            if (cmdId == curCmdId) {
                curCmdId = -1;
                removeFirstTask();
                nextRequestTask();
            }
        }
    }

    @Override
    public void onEventStateChange(int sateCode) {
        updateConnState(sateCode);
    }

    @Override
    public void onNextEventNow(int cmdId, Object... data) {
        LogWrapper.logDebug(LOG_TAG, "onNextEventNow--- cmdId：" + cmdId);
        // A follow-up from an event runs immediately and skips the queue, whereas onNextEvent
        // below appends it behind pending tasks.
        sendBleCmdToDeviceNow(cmdId, data);
    }

    @Override
    public void onNextEvent(int cmdId, Object... data) {
        LogWrapper.logDebug(LOG_TAG, "onNextEvent--- cmdId：" + cmdId);
        sendBleCmdToDevice(cmdId, data);
    }

    @Override
    public void release() {
        super.release();
        tasks.clear();
        releaseEvents();
        curCmdId = -1;
        LogWrapper.logDebug("ble", "----release--");
    }
}
