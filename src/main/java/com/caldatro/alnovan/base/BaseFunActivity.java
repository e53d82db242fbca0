/*
 * Base activity holding shared helpers for network calls, loading dialogs, toasts and permissions.
 * Requests run on the io scheduler and deliver on the main thread. Each response is checked
 * against the common BaseResponse flags (server change, failure, invalid token) before an
 * ApiObserver gets it, and each request subscription is kept in subscriptions until unsubscribe
 * runs. One ProgressBarDialog and an optional auto-dismiss subscription form the loading state
 * that showLoadingDialog and dismissLoadingDialog share. A permission request stores one
 * PermissionListener, which onRequestPermissionsResult answers later, while notification-listener
 * access is read from secure settings and, when off, asked for through a confirm dialog.
 */
package com.caldatro.alnovan.base;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.bean.LoginBean;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.event.CameraPermissionGrantedEvent;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.net.HttpService;
import com.caldatro.alnovan.service.MsgNotifyService;
import com.caldatro.alnovan.service.callback.OnBleStateChangListener;
import com.caldatro.alnovan.view.dialog.ConfirmDialog;
import com.caldatro.alnovan.view.dialog.ProgressBarDialog;

import app.common.TokenStore;
import app.resources2.StringRes;
import app.data.repo.DatabaseRepo;
import app.network.ApiObserver;
import app.network.JsonBodies;
import app.network.ServiceFactory;
import app.network.json.base.BaseResponse;
import app.log.AppManager;
import app.log.LogWrapper;
import app.log.ToastUtils2;
import app.core.common.util.logfile.LogManager;
import app.prefs.watch.WatchPrefs;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能型的基类，有些功能写在基类中，如界面内容过多时，这个时候如果有些功能可抽离出来的，可以通过这个来实现。
 */
public class BaseFunActivity extends AppCompatActivity implements IBaseFun, OnBleStateChangListener {
    private static final String TAG = "BaseFunActivity";
    /**
     * Set by requestRunTimePermission and read when request code 1 returns; a newer request
     * replaces any older pending listener.
     */
    private PermissionListener permissionListener;
    /**
     * Every subscription from requestHttp and requestHttpNFC is added here; they are released only
     * when unsubscribe is called.
     */
    public ArrayList<Subscription> subscriptions = new ArrayList<>();

    @Override
    public void addSubscription(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    /**
     * Both builders go through ServiceFactory: the main service for regular calls, the raw one for
     * the NFC request path.
     */
    @Override
    public HttpService buildHttpService() {
        return ServiceFactory.getMainService();
    }

    @Override
    public HttpService buildNfcHttpService() {
        return ServiceFactory.getRawService();
    }

    /**
     * Returns the current state at once; when access is off it also shows a confirm dialog whose
     * submit opens the system settings, so false does not mean the user refused.
     */
    public boolean checkNotifyPermission() {
        boolean enable = isNotificationListenersEnabled();
        if (!enable) {
            ConfirmDialog.create()
                    .setMessageRes(StringRes.notify_permission_tips)
                    .setOnSubmitListener(() -> {
                        gotoNotificationAccessSetting();
                    }).show(getSupportFragmentManager());
        }
        return enable;
    }

    public String getStr(int keyId) {
        return getResources().getString(keyId);
    }

    /**
     * Empty handler for BLE state changes; subclasses that need connection state override it.
     */
    @Override
    public void onChange(int type, String mac) {

    }

    /**
     * Returns true once some settings screen was started. The standard action is tried first; if
     * no activity handles it, the settings app's notification access activity is targeted by
     * component name with a fragment extra, and any failure there gives false. Exceptions other
     * than ActivityNotFoundException from the first attempt are not caught here.
     */
    public boolean gotoNotificationAccessSetting() {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {//普通情况下找不到的时候需要再特殊处理找一次
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
                return true;
            } catch (Exception e1) {
                return false;
            }
        }
    }

