/*
 * Streams a local file to the watch in 4096-byte chunks, one CMD_SET_BIN_DATA_UPDATE per chunk,
 * and sends the next chunk only after the previous one is answered. doEvent reads the arguments
 * and sends chunk 0. Each reply advances chunkIndex, and the reply to the last chunk reports 100
 * percent and completes the event. A timeout resends the current chunk, and errors, disconnects
 * and completion all reset the chunk state. Progress and failures go both to the optional
 * SendDataCallback and to ResultStatus posts on the EventBus, but only for dataType 1 or 7.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import app.log.ByteUtils;
import app.log.LogWrapper;
import app.util.FileUtils2;
import app.model.ResultStatus;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.service.callback.SendDataCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SendBinEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + SendBinEvent.class.getSimpleName();
    public List<byte[]> chunks;//存放文件数据的集合
    public int chunkIndex;//chunks集合中元素分包发送中当前发送的index
    public String binPath;//数据文件的本地文件路径
    public int lastIndex = -1;//上一次发送的分包对应数据的索引
    public int extraValue = 0;
    public int retryCount;//超时一定次数之后方才将结果当做失败处理
    //数据传输状态的callback
    public SendDataCallback sendDataCallback;
    public int dataType;

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds);
        chunkIndex = chunkIndex + 1;
        LogWrapper.logDebug(LOG_TAG, "parsePbCmdData, currentIndex: " + chunkIndex);
        // Example with 3 chunks: replies move chunkIndex to 1 and then 2, and each sends that
        // chunk. The third reply makes it 3, equal to the size, so the transfer completes. A reply
        // with no chunks loaded, or past the end, falls through to the reset without completing.
        if (null != chunks && chunkIndex <= chunks.size()) {
            if (chunkIndex < chunks.size()) {
                sendNextChunk();
                return;
            } else if (chunkIndex == chunks.size()) {
                postProgress(100);
                onEventCompleted(cmdId);
            }
        }
        // The reset lets a later doEvent start again from the first chunk and re-read the file.
        chunkIndex = 0;
        chunks = null;
        lastIndex = -1;
        retryCount = 0;
    }

    public final void sendNextChunk() {
        // The file is read and split only once per transfer; later calls reuse chunks until a
        // reset clears them. An unreadable file returns without sending anything.
        if (null == chunks) {
            byte[] fileBytes = FileUtils2.readFileBytesByPath(binPath);
            if (null == fileBytes) return;

            LogWrapper.logDebug(LOG_TAG, "fileBytes :" + fileBytes.length);
            chunks = splitByMtu(fileBytes, 4096);
        }
        if (null == chunks || chunks.isEmpty()) return;

        // The last chunk is tagged 0xFFFF instead of its index, so a file of a single chunk sends
        // only 0xFFFF.
        int sn = chunkIndex == chunks.size() - 1 ? 0xFFFF : chunkIndex;
        LogWrapper.logDebug(LOG_TAG, "data sn :" + sn + ", lastIndex: " + chunkIndex + ", mtu: " + getMtuOrDefault());
        byte[] data = chunks.get(chunkIndex);
        //延时施加于每一次数据发送
        int timeout = 1000 + (data.length / getMtuOrDefault() + 1) * 150;
        // The reply timeout grows with the number of MTU-sized packets the chunk needs. For a
        // 4096-byte chunk and an MTU of 512 it is 1000 + (8 + 1) * 150 = 2350 ms.
        PbApi.set_bin_data_t bin_data = PbApi.set_bin_data_t.newBuilder()
                .setMSn(sn)
                .setMData(ByteString.copyFrom(data))
                .build();
        sendData(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_BIN_DATA_UPDATE)
                        .setSetBinData(bin_data).build().toByteArray(),
                timeout, 0, 0);

        //数据传输进度传递ui显示
        int progress = (chunkIndex + 1) * 100 / chunks.size();
        // Progress is (chunkIndex + 1) * 100 / size, so 3 chunks give 33 and then 66. The last
        // chunk posts nothing here; 100 is posted when its reply arrives.
        if (sn != 0xFFFF) {
            postProgress(progress);
        }

        if (sn == 0xFFFF) {
            LogWrapper.logDebug(LOG_TAG, "all data send completed =====");
        }
    }

    public final void postProgress(int progress) {
        if (dataType == 1 || dataType == 7) {
            // Progress of 100 or more maps to status 5 and onDataSendSuccess, and anything lower
            // maps to status 4 and onDataSendChanged.
            int eventCode = progress >= 100 ? 5 : 4;
            if (null != sendDataCallback) {
                if (eventCode == 4) {
                    sendDataCallback.onDataSendChanged(progress);
                } else {
                    sendDataCallback.onDataSendSuccess();
                }
            }
            ResultStatus status = new ResultStatus(eventCode, progress);
            status.statusFlag = dataType;
            status.retryCount = extraValue;
            EventBus.getDefault().post(status);
        }
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Arguments are args[0] dataType, args[1] path, then optional args[2] extraValue and
        // args[3] callback. Fewer than two arguments, or an empty path, return without sending or
        // completing.
        if (null == args || args.length < 2) return;

        dataType = (int) args[0];
        binPath = (String) args[1];
        LogWrapper.logDebug(LOG_TAG, "binFilePath: " + binPath);
        if (args.length >= 3) {
            extraValue = (int) args[2];
            if (args.length >= 4) {
                sendDataCallback = (SendDataCallback) args[3];
            }
        }

        if (TextUtils.isEmpty(binPath)) return;

        sendNextChunk();
    }

    @Override
    public void parseBleData(int cmdId, byte[] data) {
        // The command timer is stopped before the reply is handed to the base class.
        cancelCmdTimer();
        LogWrapper.logDebug(LOG_TAG, "receiverResponse, currentIndex: " + chunkIndex + ", data:" + ByteUtils.bytesToSpacedHex(data));
        super.parseBleData(cmdId, data);
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        LogWrapper.logDebug(LOG_TAG, "handleEventTimeout ===");
        // Each timeout resends the current chunk. The event only fails once the same chunk has
        // timed out with retryCount already at 3 or more. The count restarts when the index
        // changes.
        if (lastIndex == chunkIndex && retryCount >= 3) {
            notifyEventError(cmdId, new Throwable("SendBinEvent error"));
        } else {
            if (lastIndex != chunkIndex) {
                retryCount = 0;
            }
            lastIndex = chunkIndex;
            retryCount++;
            sendNextChunk();
        }
    }

    @Override
    public void handleBleDisconnected() {
        super.handleBleDisconnected();
        // A disconnect is reported as an ordinary event error, so callbacks see failure code 6.
        notifyEventError(cmdId, new Throwable("bluetooth disconnect"));
        chunkIndex = 0;
        chunks = null;
        lastIndex = -1;
        retryCount = 0;
    }

    @Override
    public void notifyEventError(int cmdId, Throwable throwable) {
        super.notifyEventError(cmdId, throwable);
        // Every failure reports code 6 with the text "send file time out", whatever the cause,
        // including disconnects.
        if (dataType == 1 || dataType == 7) {
            if (null != sendDataCallback) {
                sendDataCallback.onDataSendFailed(6, new Throwable("send file time out"));
            }
            ResultStatus status = new ResultStatus(6);
            status.statusFlag = dataType;
            status.retryCount = extraValue;
            EventBus.getDefault().post(status);
        }
        chunkIndex = 0;
        chunks = null;
        lastIndex = -1;
        retryCount = 0;
    }

    @Override
    public void release() {
        super.release();
        // Every finish path resets chunkIndex to 0 and chunks to null, so only an interrupted
        // transfer past its first chunk reports a failure here. That report goes only to the
        // callback, not to the EventBus.
        if (chunkIndex == 0 || chunks == null) return;

        if (dataType == 1 || dataType == 7) {
            if (null != sendDataCallback) {
                sendDataCallback.onDataSendFailed(6, new Throwable("send file error"));
            }
        }
    }
}
