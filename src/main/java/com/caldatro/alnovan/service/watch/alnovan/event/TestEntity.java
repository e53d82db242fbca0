/*
 * Test harness that streams 256 fixed-pattern packets to the watch's first characteristic, one
 * every 100 ms, and restarts the batch each time it finishes. The repetition comes from
 * onSendFinished calling notifyEventTimeout, which this class overrides to call sendTestBatch
 * again. Only setting cancelled stops the loop. Acknowledgements are answered with a fixed
 * seven-byte frame on a separate characteristic.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.AlnovanWatchBleUUIDs;

import app.log.ByteUtils;
import app.log.LogWrapper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TestEntity extends AlnovanCmdEvent {
    public int sendCount = 0;
    /**
     * Checked only at the start of each batch, so setting it lets the batch in progress run to the
     * end.
     */
    public boolean cancelled = false;

    private void sendData(byte[] bytes) throws Exception {
        LogWrapper.logDebug("dev_test", "bytes:" + bytes.length + ", data: " + ByteUtils.bytesToSpacedHex(bytes));

        sendCmd(0, AlnovanWatchBleUUIDs.ServicesCharacsId.SERVICES0_CHARACS0_ID.ordinal(), bytes);
    }

    private void onSendFinished() throws Exception {
        notifyEventTimeout(cmdId);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        LogWrapper.logDebug("dev_test", "doEvent====" + toString());
        try {
            // Blocks the calling thread for three seconds before the first batch; an interruption
            // just ends the wait early.
            Thread.sleep(3 * 1000);
        } catch (InterruptedException e) {
        }
        sendTestBatch();
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        LogWrapper.logDebug("dev_test", "handleEventTimeout====");
        sendTestBatch();
    }

    @Override
    public void sendAck2Ble() {
        byte[] bytes = new byte[]{0x66, 0x77, 0, 0, 0, 0, 0};
        sendCmd(0, AlnovanWatchBleUUIDs.ServicesCharacsId.SERVICES0_CHARACS2_ID.ordinal(), bytes);
    }

    public void sendTestBatch() {
        if (cancelled) return;

        final List<byte[]> testButches = new ArrayList<>();
        for (int i = 0; i <= 0xff; i++) {
            // Each payload is 0xf2 (242) bytes, all set to the last byte of the big-endian
            // encoding of i, so packet 5 is 242 bytes of 0x05.
            byte[] inner = new byte[0xf2];
            Arrays.fill(inner, ByteUtils.intToBytesBigEndian(i)[3]);
            testButches.add(inner);
        }
        // zipWith pairs each payload with a tick of Flowable.interval, which runs on RxJava's
        // computation scheduler. Sends therefore happen off the caller's thread at 100 ms spacing,
        // and completion follows the last payload.
        Flowable.fromIterable(testButches)
                .zipWith(Flowable.interval(0, 100, TimeUnit.MILLISECONDS), TestEntity::passThrough)
                .doOnNext(this::sendData)
                .doOnComplete(this::onSendFinished)
                .subscribe();
    }

    /**
     * Zip combiner that keeps the payload and drops the tick value.
     */
    public static byte[] passThrough(byte[] data, final Long timeoutMillis) throws Exception {
        return data;
    }
}
