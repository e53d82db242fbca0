/*
 * Sets up the app process at start-up and holds the state that screens and services share.
 * onCreate first bridges the logging of several libraries, then sets mApp so that getInstance and
 * getContext work, configures networking and per-user storage, and later binds the watch and
 * scanner services. The service fields are filled asynchronously by the two ServiceConnection
 * fields, so their getters return null until binding completes. Static flags for background, lock
 * screen and timing are written by the keep-alive callbacks and read by isLowPowerMode.
 */
package com.caldatro.alnovan.app;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.gyf.cactus.Cactus;
import com.gyf.cactus.callback.CactusBackgroundCallback;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.BleScannerServiceImpl;
import com.brarivia.lib_base.utils.net.RetrofitManager;
import app.network.ApiClient;
import app.network.CloudInterceptors;
import com.caldatro.alnovan.service.LogService;
import com.caldatro.alnovan.service.TaskReceiver;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.hayloufun.sport.tts.SystemTTS;
import com.caldatro.alnovan.utils.receiver.MediaVolumeChangeReceiver;
import com.caldatro.lib_base.base.BaseApplication;
import com.caldatro.lib_common.bt.BluetoothStateManager;
import com.caldatro.lib_common.utils.LogUtil;
import com.brarivia.lib_base.utils.LsLog;
import com.brarivia.lib_base.utils.NetLog;
import com.brarivia.protocol.base.WatchBleState;
import com.brarivia.protocol.util.IProtocolLogger;

import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.data.repo.DatabaseManager;
import app.core.common.log.Logger;
import app.log.LogWrapper;
import app.log.SessionCache;
import app.core.common.util.logfile.LogManager;
import app.util.AppContext;
import app.util.FileUtils2;
import app.core.common.util.logfile.SyncManager;
import app.prefs.watch.WatchPrefs;
import app.device.util.AppConfig;
import app.core.keepalive.service.KeepAliveManager;
import app.ota.OtaPlatformManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import app.alarm.ProtocolLog;
import app.share.ShareManager;
import com.caldatro.alnovan.service.watch.WatchConstant;
import app.binding.BindingState;
import platform.core.base.util.log.LogBuffer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.plugins.RxJavaPlugins;
import me.jessyan.autosize.AutoSizeConfig;
import me.weishu.reflection.Reflection;

public class HyApplication extends BaseApplication {
    public static String CONNTRYCODE_CHINA = "CN";
    public static boolean DEBUG_MODE = true;
    /**
     * 600000 ms is ten minutes; isLowPowerMode compares against the same value written as a
     * literal, so changing this constant alone leaves that check as it is.
     */
    public static final int MAX_LOCK_TIME = 600000;
    public static final int MAX_MSG_NOTIFY_TIME = 600000;
    public static boolean NFC_DEBUG_MODE = false;
    public static final int REQUEST_CODE = 101;
    public static final int RESULT_CODE = 0;
    private static final String TAG = "ys_HyApplication";
    /**
     * Assigned in onCreate only after initCommonLog and super.onCreate, so it is null before then.
     * printMsg depends on it.
     */
    public static HyApplication mApp;
    private MediaVolumeChangeReceiver mediaVolumeChangeReceiver;
    private WatchComService watchBleComService;
    private BleScannerServiceImpl bleScannerService;
    private String country = "China";
    private AppStatusObserver appStatusObserver;
    /**
     * Number of activities started and not yet stopped; only AppStatusObserver changes it.
     */
    private int activityCount;

    public static boolean isCanStartWorkService = true;
    /**
     * Written by the Cactus background callback in initCactus.
     */
    public static boolean sIsBackground = false;
    public static boolean sIsLockScreen = false;
    /**
     * Set on every lock change, locking or unlocking, so isLowPowerMode measures from the most
     * recent change.
     */
    public static long lastLockScreen = 0;
    /**
     * Nothing in this class writes it; isLowPowerMode only reads it.
     */
    public static long lastMsgNotifyTime = 0;
    public static int scanCount = 0;
    public boolean isPlay = true;
    private boolean isDialogActivityRuning = false;

