/*
 * Rings and vibrates the phone at the watch's request. A response with ring status 0 starts the
 * ringtone, a repeating vibration and a 30-second timer. Any other status, the timer firing,
 * doEvent or a BLE disconnect all go through setRinging(1), which stops all three. The Ringtone
 * and Vibrator are created lazily and kept in fields, so a later stop acts on the same objects.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import app.log.SessionCache;
import app.log.LogWrapper;

import io.reactivex.disposables.Disposable;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import protocol.PbApi.hl_cmds;

/**
 * 手表去寻找手机
 */
public class FindPhoneEvent extends AlnovanCmdEvent {

    public static final String LOG_TAG = "ys_ble" + FindPhoneEvent.class.getSimpleName();

    public Disposable timeoutDisposable;
    public Vibrator vibrator;
    public Ringtone ringtone;

    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        // Completion follows every response, even one without a find-phone body.
        if (cmdBean.hasRFindPhone() && cmdBean.getRFindPhone() != null) {
            int ringStatus = cmdBean.getRFindPhone().getMRingStatus();
            LogWrapper.logDebug(LOG_TAG, "findPhone, ringStatus is :" + ringStatus);
            setRinging(ringStatus);
        }
        notifyEventCompleted(waitCmdId);
    }

    /**
     * Status 0 means start; every other value is treated as stop.
     */
    public final void setRinging(int ringStatus) {
        if (ringStatus == 0) {
            playRingtone();
            startVibration();
            startTimeout();
        } else {
            stopRingtone();
            // 震动-关闭
            stopVibration();
            // 取消30s超时
            disposeTimeout();
        }
    }

    public final void stopRingtone() {
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    public final void startTimeout() {
        // A repeated start disposes the running timer first, so the 30-second window restarts from
        // the latest request.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        // Flowable.timer emits once on RxJava's computation scheduler, so onTimeoutTick runs off
        // the caller's thread.
        timeoutDisposable = Flowable.timer(30L, TimeUnit.SECONDS)
                .subscribe(this::onTimeoutTick);
    }

    public final void disposeTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
    }

    private void onTimeoutTick(Long aLong) throws Exception {
        LogWrapper.logDebug(LOG_TAG, "subscribe ====");
        setRinging(1);
    }

    public final void startVibration() {
        if (vibrator == null) {
            vibrator = (Vibrator) SessionCache.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        // 震动模式，根据需要设置
        long[] pattern = {800, 800, 800, 800, 800, 800};
        // 是否重复，-1代表不重复，0从第一个数组的下标开始重复，以此类推，但始终都会重复
        int repeat = 0;
        // The alternating 800 ms pattern keeps looping until stopVibration cancels it.
        vibrator.vibrate(pattern, repeat);
    }

    public final void stopVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        // doEvent sends nothing; it only silences any ringing left from earlier.
        setRinging(1);
    }

    public final void playRingtone() {
        Context context = SessionCache.getContext();
        // 获取默认铃声的Uri
        if (ringtone == null) {
            Uri defaultRingtone = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
            // 获取铃声对象
            ringtone = RingtoneManager.getRingtone(context, defaultRingtone);
            // If no ringtone can be created, playback is skipped, and the next call tries again
            // because the field stays null.
            if (ringtone == null) {
                return;
            }
            // 设置音频流类型
            ringtone.setStreamType(AudioManager.STREAM_ALARM);
            if (Build.VERSION.SDK_INT >= 28) {
                ringtone.setVolume(0.9f);
            }
        }
        // 播放铃声
        if (ringtone.isPlaying()) return;
        // The isPlaying check above keeps a repeated request from restarting the sound.
        ringtone.play();
    }

    @Override
    public void handleBleDisconnected() {
        super.handleBleDisconnected();
        setRinging(1);
    }
}
