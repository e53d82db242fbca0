/*
 * A single shared instance starts one background thread on the first start call. That thread calls
 * LogManager.flush every ten seconds. Calls to start after the first do nothing.
 */
package app.core.common.util.logfile;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.logging.LogManager;

/** Once started, writes the buffered log lines out to the log file every few seconds. */
public final class SyncManager {

    private static final long PERIOD_SECONDS = 10;
    private static final SyncManager INSTANCE = new SyncManager();

    private ScheduledExecutorService scheduler;

    private SyncManager() {
    }

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (scheduler != null) {
            return;
        }
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The fixed delay counts from the end of each flush, so a slow flush pushes the next one
        // back rather than letting runs overlap.
        scheduler.scheduleWithFixedDelay(LogManager::flush, PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
    }
}
