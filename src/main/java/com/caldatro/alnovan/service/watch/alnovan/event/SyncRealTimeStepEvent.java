/*
 * Polls the watch's step counter and folds the running daily totals into hourly buckets of that
 * day's step table. doEvent sends the request, and onCmdResponse runs StepSaveTask directly on the
 * calling thread and then completes. The task compares the watch's cumulative totals with those
 * last saved, adds the increase to the bucket for the reply's hour, stores the new totals and
 * notifies observers. A drop in steps resets the buckets. checkControlHelperReady decides whether
 * the calorie and activity-time buckets are written back.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.StepDataTable;

import app.ble.control.BleCommandHandler;
import app.watch.ble2.WatchCommands;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import java.util.Date;

import protocol.PbApi;

/**
 * 实时运动信息查询
 */

public class SyncRealTimeStepEvent extends AlnovanCmdEvent {
    public final static String LOG_TAG= "ys_ble"+SyncRealTimeStepEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    public final boolean checkControlHelperReady() {
        // Returns true only when the service exists, its control helper is a WatchCommands and
        // that helper reports a connection. A missing service, another helper type or any
        // exception gives false.
        try{
            WatchComService watchComService = HyApplication.mApp.getWatchBleComService();
            if (null==watchComService) {
                return false;
            }

            BleCommandHandler controlHelper = watchComService.getControlHelper();
            if (controlHelper instanceof WatchCommands) {
                return ((WatchCommands) controlHelper).isDeviceConnected();
            }
        }catch (Exception ignore) {}

        return false;
    }

    @Override
    public void onCmdResponse(int bleCmdId, PbApi.hl_cmds response) {
        super.onCmdResponse(bleCmdId,response);

        new StepSaveTask(response).run();


        onEventCompleted(bleCmdId);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);

        PbApi.hl_cmds.Builder cmdBuilder = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_STEP_COUNT);
        PbApi.hl_cmds cmds = cmdBuilder.build();
        send(cmds.toByteArray());
    }

    public class StepSaveTask implements Runnable{

        public PbApi.hl_cmds response;
        public StepSaveTask(PbApi.hl_cmds response){
            this.response = response;
        }
        @Override
        public void run() {
            int realTimeSteps=response.getRGetStepCount().getMStepCount();
            int realTimeKcal=response.getRGetStepCount().getMStepCalorie();
            int realTimeDistance=response.getRGetStepCount().getMStepDistance();
            // Integer division truncates, so for example 125 becomes 2.
            int realTimeSportDur=response.getRGetStepCount().getMActiveduration()/60;
            // The seconds are widened to long before multiplying so the millisecond value cannot
            // overflow int.
            String presentTimeSecond=DateUtils.formatMillis(response.getRGetStepCount().getMTimeSecond()*1000L, "yyyy-MM-dd HH:mm");

            LogWrapper.logDebug(LOG_TAG, "realTimeStep, time: " + presentTimeSecond + ", step:" + realTimeSteps
            + ", cal:" + realTimeKcal + ", activeDuration: "+realTimeSportDur);


            // The formatted "yyyy-MM-dd HH:mm" string supplies both the day key and the hour,
            // always in 0..23, which indexes the 24 buckets.
            String desDate = presentTimeSecond.split(" ")[0];

            int hour = Integer.parseInt(presentTimeSecond.split(" ")[1].split(":")[0]);

            StepDataTable stepDataTable=CommonUtil.getStepDataByKey(desDate);

            // A missing day gets a zeroed table with 24 buckets each for steps, calories and
            // activity time, saved at once so later reads find it.
            if(stepDataTable==null){
                Date stepDate=DateUtils.parseDayDate(desDate);
                stepDataTable=new StepDataTable(stepDate,1);
                stepDataTable.setTotalSteps(0);
                stepDataTable.setBleAddress(address);
                int[] items = new int[24];
                float[] kcalItems = new float[24];
                float[] sportDurItems = new float[24];
                stepDataTable.setItems(items);
                stepDataTable.setKcalItems(kcalItems);
                stepDataTable.setSportTimeItems(sportDurItems);
                stepDataTable.setTotalDur(0);
                stepDataTable.setTotalKcal(0);

                CommonUtil.insertStepData(stepDataTable);
            }

            int totalStepSave = stepDataTable.getTotalSteps();
            int totalSportDurSave = stepDataTable.getTotalDur();
            // Totals are kept divided by 1000, so multiplying by 1000 brings them back to the
            // reply's units for the delta below.
            float totalKcalSave = stepDataTable.getTotalKcal()*1000;

            // The watch counts are cumulative for the day, so only the increase is added. For
            // example, saved 1000 and received 1250 at hour 14 adds 250 to bucket 14.
            if(realTimeSteps>=totalStepSave) {
                int[] stepItems = stepDataTable.getItems();
                float[] sportDurItems = stepDataTable.getSportTimeItems();
                if (sportDurItems == null) {
                    sportDurItems = new float[24];
                }
                stepItems[hour]+=(realTimeSteps-totalStepSave);

                // Activity time and calorie deltas are clamped at 0, so a lower reading never
                // subtracts from a bucket.
                sportDurItems[hour] += Math.max((realTimeSportDur - totalSportDurSave), 0);
                float[] kcalItems = stepDataTable.getKcalItems();
                kcalItems[hour] +=Math.max((((float) realTimeKcal) - totalKcalSave)/1000, 0);

                stepDataTable.setTotalSteps(realTimeSteps);
                // The integer division by 1000 runs before the float division. For example, 123456
                // becomes 123 and then 1.23.
                stepDataTable.setTotalDistance((float) (realTimeDistance / 1000) / 100);
                stepDataTable.setTotalKcal(realTimeKcal/1000.0F);
                stepDataTable.setTotalDur(realTimeSportDur);
                stepDataTable.setItems(stepItems);

                // The calorie and activity arrays are set on the table only while the watch is
                // reported connected.
                if(checkControlHelperReady()) {
                    stepDataTable.setKcalItems(kcalItems);
                    stepDataTable.setSportTimeItems(sportDurItems);


                }
                CommonUtil.insertStepData(stepDataTable);

            }else {
                // Steps below the saved total mean the watch count restarted. Totals take the new
                // values and all step buckets reset to zero.
                stepDataTable.setTotalSteps(realTimeSteps);
                stepDataTable.setTotalDistance((float) (realTimeDistance / 1000) / 100);
                stepDataTable.setTotalKcal(realTimeKcal/1000.0F);
                stepDataTable.setTotalDur(realTimeSportDur);

                int[] items = new int[24];
                stepDataTable.setItems(items);
                if(checkControlHelperReady()) {
                    float[] kcalItems = new float[24];
                    float[] sportDurItems = new float[24];

                    stepDataTable.setKcalItems(kcalItems);
                    stepDataTable.setSportTimeItems(sportDurItems);


                }

                CommonUtil.insertStepData(stepDataTable);
            }

            // This notifies the step URI after either branch has saved the table.
            SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.stepUri, null);

        }
    }
}
