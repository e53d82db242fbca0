/*
 * Downloads the watch's log through a chunked command and writes it to a dated file in the app's
 * device-log directory. A WatchLogListener passed as the sole event argument receives start,
 * progress and finish states. Response 47 acknowledges the request; later responses are log
 * chunks. In them, sn 0 starts a fresh list, other sn values append and report progress, and sn
 * 0xFFFF appends the last chunk, completes the event and writes every collected line.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.ui.test.LogState;
import com.caldatro.alnovan.ui.test.WatchLogListener;

import app.log.LogWrapper;
import app.lib.common.utils.logfile.DateFormatUtils;
import app.core.common.util.logfile.LogManager;
import app.util.FileUtils2;

import java.util.ArrayList;
import java.util.List;

import protocol.PbApi;

public class GetWatchLogEvent extends AlnovanCmdEvent {

    public static final String TAG = "ys_ble" + GetWatchLogEvent.class.getSimpleName();

    /**
     * Log text chunks in arrival order, decoded as UTF-8; cleared when a transfer starts and on
     * release.
     */
    public final List<String> logLines = new ArrayList<>();

    public WatchLogListener listener;


    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void onCmdResponse(int eventId, PbApi.hl_cmds data) {
        super.onCmdResponse(eventId, data);
        LogWrapper.logDebug(TAG, data.toString());
        // Event 47 carries only an error code: 9 or 10 completes at once, 0 switches to a 10 s
        // read timer for the chunks, and anything else fails.
        if (eventId == 47) {
            int errCode = data.getRErrorCode().getErr();
            if (errCode == 9 || errCode == 10) {
                notifyEventCompleted(eventId);
            } else if (errCode == 0) {
                cancelCmdTimer();
                startReadTimer(10 * 1000);
            } else {
                //状态异常
                notifyEventError(eventId, new Throwable("health data error, code is " + errCode));
            }
            return;
        }
        PbApi.r_get_log_info_t logInfoData = data.getRGetLogInfo();
        int totalLength = logInfoData.getMLogLength();
        int sn2 = logInfoData.getMLogSn();
        String logInfo = ByteString.copyFrom(logInfoData.getMLogData().toByteArray()).toStringUtf8();
        LogWrapper.logDebug(TAG, "sn:" + sn2 + ", totalLength:" + totalLength);
        // Chunk 0 restarts the list, so a repeated transfer does not keep earlier lines.
        if (sn2 == 0) {
            startReadTimer(10 * 1000);
            logLines.clear();
            logLines.add(logInfo);
            notifyStateChanged(LogState.RECEIVER_START, 0);
        } else if (sn2 == 0xFFFF) {
            notifyStateChanged(LogState.RECEIVER_ING, 100);
            cancelReadTimer();
            notifyEventCompleted(eventId);
            logLines.add(logInfo);
            notifyStateChanged(LogState.RECEIVER_FINISH, 0);
            LogFileWriter logFileWriter = new LogFileWriter(logLines);
            logFileWriter.run();
        } else {
            // Intermediate chunks are appended without checking sn order; sn is used only to
            // compute progress.
            startReadTimer(10 * 1000);
            logLines.add(logInfo);
            // Example: sn2 = 1 and totalLength = 98120 give 2 * 4906 * 100 / 98120 = 10 percent;
            // larger results are capped at 100.
            int progress = (sn2 + 1) * 4906 * 100 / totalLength;
            //进度
            notifyStateChanged(LogState.RECEIVER_ING, Math.min(progress, 100));
        }
    }

    public final void notifyStateChanged(LogState state, int progress) {
        if (listener != null) {
            listener.onStateChanged(state, progress);
        }
    }

    @Override
    public void doEvent(int eventId) {
        super.doEvent(eventId);
        Object[] args = this.args;
        // The listener is taken only when exactly one argument is given and it is a
        // WatchLogListener; otherwise the previous listener stays.
        if (args != null && args.length == 1 && args[0] instanceof WatchLogListener) {
            listener = (WatchLogListener) args[0];
        }
        logLines.clear();
        PbApi.hl_cmds data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_LOG_INFO_DATA)
                .build();
        send(data.toByteArray(), 30 * 1000);
    }

    @Override
    public void release() {
        super.release();
        logLines.clear();
    }


    /**
     * Writes the given lines to a LogManager opened at construction, in the appDeviceLogs
     * directory under a file named by today's date. It keeps the caller's list itself, not a copy.
     */
    public static class LogFileWriter implements Runnable {
        public final List<String> lines;

        public LogManager writer;

        public LogFileWriter(List<String> lines) {
            this.lines = lines;
            open();
        }

        public final void open() {
            writer = new LogManager();
            String logDir = FileUtils2.getAppDirectoryPath("appDeviceLogs");
            String logFileName = DateFormatUtils.formatNow("yyyy-MM-dd");
            writer.start(logDir, logFileName,true);
        }

        @Override
        public void run() {
            if (lines == null) {
                return;
            }
            for (String line : lines) {
                writer.write(line, false);
            }
        }
    }
}
