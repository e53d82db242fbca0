/*
 * Reads the watch battery level. When the response carries a power value, it is stored in
 * WatchPrefs under "watch_batt" and in WatchDataHelper. The event completes on every response,
 * with or without a value.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.lib_common.bean.WatchDataHelper;

import app.log.LogWrapper;
import app.prefs.watch.WatchPrefs;

import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;

/**
 * 获取手表电量
 */
public class GetDeviceBatteryEvent extends AlnovanCmdEvent {

	public static final String LOG_TAG = "ys_ble" + GetDeviceBatteryEvent.class.getSimpleName();

	@Override
	public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
		super.onCmdResponse(waitCmdId, cmdBean);
		if (cmdBean.hasRGetPowerValue()) {
			if (cmdBean.getRGetPowerValue() != null) {
				int battery = cmdBean.getRGetPowerValue().getMPower();
				LogWrapper.logDebug(LOG_TAG, "battery: " + battery);
				// The preference copy is written before the in-memory WatchDataHelper copy, and
				// both get the raw value.
				WatchPrefs.putInt("watch_batt", battery);
				// 更新手表电量数据
				WatchDataHelper.INSTANCE.setBatteryValue(battery);
			}
		}
		notifyEventCompleted(waitCmdId);
	}

	@Override
	public String getEventName() {
		return LOG_TAG;
	}

	@Override
	public void doEvent(int waitCmdId) {
		super.doEvent(waitCmdId);
		// 构造命令
		byte[] payload = newCmdBuilder()
				.setCmd(cmd_t.CMD_GET_POWER_VALUE)
				.build()
				.toByteArray();
		send(payload);
	}
}
