/*
 * Streams A-GPS files to the watch one chunk at a time, sending each chunk only after the watch
 * answers the previous one. doEvent takes the file list from args[0], loads and splits the first
 * file and sends its first chunk. Each response echoes a file index and sequence number, and
 * onCmdResponse then moves to the next chunk, starts the next file, or completes after the last
 * file's final chunk. fileIndex, chunkIndex, fileChunks and fileLength hold the position between
 * calls and are reset on completion or on the final timeout.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;
import com.caldatro.lib_room.table.GpsFile;

import app.log.LogWrapper;
import gpsfile.GpsFileManager;
import app.util.FileUtils2;

import java.io.File;
import java.util.Collection;
import java.util.List;

import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;
import protocol.PbApi.set_update_gps_data_t;

/**
 * A-GPS数据
 */
public class AGpsEvent extends AlnovanCmdEvent {

    public static final String LOG_TAG = "ys_ble" + AGpsEvent.class.getSimpleName();

    /**
     * List taken from args[0]; its positions are the indices sent as mFileName.
     */
    public List<GpsFile> gpsFiles;

    /**
     * Chunks of the file at fileIndex; chunkIndex points into this list.
     */
    public List<byte[]> fileChunks;

    public int fileIndex, chunkIndex;

    public long fileLength;

    /**
     * Resends already made for the current chunk; cancelCmdTimer zeroes it, so every response
     * restores the full budget of three.
     */
    public int retryCount;

    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        cancelCmdTimer();
        LogWrapper.logDebug(LOG_TAG, "gps: " + cmdBean.toString());
        if (gpsFiles == null) return;
        set_update_gps_data_t updateGpsData = cmdBean.getSetUpdateGpsData();
        if (updateGpsData == null) return;
        int fileName = updateGpsData.getMFileName();
        int sn = updateGpsData.getMSn();
        // An echoed 0xffff marks a finished file; for the last index, e.g. index 2 of a three-file
        // list, that ends the whole transfer.
        if (fileName == gpsFiles.size() - 1 && sn == 0xffff) {
            notifyEventCompleted(waitCmdId);
        } else if (fileName < gpsFiles.size()) {
            if (sn == 0xffff) { // 开始传下一个文件
                chunkIndex = 0;
                // The next file is chosen from the echoed file name, not from the old fileIndex.
                fileIndex = fileName + 1;
                GpsFile gpsFile = gpsFiles.get(fileIndex);
                String fileName1 = gpsFile.getName();
                String filePath1 = GpsFileManager.INSTANCE.getGpsDir() + File.separator + fileName1;
                byte[] gpsData = FileUtils2.readFileBytesByPath(filePath1);
                // If the next file cannot be read, nothing more is sent, and the event ends with
                // an error.
                if (gpsData == null) {
                    notifyEventError(waitCmdId, new Throwable("AGpsEvent file read failed"));
                    return;
                }
                LogWrapper.logDebug(LOG_TAG, "fileBytes :" + gpsData.length);
                fileChunks = splitByMtu(gpsData, 4096);
                fileLength = FileUtils2.getFileSizeByPath(filePath1);
            } else {
                // The echoed sn is not compared here; the position just moves on one chunk, so
                // responses must arrive in order.
                chunkIndex++;
            }
            sendNextChunk();
        }
    }

    public final void sendNextChunk() {
        if (fileChunks == null || fileChunks.isEmpty()) return;

        // 最后一帧 sn 为 0xFFFF
        int currentSn = (chunkIndex == fileChunks.size() - 1) ? 0xFFFF : chunkIndex;

        LogWrapper.logDebug(LOG_TAG, "fileIndex: " + fileIndex + ", data sn :" + currentSn + ", lastIndex: " + chunkIndex + ", mtu: " + getMtuOrDefault());

        byte[] data = fileChunks.get(chunkIndex);
        // The timeout grows with the number of MTU-sized packets in the chunk: for 4096 bytes and
        // an MTU of 200, 4096/200 = 20, plus 1 is 21, times 150 is 3150, giving 6150 ms, or 8150
        // ms when sn is below 10. A one-chunk file sends sn 0xFFFF at once and never gets the
        // extra 2000.
        int cmdTimeout = 3000 + (data.length / getMtuOrDefault() + 1) * 150;
        if (currentSn < 10) { // 前几帧多等待一些时间
            cmdTimeout += 2000;
        }

        set_update_gps_data_t updateGpsData =
                set_update_gps_data_t.newBuilder()
                        .setMFileName(fileIndex)
                        .setMFileLength((int) fileLength)
                        .setMSn(currentSn)
                        .setMData(ByteString.copyFrom(data))
                        .build();
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_SET_UPDATE_GPS_DATA)
                .setSetUpdateGpsData(updateGpsData)
                .build()
                .toByteArray();

        send(payload, cmdTimeout, 0);
        if (currentSn == 0xFFFF) {
            LogWrapper.logDebug(LOG_TAG, "all data send completed =====");
        }
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        if (args == null || args.length == 0) {
            notifyEventError(waitCmdId, new Throwable("AGpsEvent data is null"));
            return;
        }

        if (!(args[0] instanceof Collection)) {
            notifyEventError(waitCmdId, new Throwable("AGpsEvent data is illegalArgument"));
            return;
        }

        // args[0] must be a List with at least one entry, because the first file is fetched
        // straight away.
        gpsFiles = (List<GpsFile>) args[0];
        fileIndex = 0;
        chunkIndex = 0;
        GpsFile gpsFile = gpsFiles.get(fileIndex);
        String fileName = gpsFile.getName();
        String filePath = GpsFileManager.INSTANCE.getGpsDir() + File.separator + fileName;
        byte[] gpsData = FileUtils2.readFileBytesByPath(filePath);
        fileLength = FileUtils2.getFileSizeByPath(filePath);
        fileChunks = splitByMtu(gpsData, 4096);
        sendNextChunk();
    }

    @Override
    public void notifyEventCompleted(int waitCmdId, Object... args) {
        // Clearing fileChunks makes any later sendNextChunk return at once.
        fileChunks = null;
        retryCount = 0;
        fileIndex = -1;
        chunkIndex = -1;
        fileLength = 0;
        super.notifyEventCompleted(waitCmdId, args);
    }

    @Override
    public void notifyEventTimeout(int waitCmdId) {
        // Resends the same chunk, since chunkIndex is unchanged; with three retries a chunk goes
        // out at most four times before the timeout is reported.
        if (retryCount < 3) {
            retryCount++;
            sendNextChunk();
        } else {
            fileChunks = null;
            retryCount = 0;
            fileIndex = -1;
            chunkIndex = -1;
            fileLength = 0;
            super.notifyEventTimeout(waitCmdId);
        }
    }

    @Override
    public void cancelCmdTimer() {
        super.cancelCmdTimer();
        retryCount = 0;
    }
}
