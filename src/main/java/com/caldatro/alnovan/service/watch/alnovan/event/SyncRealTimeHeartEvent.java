/*
 * Requests the watch's current heart-rate readings and writes them into today's heart-rate table.
 * doEvent sets awaitingResponse and sends the request. onCmdResponse hands the active, maximum and
 * minimum rates to HeartRateSaveTask, run directly on the calling thread, then completes the event
 * and clears the flag. The task always records the active rate in preferences but updates the
 * table only when a context exists and the active rate is not 255.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.HeartRateDataTable;

import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;
import app.prefs.watch.WatchPrefs;

import java.util.Date;

import protocol.PbApi;

/**
 * 实时读取手表心率
 */

public class SyncRealTimeHeartEvent extends AlnovanCmdEvent{
    public final static String LOG_TAG= "ys_ble"+SyncRealTimeHeartEvent.class.getSimpleName();
    /**
     * This is true from doEvent until a command response arrives, and it is cleared only after the
     * event completes.
     */
    public boolean awaitingResponse = false;
    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);

        LogWrapper.logDebug(LOG_TAG, response.toString());

        if (response.hasRGetUiHrs()) {
            PbApi.r_get_ui_hrs_t r_get_ui_hrs_t = response.getRGetUiHrs();

            int act_hr = r_get_ui_hrs_t.getMUiActHr();

            int max_hr = r_get_ui_hrs_t.getMUiMaxHr();
            int min_hr = r_get_ui_hrs_t.getMUiMinHr();
            // run() is called directly, so the save happens on the current thread before
            // completion.
            new HeartRateSaveTask(act_hr,max_hr,min_hr).run();

        }

        onEventCompleted(bleCmdId);
        awaitingResponse = false;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        awaitingResponse = true;
        // The request asks for a heart-rate duration of 10.
        PbApi.set_rtimehr_dur_t set_rtimehr_dur_t=PbApi.set_rtimehr_dur_t.newBuilder().setMHrDuration(10).build();
        PbApi.hl_cmds cmds=newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_REALTIME_HR).setSetHrDur(set_rtimehr_dur_t).build();
        send(cmds.toByteArray());
    }

    public class HeartRateSaveTask implements Runnable{
        public final int activeHeartRate;
        public final int maxHeartRate;
        public final int minHeartRate;
        public HeartRateSaveTask(int activeHeartRate,  int maxHeartRate, int minHeartRate){
            this.activeHeartRate = activeHeartRate;
            this.maxHeartRate = maxHeartRate;
            this.minHeartRate = minHeartRate;
        }
        @Override
        public void run() {
            // This runs before the 255 check, so even a reading of 255 is stored here.
            WatchPrefs.putInt("watch_recent_heartrate", activeHeartRate);

            // The table is keyed by the phone's current date, not by any time from the watch. A
            // newly created table is tagged with the event's address.
            HeartRateDataTable heartRateDataTable = CommonUtil.getHeartRateByKey(DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            if (heartRateDataTable==null) {
                String dateString= DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                heartRateDataTable = new HeartRateDataTable();
                heartRateDataTable.setRecordDate(DateUtils.parseDayDate(dateString));
                heartRateDataTable.setBleAddress(address);
            }

            if (SessionCache.getContext()!=null) {
                // A reading of 255 skips the table update, so a table created just above is not
                // saved.
                if (activeHeartRate != 255) {
                    int heartRateAverage = heartRateDataTable.getAverageHeartRate();
                    if (heartRateAverage == 0) {
                            // The midpoint is used only when the stored average is 0. For example,
                            // max 120 and min 60 give 90.
                            heartRateAverage = (this.maxHeartRate + this.minHeartRate) / 2;
                    }
                        // Maximum and minimum replace the stored values rather than being merged
                        // with them.
                        heartRateDataTable.setMaxHeartRate(this.maxHeartRate);
                        heartRateDataTable.setMinHeartRate(this.minHeartRate);
                        heartRateDataTable.setAverageHeartRate(heartRateAverage);

                    CommonUtil.insertHeartRate(heartRateDataTable);
                    SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.heartUri, null);
                }


            }

        }
    }
}
