/*
 * Runs an update through GattDfuAdapter: bindApplication initializes the SDK, and initialize
 * copies context, key and paths from a RealTekOtaEntity and calls startDfu at once. The adapter
 * callback connects to the device on state 258 and, on state 527, builds a DfuConfig and starts
 * the OTA procedure, with progress, success and errors going to the base notify methods. A 60 s
 * watchdog on message 100 restarts startDfu up to three times before failing with 7; it is
 * cancelled on 527, on errors and at 100 percent.
 */
package app.ota.vendor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.ota.base.BaseOtaPlatform;

import com.caldatro.ota.core.BaseOtaEntity;
import com.caldatro.ota.core.OtaCallback;
import com.caldatro.ota.data.RealTekOtaEntity;
import com.realsil.sdk.core.RtkConfigure;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.dfu.RtkDfu;
import com.realsil.sdk.dfu.model.DfuConfig;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;
import com.realsil.sdk.dfu.model.Throughput;
import com.realsil.sdk.dfu.utils.ConnectParams;
import com.realsil.sdk.dfu.utils.DfuAdapter;
import com.realsil.sdk.dfu.utils.DfuUtils;
import com.realsil.sdk.dfu.utils.GattDfuAdapter;

/**
 * 瑞昱升级平台
 *
 *
 */
public class RealTekOtaPlatform extends BaseOtaPlatform {

    public Context realTekContext;// Context
    public GattDfuAdapter dfuManager;// 升级管理器
    public RealTekOtaEntity realTekEntity;// OTA需要的数据封装
    /**
     * Passed unchanged to DfuConfig.setSecretKey; isReady requires it to be non-null.
     */
    public byte[] secretKey;// 密钥
    /**
     * Copy of deviceAddress taken in startDfu; the connect call and the DfuConfig both use it.
     */
    public String activeAddress;// 真实升级的设备的蓝牙地址
    /**
     * Watchdog restarts in the current run; reset by initialize, release and when the limit is
     * reached.
     */
    public int retryCount = 0;// 重新升级的次数
    public DfuAdapter.DfuHelperCallback dfuCallback = new DfuAdapter.DfuHelperCallback() {
        @Override
        public void onError(int errId, int errSubId) {
            super.onError(errId, errSubId);
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(100);
            }
            notifyFailure(errId, new Throwable("subNo is " + errSubId));
        }

        @Override
        public void onProcessStateChanged(int errId, Throughput dfuPara) {
            super.onProcessStateChanged(errId, dfuPara);
        }

        @Override
        public void onProgressChanged(DfuProgressInfo processInfo) {
            super.onProgressChanged(processInfo);
            int percent = processInfo.getProgress();
            // At 100 percent or more the watchdog is cancelled and success is reported instead of
            // a progress value.
            if (percent >= 100) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(100);
                }
                notifySuccess();
            } else {
                notifyProgress(processInfo.getProgress());
            }
        }

        @Override
        public void onStateChanged(int state) {
            super.onStateChanged(state);
            // State 258 reports state 2 and asks the adapter to connect to activeAddress; the
            // watchdog keeps running until 527.
            if (state == 258) {
                notifyStateChange(2);
                ConnectParams target = new ConnectParams.Builder()
                        .address(activeAddress).build();
                dfuManager.connectDevice(target);

            } else if (state == 527) {
                notifyStateChange(3);
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(100);
                }

                // The protocol type is read from the adapter's device info; battery checking is
                // disabled when DfuUtils reports a level of 0 or less, and version and IC checks
                // are turned off.
                OtaDeviceInfo p = dfuManager.getOtaDeviceInfo(16);
                DfuConfig globalPara = new DfuConfig();
                globalPara.setChannelType(0);
                globalPara.setProtocolType(p.getProtocolType());
                globalPara.setAddress(activeAddress);
                globalPara.setAutomaticActiveEnabled(true);
                if (DfuUtils.getBatteryLevel(0) <= 0) {
                    globalPara.setBatteryCheckEnabled(false);
                }

                globalPara.setVersionCheckEnabled(false);
                globalPara.setIcCheckEnabled(false);
                globalPara.setFilePath(otaFilePath);
                globalPara.setSecretKey(secretKey);// 设置密钥
                dfuManager.startOtaProcedure(globalPara);
            }
        }
    };
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each firing under the limit calls startDfu again, which re-arms the 60 s timer only
            // if isReady holds. Example: firings at 60, 120 and 180 s restart with counts 1, 2 and
            // 3; the firing at 240 s resets the count and fails with 7.
            if (retryCount < 3) {
                startDfu();
                retryCount++;
            } else {
                retryCount = 0;
                notifyFailure(7, new Throwable("error status is " + 7));
            }
        }
    };

    @Override
    public void bindApplication(Context context) {
        super.bindApplication(context);
        initDfuSdk(context);
    }

    @Override
    public void onBluetoothStateChanged(int bluetoothState) {
        super.onBluetoothStateChanged(bluetoothState);
        // Bluetooth turning off aborts the adapter; the listener exists only between startUpdate
        // and the end of the run.
        if (bluetoothState == BluetoothAdapter.STATE_OFF) {
            if (dfuManager != null) {
                dfuManager.abort();
            }
        }
    }

    @Override
    public void initialize(@NonNull BaseOtaEntity otaEntity, OtaCallback callback) {
        super.initialize(otaEntity, callback);
        if (otaEntity instanceof RealTekOtaEntity) {
            realTekEntity = (RealTekOtaEntity) otaEntity;
            realTekContext = realTekEntity.context;
            secretKey = realTekEntity.secretKey;
        }
        // Resets the retry budget and drops a leftover timer, so the new run gets three fresh
        // restarts.
        retryCount = 0;
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(100);
        }
        // The update starts here; startUpdate, inherited from the base, only adds the Bluetooth
        // listener.
        startDfu();
    }

    @Override
    public void release() {
        super.release();
        realTekContext = null;
        if (dfuManager != null) {
            dfuManager.abort();
        }
        dfuManager = null;
        realTekEntity = null;
        secretKey = null;
        activeAddress = null;
        retryCount = 0;
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(100);
        }
    }

    /**
     * 初始化瑞昱OTA的配置
     */
    public final void initDfuSdk(Context context) {
        // Reached through bindApplication, which bindDefaultPlatform calls for the registered
        // REAL_TEK instance.
        RtkCore.initialize(context, new RtkConfigure.Builder()
                .debugEnabled(true)
                .logTag("OTA")
                .build());
        RtkDfu.initialize(context, false);
    }

    public boolean isReady() {
        return realTekContext != null
                && secretKey != null
                && !TextUtils.isEmpty(deviceAddress)
                && !TextUtils.isEmpty(otaFilePath);
    }

    /**
     * 开始OTA升级
     */
    public final void startDfu() {
        // When any field that isReady checks is missing, nothing starts and no watchdog is armed.
        if (isReady()) {
            activeAddress = deviceAddress;
            // 创建对象
            dfuManager = GattDfuAdapter.getInstance(realTekContext);
            dfuManager.initialize(dfuCallback);
            timeoutHandler.sendEmptyMessageDelayed(100, 60 * 1000L);
        }
    }
}
