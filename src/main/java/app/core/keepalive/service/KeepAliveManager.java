package app.core.keepalive.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.caldatro.daemonlib.service.JobSchedulerService;

import app.daemon.base.env.DaemonState;

/**
 * Keeps a service running: it enables {@link DaemonState} for that service and schedules the
 * periodic job that {@link JobSchedulerService} turns into a restart of it.
 */
public final class KeepAliveManager {
    /** Id of the periodic keep-alive job; WatchDogService cancels it by this id. */
    public static final int JOB_ID = 0x534C;

    private KeepAliveManager() {
    }

    public static void startKeepAlive(Context context, Class<?> serviceClass, int intervalMillis) {
        DaemonState.context = context.getApplicationContext();
        DaemonState.target = serviceClass;
        DaemonState.enabled = true;
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, JobSchedulerService.class))
                .setPeriodic(intervalMillis)
                .build();
        scheduler.schedule(job);
    }

    /** Starts the service now; the daemon restarts its target later on. */
    public static void addService(Class<?> serviceClass) {
        DaemonState.start(serviceClass);
    }
}
