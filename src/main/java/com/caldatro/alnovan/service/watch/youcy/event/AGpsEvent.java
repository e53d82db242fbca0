/*
 * Streams A-GPS data files to the watch over BLE, driven by the watch's replies. doEvent loads the
 * commands and grouped file paths from args into an AgpsCursor, then sends an empty payload. Each
 * reply goes through parseBleData into dataSubject, and handleReply processes the replies in order
 * on an io thread. Replies starting with 0x81 0x83 use their third byte to pick the next step:
 * load and send a file, resume the current file, send a command, or send the all-files-end
 * command. prepareFilePackets, sendPackets and handleReply share the packet list, packIndex and
 * the two flags.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.os.Handler;
import android.os.Looper;

import com.caldatro.alnovan.service.watch.youcy.AGPSReadyCommond;
import com.caldatro.alnovan.service.watch.youcy.GPSCommandByteArray;

import solranex.AgpsCommandBytes;
import solranex.AgpsCursor;
import app.log.ByteUtils;
import app.log.LogWrapper;
import app.util.FileUtils2;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import static constants.YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID;
import static constants.YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID;
import static constants.YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID;
import static constants.YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID;

/**
 * @description 更新A-gps数据
 */
public class AGpsEvent extends YoucyCmdEvent {
    public static final String TAG = "AGpsEvent";

    public final List<AGPSReadyCommond> commandList = new ArrayList<>();
    public final List<List<String>> filePaths = new ArrayList<>();

