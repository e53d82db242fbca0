/*
 * Carries a watch firmware update from firmware data to the watch. It checks the data, reports an
 * update record to the server when CommonUtil.isLs11Watch, downloads the file and checks its MD5.
 * It then hands the file to the watch BLE service and mirrors progress into progressValue for the
 * layout. Failures end in OtaActivity.updateError, except an MD5 mismatch, which shows
 * file_corrupt and finishes. A successful update ends in updateSuccess. For isLs11Watch watches,
 * the "lordanix_duf_mode" pref is set during the transfer and a BLE scan runs after it ends.
 */
package com.caldatro.alnovan.ui.setting.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.WatchFirmwareBean;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.net.download.DownloadCallback;
import com.caldatro.alnovan.service.callback.ICustomCallback;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.alnovan.ui.setting.OtaActivity;
import com.caldatro.alnovan.utils.CommonUtil;

import app.resources2.StringRes;
import app.network.ApiObserver;
import app.network.JsonBodies;
import app.network.ServiceFactory;
import app.download.DownloadManager;
import app.common.core.util.AppPaths;
import app.log.FileMd5Utils;
import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;
import app.core.main.viewmodel.ActivityViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OtaVm extends ActivityViewModel<OtaActivity> {

    private static final String TAG = "OtaVm";
    /**
     * Download folder under the app root, where downFirmwareFile removes an older file with the
     * same name.
     */
    private static final String OTA_PATH = AppPaths.rootPath + "/Download";
    /**
     * Progress percent as text for the layout, starting at "0".
     */
    public ObservableField<String> progressValue = new ObservableField<>();
    private int currentProgress = 0;


    public OtaVm(OtaActivity activity) {
        super(activity);
        // Binds this view model into the layout, which requires the activity's binding to be
        // inflated already.
        activity.mBinding.setVm(this);
        progressValue.set("0");
    }

    private void downFirmwareFile(String fileUrl, final String fileMd5 ) {
        LogWrapper.logDebug(TAG, "start to download firmware file");
        // Takes the text after the last slash, so ".../fw/watch_1.2.bin" gives "watch_1.2.bin". A
        // URL with no slash gives the whole string, since lastIndexOf returns -1.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        File file = new File(OTA_PATH + File.separator + fileName);
        if (file.exists()) {
            file.delete();
            LogWrapper.logDebug(TAG, "firmware file exist, deleted old file");
        }
        // Only the URL is passed to the download. The saved path comes back in onFinish, and that
        // path is what gets checked.
        DownloadManager.getInstance().download(fileUrl, new DownloadCallback() {
            @Override
            public void onStart(String url) {
                LogWrapper.logDebug(TAG, "onStart, url: " + url);
            }
            @Override
            public void onProgress(String url, long currentPosition, long totalLength, int percent) {
                LogWrapper.logDebug(TAG, "onProgress, url: " + url + " ,progress: " + percent);
            }
            @Override
            public void onError(String url, String errorMessage) {
                LogWrapper.logDebug(TAG, "onError, msg: " + errorMessage);
                mActivity.updateError();
            }
            @Override
            public void onFinish(String url, String filePath) {
                LogWrapper.logDebug(TAG, "onFinish, url: " + url + " ,filePath: " + filePath);
                // Checks the path the download reports, not the file built above.
                handleFileComplete(filePath, fileMd5);
            }
        });
    }

    /**
     * 下载完成后校验MD5，校验通过后则开始升级
     */
    private void handleFileComplete(String fileName, String correctMd5) {
        // fileName is the full path reported by the download.
        File file = new File(fileName);
        if (!file.exists()) {
            mActivity.runOnUiThread(() -> mActivity.updateError());
            return;
        }

        String localFileMD5 = FileMd5Utils.fileMd5(file);
        // The expected hash is upper-cased before an exact, case-sensitive compare, so a server
        // value "ab12..." matches only a local "AB12...". A null or empty local hash fails the
        // check. correctMd5 is non-empty here because handleOtaUpdate checked it.
        if (TextUtils.isEmpty(localFileMD5) || !localFileMD5.equals(correctMd5.toUpperCase())) {
            LogWrapper.logDebug(TAG, "md5 check error, localMd:" + localFileMD5 + ", serverMd5:" + correctMd5);
            // This path finishes the activity directly instead of calling updateError.
            mActivity.showToast(StringRes.file_corrupt);
            mActivity.finish();
            return;
        }

        LogWrapper.logDebug(TAG, "md5:" + correctMd5 + " check success==");
        final WatchComService mBleService = HyApplication.mApp.getWatchBleComService();
        // Without a connected watch the update cannot be sent, so it ends as an error.
        if (mBleService == null || !mBleService.isWatchConnected()) {
            mActivity.runOnUiThread(() -> mActivity.updateError());
            return;
        }
        try {
            // Any NullPointerException along this chain is swallowed, so the transfer below starts
            // even if prepareOta could not run.
            HyApplication.getInstance().getWatchBleComService().getmWatchBleControl().prepareOta();
        } catch (NullPointerException exception) {
        }
        mBleService.getControlHelper().start(fileName, new ICustomCallback() {
            @Override
            public void callBackOtaProgressChanged(int progress) {
                if (currentProgress != progress) {
                    // An update of 42 sets progressValue to "42".
                    progressValue.set(String.valueOf(progress));
                }
            }

            @Override
            public void callBackOtaSuccess() {
                LogWrapper.logDebug("wl","connect---callBackOtaSuccess");

                // Clears the pref and starts a BLE scan. After 10 000 ms it stops the scan and
                // only then reports success.
                if (CommonUtil.isLs11Watch()) {
                    // 设置OTA状态
                    WatchPrefs.putBoolean("lordanix_duf_mode", false);
                    LogWrapper.logDebug("wl","connect---退出DFU模式");
                    HyApplication.mApp.getBleScannerService().scanBle();
                    RxHelper.startDelayedAction(10 * 1000, new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            HyApplication.mApp.getBleScannerService().stopLeScanning();
                            mActivity.updateSuccess();
                        }
                    });
                } else {
                    mActivity.updateSuccess();
                }
            }

            @Override
            public void callBackOtaUpdateFailed(int error) {
                LogWrapper.logDebug("wl","connect---callBackOtaUpdateFailed:"+error);

                if (CommonUtil.isLs11Watch()) {
                    // Error 5 sets the pref to true and error 4 sets it to false; other codes
                    // leave it unchanged. Either way, a scan runs for 1000 ms before updateError
                    // is posted to the UI thread.
                    if (5 == error) {
                        WatchPrefs.putBoolean("lordanix_duf_mode", true);
                    } else if (4 == error) {
                        WatchPrefs.putBoolean("lordanix_duf_mode", false);
                        LogWrapper.logDebug("wl","connect---退出DFU模式");
                    }
                    HyApplication.mApp.getBleScannerService().scanBle();
                    RxHelper.startDelayedAction(1000 , new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            HyApplication.mApp.getBleScannerService().stopLeScanning();
                            mActivity.runOnUiThread(() -> mActivity.updateError());
                        }
                    });
                } else {
                    mActivity.runOnUiThread(() -> mActivity.updateError());
                }
            }

            @Override
            public void callOtaStateChange(int stateInfo) {

            }
        });

        if (CommonUtil.isLs11Watch()) {
            // Set after start() returns, so the flag is true while the transfer runs. The success
            // callback and error 4 set it back to false.
            WatchPrefs.putBoolean("lordanix_duf_mode", true);
        }
    }

    /**
     * 更新手表OTA升级记录
     * @param macAddress 设备的蓝牙mac地址
     * @param targetVersionNo 要升级的目标版本号
     * @param targetVersionFile 要升级的目标版本文件下载路径
     * @param targetVersionFileMD5 要升级的目标版本文件MD5
     */
    private void updateOtaRecord(String macAddress, String targetVersionNo, String targetVersionFile, String targetVersionFileMD5) {
        // Entries 0, 1 and 2 are read below, but only a null or empty array is checked. In that
        // case it returns without calling updateError, so nothing further happens.
        String[] firmwareInfo = CommonUtil.getFirmwareParts();
        if (firmwareInfo == null || firmwareInfo.length == 0) {
            return;
        }

        String deviceModel = firmwareInfo[0];
        String currentVersionNo = firmwareInfo[1];
        String projectNo = firmwareInfo[2];

        // 第一步：上报OTA升级记录
        Map<String, Object> param = new HashMap<>();
        param.put("deviceId", macAddress);
        param.put("projectNo", projectNo);
        param.put("deviceType", "WATCH");
        param.put("deviceModel", deviceModel);
        param.put("currentVersionNo", currentVersionNo);
        param.put("targetVersionNo", targetVersionNo);
        param.put("targetVersionFile", targetVersionFile);
        param.put("targetVersionFileMD5", targetVersionFileMD5);
        // The request runs on the io scheduler and the result is handled on the main thread. Only
        // a non-null result with code 0 continues to the download; any other result or error ends
        // with updateError.
        ServiceFactory.getNewService().saveOtaUpdate(JsonBodies.buildParamsBody(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBeanResult -> {
                    if (baseBeanResult != null && baseBeanResult.getCode() == 0) {
                        // 第二步：上报成功后，开始下载 OTA 升级文件
                        downFirmwareFile(targetVersionFile, targetVersionFileMD5);
                    } else {
                        mActivity.updateError();
                    }
                }, throwable -> {
                    mActivity.updateError();
                });

    }


    /**
     * 请求接口获取固件进行升级
     * @param macAddress 蓝牙Mac地址
     */
    public void getWatchFirmware(String macAddress) {
        LogWrapper.logDebug(TAG, "start to get watch firmware, macAddress: " + macAddress);
        // An empty address returns silently, with no request and no error shown.
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }

        // Only the first two entries are sent, as projectNo and otaVersion.
        String[] firmwareInfo = CommonUtil.getFirmwareParts();
        if (firmwareInfo == null || firmwareInfo.length == 0) {
            return;
        }

        String projectNoValue = firmwareInfo[0];
        String otaVersionValue = firmwareInfo[1];

        Map<String, Object> param = new HashMap<>();
        // 项目编号
        param.put("projectNo", projectNoValue);
        // 当前连接手环固件包的OTA版本
        param.put("otaVersion", otaVersionValue);
        // Ble mac
        param.put("mac", macAddress);
        mActivity.requestHttp(mActivity.buildHttpService().getFirmwareData(JsonBodies.buildParamsBody(param)), new ApiObserver<WatchFirmwareBean>() {
            @Override
            public void onNext(WatchFirmwareBean bean) {
                LogWrapper.logDebug(TAG, "watch firmware get success==");
                // Passes the response data on. handleOtaUpdate calls methods on it, so it must not
                // be null.
                handleOtaUpdate(macAddress, bean.getData());
            }
        });
    }

    /**
     * 处理 OTA 升级逻辑
     * @param data 固件响应数据
     */
    public void handleOtaUpdate(String macAddress, WatchFirmwareBean.Data data) {
        // data must not be null.
        String fileUrl = data.getUrl();
        String fileMD5 = data.getMd5();
        String otaVersion = data.getOtaVersion();
        // All three values must be non-empty. If any one is missing, the update ends with
        // updateError before any network or BLE work.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(fileMD5) || TextUtils.isEmpty(otaVersion)){
            mActivity.updateError();
            return;
        }

        // Watches matching isLs11Watch first save an update record and download only after the
        // server accepts it.
        if (CommonUtil.isLs11Watch()) {
            // 先上报OTA升级记录，再下载升级
            updateOtaRecord(macAddress, otaVersion, fileUrl, fileMD5);
        } else {
            // 无需上报OTA升级记录，直接下载升级
            downFirmwareFile(fileUrl, fileMD5);
        }
    }

    public void testOta() {
        // Starts a transfer from a fixed local file, with no download, MD5 check or server record.
        // Progress, success and failure go to the same outputs as the normal path, and it returns
        // silently if no watch is connected.
        final WatchComService mBleService = HyApplication.mApp.getWatchBleComService();
        if (mBleService == null || !mBleService.isWatchConnected()) {
            return;
        }
        String filePath = "sdcard/Download/app_MP_sdk#####_0.0.2.14_7dc3ceb2-431cb0ce1c4ef27b10a0b985de486921.bin";
        mBleService.getControlHelper().start(filePath, new ICustomCallback() {
            @Override
            public void callBackOtaProgressChanged(int progress) {
                if (currentProgress != progress) {
                    progressValue.set(String.valueOf(progress));
                }
            }

            @Override
            public void callBackOtaSuccess() {
                mActivity.updateSuccess();
            }

            @Override
            public void callBackOtaUpdateFailed(int error) {
                mActivity.updateError();
            }

            @Override
            public void callOtaStateChange(int stateInfo) {

            }
        });
    }
}
