/*
 * Sends a sport result to the watch on the first characteristic of service 0. doEvent unpacks
 * eight arguments into sendSportData. For commands 0x22, 0x33 and 0x44 this builds a 13-byte
 * packet with date, count, distance and duration; for other commands it builds a 4-byte header.
 * The event completes on write success or failure.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

import java.math.BigDecimal;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;

/**
 * 同步运动结果给手表<BR>
 */
public class UpdateSportEvent extends CmdEventImpl {

    @Override
    public String getEventName() {
        return UpdateSportEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int sportIndex) {
        super.doEvent(sportIndex);
        // Argument order: command id, mode, date, count, distance as Float, duration in seconds,
        // kcal, need-response. The mode is passed as sportIndex and lands in byte 2. The local
        // cmdId hides the field of the same name, which is the one later passed to
        // notifyEventCompleted.
        if(args != null && args.length == 8) {
            int cmdId = (Integer) args[0];
            int sportMode = (Integer) args[1];
            int sportDate = (Integer) args[2];
            int stepNumber = (Integer) args[3];
            float sportDistance = (Float) args[4];
            int sportDuration = (Integer) args[5];
            int sportKcal = (Integer) args[6];
            boolean needResp = (Boolean) args[7];
            sendSportData(cmdId, sportMode, sportDate, stepNumber, sportDistance, sportDuration, needResp);
        }
    }

    @Override
    public void onWriteFailure(byte[] data, int status) {
        super.onWriteFailure(data, status);
        notifyEventCompleted(cmdId);
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        super.onWriteSuccess(data);
        notifyEventCompleted(cmdId);
    }

    public final void sendSportData(int cmdId, int sportIndex, int sportDate, int sportCount, float sportDistance, int sportDuration, boolean isNeedResponse) {
        byte[] data;
        //如果时间大于100分钟直接写0
        if (sportDuration >= 100 * 60) {
            sportDuration = 0;
        }

        if (cmdId == 0x22 || cmdId == 0x33 || cmdId == 0x44) {
            data = new byte[13];
            // Only the first three returned values are used, as year, month and day; the (byte)
            // casts keep the low 8 bits of each.
            int[] dates = DateUtils.toHourMinuteSecond(sportDate);
            int year = dates[0];
            int month = dates[1];
            int day = dates[2];
            data[4] = (byte) year;
            data[5] = (byte) month;
            data[6] = (byte) day;
            //高字节在前
            data[7] = (byte) (sportCount >> 8 & 0xff);
            data[8] = (byte) (sportCount & 0xff);
            //公里数 0.00
            int unit = (int) sportDistance;
            int decimalPlaces = 0;
            //将公里整数部分和小数部分分离，整数放在data[9]，小数部分放在data[10]
            String disStr = new BigDecimal(String.valueOf(sportDistance)).toPlainString();
            if (disStr.contains(".")) {
                String[] string = disStr.split("\\.");
                unit = Integer.parseInt(string[0]);
                String temp = string[1];
                if (temp.length() == 1) {
                    temp = temp + "0";
                } else if (temp.length() > 2) {
                    temp = temp.substring(0, 2);
                }
                decimalPlaces = Integer.parseInt(temp);
            }
            data[9] = (byte) unit;
            data[10] = (byte) decimalPlaces;
            int minute = sportDuration / 60;
            int second = sportDuration % 60;
            data[11] = (byte) minute;
            data[12] = (byte) second;
        } else {
            data = new byte[4];
        }
        //是否需要app响应手表
        if (isNeedResponse) {
            data[0] = (byte) 0xfd;
        } else {
            if (cmdId == 0x44) {
                data[0] = (byte) 0xfd;
            } else {
                data[0] = 0x19;
            }
        }
        data[1] = (byte) cmdId;
        data[2] = (byte) sportIndex;
        data[3] = 0x01;

        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), data, true);
        LogWrapper.logDebug("updateSport--", ByteUtils.bytesToSpacedHex(data) + "");
    }


}
