/*
 * Keeps a single process-wide manager that points AppDatabase at a per-user database name and
 * tracks a readiness flag. switchDatabase and resetState both lock on the class object, so they
 * never interleave. switchDatabase posts DBInitEvent on both of its paths, and dbReady becomes
 * true again only through resetState.
 */
package app.data.repo;

import android.content.Context;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.event.DBInitEvent;
import com.caldatro.alnovan.utils.CommonUtil;

import app.log.LogWrapper;

import org.greenrobot.eventbus.EventBus;

/**
 * 数据库管理器
 */
public class DatabaseManager {
    /**
     * The database name is this prefix plus the user id; for example, user "42" gives
     * "acme_db_42".
     */
    public final String dbNamePrefix = "acme_db_";
    public Context context;

    /**
     * Starts false. It is set false by switchDatabase when the name changes and set true only by
     * resetState.
     */
    public boolean dbReady;

    public static volatile DatabaseManager instance;
    /**
     * Double-checked lazy singleton bound to the application context; instance is volatile.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(HyApplication.mApp);
                }
            }
        }
        return instance;
    }

    public DatabaseManager(Context context) {
        this.context = context;
    }

    /**
     * 切换到指定用户的数据库
     */
    public  void switchDatabase(String userId) {
        synchronized (DatabaseManager.class){
            String databaseName = dbNamePrefix + userId;
            // 检查是否已经是当前数据库
            if(AppDatabase.Companion.getDatabaseName().equals(databaseName)){
                // When the name already matches, the database is not re-initialised and dbReady is
                // left unchanged, but listeners still receive the event.
                EventBus.getDefault().post(new DBInitEvent());
                return;
            }
            // Cleared before the watch device is dropped and the database re-initialised, so
            // isDbReady reports false from here until resetState runs.
            dbReady = false;
            if(HyApplication.mApp.getWatchBleComService() != null){
                HyApplication.mApp.getWatchBleComService().clearDevice("init db");
            }
            AppDatabase.Companion.initDb(userId);
            EventBus.getDefault().post(new DBInitEvent());
            LogWrapper.logDebug("DBInitEvent--","DBInitEvent 完成发送");
        }
    }

    /**
     * 检查数据库是否可用
     */
    public boolean isDbReady() {
        return dbReady;
    }

    public void resetState(){
        synchronized (DatabaseManager.class){
            CommonUtil.resetLocalData(false);
            dbReady = true;
        }
    }
}
