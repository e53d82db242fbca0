/*
 * Drives a firmware update through LordanixDfuService. initialize takes the paths and context from
 * a LordaNixOtaEntity and registers a LocalBroadcastManager receiver, and startUpdate starts the
 * service with those paths as intent extras. The receiver turns the service's state, progress and
 * error broadcasts into callback events. A main-looper watchdog on message 100 fails the run when
 * no state or error broadcast arrives for about 180 s. stopDfuService tears down watchdog, service
 * and receiver after each reported outcome.
 */
package app.ota.vendor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ota.base.BaseOtaPlatform;

import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.core.OtaCallback;
import com.caldatro.ota.data.LordaNixOtaEntity;
import com.lordanix.dfulibrary.LordanixDfuService;

import java.lang.ref.WeakReference;

/**
 * 思澈升级平台
 *
 *
 */
public class LordanixOtaPlatform extends BaseOtaPlatform {

    public Context lordanixContext;// 上下文
    public LordanixEventReceiver receiver;
    public LordaNixOtaEntity lordanixEntity;// OTA数据
    /**
     * Set from state 6 results and cleared on state 1; picks failure status 5 over 4 at watchdog
     * expiry and at service exit.
     */
    public boolean imageSendFailed = false;
    /**
     * Set when state 4 arrives with a nonzero result; the next SERVICE_EXIT then calls retryUpdate
     * instead of reporting an outcome.
     */
    public boolean retryPending = false;
    /**
     * Time in ms of the last start, state broadcast or error broadcast; the watchdog measures idle
     * time from it, and log broadcasts do not refresh it.
     */
    public long lastActivityTime = 0L;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            long currentTime = System.currentTimeMillis();
            // Fails once 175 s have passed since the last activity. Example: started at t, the
            // first message fires at t+180 s; if a state broadcast came at t+100 s, idle time is
            // 80 s, so the check does not fire and the message is re-armed below.
            if (currentTime - lastActivityTime >= 175000L) {
                int status;
                if (imageSendFailed) {
                    status = 5;
                } else {
                    // 升级异常超时
                    status = 4;
                }
                notifyFailure(status, new Throwable("error status is " + status));
                stopDfuService();
                return;
            }
            // Re-arms for what remains of 180 s after the last activity: with 80 s idle the delay
            // is 100 s, so the next check lands 180 s after that broadcast and passes the 175 s
            // test. The max turns a negative idle time into a 180 s delay.
            long nextTimeout = 180000L
                    - Math.max(0L, currentTime - lastActivityTime);

            String timeTag = "下次超时时长";

            String timeStr = timeTag + nextTimeout;

