/*
 * Either fetches the watch-face configuration or hands off to the next step, depending on the
 * first argument. Action 0 records the plate name and code, completes at once and starts event
 * 131124 with those values. Any other action requests the dial config, and the reply's id, width,
 * height and shape are posted on the EventBus as a WatchFaceHolder. The event completes after each
 * reply.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.bean.WatchFaceInfo;

import app.model.WatchFaceHolder;
import app.log.LogWrapper;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 获取表盘配置数据
 */
public class WatchFaceConfigEvent extends AlnovanCmdEvent {
    public static final String TAG = "ys_ble" + WatchFaceConfigEvent.class.getSimpleName();
    /**
     * Set from args[0] on each run; plateName and plateCode are filled only on the action-0 path.
     */
    public int action = 0;
    public String plateCode;
    public String plateName;

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds cmds) {
        super.onCmdResponse(cmdId, cmds);
        LogWrapper.logDebug(TAG, cmds.toString());
        PbApi.get_dial_config_data_t watchPlate = cmds.getGetDialConfigData();
        if (watchPlate != null) {
            long id = watchPlate.getMDialId();
            int width = watchPlate.getMDialWidth();
            int height = watchPlate.getMDialHeight();
            int shape = watchPlate.getMDialForm();
            WatchFaceInfo watchFaceInfo = new WatchFaceInfo(width, height, shape);
            // The numeric dial id is posted as its decimal string form.
            watchFaceInfo.setPlateId(String.valueOf(id));
            WatchFaceHolder watchFaceHolder = new WatchFaceHolder(watchFaceInfo);
            EventBus.getDefault().post(watchFaceHolder);
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        if (args == null || args.length == 0) {
            notifyEventError(cmdId, new Throwable("watchPlate data is illegalArgument"));
            return;
        }
        // For action 0, args must hold at least three entries in the order 0, name, code; fewer
        // entries throw ArrayIndexOutOfBoundsException.
        action = (Integer) args[0];
        if (action == 0) {
            plateName = (String) args[1];
            plateCode = (String) args[2];
            // Completion comes before the hand-off, so this event is finished before the next one
            // starts. The next event receives the code before the name, the reverse of the
            // argument order.
            notifyEventCompleted(cmdId);
            // 进行下一步操作
            notifyNextEvent(131124, 1, plateCode, plateName);
            return;
        }

        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DIAL_CONFIG_DATA).build().toByteArray();
        // Non-zero actions send with the two-argument form and the value 6000.
        send(data, 6000);
    }
}