    /**
     * Null until initLogManager runs, which happens only when a logged-in user id is stored.
     */
    @Nullable
    private LogManager logManager;


    /**
     * Tracks started activities to detect when the app enters or leaves the foreground. The 0 to 1
     * transition calls syncAppState2Device(false), and the 1 to 0 transition calls it with true.
     */
    public class AppStatusObserver implements Application.ActivityLifecycleCallbacks {
        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityPaused(Activity activity) {
            LogWrapper.logDebug(HyApplication.TAG, "onActivityPaused activityCount:" + HyApplication.this.activityCount);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityResumed(Activity activity) {
            LogWrapper.logDebug(HyApplication.TAG, "onActivityResumed activityCount:" + HyApplication.this.activityCount);
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }


        public AppStatusObserver() {
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStarted(Activity activity) {
            // The check comes before the increment, so only the first started activity triggers
            // the sync. When screen A opens screen B, B starts (1 to 2) before A stops (2 to 1),
            // so no false background change is sent.
            if (HyApplication.this.activityCount == 0) {
                HyApplication.this.syncAppState2Device(false);
            }
            HyApplication.this.activityCount++;
            Logger.debug(HyApplication.TAG, "onActivityStarted activityCount:" + HyApplication.this.activityCount + " " + activity.getClass().getSimpleName());
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityStopped(Activity activity) {
            // The decrement comes before the check, so the sync fires only when the last visible
            // activity stops.
            HyApplication.this.activityCount--;
            Logger.debug(HyApplication.TAG, "onActivityStopped activityCount:" + HyApplication.this.activityCount + " " + activity.getClass().getSimpleName());
            if (HyApplication.this.activityCount == 0) {
                HyApplication.this.syncAppState2Device(true);
            }
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger.debug(HyApplication.TAG, "onActivityCreated activityCount:" + HyApplication.this.activityCount + " " + activity.getClass().getSimpleName());
        }

        @Override // android.app.Application.ActivityLifecycleCallbacks
        public void onActivityDestroyed(Activity activity) {
            Logger.debug(HyApplication.TAG, "onActivityDestroyed activityCount:" + HyApplication.this.activityCount + " " + activity.getClass().getSimpleName());
        }
    }

    public void syncAppState2Device(boolean z) {
    }

    private boolean isAppProcess() {
        android.os.Process.myPid();
        return false;
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
     * during startup.
     */
    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // On API 28 and above, Reflection.unseal is called. Any exception is swallowed, so startup
        // continues either way.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Reflection.unseal(base);
            } catch (Exception e) {
            }
        }
    }

    public BleScannerServiceImpl getBleScannerService() {
        return this.bleScannerService;
    }

    public String getCountry() {
        return this.country;
    }

    /**
     * Routes logging from three libraries. General LsLog and NetLog messages go to printLog, BLE
     * messages go to Logger.logBle, and protocol debug goes to LogUtil.debug. Logger.init runs
     * first, so the bridges have a working logger.
     */
    private void initCommonLog() {
        Logger.init(this);
        //设置ls_lib_common的打印模块
        LsLog.INSTANCE.setLogInterface(new LsLog.ILsLogInterface() {
            @Override
            public void logBle(int level, @Nullable String tag, @Nullable String msg) {
                Logger.logBle(level,tag,msg);
            }

            @Override
            public void log(int level, @Nullable String tag, @Nullable String msg) {
                HyApplication.this.printLog(level, tag, msg);
            }
        });

        //设置protocol模块的打印模块
        ProtocolLog.setLogger(new IProtocolLogger() {
            @Override
            public void logBle(int level, @Nullable String tag, @Nullable String msg) {
                Logger.logBle(level,tag,msg);
            }

            @Override
            public void logDebug(@Nullable String tag, @Nullable String msg) {
               LogUtil.debug(tag,msg);
            }
        });

        //设置net模块的打印模块
        NetLog.INSTANCE.setLogInterface(new NetLog.ILsLogInterface() {
            @Override
            public void logBle(int level, @Nullable String tag, @Nullable String msg) {
                Logger.logBle(level,tag,msg);
            }

            @Override
            public void log(int level, @Nullable String tag, @Nullable String msg) {
                HyApplication.this.printLog(level, tag, msg);
            }
        });
    }

