/*
 * Handles the watch's sport-state reply. It logs the mode, status, steps, calories and heart rate,
 * posts a GoalRecord on EventBus when the status is 0, always posts a SportStatus carrying the
 * status and then completes the event.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import app.model.GoalRecord;
import app.model.SportStatus;
import app.log.LogWrapper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 才运动状态查询
 */
public class SyncSportEvent extends AlnovanCmdEvent{
    public final static String LOG_TAG= "ys_ble"+SyncSportEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);
        PbApi.r_get_sport_data_t resp = response.getRGetSprotData();

        if (resp != null) {

            int sportModel = resp.getMSportMode();
            int sportStatus = resp.getMSportStatus();
            int sportStep = resp.getMSportStep();
            int sportCal = resp.getMSportCalorie();
            int sportHeart = resp.getMSportHeart();

            LogWrapper.logDebug(LOG_TAG, String.format(Locale.getDefault(), "sport model is %1d, status is  %1d, step is %1d, cal is %1d, heart is %1d",
                    sportModel, sportStatus, sportStep, sportCal, sportHeart));
            // Status 0 triggers the GoalRecord post before the SportStatus post, so subscribers
            // receive them in that order.
            if(sportStatus==0){
                EventBus.getDefault().post(new GoalRecord());
            }
            // The second SportStatus argument is always 0.
            SportStatus status=new SportStatus(sportStatus,0);
            EventBus.getDefault().post(status);

        }

        onEventCompleted(bleCmdId);

    }
}
