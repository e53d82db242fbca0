/*
 * Requests the watch's quick-switch settings with command 0x0c 0x02. From the reply it saves the
 * do-not-disturb flag, posts it as an IntHolder on the EventBus and copies it into the saved watch
 * configuration.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;

import app.model.IntHolder;
import app.view.util.WatchInfoSaver;

import org.greenrobot.eventbus.EventBus;

public class SyncQuickSwitchEvent extends YoucyCmdEvent {

    @Override
    public void doEvent(int sportIndex) {
        super.doEvent(sportIndex);
        sendCmd(new byte[]{0x0c, 0x02});
    }

    @Override
    public void parseBleData(int sportIndex, byte[] data) {
        super.parseBleData(sportIndex, data);
        if (data != null && data.length > 2) {
            // Bit 3 of byte 2: 0x08 gives 1, 0x07 gives 0.
            int noDisturbEnable = (data[2] >> 3) & 0x01;    // 免打扰
            CommonUtil.saveNoDisturbEnable(noDisturbEnable);
            EventBus.getDefault().post(new IntHolder(noDisturbEnable));
            applyNoDisturb(noDisturbEnable);
        }
        // Runs even for a null or short reply, which then changes no setting.
        notifyEventCompleted(sportIndex);
    }

    /**
     * Any exception while reading or saving the configuration is ignored, so the saved
     * configuration stays as it was.
     */
    public final void applyNoDisturb(int enable) {
        try {
            WatchConfigData data = WatchDataHelper.INSTANCE.getWatchData();
            data.getNoDisturb().setEnable(enable == 1);
            WatchInfoSaver.save(data);
        } catch (Exception e) {
            // ignored
        }
    }
}
