/*
 * Streams a watch-face file to the watch over BLE in numbered packets, and reports progress and
 * the result on the EventBus. doEvent stores the file and an optional UI type, then sends a start
 * command. When the watch replies with second byte 2, parseBleData splits the file, and
 * sendPackets streams packets until a 4096-byte block or a requested resend span has gone out,
 * then waits for a reply. Each reply either moves on to the next block, rewinds currentIndex to a
 * position the watch names, ends the transfer or aborts it. currentIndex, resendCount and
 * dataError are shared by the reply handler, sendPackets and two RxJava 2 timers: one re-sends
 * after a 1 s pause, the other fires when no reply arrives within 10.5 s.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.model.ResultStatus;
import app.log.ByteUtils;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import constants.YoucyWatchBleUUIDs;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新表盘
 */

public class UpdateWatchUIEvent extends YoucyCmdEvent {

    public static final String TAG = "UpdateWatchUIEvent";

    /**
     * Raw file taken from args[0]. While it is null, splitPackets returns null and sendPackets
     * then reports an error.
     */
    public byte[] fileBytes;

    /**
     * Index into packets of the next packet to send. When sendPackets stops at the end of a block,
     * this still points at the last packet sent, and the reply with third byte 4 moves it one
     * further.
     */
    public int currentIndex;
    public List<byte[]> packets;

    public int retryCount = 0;

    public Disposable resendSubscription;

    public Disposable receiveTimeoutSubscription;

    /**
     * Byte length of a resend span, from calcResendLength. A value of 0 means normal mode, where
     * sendPackets pauses after each 4096 bytes.
     */
    public long resendCount = 0;
    /**
     * Set when the watch asks for a resend. sendPackets checks it before each packet, so a running
     * loop stops. sendPackets clears it on entry, so the delayed resend can run.
     */
    public boolean dataError = false;

    /**
     * Comes from the optional args[1] and defaults to 0. Every posted ResultStatus carries it in
     * its retryCount field.
     */
    public int uiType = 0;