    /**
     * Writes only in test mode, only when a log manager exists, and only for non-empty text. It
     * reaches the manager through getContext(), so mApp must already be set.
     */
    public void printMsg(String str) {
        if (!AppConfig.INSTANCE.isTestMode()) {
            return;
        }
        LogManager logManager = getContext().getLogManager();
        if (TextUtils.isEmpty(str) || logManager == null) {
            return;
        }

        logManager.write(str);
    }

    /**
     * Any previous manager is released first so that two managers never write at once. The file
     * name is the day, formatted yyyy-MM-dd, plus "_" plus the user id. For user "42" that gives
     * "<day>_42" in the appLogs directory.
     */
    private void initLogManager(String str) {
        LogManager logManager = this.logManager;
        if (logManager != null) {
            logManager.release();
            this.logManager = null;
        }
        String logDir = FileUtils2.getAppDirectoryPath("appLogs");


        // Locale.ENGLISH keeps the date digits and format the same whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String format = simpleDateFormat.format(new Date());
        String str2 = format + "_" + str;
        LogWrapper.logDebug("HyApplication", "initLogManager, fileName: " + str2);
        LogManager logManager2 = new LogManager();
        this.logManager = logManager2;
        logManager2.start(logDir, str2, false);
        this.logManager.write("start collect app log =================");
    }

    public LogManager getLogManager() {
        return this.logManager;
    }

    @Nullable
    public WatchComService getWatchBleComService() {
        return this.watchBleComService;
    }

    /**
     * Reports DISCONNECTED while either the service or its BLE control is null, for example before
     * binding completes or after the service disconnects.
     */
    public int getWatchConnectState() {
        if (getWatchBleComService() != null && getWatchBleComService().getmWatchBleControl() != null) {
            return getWatchBleComService().getmWatchBleControl().getBleConnState();
        }
        return WatchBleState.DISCONNECTED.getCode();
    }

    /**
     * Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed. The binder arrives
     * in mServiceConnection.
     */
    public void initBleService() {
        bindService(new Intent(this, BleScannerServiceImpl.class), this.mServiceConnection, 1);
    }

    private void initBtState() {
        BluetoothStateManager.Companion.getInstance().startListening(this);
    }

