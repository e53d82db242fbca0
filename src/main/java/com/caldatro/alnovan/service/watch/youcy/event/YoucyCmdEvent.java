/*
 * Base class for watch commands. It adds RxJava 1 timeout timers and an MTU default on top of
 * CmdEventImpl. The send helpers store the timeout and arm timerSubscription before writing the
 * command. After the timeout plus one more second, the timer calls notifyEventTimeout on the main
 * thread; notifyEventCompleted and release cancel it. A separate read timer works the same way for
 * a duration passed in.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import app.log.LogWrapper;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YoucyCmdEvent extends CmdEventImpl {

    public static final String TAG = "YoucyCmdEvent";

    public Subscription timerSubscription;

    public Subscription readTimerSubscription;

    public int mtuSize;

    /**
     * startTimer reads this field, so it must be set before the timer starts. Both send helpers
     * set it first.
     */
    public int timeout;


    private void onTimer(Long aLong) {
        LogWrapper.logDebug(TAG, "mTimerSub ======subscribe " + this.timerSubscription);

        notifyEventTimeout(cmdId);
    }

    private void onReadTimer(Long l) {
        LogWrapper.logDebug(TAG, "cmdId: " + cmdId + ", mReadTimerSub ======subscribe " + readTimerSubscription);
        notifyEventTimeout(cmdId);
    }

    public void cancelTimer() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }

        timerSubscription = null;
    }

    public void cancelReadTimer() {
        if (readTimerSubscription != null && !readTimerSubscription.isUnsubscribed()) {
            readTimerSubscription.unsubscribe();
        }

        readTimerSubscription = null;
    }

    public void sendWithTimeout(int serviceId, int charId, byte[] cmd, int timeout) {
        this.timeout = timeout;
        startTimer();
        sendCmdInternal(serviceId, charId, cmd, true);
    }

    /**
     * With 6000 ms, startTimer's extra second makes the timeout fire after 7 s.
     */
    public void sendCmd(byte[] cmd) {
        // 这里超时是6秒
        sendToService0(cmd, 6000);
    }

    public void sendToService0(byte[] cmd, int timeout) {
        this.timeout = timeout;
        startTimer();
        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(), YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), cmd, true);
    }

    @Override
    public void notifyEventCompleted(int cmdId, Object... results) {
        // The timer is cancelled before the base completion runs, so a timeout cannot follow
        // completion.
        cancelTimer();
        super.notifyEventCompleted(cmdId, results);
    }

    @Override
    public void release() {
        super.release();
        cancelTimer();
    }


    /**
     * A stored 0 yields 128 in both getter and setter, so the default is 128 even if the field was
     * never set.
     */
    public int getMtuSize() {
        return mtuSize == 0 ? 128 : mtuSize;
    }

    public void setMtuSize(int mtuSize) {
        this.mtuSize = mtuSize == 0 ? 128 : mtuSize;
    }

    public final void startTimer() {
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }

        // Any previous timer is unsubscribed first. The total wait is timeout plus 1000 ms, so
        // 10000 fires after 11 s.
        timerSubscription = Observable.timer(timeout, TimeUnit.MILLISECONDS)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onTimer(aLong));
    }

    public void startReadTimer(long timeout) {
        LogWrapper.logDebug(TAG, "cmd readTimeout: " + timeout);
        if (readTimerSubscription != null && !readTimerSubscription.isUnsubscribed()) {
            readTimerSubscription.unsubscribe();
        }

        readTimerSubscription = Observable.timer(timeout, TimeUnit.MILLISECONDS)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onReadTimer(aLong));
    }
}
