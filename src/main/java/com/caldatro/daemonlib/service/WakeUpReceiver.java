/*
 * Handles wake-up broadcasts: one specific cancel action is passed to
 * WatchDogService.cancelJobAlarmSub, and any other action restarts DaemonState.target when the
 * daemon is enabled, the same restart the nested WakeUpAutoStartReceiver does for every broadcast.
 */
package com.caldatro.daemonlib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.daemon.base.DaemonLog;
import app.daemon.base.env.DaemonState;

public class WakeUpReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		DaemonLog.log("WakeUpReceiver---action=" + intent.getAction());
		// The constant is the receiver of equals, so a null action falls to the restart branch
		// instead of throwing.
		if ("com.xdandroid.hellodaemon.CANCEL_JOB_ALARM_SUB".equals(intent.getAction())) {
			WatchDogService.cancelJobAlarmSub();
		}
		else {
			if (!DaemonState.enabled) {
				return;
			}

			// Restart the kept-alive service once the daemon has been set up
			DaemonState.start(DaemonState.target);
		}
	}


	/**
	 * Static nested, so the system can create it by name through its no-argument constructor.
	 */
	public static class WakeUpAutoStartReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			DaemonLog.log("WakeUpReceiver#WakeUpAutoStartReceiver---action=" + intent.getAction());
			if (!DaemonState.enabled) {
				return;
			}
			DaemonState.start(DaemonState.target);
		}
	}
}