    /**
     * Index into packets of the next packet to write. It also forms the 2-byte header of each
     * write, and is reset to 0 whenever a new file is prepared.
     */
    public int packIndex = 0;
    /**
     * Stays null until doEvent receives both collections, so handleReply depends on doEvent having
     * got that far.
     */
    public AgpsCursor agpsHelper;
    /**
     * 当前文件按MTU拆分后的数据包
     */
    public final List<byte[]> packets = new ArrayList<>();
    /**
     * Set by sendPackets once the last packet and the file-end command are out. handleReply reads
     * it together with fileEndPending to choose between resuming this file and moving on.
     */
    public boolean allPacketsSent = false;
    /**
     * 当前发送的文件是否已经结束
     */
    public boolean fileEndPending = false;
    public GPSCommandByteArray gpsCommand;
    public AGpsEvent() {
        LogWrapper.logDebug(TAG, "");
        // observeOn(io) keeps replies in arrival order and moves the work off the caller's thread.
        // The class-level lock lets only one reply be handled at a time across all instances. An
        // exception from handleReply reaches the error action, which ends the subscription, so
        // later replies are not handled.
        dataSubject = PublishSubject.create();
        dataSubject.observeOn(Schedulers.io())
                .map(new Func1<byte[], byte[]>() {
                    @Override
                    public byte[] call(byte[] bytes) {
                        synchronized (AGpsEvent.class) {
                            LogWrapper.logDebug(getTag(), ByteUtils.bytesToHex(bytes));
                            handleReply(bytes);
                        }
                        return bytes;
                    }
                })
                .subscribe(new Action1<byte[]>() {
                    @Override
                    public void call(byte[] bytes) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogWrapper.logError(getTag(), throwable);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        LogWrapper.logDebug(getTag(), "onCompleted");
                    }
                });
    }

    public PublishSubject<byte[]> dataSubject;

    /**
     * 准备下一个文件的数据包
     */
    public final void prepareFilePackets() {

        fileEndPending = false;
        allPacketsSent = false;

        // The cursor advances before the finished check, so the first call lands on the first
        // file. If the cursor is finished or the file can't be read, the method returns with
        // packets and packIndex unchanged but both flags cleared.
        agpsHelper.moveNext();
        if (agpsHelper.isFinished()) return;

        String curPath = agpsHelper.getCurrentPath();
        LogWrapper.logDebug(TAG, "" + curPath + " " + agpsHelper.getGroupIndex() + " " + agpsHelper.getItemIndex());
        final byte[] fileBytes = FileUtils2.readFileBytesByPath(curPath);
        if (fileBytes == null) return;

        LogWrapper.logDebug(TAG, "fileBytes :" + fileBytes.length);

        packets.clear();
        LogWrapper.logDebug(TAG, "" + getMtuSize());
        // The file is split in two stages: first into 2048-byte blocks, then each block into
        // pieces of MTU minus 3, which leaves room for the 3-byte header sendPackets adds. For
        // example, an MTU of 185 gives pieces of up to 182 bytes. Splitting per block keeps every
        // block boundary on a packet boundary.
        List<byte[]> file1KPackets = splitByMtu(fileBytes, 2048);
        for (int i = 0; i < file1KPackets.size(); i++) {
            List<byte[]> mtuPackets = splitByMtu(file1KPackets.get(i), getMtuSize() - 3);
            packets.addAll(mtuPackets);
        }
        packIndex = 0;
        allPacketsSent = false;
    }

    public void handleReply(byte[] response) {
        // Any reply not starting with 0x81 0x83 is ignored and does not complete the event.
        if ((response[0] & 0xFF) == 0x81 && (response[1] & 0xFF) == 0x83) {
            if ((response[2] & 0xFF) == 0x00) {
                prepareFilePackets();
                sendPackets();
            } else if ((response[2] & 0xFF) == 0x02) { // 当前许多文件发送完成, 判断是否还有文件
                LogWrapper.logDebug(TAG, "");

                // The next block is sent while the file still has unsent blocks, or when a new
                // file was loaded on the previous 0x02 reply.
                if (!allPacketsSent || fileEndPending) {
                    sendPackets();
                } else {
                    // Once all blocks and the file-end command are out, this loads the next file
                    // in the group, or sends all-files-end when the group has none. fileEndPending
                    // is then set, so the following 0x02 reply sends the newly loaded file's
                    // blocks. The early return skips notifyEventCompleted.
                    if (agpsHelper.hasNextInGroup()) {
                        prepareFilePackets();
                        sendPackets();
                    } else {
                        LogWrapper.logDebug(TAG, "当前类型不存在下一个文件");
                        byte[] cmd = gpsCommand.allFileEnd();
                        sendCmd(SERVICE0_ID.ordinal(), SERVICES0_CHARACS0_ID.ordinal(), cmd);
                    }
                    fileEndPending = true;
                    return;
                }
            } else if ((response[2] & 0xFF) == 0x03) {

                LogWrapper.logDebug(TAG, "");
                // After 500 ms on the main thread, the cursor's next command bytes are sent if
                // there are any. Reply handling does not wait for this.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                byte[] data = getAgpsHelper(AGpsEvent.this).getNextCommandBytes();
                                if (null != data) {
                                    sendCmd(SERVICE0_ID.ordinal(),SERVICES0_CHARACS0_ID.ordinal(), data);
                                }
                            }
                        }, 500);
            } else if ((response[2] & 0xFF) == 0x04) {
                LogWrapper.logDebug(TAG, "");
            } else if ((response[2] & 0xFF) == 0x08) {

                LogWrapper.logDebug(TAG, "AGPS" + ((response[3] & 0xFF) == 0 ? "" : "有效, 强制更新"));

                byte[] cmd = agpsHelper.getCurrentCommand().getCommand();
                sendCmd(SERVICE0_ID.ordinal(), SERVICES0_CHARACS0_ID.ordinal(), cmd);
            }

            // Runs for every 0x81 0x83 reply except the 0x02 branch that returns early.
            notifyEventCompleted(cmdId);
        }
    }

    /**
     * 循环向设备发送数据包
     *
     * @return 当前文件的数据包全部发送完毕时为 true
     */
    public final boolean sendPackets() {
        if (packets.isEmpty()) {
            LogWrapper.logWarning(TAG, "mCurPackList is null");
            return false;
        }
        // Writes packets from packIndex onward, sleeping 80 ms on the io thread after each one.
        // The byte count restarts each call, so from a block boundary it reaches exactly 2048 at
        // the end of a full block and stops. The last, shorter block never reaches 2048, so the
        // loop runs to the end.
        int size = 0;
        while (packIndex < packets.size()) {
            byte[] cmd = packets.get(packIndex);
            // Each write is 0x82, then packIndex as a big-endian 16-bit value, then the payload.
            // For example, packIndex 300 gives 0x82 0x01 0x2C.
            byte[] data = new byte[cmd.length + 3];
            data[0] = (byte) (0x82 & 0xFF);
            data[1] = (byte) (packIndex >> 8 & 0xFF);
            data[2] = (byte) (packIndex & 0xFF);
            System.arraycopy(cmd, 0, data, 3, cmd.length);
            sendCmd(SERVICE1_ID.ordinal(), SERVICES1_CHARACS0_ID.ordinal(), data);
            try {
                Thread.sleep(80);
            } catch (InterruptedException ignored) {
            }
            size += cmd.length;
            if (size == 2048) {
                packIndex++;
                break;
            } else {
                packIndex++;
            }
        }

        // A call made when packIndex already equals the size sends the file-end command again
        // without any packets.
        if (packIndex == packets.size()) {
            sendFileEnd();
            allPacketsSent = true;
        } else {
            return false;
        }
        return true;
    }

    /**
     * 当前文件内容发送完成
     */
    public void sendFileEnd() {
        // Clearing the flag means the next 0x02 reply moves on to the next file rather than
        // sending more blocks.
        fileEndPending = false;
        byte[] cmd = gpsCommand.curFileEnd();
        sendCmd(SERVICE0_ID.ordinal(), SERVICES0_CHARACS0_ID.ordinal(), cmd);
        LogWrapper.logDebug(TAG, "当前文件发送完毕+" + agpsHelper.getCurrentPath());
    }

    @Override
    public void doEvent(int delayedTime) {
        super.doEvent(delayedTime);
        // The MTU must be set before any file is prepared, because prepareFilePackets sizes
        // packets from it.
        setMtuSize(WatchPrefs.getMtuSize());

        gpsCommand = AgpsCommandBytes.INSTANCE;

        commandList.clear();
        filePaths.clear();
        // If either argument is not a Collection, the method returns without building the cursor
        // or sending anything. The casts are unchecked, so element types are not verified here.
        if (!(args[0] instanceof Collection)) {
            LogWrapper.logWarning(TAG, "未检测到AGPS命令");
            return;
        }
        commandList.addAll(((Collection<AGPSReadyCommond>) args[0]));
        if (!(args[1] instanceof Collection)) {
            LogWrapper.logWarning(TAG, "未检测到AGPS文件路径");
            return;
        }
        filePaths.addAll(((Collection<List<String>>) args[1]));
        agpsHelper = new AgpsCursor(commandList, filePaths);

        sendToService0(new byte[]{}, 6000);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        super.onWriteSuccess(data);
    }

    /**
     * 设备回复数据交由 dataSubject 在 io 线程按顺序处理
     */
    @Override
    public void parseBleData(int serviceId, byte[] response) {
        super.parseBleData(serviceId, response);
        dataSubject.onNext(response);
    }

    public static String getTag() {
        return TAG;
    }

    public static AgpsCursor getAgpsHelper(AGpsEvent event) {
        return event.agpsHelper;
    }

    @Override
    public void sendCmd(int serviceId, int characId, byte[] cmdData) {
        super.sendCmd(serviceId, characId, cmdData);
        LogWrapper.logDebug(TAG, "writeBleCmd = " + ByteUtils.bytesToHex(cmdData));
    }
}
