/*
 * Runs a firmware update on the REAL_TEK OTA platform and relays its progress. doEvent takes the
 * update entity and a UI callback, hands this object to the platform as its OtaCallback, then
 * starts the update. The platform's failure, progress, state and success calls are forwarded to
 * the stored callback, and failure, full progress or success end the command.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.alnovan.service.callback.ICustomCallback;
import com.caldatro.alnovan.service.watch.event.CmdEventImpl;
import com.caldatro.ota.core.IOtaPlatform;
import com.caldatro.ota.core.OtaCallback;
import com.caldatro.ota.core.OtaPlatformEnum;
import com.caldatro.ota.data.RealTekOtaEntity;

import app.ota.OtaPlatformManager;

public class OtaUpdateEvent extends CmdEventImpl implements OtaCallback {
    public static final byte[] EMPTY_KEY = new byte[0];
    /**
     * Set from args[1] in doEvent; each forwarding method checks it for null.
     */
    public ICustomCallback otaCallback;

    @Override
    public String getEventName() {
        return OtaUpdateEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Needs exactly two args: a RealTekOtaEntity and an ICustomCallback.
        if (this.args == null || this.args.length != 2) {
            return;
        }
        RealTekOtaEntity otaEntity = (RealTekOtaEntity) this.args[0];
        this.otaCallback = (ICustomCallback) this.args[1];
        // The callback is already stored at this point, but no update starts when no device
        // address is set.
        if (TextUtils.isEmpty(this.address)) {
            return;
        }
        otaEntity.secretKey = EMPTY_KEY;
        IOtaPlatform iOtaPlatform = OtaPlatformManager.getInstance().getPlatform(OtaPlatformEnum.REAL_TEK);
        // initialize comes before startUpdate so the platform has the entity and the callback
        // before the update runs.
        iOtaPlatform.initialize(otaEntity, this);
        iOtaPlatform.startUpdate();
    }

    @Override
    public void onFailure(int errorCode, Throwable throwable) {
        if (this.otaCallback != null) {
            this.otaCallback.callBackOtaUpdateFailed(errorCode);
        }
        notifyEventError(cmdId, throwable);
    }

    @Override
    public void onProgress(float progress) {
        if (this.otaCallback != null) {
            // Progress is truncated, not rounded, e.g. 99.7 is reported as 99.
            this.otaCallback.callBackOtaProgressChanged((int) progress);
        }

        // Reaching 100 completes the command; onSuccess also completes it.
        if (progress >= 100.0f) {
            notifyEventCompleted(cmdId);
        }
    }

    @Override
    public void onStateChange(int state) {
        if (this.otaCallback != null) {
            this.otaCallback.callOtaStateChange(state);
        }
    }

    @Override
    public void onSuccess() {
        if (this.otaCallback != null) {
            // Sends 100 before the success call, so the callback sees full progress even when the
            // last onProgress value was lower.
            this.otaCallback.callBackOtaProgressChanged(100);
            this.otaCallback.callBackOtaSuccess();
        }

        notifyEventCompleted(cmdId);
    }

    @Override
    public boolean isContinueOnDisconnected() {
        return true;
    }

    @Override
    public void initialize() {

    }
}