    /**
     * Download logging follows test mode, and both connect and read time out after 30000 ms. It
     * uses mApp, so it must run after onCreate has set it.
     */
    private void initFileDownloader() {
        FileDownloadLog.NEED_LOG = AppConfig.INSTANCE.isTestMode();
        FileDownloader.setupOnApplicationOnCreate(mApp).connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration().connectTimeout(30000).readTimeout(30000))).commit();
    }

    /**
     * The client token and application id are set before sdkInitialize. Any exception is
     * swallowed, so failures stay silent.
     */
    public void initOtherLoginInstance() {
        try {
            FacebookSdk.setClientToken("YOUR_FACEBOOK_CLIENT_TOKEN");
            FacebookSdk.setApplicationId(AppConfig.INSTANCE.getApiKey());
            ShareManager.init(mApp, AppConfig.INSTANCE.getEnabled());
            FacebookSdk.sdkInitialize(getApplicationContext());
        } catch (Exception e) {
        }
    }


    /**
     * The old observer is unregistered first, so repeated calls never register two observers that
     * would each change activityCount.
     */
    private void initBackgroundCallBack() {
        LogWrapper.logDebug(TAG, "initBackgroundCallBack ======");
        AppStatusObserver appStatusObserver = this.appStatusObserver;
        if (appStatusObserver != null) {
            unregisterActivityLifecycleCallbacks(appStatusObserver);
            this.appStatusObserver = null;
        }
        this.appStatusObserver = new AppStatusObserver();
        registerActivityLifecycleCallbacks(this.appStatusObserver);
    }


    /**
     * Registers the keep-alive helper with a notification whose tap opens this app's system
     * settings page. Its callbacks keep sIsBackground, sIsLockScreen and lastLockScreen current.
     * Locking sends the start-task broadcast and unlocking sends the stop-task broadcast.
     */
    public void initCactus() {
        Logger.info("Cactus initCactus");
        Intent addFlags = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getPackageName(), null));
        int i = Build.VERSION.SDK_INT;
        PendingIntent activity = i >= 23 ? PendingIntent.getActivity(this, 0, addFlags, PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getActivity(this, 0, addFlags, PendingIntent.FLAG_IMMUTABLE);
        Cactus.getInstance().isDebug(DEBUG_MODE).setMusicEnabled(false).setOnePixEnabled(false).setSmallIcon(MipmapIds.ic_alnovan_logo).setTitle(getString(StringRes.app_name) + " " + getString(StringRes.app_running)).setContent(getString(StringRes.app_running_tip)).setPendingIntent(activity).setCrashRestartUIEnabled(false).addBackgroundCallback(new CactusBackgroundCallback() {
            @Override // com.gyf.cactus.callback.CactusBackgroundCallback
            public void onBackground(boolean z) {
                Logger.info("Cactus onBackground:" + z);
                HyApplication.sIsBackground = z;
                // Buffered log lines are flushed on every foreground or background change.
                LogBuffer.flush();
            }

            @Override // com.gyf.cactus.callback.CactusBackgroundCallback
            public void onLockScreen(boolean z) {
                Logger.info("Cactus onLockScreen:" + z);
                HyApplication.sIsLockScreen = z;
                HyApplication.lastLockScreen = System.currentTimeMillis();
                if (z) {
                    HyApplication.this.startTask();
                } else {
                    HyApplication.this.stopTask();
                }
            }
        }).register(this);
    }


    public static HyApplication getInstance() {
        return mApp;
    }

    public static HyApplication getContext() {
        return mApp;
    }

    /**
     * Falls back to "CN" when there is no user info or the country code is empty. So with no user
     * the result is true, and a user with "US" gives false.
     */
    public boolean isChinaUser() {
        UserInfo userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        String str = CONNTRYCODE_CHINA;
        if (userInfo != null) {
            str = userInfo.getCountryCode();
        }
        if (TextUtils.isEmpty(str)) {
            str = CONNTRYCODE_CHINA;
        }
        return CONNTRYCODE_CHINA.equals(str);
    }

    /**
     * getContext() is this instance, so the read returns the current field. The service is bound
     * and started only when the field is still null. The service is both bound and started as a
     * foreground service; the binder arrives in mBleComServiceConnection. Exceptions are
     * swallowed.
     */
    public void bindWatchService() {
        try {
            this.watchBleComService = getContext().getWatchBleComService();
            if (this.watchBleComService == null) {
                bindService(new Intent(this, WatchComService.class), this.mBleComServiceConnection, 1);
                ContextCompat.startForegroundService(this, new Intent(this, WatchComService.class));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Any state code equal to or above CONNECTED counts as connected.
     */
    public boolean isWatchConnected() {
        return getWatchConnectState() >= WatchConstant.WatchBleState.CONNECTED;
    }

    @Override
    public void onCreate() {
        // Log bridges are set up before the base application initialises.
        initCommonLog();

        super.onCreate();
        if (AppConfig.INSTANCE.isTestMode()) {
            Stetho.initializeWithDefaults(this);
        }

        // With an error handler set, errors RxJava cannot deliver are printed instead of being
        // thrown and crashing the process.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // From here on, getInstance(), getContext() and printMsg can reach this instance.
        mApp = this;
        // utilcode's provider starts it on a device; here the app does, before the header
        // interceptors of the cloud services read the user through it.
        com.blankj.utilcode.util.Utils.init(this);
        // The coroutine cloud services send the token and common headers as ServiceFactory's do.
        RetrofitManager.INSTANCE.setRetrofitManager(new CloudInterceptors());
        // The update check (AppConfig.sessionId) and the web pages (AppConfig.token, UrlConfig's host)
        // are on the cloud host that the other services use.
        AppConfig.INSTANCE.setSessionId(ApiClient.INSTANCE.getBaseUrl());
        // Removes only a single trailing slash, so a base URL ending in "/" is stored without it.
        AppConfig.INSTANCE.setToken(ApiClient.INSTANCE.getBaseUrl().replaceAll("/$", ""));
        AppContext.init(this, DEBUG_MODE);
        SessionCache.init(this);
        SyncManager.getInstance().start();
        // "0" is the default when no user is stored. Only a logged-in user gets their database
        // switched and a log file opened.
        if (!WatchPrefs.getString("login_user_id_str", "0").equals("0")) {
            String string = WatchPrefs.getString("login_user_id_str", "0");
            DatabaseManager.getInstance().switchDatabase(string);
            // The log files kept so far go up to the cloud (LogService); then today's file opens.
            startService(new Intent(this, LogService.class));
            initLogManager(string);
        }
        // BindingState is turned off at every start.
        BindingState.INSTANCE.setEnabled(false);
        // The watch service is bound one second later on the main looper, not during onCreate
        // itself.
        new Handler().postDelayed(this::bindWatchService, 1000L);

        // Other processes of the app also run onCreate. Only the process named after the package
        // starts keep-alive, Bluetooth listening, the scanner service, the downloader, the
        // activity observer and OTA. If the name can't be read it is null, and none of these
        // start.
        String processName = getProcessName(android.os.Process.myPid());
        if (getPackageName().equals(processName)) {
            KeepAliveManager.startKeepAlive(this, BleScannerServiceImpl.class, 360000);
            KeepAliveManager.addService(BleScannerServiceImpl.class);
            initBtState();

            initBleService();
            initFileDownloader();
            initBackgroundCallBack();
            OtaPlatformManager.getInstance().bindDefaultPlatform(this);
        }
        // Stops AutoSize from adapting sp text units, so only dp-based sizes are scaled.
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSP(false);
        SystemTTS.INSTANCE.initialize(this);
        registerReceiver();
    }

    /**
     * Reuses an existing receiver and creates one only when the field is null.
     */
    private void registerReceiver() {
        if (this.mediaVolumeChangeReceiver == null) {
            this.mediaVolumeChangeReceiver = new MediaVolumeChangeReceiver(this);
        }
        this.mediaVolumeChangeReceiver.register();
    }

    private void unRegisterReceiver() {
        MediaVolumeChangeReceiver mediaVolumeChangeReceiver = this.mediaVolumeChangeReceiver;
        if (mediaVolumeChangeReceiver != null) {
            mediaVolumeChangeReceiver.unregister();
        }
        // Cleared so add and remove listener calls become no-ops after termination.
        this.mediaVolumeChangeReceiver = null;
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
        unRegisterReceiver();
        unRegisterActivityLifecycle();
    }

    public void unRegisterActivityLifecycle() {
        AppStatusObserver appStatusObserver;
        LogWrapper.logDebug(TAG, "unRegisterActivityLifecycle ======");
        if ((appStatusObserver = this.appStatusObserver) != null) {
            unregisterActivityLifecycleCallbacks(appStatusObserver);
        }
    }

    /**
     * Listeners are silently ignored when no receiver exists.
     */
    public void addMediaVolumeChangeListener(MediaVolumeChangeReceiver.MediaVolumeChangeListener listener) {
        MediaVolumeChangeReceiver mediaVolumeChangeReceiver = this.mediaVolumeChangeReceiver;
        if (mediaVolumeChangeReceiver != null) {
            mediaVolumeChangeReceiver.addListener(listener);
        }
    }

    public void removeMediaVolumeChangeListener(MediaVolumeChangeReceiver.MediaVolumeChangeListener listener) {
        MediaVolumeChangeReceiver mediaVolumeChangeReceiver = this.mediaVolumeChangeReceiver;
        if (mediaVolumeChangeReceiver != null) {
            mediaVolumeChangeReceiver.removeListener(listener);
        }
    }

    /**
     * An explicit broadcast to TaskReceiver, so only that receiver gets the "do.task" action.
     */
    private void startTask() {
        Intent intent = new Intent(this, TaskReceiver.class);
        intent.setAction("do.task");
        sendBroadcast(intent);
    }

    private void stopTask() {
        Intent intent = new Intent(this, TaskReceiver.class);
        intent.setAction("stop.task");
        sendBroadcast(intent);
    }

    /**
     * True only while the screen is locked, the lock is at least ten minutes old, and the last
     * message notification is over ten minutes old. For example, locked 11 minutes ago with a
     * notification 5 minutes ago gives false. Math.abs keeps a wall clock set backwards from
     * producing negative gaps.
     */
    public static boolean isLowPowerMode() {
        if (!sIsLockScreen) {
            return false;
        }
        long abs = Math.abs(System.currentTimeMillis() - lastLockScreen);
        long abs2 = Math.abs(System.currentTimeMillis() - lastMsgNotifyTime);
        return abs >= 600000 && abs2 > 600000;
    }

    /**
     * Reads the process command line from /proc and returns null if the file can't be opened or
     * read, or if it is empty. The reader is closed on both the success and failure paths.
     */
    public static String getProcessName(int pid) {
        String processName;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String readLine = bufferedReader.readLine();
            if (!TextUtils.isEmpty(readLine)) {
                // The command line ends in NUL characters, and trim removes them along with spaces
                // because it strips every character at or below U+0020. This lets the name be
                // compared to the package name.
                readLine = readLine.trim();
            }
            processName = readLine;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {

                }
            }
            return null;
        }
        try {
            bufferedReader.close();
        } catch (IOException ignored) {

        }
        return processName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDialogActivityRuning(boolean isDialogActivityRuning) {
        this.isDialogActivityRuning = isDialogActivityRuning;
    }

    public void setWatchBleComService(WatchComService watchBleComService) {
        this.watchBleComService = watchBleComService;
    }

    /**
     * Null or empty tags become "ys_". DEBUG, INFO and ERROR map to their LogUtil levels, and
     * every other level, including VERBOSE, WARN and ASSERT, is logged as a warning.
     */
    private void printLog(int level, @Nullable String title, @Nullable String msg) {
        if (TextUtils.isEmpty(title)) {
            title = "ys_";
        }
        switch (level) {
            case Log.DEBUG:
                LogUtil.debug(title, msg);
                break;
            case Log.INFO:
                LogUtil.i(title, msg);
                break;
            case Log.ERROR:
                LogUtil.error(title, msg);
                break;
            default:
                LogUtil.warn(title, msg);
                break;
        }
    }

    /**
     * Takes the service from the local binder. If the cast fails the exception is swallowed and
     * the field keeps its old value. A disconnect clears the field, so getWatchConnectState
     * reports DISCONNECTED and bindWatchService will bind again.
     */
    public ServiceConnection mBleComServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger.debug(TAG, "WatchComService onServiceConnected");
            if (service != null) {
                try {
                    watchBleComService = ((WatchComService.LocalBinder) service).getService();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.warning(TAG, "WatchComService onServiceDisconnected");
            watchBleComService = null;
        }
    };

    /**
     * Works the same way as the watch connection, but for the BLE scanner service started by
     * initBleService.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service != null) {
                try {
                    bleScannerService = ((BleScannerServiceImpl.BleBinder) service).getService();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleScannerService = null;
        }
    };
}
