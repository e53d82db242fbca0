/*
 * Sends the user's step, calorie and active-time targets to the watch. When the watch echoes
 * targets back, they are stored through UserInfoManager. Calories travel scaled by 1000 and active
 * time in seconds, and the response handler reverses both scalings.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;

import app.log.LogWrapper;

import protocol.PbApi;

public class SetSportTargetEvent extends AlnovanCmdEvent {
    public static final String CLASS_NAME = "" + SetSportTargetEvent.class.getSimpleName();

    @Override
    public void onCmdResponse(int cmd1, PbApi.hl_cmds responseCmds) {
        super.onCmdResponse(cmd1, responseCmds);
        PbApi.set_sport_target_t sportTargetT = responseCmds.getSetSportTarget();
        int stepTarget = sportTargetT.getMTargetStep();
        // Integer division truncates, so 300000 becomes 300, but a reported 999 becomes 0 and
        // blocks the update below.
        int calorieTarget = sportTargetT.getMTargetCal() / 1000;
        int distanceTarget = sportTargetT.getMTargetDis();  // 返回距离目标
        // In the same way, 1800 seconds becomes 30 minutes and 1799 becomes 29.
        int durationTarget = sportTargetT.getMTargetActime() / 60;  // 单位秒，需要转换成分钟

        LogWrapper.logDebug(CLASS_NAME, "receiver watch target, step:" + stepTarget
                + "" + calorieTarget + ", distance: " + distanceTarget
                +", duration: " + durationTarget);

        // 手环返回的目标值任意一个为0，都不做处理
        if (stepTarget != 0 && calorieTarget != 0
                && durationTarget != 0) {
            // Distance is neither checked nor stored. When a zero target takes the early return,
            // notifyEventCompleted is not called.
            UserInfoManager.Companion.getInstance()
                    .updateTargets(stepTarget, calorieTarget, durationTarget);
        } else {
            return;
        }

        notifyEventCompleted(cmd1);
    }

    @Override
    public String getEventName() {
        return CLASS_NAME;
    }

    @Override
    public void doEvent(int cmd) {
        super.doEvent(cmd);
        // A missing or non-Boolean first argument leaves the check flag at 0.
        boolean isSetResp = false;
        // 是否是设置以后读取（true代表设置校验回复）
        if (args != null && args.length > 0 && args[0] instanceof Boolean) {
            isSetResp = (boolean) args[0];
        }

        UserInfo userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        // Without user info the defaults 8000 steps, 300 kcal and 30 minutes are sent. With user
        // info, the step target string must parse as an integer, or parseInt throws.
        int stepTarget = userInfo != null ? Integer.parseInt(userInfo.getStepTarget()) : 8000;
        int kcalTarget = userInfo != null ? userInfo.getKcalTarget() : 300;
        int duration = userInfo != null ? userInfo.getSportTimeTarget() : 30;
        // 300 kcal goes out as 300000 and 30 minutes as 1800, and distance is always 0.
        PbApi.set_sport_target_t sportTargetT = PbApi.set_sport_target_t.newBuilder()
                .setMTargetCal(kcalTarget * 1000)
                    .setMTargetStep(stepTarget)
                    .setMTargetDis(0)
                    .setMTargetActime(duration * 60)
                    .setMCheck(isSetResp ? 1 : 0)
                    .build();

        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPORT_TARGET)
                .setSetSportTarget(sportTargetT)
                .build().toByteArray();
        send(data);
    }
}
