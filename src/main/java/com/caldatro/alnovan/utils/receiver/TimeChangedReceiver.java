/*
 * On every broadcast it receives, it tells the watch service's control helper that the link is
 * disconnected. If the service or the helper is missing, it returns without doing anything.
 */
package com.caldatro.alnovan.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caldatro.alnovan.app.HyApplication;

import app.log.LogWrapper;

public class TimeChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LogWrapper.logDebug("TimeChangedReceiver","TimeChangedReceiver");
        if (HyApplication.mApp.getWatchBleComService() == null) return;
        if (HyApplication.mApp.getWatchBleComService().getControlHelper() == null) return;
        HyApplication.mApp.getWatchBleComService().getControlHelper().onDisconnected();
    }
}