    /**
     * Appends the unit directly with no separator; a null or empty unit yields the plain string.
     */
    public String getStrWithUnit(int keyId, String unit) {
        if (TextUtils.isEmpty(unit)) {
            return getStr(keyId);
        } else {
            return getStr(keyId) + unit;
        }
    }

    /**
     * Wraps the unit in parentheses, so strings "Distance" and "km" give "Distance(km)". A zero id
     * on either side returns an empty string instead of looking up a resource.
     */
    public String getStrWithUnit(int keyId, int keyUnitId) {
        if (keyId == 0 || keyUnitId == 0) {
            return "";
        }
        return getStr(keyId) + "(" + getStr(keyUnitId) + ")";
    }

    /**
     * The secure setting holds colon-separated flattened component names, such as
     * "pkgA/pkgA.X:pkgB/pkgB.Y". Access counts only when one entry matches both this app's package
     * and the full class name of MsgNotifyService; entries that fail to parse are skipped, and a
     * null or empty setting gives false.
     */
    public boolean isNotificationListenersEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName()) &&
                            TextUtils.equals(MsgNotifyService.class.getName(), cn.getClassName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the code requestRunTimePermission uses; a cancelled request delivers an empty
        // result array, and then no callback fires.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                List<String> deniedPermission = new ArrayList<>();
                List<String> grantedPermission = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    // Below Android 8.0 these two phone permissions are counted as granted
                    // whatever the result array says.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && (Manifest.permission.ANSWER_PHONE_CALLS.equals(permissions[i]) || Manifest.permission.READ_PHONE_NUMBERS.equals(permissions[i]))) {//android8.0以下的，默认允许
                        grantedPermission.add(permissions[i]);
                    } else {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            deniedPermission.add(permissions[i]);
                        } else {
                            grantedPermission.add(permissions[i]);
                        }
                    }
                }
                // Results are sorted first, but with no listener nothing is reported.
                if (permissionListener == null) {
                    return;
                }
                if (deniedPermission.isEmpty()) {
                    permissionListener.onGranted();
                } else {
                    permissionListener.onDenied(deniedPermission);
                    permissionListener.onGranted(grantedPermission);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera request only posts success on the EventBus; a denial is silent and the
            // stored listener is not used.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new CameraPermissionGrantedEvent());
            }
        }
    }

    /**
     * Writes through the application's log manager; skipped when that is null or the message is
     * null or empty.
     */
    public void printMsg(String msg) {
        LogManager logManager = HyApplication.getInstance().getLogManager();
        if (logManager != null && !TextUtils.isEmpty(msg)) {
            logManager.write(msg);
        }
    }

    /**
     * Template for main-service calls. A response is routed by checks in a fixed order: a server
     * change forces logout, a failure shows its message and may refresh the token before onFailed,
     * and only a success reaches onNext. The loading dialog is dismissed on errors and failures
     * but not on success.
     */
    @Override
    public <T extends BaseResponse> void requestHttp(Observable<T> responseObservable, final ApiObserver<T> observer) {
        addSubscription(responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogWrapper.logDebug(TAG, e.getMessage() + "   Throwable Name=" + e.getClass().getName());
                // Only these three exception types get a toast; any other error is logged and
                // passed on with no message.
                if (e instanceof UnknownHostException) {
                    showToast(getString(StringRes.unkonw_host_exception));
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    showToast(getString(StringRes.timeout_exception));
                } else if (e instanceof NetworkErrorException) {
                    showToast(getString(StringRes.network_error));
                }
                dismissLoadingDialog();
                if (observer != null) {
                    observer.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                // A server change takes precedence over every other flag and returns without
                // dismissing the loading dialog or calling the observer; the logout cleanup runs
                // only when the user submits the single-button dialog.
                if (t.isServerChange()) {
                    //服务器变更，则强制退出登录
                    ConfirmDialog.create()
                            .setMessageText(t.getMsg())
                            .setSingleButton(true)
                            .setOnSubmitListener(() -> {
                                // Order: local database, access token, saved login and bound
                                // device, in-memory user, then every tracked activity is finished
                                // before the login route opens.
                                DatabaseRepo.INSTANCE.clearAll();
                                TokenStore.clearAccessToken();
                                WatchPrefs.clearLoginInfo();
                                WatchPrefs.clearBindDeviceInfo();
                                UserInfoManager.Companion.getInstance().setUserInfo(null);
                                AppManager.getInstance().finishAll();
                                ARouter.getInstance().build("/login/LoginActivity").navigation();
                            }).show(getSupportFragmentManager());

                    return;
                }
                if (!t.isSuccess()) {
                    dismissLoadingDialog();
                    showToast(t.getMsg());
                    // The saved token is blanked before refreshToken logs in again with the stored
                    // credentials.
                    if (t.isTokenInvalid()) {
                        WatchPrefs.setLoginToken("");
                        refreshToken();
                    }
                    if (observer != null) {
                        observer.onFailed(t);
                    }
                    return;
                }
                // Success leaves the loading dialog open; closing it is up to the observer.
                if (observer != null) {
                    observer.onNext(t);
                }
            }
        }));
    }

    /**
     * Same flow as requestHttp, except that a failed response shows no toast, so any message is up
     * to the observer.
     */
    @Override
    public <T extends BaseResponse> void requestHttpNFC(Observable<T> responseObservable, ApiObserver<T> observer) {
        addSubscription(responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogWrapper.logDebug(TAG, e.getMessage() + "   Throwable Name=" + e.getClass().getName());
                if (e instanceof UnknownHostException) {
                    showToast(getString(StringRes.unkonw_host_exception));
                } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                    showToast(getString(StringRes.timeout_exception));
                } else if (e instanceof NetworkErrorException) {
                    showToast(getString(StringRes.network_error));
                }
                dismissLoadingDialog();
                if (observer != null) {
                    observer.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                if (t.isServerChange()) {
                    //服务器变更，则强制退出登录
                    ConfirmDialog.create()
                            .setMessageText(t.getMsg())
                            .setSingleButton(true)
                            .setOnSubmitListener(() -> {
                                DatabaseRepo.INSTANCE.clearAll();
                                TokenStore.clearAccessToken();
                                WatchPrefs.clearLoginInfo();
                                WatchPrefs.clearBindDeviceInfo();
                                UserInfoManager.Companion.getInstance().setUserInfo(null);
                                AppManager.getInstance().finishAll();
                                ARouter.getInstance().build("/login/LoginActivity").navigation();
                            }).show(getSupportFragmentManager());

                    return;
                }
                if (!t.isSuccess()) {
                    dismissLoadingDialog();
                    if (t.isTokenInvalid()) {
                        WatchPrefs.setLoginToken("");
                        refreshToken();
                    }
                    if (observer != null) {
                        observer.onFailed(t);
                    }
                    return;
                }
                if (observer != null) {
                    observer.onNext(t);
                }
            }
        }));
    }

    /**
     * Below Android 6.0 the listener is told granted at once and is not stored. Otherwise only
     * permissions not yet held are requested, under code 1; if none are missing, onGranted runs
     * directly and onRequestPermissionsResult is not involved.
     */
    @Override
    public void requestRunTimePermission(String[] permissions, PermissionListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        // Stored before the request so onRequestPermissionsResult can reach it.
        permissionListener = listener;
        List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), 1);
        } else {
            if (listener == null) {
                return;
            }
            listener.onGranted();
        }
    }

    /**
     * One loading dialog at a time; the field is nulled on dismiss, so each show builds a new
     * instance.
     */
    public ProgressBarDialog progressBarDialog;

    @Override
    public void showToast(String content) {
        ToastUtils2.showToast(content);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils2.showToastRes(resId);
    }

    @Override
    public void showLoadingDialog(String msg, int imgid, boolean autodismiss) {
        // Any dialog already up and its pending auto-dismiss are cleared first, so repeated calls
        // replace the dialog rather than stack new ones.
        dismissLoadingDialog();
        if (progressBarDialog == null) {
            progressBarDialog = new ProgressBarDialog();
        }
        // Failures while showing are swallowed, and in that case no auto-dismiss is scheduled.
        try {
            progressBarDialog.setMessage(msg).setIconRes(imgid).show(getSupportFragmentManager());
            if (autodismiss) {
                // The 2000L delayed action closes the dialog through dismissLoadingDialog, which
                // also cancels this subscription.
                autoDisSubscription = RxHelper.startDelayedAction(2000L, new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        dismissLoadingDialog();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses dismiss when the dialog is visible and dismissAllowingStateLoss otherwise, nulls the
     * field in both cases, then cancels any pending auto-dismiss. Exceptions are swallowed, so it
     * can be called repeatedly, even when nothing is shown.
     */
    @Override
    public void dismissLoadingDialog() {
        try {
            if (progressBarDialog != null) {
                if (progressBarDialog.getDialog() != null && progressBarDialog.getDialog().isShowing()) {
                    progressBarDialog.dismiss();
                    progressBarDialog = null;
                } else {
                    progressBarDialog.dismissAllowingStateLoss();
                    progressBarDialog = null;
                }
            }
            if (autoDisSubscription != null && !autoDisSubscription.isUnsubscribed()) {
                autoDisSubscription.unsubscribe();
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoadingDialog() {
        // Default loading text, icon id -1 and no auto-dismiss.
        showLoadingDialog(getStr(StringRes.loading), -1, false);
    }

    public String getStr(int keyId, Object... formatArgs) {
        return getResources().getString(keyId, formatArgs);
    }

    /**
     * Cancels every still-active subscription; the list keeps its entries, so later calls just
     * skip them.
     */
    @Override
    public void unsubscribe() {
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Pending auto-dismiss from showLoadingDialog, cancelled by dismissLoadingDialog.
     */
    public Subscription autoDisSubscription;
    /**
     * Counts failed re-login attempts; reset to 0 after a successful login.
     */
    private int refreshTokenCount = 0;

    /**
     * Logs in again with credentials saved in WatchPrefs, choosing the parameter set by
     * login_type, which defaults to phone. Once the count reaches 4, after four errors, it only
     * blanks the token and sends nothing. An unrecognised type sends an empty parameter map.
     */
    private void refreshToken() {
        if (refreshTokenCount > 3) {
            WatchPrefs.setLoginToken("");
            return;
        }
        Map<String, String> params = new HashMap<>();
        String type = WatchPrefs.getString("login_type", "phone");
        String spAccount = WatchPrefs.getString("sp_account", "");
        String spPwd = WatchPrefs.getString("sp_pwd", "");
        String spCountryCode = WatchPrefs.getString("sp_country_code", "");
        String spCredential = WatchPrefs.getString("sp_credential", "");
        switch (type) {
            case "email":
                params.put("email", WatchPrefs.getString("sp_account", ""));
                params.put("password", spPwd);
                params.put("loginType", type);
                break;
            case "phone":
                params.put("userPhone", spAccount);
                params.put("countryCode", spCountryCode);
                params.put("password", spPwd);
                params.put("loginType", type);
                break;
            case "qq":
            // Social logins send the stored credential, with the country code as areaCode, instead
            // of a password.
            case "wechat":
            case "twitter":
            case "facebook":
                params.put("areaCode", spCountryCode);
                params.put("credential", spCredential);
                params.put("loginType", type);
                break;
            default:
                break;
        }
        // Goes through requestHttp, so this login call gets the same response checks, toasts and
        // token handling.
        requestHttp(buildHttpService().login(JsonBodies.buildParamsBody(params)), new ApiObserver<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                if (loginBean != null && loginBean.isSuccess()) {
                    refreshTokenCount = 0;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only transport errors raise the count; failed responses go to onFailed and leave
                // it unchanged.
                super.onError(e);
                refreshTokenCount++;
            }
        });
    }

    /**
     * Request code for the camera permission, answered by the branch in onRequestPermissionsResult
     * that posts CameraPermissionGrantedEvent.
     */
    public final int REQUEST_CODE_CAMERA = 120;
}
