/*
 * Announces a file to the watch before its bytes are sent. doEvent reads the file, computes its
 * size and CRC16, and sends CMD_SEND_BIG_DATA. The error code in the reply decides what follows.
 * Code 0 completes this event and starts event 131122 with the same type, path, extraValue and
 * callback. Any other code completes it and publishes a failure ResultStatus. doEvent fills the
 * fields and the reply handlers read them.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import app.log.Crc16Util;
import app.log.LogWrapper;
import app.util.FileUtils2;
import app.model.ResultStatus;

import com.caldatro.alnovan.service.callback.SendDataCallback;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SendBigDataEvent extends AlnovanCmdEvent {
    public static final String LOG_TAG = "ys_ble" + SendBigDataEvent.class.getSimpleName();
    public String binPath;
    /**
     * Set only for dataType 1, from a hexadecimal string; otherwise it stays 0.
     */
    public int picId;
    /**
     * For dataType 1 this comes from args[3]. It is forwarded to the next event and copied into
     * ResultStatus.retryCount on failure.
     */
    public int extraValue = 0;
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
        if (hl_cmds.hasRErrorCode()) {
            int errorCode = hl_cmds.getRErrorCode().getErr();
            LogWrapper.logDebug(LOG_TAG, "errorCode:" + errorCode);
            // Completion happens before either branch, so a nonzero code still ends the event
            // normally and is reported only through postErrorEvent.
            onEventCompleted(cmdId);
            if (errorCode == 0) {
                sendBigDataStart();
            } else {
                postErrorEvent(errorCode);
            }
        } else {
            notifyEventError(cmdId, new Throwable("sendBigData error, has no error code"));
        }
    }

    public final void sendBigDataStart() {
        notifyNextEvent(131122, dataType, binPath, extraValue, sendDataCallback);
    }

    public final void postErrorEvent(int errorCode) {
        int eventCode;
        // Error code 9 maps to status 7, code 14 to status 8, and every other code to status 6.
        switch (errorCode) {
            case 9:
                eventCode = 7;
                break;
            case 14:
                eventCode = 8;
                break;
            default:
                eventCode = 6;
                break;
        }

        ResultStatus status = new ResultStatus(eventCode);
        status.statusFlag = dataType;
        if (dataType == 1) {
            status.retryCount = extraValue;
        }
        EventBus.getDefault().post(status);

        // The callback is used only for dataType 7; dataType 1 learns of the failure only from the
        // bus.
        if (dataType == 7 && sendDataCallback != null) {
            sendDataCallback.onDataSendFailed(eventCode, new Throwable("send data error!"));
        }
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        try {
            // Missing arguments end doEvent without sending, completing or raising an error.
            if (args == null || args.length == 0) return;

            int dataType = (int) args[0];
            this.dataType = dataType;
            binPath = (String) args[1];
            // Argument layout: args[0] is the type and args[1] the path. For type 1, args[2] is a
            // hex picture id and args[3] the extra int. For type 7, args[2] is an optional
            // callback. Example: picIdStr "1A" gives picId 26.
            if (dataType == 1) {
                String picIdStr = (String) args[2];
                if (!TextUtils.isEmpty(picIdStr)) {
                    picId = Integer.parseInt(picIdStr, 16);
                }
                extraValue = (int) args[3];
            } else if (dataType == 7) {
                if (args.length >= 3) {
                    sendDataCallback = (SendDataCallback) args[2];
                }
            }
            // An empty path or a file that is not on disk takes the same silent return.
            if (TextUtils.isEmpty(binPath) || !FileUtils2.isExistingFile(FileUtils2.toFile(binPath))) return;

            LogWrapper.logDebug(LOG_TAG, "dataType is: " + dataType + " , binPath: " + binPath);
            long length = FileUtils2.getFileSizeByPath(binPath);
            byte[] bytes = FileUtils2.readFileBytesByPath(binPath);
            int crc = Crc16Util.crc16(bytes);
            // The length is narrowed to int for the message field, and the CRC covers the whole
            // file read into memory.
            PbApi.set_big_data_t bigDataT = PbApi.set_big_data_t.newBuilder()
                    .setMType(dataType)
                    .setMDataLenth((int) length) // 总文件大小
                    .setMCrcCode(crc) // 文件校验码
                    .setMPicId(picId)
                    .build();
            send(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SEND_BIG_DATA)
                    .setSetBigData(bigDataT).build().toByteArray());
        } catch (Exception e) {
            // Any cast or parse failure, such as a picture id that is not hex, is reported as an
            // event error.
            notifyEventError(cmdId, new Throwable(e));
        }
    }
}