    /**
     * 设置UI文件数据和类型
     */
    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        // A null or empty args array ends the event through notifyEventError without sending
        // anything.
        if (args != null && args.length != 0) {
            // 设置表盘文件数据
            this.fileBytes = (byte[]) args[0];

            if(args.length>1) {
                // The cast unboxes the value, so args[1] must be an Integer.
                this.uiType = (int) args[1];
            }

            // The setter turns a stored MTU of 0 into 128, which sets the packet payload size used
            // by splitPackets.
            setMtuSize(WatchPrefs.getMtuSize());
            retryCount = 0;

            // The base class arms its timeout before writing. The timer waits 10 s plus its own
            // extra second, and it is cancelled once the watch answers with second byte 2.
            sendToService0(new byte[]{0x1A, 0x02}, 10000);
        } else {
            notifyEventError(cmdId, new Throwable("参数错误"));
        }
    }



    @Override
    public void notifyEventCompleted(int cmdId, Object... results) {
        super.notifyEventCompleted(cmdId, results);
        // Both local timers are cancelled after the base class cancels its own, so no late resend
        // or receive timeout fires after completion.
        cancelReceiveTimeout();
        cancelResendTimer();
        ResultStatus status = new ResultStatus(5, 100);
        status.retryCount = uiType;
        EventBus.getDefault().post(status);
    }

    @Override
    public void handleBleDisconnected() {
        super.handleBleDisconnected();
        cancelReceiveTimeout();
        cancelResendTimer();
        // Failure statuses in this class use code 6 with a Throwable. Error, timeout and
        // disconnect all share this code.
        ResultStatus status = new ResultStatus(6, new Throwable("ble is disconnect"));
        status.retryCount = uiType;
        EventBus.getDefault().post(status);
    }

    @Override
    public void notifyEventError(int cmdId, Throwable throwable) {
        super.notifyEventError(cmdId, throwable);
        cancelReceiveTimeout();
        cancelResendTimer();
        ResultStatus status = new ResultStatus(6, throwable);
        status.retryCount = uiType;
        EventBus.getDefault().post(status);
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        cancelReceiveTimeout();
        cancelResendTimer();
        ResultStatus status = new ResultStatus(6, new Throwable("receiver data time out"));
        status.retryCount = uiType;
        EventBus.getDefault().post(status);
    }

    @Override
    public void onWriteFailure(byte[] e, int code) {
        super.onWriteFailure(e, code);
        // A single failed write ends the whole transfer. notifyEventError also cancels both
        // timers.
        notifyEventError(cmdId, new Throwable("数据写入失败"));
    }


    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void parseBleData(int cmdId, byte[] values) {
        super.parseBleData(cmdId, values);
        LogWrapper.logDebug(TAG, "parseBleData: " + ByteUtils.bytesToSpacedHex(values));

        if (values == null) {
            notifyEventError(cmdId, new Throwable("update plate error"));
            return;
        }

        // A reply whose first byte is neither 0x1A nor 0x26 is ignored, and no transfer state is
        // touched.
        if (values[0] != 0x1A && values[0] != 0x26) {
            return;
        }

        // Reply to the start command. Counters are reset and the file is split. The base timeout
        // is cancelled so it cannot cut off the long transfer, and the first block is sent.
        if (values[1] == 2) {
            currentIndex = 0;
            retryCount = 0;
            resendCount = 0;
            packets = splitPackets();
            cancelTimer();
            sendPackets();
        } else if (values[1] == 3) {
            //发送数据参数回复
            if (values[2] == 4) {
                if (packets == null || packets.isEmpty()) {
                    return;
                }

                // Ignores an acknowledgement that arrives after the last packet has already been
                // passed.
                if (currentIndex >= packets.size()) {
                    return;
                }

                // Progress is taken before the increment. For example, with 81 packets and
                // currentIndex 40, it posts 40*100/81 = 49.
                postProgress();
                resendCount = 0;
                currentIndex++;

                sendPackets();
            } else if (values[2] == 3) {
                //数据不连续, 重发
                int pos = ((values[3] & 0xff) << 8) | (values[4] & 0xff);
                // The span length must be computed before currentIndex is overwritten, because the
                // old index is the end of the span.
                resendCount = calcResendLength(pos, currentIndex);
                currentIndex = pos;

                LogWrapper.logDebug(TAG, "数据不连续, 重发位置: " + currentIndex + ", 重发数据长度: " + resendCount);

                dataError = true;
                // Waits one second before resending. Meanwhile dataError halts any running send
                // loop.
                startResendTimer();
            } else if (values[2] == 0) {
                //结束传输
                notifyEventCompleted(cmdId);
            } else {
                abortUpdate();
            }
        } else {
            abortUpdate();
        }


    }

    /**
     * 拆包
     */
    public final List<byte[]> splitPackets() {
        // The payload is MTU minus 3, matching the three-byte header that sendPackets prepends.
        // The default MTU of 128 gives 125-byte pieces.
        int mtu = getMtuSize();
        mtu = mtu - 3;////数据最大单元需要减去3个字节
        if (fileBytes == null || mtu <= 0) {
            return null;
        }

        LogWrapper.logDebug(TAG, "fileBytes: " + fileBytes.length + ", mtuSize: " + mtu);
        List<byte[]> values = new ArrayList<>();
        //每次传输最大字节是4k, 切割成4k的小文件块
        List<byte[]> list = splitByMtu(fileBytes, 4096);
        for (int i = 0; i < list.size(); i++) {
            //根据mts对4k文件进行拆包
            values.addAll(splitByMtu(list.get(i), mtu));
        }

        return values;
    }

    /**
     * Sums packet lengths from cmdRecvStartPos to endPos inclusive, with endPos clamped to the
     * last index. It returns 0 when endPos is not past the start, and sendPackets then falls back
     * to stopping at 4096 bytes. Example: with 125-byte packets, start 30 and end 40, it sums 11
     * packets to 1375. sendPackets then stops after resending packets 30 to 40.
     */
    public final long calcResendLength(int cmdRecvStartPos, int endPos) {
        LogWrapper.logDebug(TAG, "数据不连续, 开始重发位置: " + cmdRecvStartPos + ", 结束位置: " + endPos);
        if (packets == null || packets.isEmpty()) {
            return 0;
        }

        if (endPos >= packets.size()) {
            endPos = packets.size() - 1;
        }

        if (endPos <= cmdRecvStartPos) {
            return 0;
        }

        long length = 0;
        for (int i = cmdRecvStartPos; i <= endPos; i++) {
            length += packets.get(i).length;
        }

        //只保留不满4K的部分
        if (length > 4096) {
            LogWrapper.logDebug(TAG, "数据不连续, 重发数据长度大于4K======");
            length = length - (length / 4096) * 4096;
        }
        if(length == 0){
            length = 4096;
        }

        return length;
    }

    public final void postProgress() {
        if (packets != null && packets.size() > 0) {
            // Integer percentage, rounded down. currentIndex * 100 is computed before the
            // division.
            ResultStatus status = new ResultStatus(4, currentIndex * 100 / packets.size());
            status.retryCount = uiType;
            EventBus.getDefault().post(status);
        }
    }

    /**
     * 准备开始重发数据
     */
    public final void startResendTimer() {
        if (resendSubscription != null && !resendSubscription.isDisposed()) {
            resendSubscription.dispose();
        }
        // Any pending resend is disposed first, so only one is scheduled. In RxJava 2, delay runs
        // on the computation scheduler, so sendPackets and its sleeps run off the calling thread.
        resendSubscription = Flowable.just("")
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribe(s -> onResendTimer(s));
    }

    private void onResendTimer(String value) throws Exception {
        LogWrapper.logDebug(TAG, "resend =====");
        sendPackets();
    }

    /**
     * 查看主板回包超时
     */
    public final void startReceiveTimeout() {
        if (receiveTimeoutSubscription != null && !receiveTimeoutSubscription.isDisposed()) {
            receiveTimeoutSubscription.dispose();
        }
        // The 10 s timer plus a 0.5 s delay fires after 10.5 s. A missing reply leads to
        // onReceiveTimeout, which schedules a resend from currentIndex rather than reporting an
        // error.
        receiveTimeoutSubscription = Flowable.timer(10000L, TimeUnit.MILLISECONDS)
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribe(t -> onReceiveTimeout(t));
    }

    private void onReceiveTimeout(Long aLong) throws Exception {
        LogWrapper.logDebug(TAG, "receiver ble data time out ===");
        startResendTimer();
    }


    public final void sendPackets() {
        if (packets == null) {
            notifyEventError(cmdId, new Throwable("dial update error"));
            return;
        }
        // Any pending receive timeout is dropped, because a new one is armed whenever this loop
        // stops to wait.
        cancelReceiveTimeout();
        dataError = false;
        int packetCount = 0;
        int hasSendCount = 0;
        while (currentIndex < packets.size()) {
            LogWrapper.logDebug(TAG, "mIsDataError: " + dataError);
            if (dataError) {
                break;
            }

            byte[] data = packets.get(currentIndex);
            byte[] pack = new byte[data.length + 3];
            pack[0] = 0x1B;
            // The header is 0x1B, then the index high byte, then the low byte. The byte cast keeps
            // only the low eight bits, so OR-ing in pack[1] << 8 leaves pack[2] as the low byte of
            // currentIndex. For example, index 300 gives 0x01 0x2C.
            pack[1] = (byte) (currentIndex >> 8);
            pack[2] = (byte) (currentIndex | (pack[1] << 8));
            System.arraycopy(data, 0, pack, 3, data.length);

            LogWrapper.logDebug(TAG, "cmd:" + ByteUtils.bytesToSpacedHex(pack));

            sendCmd(YoucyWatchBleUUIDs.ServicesId.SERVICE1_ID.ordinal(), YoucyWatchBleUUIDs.Services1CharacsId.SERVICES1_CHARACS0_ID.ordinal(), pack);
            packetCount++;
            //每发10个包延时一次
            if (packetCount % 10 == 0) {
                try {
                    Thread.sleep(30L);
                } catch (InterruptedException interruptedException) {
                }
            }

            hasSendCount += data.length;
            LogWrapper.logDebug(TAG, "hasSendCount:" + hasSendCount + ", end ====" + currentIndex);
            LogWrapper.logDebug(TAG, "mResendCount:" + resendCount + ", hasSendCount ====" + hasSendCount);

            // Stops once the resend span is out or, in normal mode, once at least 4096 bytes are
            // out. currentIndex is not advanced on this path.
            if ((resendCount == hasSendCount) ||
                    (hasSendCount >= 4096 && resendCount == 0)) {//已发完重发数据或一个4K块, 等待主板回包
                startReceiveTimeout();
                break;
            }

            currentIndex++;
        }
        LogWrapper.logDebug(TAG, "mCurrentIndex: " + currentIndex + ", size: " + packets.size());
        // Reached only when the loop ran past the last packet without stopping, for example when
        // the final block is under 4096 bytes. After a 1 s pause, the end command is written. A
        // reply with third byte 0 then completes the event.
        if (currentIndex == packets.size()) {
            LogWrapper.logDebug(TAG, "send over ====");
            //延时后再发送结束命令
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedException) {
            }

            byte[] pack = new byte[]{0x1A, 0x03, 0x00};
            sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(), YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), pack, true);
        }
    }

    /**
     * notifyEventError runs first: it posts the failure and cancels both timers. The counters are
     * reset only afterwards.
     */
    public final void abortUpdate() {
        notifyEventError(cmdId, new Throwable("dial update error"));
        cancelReceiveTimeout();
        cancelResendTimer();
        currentIndex = 0;
        resendCount = 0;
        retryCount = 0;
    }


    public final void cancelReceiveTimeout() {
        if (receiveTimeoutSubscription != null && !receiveTimeoutSubscription.isDisposed()) {
            receiveTimeoutSubscription.dispose();
        }

        receiveTimeoutSubscription = null;
    }

    public final void cancelResendTimer() {
        if (resendSubscription != null && !resendSubscription.isDisposed()) {
            resendSubscription.dispose();
        }
    }
}
