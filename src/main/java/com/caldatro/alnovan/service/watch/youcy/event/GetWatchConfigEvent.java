/*
 * Reads the watch configuration from the second service's first characteristic and saves it into
 * the shared watch data. The event then completes with a WatchConfig2 built from the raw bytes.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.brarivia.protocol.youcy.bean.UteWatchConfig;

import constants.YoucyWatchBleUUIDs;

import app.log.ByteUtils;
import app.log.LogWrapper;
import app.watch.youcy.features.WatchConfig2;
import app.view.util.WatchInfoSaver;

public class GetWatchConfigEvent extends YoucyCmdEvent {
    public static final String LOG_TAG = GetWatchConfigEvent.class.getSimpleName();

    @Override
    public String getEventName() {
        return super.getEventName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        configure(YoucyWatchBleUUIDs.ServicesId.SERVICE2_ID.ordinal(), YoucyWatchBleUUIDs.Services2CharacsId.SERVICES2_CHARACS0_ID.ordinal());
    }

    @Override
    public void notifyEventTimeout(int cmdId) {
        // A timeout selects the characteristic again instead of reporting a timeout.
        configure(YoucyWatchBleUUIDs.ServicesId.SERVICE2_ID.ordinal(), YoucyWatchBleUUIDs.Services2CharacsId.SERVICES2_CHARACS0_ID.ordinal());
    }

    @Override
    public void parseBleData(int result, byte[] data) {
        super.parseBleData(result, data);

        LogWrapper.logDebug(LOG_TAG, ByteUtils.bytesToSpacedHex(data));

        saveWatchConfig(data);
        // Completion carries the raw bytes even if saving them failed.
        notifyEventCompleted(result, new WatchConfig2(data));
    }

    /**
     * Parses the bytes into UteWatchConfig, places it on the WatchConfigData from WatchDataHelper
     * and saves that; any exception along the way is caught and dropped.
     */
    public final void saveWatchConfig(byte[] data) {
        try {
            UteWatchConfig watchConfig = new UteWatchConfig(data);
            WatchConfigData configData = WatchDataHelper.INSTANCE.getWatchData();
            configData.setWatchConfig(watchConfig);
            WatchInfoSaver.save(configData);
        } catch (Exception e) {
        }
    }
}
