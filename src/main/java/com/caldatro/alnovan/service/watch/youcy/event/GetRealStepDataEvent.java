/*
 * Keeps the step record up to date from the watch's real-time step packets. doEvent sends command
 * 0x09. Each reply is parsed on an RxJava io thread by handleRealStepData, which merges one hour's
 * slots into the stored StepDataTable for the packet's date and saves it. hourlyDuration holds
 * per-hour durations across packets until release clears it along with the pending subscription.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.db.observer.MyContentProvider;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.StepDataTable;

import app.log.ByteUtils;
import app.log.DateUtils;
import app.log.LogWrapper;
import app.log.SessionCache;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class GetRealStepDataEvent extends YoucyCmdEvent {
    public final static String LOG_TAG = GetRealStepDataEvent.class.getSimpleName();
    /**
     * Latest parse subscription, kept so that release can dispose it.
     */
    public Disposable subscription;
    /**
     * Last duration seen for each wall-clock hour, used to tell whether a packet's duration is
     * new.
     */
    public int[] hourlyDuration;

    @Override
    public String getEventName() {
        return GetRealStepDataEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        sendCmd(new byte[]{(byte) 0x09});
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        super.parseBleData(result, data);
        // Parsing runs off the calling thread, so the event completes before the store is updated.
        subscription = Flowable.just(data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleRealStepData, throwable -> LogWrapper.logDebug(LOG_TAG, "parseBleData error: " + throwable.getMessage()))
        ;
        notifyEventCompleted(result);
    }

    public final void handleRealStepData(byte[] data) {
        if(data == null || data.length < 18) {
            LogWrapper.logDebug(LOG_TAG, "real step data is error");
            return;
        }

        int year = ByteUtils.unsignedByte(data[1]) << 8 | ByteUtils.unsignedByte(data[2]);
        // Month, day and hour are read as signed bytes, unlike the year and the step values.
        int month = data[3];
        int day = data[4];
        int timeIndex = data[5];
        int stepCount = (ByteUtils.unsignedByte(data[6]) << 8) | ByteUtils.unsignedByte(data[7]);
        int stepsFromDataIndx6 = ByteUtils.unsignedByte(data[16]) << 8 | ByteUtils.unsignedByte(data[17]);
        int stepsFromDataIndx11 = ByteUtils.unsignedByte(data[11]) << 8 | ByteUtils.unsignedByte(data[12]);
        int durFromData = ByteUtils.unsignedByte(data[10]) + ByteUtils.unsignedByte(data[15]);
        LogWrapper.logDebug(LOG_TAG, "duration: " + durFromData);
        String dateString = DateUtils.formatYmd(year, month, day);

        // Reuses the stored row for that date, or starts a new one with 48 zero slots.
        StepDataTable stepData = CommonUtil.getStepDataByKey(dateString);
        if (stepData == null) {
            Date recodeDate = DateUtils.toStartOfDay(year, month, day);
            stepData = new StepDataTable(recodeDate, 1);
            stepData.setBleAddress(address);
            stepData.setItems(new int[24 * 2]);
        }

        // Only 0..23 pass, matching the 48-slot items array.
        if (timeIndex >= 24 || timeIndex < 0) {
            return;
        }

        if(hourlyDuration == null) {
            hourlyDuration = new int[24];
        }

        int indexOffset6 = timeIndex * 2;
        int localHistoryStepDataLength = stepData.getItems()[indexOffset6] + stepData.getItems()[indexOffset6 + 1];
        // Only a count higher than the hour's two stored slots is applied, so repeated or older
        // packets leave the row unchanged.
        if (stepCount > localHistoryStepDataLength) {
            // Without an app context, nothing is saved.
            if (SessionCache.getContext() != null) {
                int[] items = stepData.getItems();
                // Adjusts the total by the change in the two slots: stored slots 120 and 30
                // replaced by 170 and 30 add 50.
                int newTotalSteps = stepData.getTotalSteps() + stepsFromDataIndx6 + stepsFromDataIndx11 - items[indexOffset6] - items[indexOffset6 + 1];
                stepData.setTotalSteps(newTotalSteps);
                items[timeIndex * 2] = stepsFromDataIndx6;
                items[timeIndex * 2 + 1] = stepsFromDataIndx11;
                stepData.setItems(items);

                // Duration is keyed by the phone's current hour, not the packet's hour. It is
                // added to the total only when it differs from the value last seen for that hour.
                int tmpHour = currentHour();
                int[] durations = hourlyDuration;
                if(durations != null &&tmpHour < durations.length) {
                    if(durations[tmpHour] != durFromData) {
                        stepData.setTotalDur(stepData.getTotalDur() + durFromData);
                    }

                    durations[tmpHour] = durFromData;
                }

                stepData.setTotalKcal(CommonUtil.calculateCalorie(stepData.getTotalKcal(), stepData.getTotalSteps(), stepData.getItems()));
                stepData.setTotalDistance(CommonUtil.calculateDistance(stepData.getTotalDistance(), stepData.getTotalSteps(), stepData.getItems()));
                stepData.setTotalSteps(CommonUtil.sumArray(stepData.getTotalSteps(), stepData.getItems()));

                CommonUtil.insertStepData(stepData);
                SessionCache.getContext().getContentResolver().notifyChange(MyContentProvider.stepUri, null);
            }
        }
    }

    public final int currentHour(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);// 24小时制
    }

    @Override
    public void release() {
        super.release();

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }

        hourlyDuration = null;
    }
}
