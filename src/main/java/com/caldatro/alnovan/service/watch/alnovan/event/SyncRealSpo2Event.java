/*
 * Stores one blood-oxygen reading pushed by the watch into that day's SpO2 table. onCmdResponse
 * turns the reading's Unix seconds into an hour and minute, then loads or creates the day's table.
 * It inserts or updates the minute's item, recomputes the day's minimum and maximum, saves the
 * table and notifies content observers. Responses without SpO2 data only complete the event.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;

import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import protocol.PbApi;

public class SyncRealSpo2Event extends AlnovanCmdEvent {

    public final static String LOG_TAG= "ys_ble"+ SyncRealSpo2Event.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);
        if(response.hasSetUpdateSpo2Data()){
            int spo2Value = response.getSetUpdateSpo2Data().getMSpo2Value();
            long timestamp = response.getSetUpdateSpo2Data().getMSeconds();
            // The seconds are formatted to a local date-time string and parsed back, and that
            // string also supplies the day used for a new table.
            String timeString = DateUtils.formatMillis(timestamp * 1000, "yyyy-MM-dd HH:mm:ss");
            Date date = DateUtils.parseDateTime(timeString, "yyyy-MM-dd HH:mm:ss");

            String desDate = DateUtils.formatDate(date, "HH--mm");

            // For example, 14:05 formats as "14--05", which gives hour 14 and minute 5.
            int hour = Integer.parseInt(desDate.split("--")[0]);
            int min = Integer.parseInt(desDate.split("--")[1]);

            LogWrapper.logMessage("spo2Value is "+spo2Value+", time:"+timestamp);

            SpO2Item spO2Item = new SpO2Item(hour, min, spo2Value);

            Spo2Table spo2Table = CommonUtil.getSpo2TableByDate(date);
            if (spo2Table==null) {
                spo2Table = new Spo2Table();
                spo2Table.setRecordDate(DateUtils.parseDayDate(timeString));
            }

            List<SpO2Item> spo2List = spo2Table.getItems();
            if (spo2List==null) {
                spo2List = new ArrayList<>();
            }

            // Matching uses SpO2Item equality. When an equal item already exists, only its value
            // is overwritten, so the list keeps no duplicates.
            if (!spo2List.contains(spO2Item)) {
                spo2List.add(spO2Item);
            }else {
                int index = spo2List.indexOf(spO2Item);
                if (index >=0 && index<=spo2List.size()) {
                    spo2List.get(index).setSpo2(spO2Item.getSpo2());
                }
            }

            // The minimum and maximum are recomputed over the whole list after every reading.
            if(!spo2List.isEmpty()){
                spo2Table.setMinSpo2(Spo2Table.Companion.getSpo2Min(spo2List));
                spo2Table.setMaxSpo2(Spo2Table.Companion.getSpo2Max(spo2List));
            }

            spo2Table.setItems(spo2List);

            CommonUtil.insertSpo2(spo2Table);
            // Observers of the SpO2 URI are notified only after the insert.
            SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.spo2Uri, null);

        }
        onEventCompleted(bleCmdId);
    }
}
