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
import com.realsil.sdk.dfu.utils.DfuAdapter;

import g.f0.a.c.a0.c_2;
import g.f0.a.c.a0.d_2;
import g.f0.a.c.q.f_2;
import g.f0.a.c.q.g_2;
import g.f0.a.c.q.j_2;
import g.f0.a.c.q.k_2;

/**
 * 瑞昱升级平台
 *
 *
 */
public class RealTekOtaPlatform extends BaseOtaPlatform {

    public Context context2;// Context
    public d_2 dfuManager;// 升级管理器
    public RealTekOtaEntity otaEntity2;// OTA需要的数据封装
    public byte[] secretKey;// 密钥
    public String activeAddress;// 真实升级的设备的蓝牙地址
    public int retryCount = 0;// 重新升级的次数
    public DfuAdapter.b dfuCallback = new DfuAdapter.b() {
        @Override
        public void a(int errId, int errSubId) {
            super.a(errId, errSubId);
            String logString = "onError no:" + errId + " subNo.:" + errSubId;
            // Any error cancels the retry watchdog before reporting, so no restart follows a
            // reported failure.
            if (timeoutHandler != null) {
                timeoutHandler.removeMessages(100);
            }
            notifyFailure(errId, new Throwable("subNo is " + errSubId));
        }

        @Override
        public void b(int errId, k_2 dfuPara) {
            super.b(errId, dfuPara);
            String logTag = "onProcessStateChanged:";
            String logString = logTag + errId;
        }

        @Override
        public void c(g_2 processInfo) {
            super.c(processInfo);
            String logTag = "onProgressChanged:";
            int percent = processInfo.m();
            String logString = logTag + percent;
            // Progress of 100 or more counts as completion. The watchdog is cancelled, and success
            // is reported instead of a final progress value.
            if (percent >= 100) {
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(100);
                }
                notifySuccess();
            } else {
                notifyProgress(processInfo.m());
            }
        }

        @Override
        public void d(int state) {
            super.d(state);
            String logTag = "onStateChanged";
            String logString = logTag + " state:" + state;

            // State 258 reports state 2 and passes a target built from activeAddress. State 527
            // reports 3 and starts the transfer with the file path and key.
            if (state == 258) {
                notifyStateChange(2);
                g.f0.a.c.a0.b target = new g.f0.a.c.a0.b.a()
                        .a(activeAddress).b();
                dfuManager.c(target);

            } else if (state == 527) {
                notifyStateChange(3);
                // Once this state is reached no watchdog retry can fire for this attempt.
                if (timeoutHandler != null) {
                    timeoutHandler.removeMessages(100);
                }

                j_2 p = dfuManager.f(16);
                f_2 globalPara = new f_2();
                globalPara.S(0);
                globalPara.V(p.a());
                globalPara.P(activeAddress);
                globalPara.Q(true);
                if (c_2.d(0) <= 0) {
                    globalPara.R(false);
                }

                globalPara.Y(false);
                globalPara.U(false);
                globalPara.T(otaFilePath);
                globalPara.X(secretKey);// 设置密钥
                dfuManager.C(globalPara);
            }
        }
    };
    /**
     * Watchdog armed for 60 s (60 * 1000 ms) by each started attempt. On expiry it restarts up to
     * 3 times, then reports failure 7 and resets the count. That gives at most 4 attempts, about
     * 240 s in all.
     */
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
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
        // Only Bluetooth turning off is acted on.
        if (bluetoothState == BluetoothAdapter.STATE_OFF) {
            if (dfuManager != null) {
                dfuManager.s();
            }
        }
    }

    @Override
    public void initialize(@NonNull BaseOtaEntity otaEntity, OtaCallback callback) {
        // Resets the retry count and any pending watchdog before the first attempt, so each run
        // starts with all 3 retries.
        super.initialize(otaEntity, callback);
        // Key and context come only from a RealTekOtaEntity. With another entity type they keep
        // earlier values.
        if (otaEntity instanceof RealTekOtaEntity) {
            otaEntity2 = (RealTekOtaEntity) otaEntity;
            context2 = otaEntity2.context;
            secretKey = otaEntity2.secretKey;
        }
        retryCount = 0;
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(100);
        }
        startDfu();
    }

    @Override
    public void release() {
        super.release();
        context2 = null;
        dfuManager = null;
        otaEntity2 = null;
        secretKey = null;
        activeAddress = null;
        dfuCallback = null;
        retryCount = 0;
        if (timeoutHandler != null) {
            timeoutHandler.removeMessages(100);
        }
    }

    /**
     * 初始化瑞昱OTA的配置
     */
    public final void initDfuSdk(Context context) {
        g.f0.a.b.b.a(context, new g.f0.a.b.a.b()
                .b(true)
                .c("OTA")
                .a());
        g.f0.a.c.b.a(context, false);
    }

    /**
     * All four must be present before an attempt is started.
     */
    public boolean isReady() {
        return context2 != null
                && secretKey != null
                && !TextUtils.isEmpty(deviceAddress)
                && !TextUtils.isEmpty(otaFilePath);
    }

    /**
     * 开始OTA升级
     */
    public final void startDfu() {
        // When not ready, nothing starts and no watchdog is armed, so no failure is reported
        // either.
        if (isReady()) {
            // Copied so the callbacks use the address this attempt started with.
            activeAddress = deviceAddress;
            // 创建对象
            dfuManager = d_2.U(context2);
            dfuManager.z(dfuCallback);
            timeoutHandler.sendEmptyMessageDelayed(100, 60 * 1000L);
        }
    }
}
