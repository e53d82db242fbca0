/*
 * Runs as a scheduled job that restarts DaemonState.target when DaemonState.enabled is set, doing
 * all its work inside onStartJob; TargetApi(21) matches the API level where JobService exists.
 */
package com.caldatro.daemonlib.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import app.daemon.base.DaemonLog;
import app.daemon.base.env.DaemonState;

@TargetApi(21)
public class JobSchedulerService extends JobService {

	@Override
	public boolean onStartJob(JobParameters params) {
		DaemonLog.log("JobSchedulerService  --- onStartJob");

		if (!DaemonState.enabled) {
			// Returning false tells the scheduler the job is already finished, with nothing left
			// running in the background.
			return false;
		}

		// Restart the kept-alive service once the daemon has been set up
		DaemonState.start(DaemonState.target);
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		DaemonLog.log("JobSchedulerService  --- onStopJob");

		return false;
	}
}
