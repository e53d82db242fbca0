/*
 * Cancels the job scheduled under KeepAliveManager.JOB_ID, reaching JobScheduler through the
 * context stored in DaemonState; the private constructor leaves only the static method.
 */
package com.caldatro.daemonlib.service;

import android.app.job.JobScheduler;
import android.content.Context;

import app.core.keepalive.service.KeepAliveManager;
import app.daemon.base.DaemonLog;
import app.daemon.base.env.DaemonState;

/**
 * Watches over the kept-alive service; cancelJobAlarmSub stops the periodic job that restarts it.
 */
public final class WatchDogService {

    private WatchDogService() {
    }

    public static void cancelJobAlarmSub() {
        // Without a stored context there is no scheduler to reach, so the call does nothing.
        if (DaemonState.context == null) return;
        DaemonLog.log("WatchDogService --- cancelJobAlarmSub");
        JobScheduler scheduler = (JobScheduler) DaemonState.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancel(KeepAliveManager.JOB_ID);
    }
}
