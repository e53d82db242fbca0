package com.caldatro.alnovan.service.watch.alnovan.event;

import app.alarm.ByteUtil;
import app.alarm.Crc16;
import app.log.LogWrapper;
import com.brarivia.hayloufun.LibMotionALG;
import com.brarivia.protocol.alnovan.util.AlnovanSPUtil;
import com.caldatro.alnovan.service.watch.event.CmdEventImpl;
import com.caldatro.mbedtls.MbedtlsJni;
import constants.AlnovanWatchBleUUIDs;
import device.firmware.FwVersionInfo;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import protocol.PbApi;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the Alnovan watch events. A command is one PbApi.hl_cmds, sent in the 9-byte frame
 * (0x7E 'm', timeout, payload length, CRC16 or secret code, header checksum), AES-encrypted when
 * the link carries encrypted data, and split to the MTU on the command characteristic. The reply
 * comes back through parseBleData, is parsed as hl_cmds and handed to onCmdResponse.
 */
public class AlnovanCmdEvent extends CmdEventImpl {
    public static final String TAG = "AlnovanCmdEvent";
    private static final int MIN_MTU = 20;
    private static final int DEFAULT_TIMEOUT = 6000;

    public final MbedtlsJni mbedtlsJni = new MbedtlsJni();
    public int mtuSize;
    public Subscription cmdTimerSubscription;
    public Subscription readTimerSubscription;
    public Subscription ackTimerSubscription;

    public PbApi.hl_cmds.Builder newCmdBuilder() {
        return PbApi.hl_cmds.newBuilder()
                .setResponse(false)
                .setTimezone(getTimezone())
                .setSeconds((int) (new Date().getTime() / 1000));
    }

    /**
     * The zone offset in hours times 100 (+5:30 gives 550); project "01" firmware up to 3.26
     * takes whole hours.
     */
    public int getTimezone() {
        float offsetValue = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f;
        try {
            FwVersionInfo versionInfo = AlnovanSPUtil.Companion.getInstance().getClient();
            if ("01".equals(versionInfo.getProjectNo()) && (versionInfo.getMainVersion() < 3
                    || (versionInfo.getMainVersion() == 3 && versionInfo.getSubVersion() <= 26))) {
                return (int) offsetValue;
            }
        } catch (Exception e) {
        }
        return (int) (offsetValue * 100);
    }

    /** Whether data frames are encrypted: the link supports data secret and a key is agreed. */
    public boolean isEncryptionEnabled() {
        return isConnected() && secreteKey != null;
    }

    public boolean isDebugLogEnabled() {
        return false;
    }

    @Override
    public int getMtu() {
        return mtuSize;
    }

    public void setMtu(int mtu) {
        this.mtuSize = mtu;
    }

    public int getMtuOrDefault() {
        return mtuSize > 0 ? mtuSize : MIN_MTU;
    }

    public void send(byte[] payload) {
        send(payload, DEFAULT_TIMEOUT);
    }

    public void send(byte[] payload, int timeout) {
        send(payload, timeout, 0);
    }

    /**
     * Frames and writes one command; the event times out after timeout ms without a reply.
     * delay is kept for callers that pace their writes; the writes are queued in order.
     */
    public void send(byte[] payload, int timeout, int delay) {
        byte[] body = payload;
        if (isEncryptionEnabled()) {
            body = mbedtlsJni.mbedtlsAes256Encrypt(secreteKey, payload, payload.length);
        }
        byte[] frame = buildFrame(body, timeout);
        setCmdTimeout(timeout);
        List<byte[]> chunks = splitByMtu(frame, getMtuOrDefault());
        for (byte[] chunk : chunks) {
            sendCmdInternal(0, AlnovanWatchBleUUIDs.ServicesCharacsId.SERVICES0_CHARACS0_ID.ordinal(), chunk, true);
        }
    }

    public void sendData(byte[] payload, int timeout, int delay, int interval) {
        send(payload, timeout, delay);
    }

    public final byte[] buildFrame(byte[] cmd, int timeoutMs) {
        int seconds = Math.max(3, timeoutMs / 1000);
        byte[] buf = new byte[9 + cmd.length];
        buf[0] = 0x7E;
        buf[1] = 'm';
        buf[2] = (byte) seconds;
        buf[3] = (byte) (cmd.length & 0xFF);
        buf[4] = (byte) ((cmd.length >> 8) & 0xFF);
        int code = isReady() ? computeSecretCode(cmd) : Crc16.crc16(cmd);
        buf[5] = (byte) (code & 0xFF);
        buf[6] = (byte) ((code >> 8) & 0xFF);
        int cs = ByteUtil.sumBytes(buf, 0, 7);
        buf[7] = (byte) (cs & 0xFF);
        buf[8] = (byte) ((cs >> 8) & 0xFF);
        System.arraycopy(cmd, 0, buf, 9, cmd.length);
        return buf;
    }

    public final int computeSecretCode(byte[] data) {
        byte[] seed = ByteUtil.intToBytesLittleEndian(0x11996655);
        return LibMotionALG.getMathLs(data, (byte) data.length, seed, (byte) 4, (byte) 1) & 0xFFFF;
    }

    /**
     * Parses the reply as hl_cmds and hands it to onCmdResponse; a payload that does not parse
     * is an event error.
     */
    @Override
    public void parseBleData(int cmdId, byte[] datas) {
        super.parseBleData(cmdId, datas);
        if (datas == null) return;
        PbApi.hl_cmds cmds;
        try {
            cmds = PbApi.hl_cmds.parseFrom(datas);
        } catch (Exception e) {
            notifyEventError(cmdId, e);
            return;
        }
        onCmdResponse(cmdId, cmds);
    }

    public void onCmdResponse(int cmdId, PbApi.hl_cmds cmds) {
        cancelReadTimer();
    }

    public void onEventCompleted(int cmdId, Object... results) {
        notifyEventCompleted(cmdId, results);
    }

    /** A completed event's timers (command, read, ack) end with it, however it completes. */
    @Override
    public void notifyEventCompleted(int cmdId, Object... args) {
        cancelCmdTimer();
        cancelReadTimer();
        cancelAckTimer();
        super.notifyEventCompleted(cmdId, args);
    }

    public void setCmdTimeout(long timeout) {
        unsubscribe(cmdTimerSubscription);
        cmdTimerSubscription = timer(timeout, () -> handleEventTimeout(cmdId));
    }

    public void startReadTimer(long timeout) {
        LogWrapper.logDebug(TAG, "cmd readTimeout: " + timeout);
        unsubscribe(readTimerSubscription);
        readTimerSubscription = timer(timeout, () -> handleEventTimeout(cmdId));
    }

    public void cancelCmdTimer() {
        unsubscribe(cmdTimerSubscription);
        cmdTimerSubscription = null;
    }

    public void cancelReadTimer() {
        unsubscribe(readTimerSubscription);
        readTimerSubscription = null;
    }

    public void cancelAckTimer() {
        unsubscribe(ackTimerSubscription);
        ackTimerSubscription = null;
    }

    public void handleEventTimeout(int cmdId) {
        cancelCmdTimer();
        cancelReadTimer();
        notifyEventTimeout(cmdId);
    }

    public void handleAckTimeout(int eventId) {
        cancelAckTimer();
        notifyEventTimeout(eventId);
    }

    @Override
    public void release() {
        super.release();
        cancelCmdTimer();
        cancelReadTimer();
        cancelAckTimer();
    }

    private static Subscription timer(long timeout, Runnable onTimeout) {
        return Observable.timer(timeout, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onTimeout.run());
    }

    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
