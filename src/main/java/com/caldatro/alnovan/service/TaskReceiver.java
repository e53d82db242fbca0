package com.caldatro.alnovan.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.caldatro.alnovan.service.watch.WatchComService;

import app.core.common.log.Logger;

/**
 * Hands the task broadcasts ("do.task", "stop.task") to {@link WatchComService}, which arms or
 * cancels its 10 second task alarm for them; the alarm itself fires this receiver again.
 */
public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, WatchComService.class);
        serviceIntent.setAction(intent.getAction());
        try {
            // WatchComService goes to the foreground in onStartCommand.
            ContextCompat.startForegroundService(context, serviceIntent);
        } catch (Exception e) {
            Logger.warn("TaskReceiver start WatchComService failed:" + e.getMessage());
        }
    }
}