            timeoutHandler.sendEmptyMessageDelayed(100, nextTimeout);
        }
    };

    @Override
    public void notifyFailure(int code, Throwable t) {
        // Adds service and receiver teardown to the base cleanup, so failures from the watchdog,
        // startUpdate, retryUpdate and broadcasts all stop the DFU service.
        super.notifyFailure(code, t);
        stopDfuService();
    }

    @Override
    public void initialize(@NonNull BaseOtaEntity otaEntity, OtaCallback callback) {
        super.initialize(otaEntity, callback);
        // A receiver left from an earlier run is removed first. This also clears lordanixContext,
        // which the entity then sets again.
        if (lordanixContext != null && receiver != null) {
            unregisterDfuEventReceiver();
        }
        if (otaEntity instanceof LordaNixOtaEntity) {
            lordanixEntity = (LordaNixOtaEntity) otaEntity;
            lordanixContext = lordanixEntity.context;
            // retryPending is cleared for each new run that gets a LordaNixOtaEntity.
            retryPending = false;
        }
        // Drops a watchdog message left from an earlier run so it cannot fail this one.
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(100);
        }
        // Registration needs lordanixContext, which only a LordaNixOtaEntity sets above.
        registerDfuEventReceiver();
    }

    @Override
    public void release() {
        // Base release removes the Bluetooth listener and clears the shared fields before the
        // service, watchdog and receiver are stopped.
        super.release();
        stopDfuService();
        lastActivityTime = 0L;
        lordanixContext = null;
        lordanixEntity = null;
        retryPending = false;
    }

    @Override
    public void startUpdate() {
        // The base call registers the Bluetooth listener before the readiness check; a failure
        // with 9 removes it again through notifyFailure.
        super.startUpdate();
        if (isReadyToUpdate()) {
            String deviceAddress = this.deviceAddress;
            // Resume mode selects DFU mode 1, otherwise 2; retryUpdate clears isResumeModel, so a
            // retry runs in mode 2.
            int dfuMode = lordanixEntity.isResumeModel ? 1 : 2;
            String initFilePath = this.lordanixEntity.initFilePath;
            String hCpuFilePath = this.lordanixEntity.hCpuFilePath;
            String resFilePath = this.lordanixEntity.resFilePath;
            String fontFilePath = this.lordanixEntity.fontFilePath;
            // The init and HCPU images are required and their absence fails with 9 before the
            // service starts; resource and font paths are added only when present.
            if (TextUtils.isEmpty(initFilePath) || TextUtils.isEmpty(hCpuFilePath)) {
                notifyFailure(9, new Throwable("ota is not available"));
                return;
            }
            Intent service = new Intent(lordanixContext, LordanixDfuService.class);
            service.putExtra("Lordanix.dfu.broadcast.EXTRA_DEVICE_ADDRESS", deviceAddress);
            service.putExtra("Lordanix.dfu.broadcast.EXTRA_DFU_MODE", dfuMode);
            service.putExtra("Lordanix.dfu.broadcast.EXTRA_FREQUENCY", 0);
            service.putExtra("Lordanix.dfu.broadcast.INIT_FILE_PATH", initFilePath);
            service.putExtra("Lordanix.dfu.broadcast.INIT_HCPU_PATH", hCpuFilePath);
            if (!TextUtils.isEmpty(resFilePath)) {
                service.putExtra("Lordanix.dfu.broadcast.INIT_RES_PATH", resFilePath);
            }
            if (!TextUtils.isEmpty(fontFilePath)) {
                service.putExtra("Lordanix.dfu.broadcast.INIT_FONT_PATH", fontFilePath);
            }
            service.putExtra("Lordanix.dfu.broadcast.EXTRA_PROGRESS_MODE", 0);
            lordanixContext.startService(service);
            // Activity time and watchdog start only once the service is started, so the first
            // check runs 180 s from here.
            lastActivityTime = System.currentTimeMillis();
            timeoutHandler.sendEmptyMessageDelayed(100, 180000L);
        } else {
            notifyFailure(9, new Throwable("ota is not available"));
        }
    }

    /**
     * True only after initialize with a LordaNixOtaEntity and a non-empty address, and before
     * stopDfuService or release clear lordanixContext.
     */
    public boolean isReadyToUpdate() {
        return !TextUtils.isEmpty(deviceAddress)
                && lordanixEntity != null
                && lordanixContext != null;
    }

    /**
     * 注册接收器
     */
    public final void registerDfuEventReceiver() {
        // Each call creates a new receiver and overwrites the field, which is why initialize
        // unregisters the previous one first.
        if (lordanixContext == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Lordanix.dfu.broadcast.BROADCAST_LOG");
        intentFilter.addAction("Lordanix.dfu.broadcast.BROADCAST_DFU_STATE");
        intentFilter.addAction("Lordanix.dfu.broadcast.BROADCAST_ERROR");
        receiver = new LordanixEventReceiver(this);

        LocalBroadcastManager.getInstance(lordanixContext).registerReceiver(receiver, intentFilter);
    }

    /**
     * Reached from SERVICE_EXIT while retryPending is set, before stopDfuService has cleared
     * lordanixContext, so the restart can pass isReadyToUpdate. Failure code 8 reports a platform
     * that is not ready; retryPending is cleared in both cases.
     */
    public final void retryUpdate() {
        if (isReadyToUpdate()) {
            lordanixEntity.isResumeModel = false;
            startUpdate();
        } else {
            notifyFailure(8, new Throwable("error status is " + 8));
        }
        retryPending = false;
    }

    /**
     * Teardown of watchdog, service and receiver that may run repeatedly; exceptions are
     * swallowed. It clears lordanixContext, so startUpdate fails with 9 until initialize runs
     * again.
     */
    public void stopDfuService() {
        try {
            // Removing message 100 first keeps a pending watchdog from reporting another failure
            // after this teardown.
            timeoutHandler.removeMessages(100);
            if (lordanixContext != null) {
                lordanixContext.stopService(new Intent(lordanixContext, LordanixDfuService.class));
            }
            unregisterDfuEventReceiver();
        } catch (Exception ignored) {
        }
    }

    /**
     * 取消注册接收器
     */
    public final void unregisterDfuEventReceiver() {
        if (lordanixContext != null && receiver != null) {
            LocalBroadcastManager.getInstance(lordanixContext).unregisterReceiver(receiver);
        }
        lordanixContext = null;
        receiver = null;
    }

    public class LordanixEventReceiver extends BroadcastReceiver {

        /**
         * Callbacks are skipped once the platform is collected, but the teardown calls still run.
         */
        public final WeakReference<LordanixOtaPlatform> ownerRef;

        public LordanixEventReceiver(LordanixOtaPlatform owner) {
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String logTag;
            String logString;

            String action = intent.getAction();
            switch (action) {
                case "Lordanix.dfu.broadcast.BROADCAST_DFU_STATE": {
                    lastActivityTime = System.currentTimeMillis();
                    int dfuState = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_STATE", -1);
                    int result = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_DFU_STATE_RESULT", -1);
                    switch (dfuState) {
                        case 1: {
                            if (ownerRef.get() != null) {
                                ownerRef.get().notifyInitialize();
                            }
                            imageSendFailed = false;
                            logTag = "dfu state: ";
                            logString = logTag + "INIT_RESPONSE, result: " + result;
                            // Result 11 on INIT_RESPONSE ends the run with failure code 1; any
                            // other result reports state 2.
                            if (result == 11) {
                                if (ownerRef.get() != null) {
                                    ownerRef.get().notifyFailure(1, new Throwable("user is reject upload"));
                                }
                                stopDfuService();
                            } else {
                                if (ownerRef.get() != null) {
                                    ownerRef.get().notifyStateChange(2);
                                }
                            }
                            break;
                        }
                        case 6: {
                            // A nonzero result marks the image send as failed and reports state 3;
                            // zero clears the mark and reports state 2.
                            imageSendFailed = result != 0;
                            if (ownerRef.get() != null) {
                                ownerRef.get().notifyStateChange(imageSendFailed ? 3 : 2);
                            }
                            break;
                        }
                        case 7: {
                            logTag = "dfu state: ";
                            logString = logTag + "IMAGE_SEND_START_RSP, result: " + result;
                            break;
                        }
                        case 9: {
                            logTag = "dfu state: ";
                            logString = logTag + "IMAGE_SEND_END_RSP, result: " + result;
                            break;
                        }
                        case 4: {
                            retryPending = result != 0;
                            break;
                        }
                        case 20:
                            // Progress is an int extra, 0 when absent, widened to the float that
                            // notifyProgress takes.
                            int percent = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_PROGRESS", 0);
                            if (ownerRef.get() != null) {
                                ownerRef.get().notifyProgress(percent);
                            }
                            break;
                        case 19:
                            logTag = "dfu state: ";
                            logString = logTag + "SERVICE_EXIT, result: " + result;
                            if (ownerRef.get() != null) {
                                // A pending retry restarts the update and returns before
                                // stopDfuService, keeping context and receiver for the new run.
                                if (retryPending) {
                                    retryUpdate();
                                    return;
                                }
                                // Exit result 0 is success; otherwise status 5 if the last
                                // image-send result failed, else 4, the same choice the watchdog
                                // makes.
                                if (result == 0) {
                                    ownerRef.get().notifySuccess();
                                } else {
                                    int status = imageSendFailed ? 5 : 4;
                                    ownerRef.get().notifyFailure(status, new Throwable("error status is " + status));
                                }
                            }
                            stopDfuService();
                            break;
                    }
                    break;
                }
                case "Lordanix.dfu.broadcast.BROADCAST_ERROR": {
                    lastActivityTime = System.currentTimeMillis();
                    int errorStatus = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_ERROR_STATUS", -1);
                    int errorCode = intent.getIntExtra("Lordanix.dfu.broadcast.EXTRA_ERROR_CODE", -1);

                    logTag = "receive local broadcast ";
                    logString = logTag + "error status: " + errorStatus + ", code: " + errorCode;
                    if (ownerRef.get() != null) {
                        // The error code becomes the callback's failure code, while the error
                        // status only goes into the Throwable message.
                        ownerRef.get().notifyFailure(errorCode, new Throwable("error status is " + errorStatus));
                    }
                    stopDfuService();
                    break;
                }
                case "Lordanix.dfu.broadcast.BROADCAST_LOG":
                    logTag = "receive local broadcast ";
                    logString = logTag + "log " + intent.getStringExtra("Lordanix.dfu.extra.EXTRA_LOG_INFO");
                    break;
            }
        }
    }
}
