/*
 * Asks the watch to check its A-GPS data, sending the check type, a fixed version 11, the file
 * count and the current time in seconds. A response with error code 0 hands the same file list on
 * to event 131144.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.lib_room.table.GpsFile;

import app.log.TimeUtil;

import java.util.List;

import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;
import protocol.PbApi.set_check_gps_info_t;

/**
 * A-GPS数据校验
 */
public class AGpsQueryEvent extends AlnovanCmdEvent {

    public List<GpsFile> gpsFiles;
    public int checkType;

    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        // Every response completes this event, whatever its error code, before any chaining.
        notifyEventCompleted(waitCmdId);
        if (cmdBean.getRErrorCode().getErr() == 0) {
            // 开启下一次事件
            notifyNextEvent(131144, gpsFiles);
        }
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        if (args == null || args.length < 2) {
            notifyEventError(waitCmdId, new Throwable("gps list is null"));
            return;
        }
        // args[0] must be the file list and args[1] an int check type; fewer than two args ends in
        // an error.
        gpsFiles = (List<GpsFile>) args[0];
        checkType = (int) args[1];
        set_check_gps_info_t checkGpsInfo = set_check_gps_info_t.newBuilder()
                .setMCheckType(checkType)
                .setMNewVersion(11)
                .setMFileNum(gpsFiles.size())
                .setMSecond((int) TimeUtil.currentTimeSeconds())
                .build();
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_SET_CHECK_GPS_INFO)
                .setSetCheckGpsInfo(checkGpsInfo)
                .build()
                .toByteArray();
        send(payload);
    }
}
