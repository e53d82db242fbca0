package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;
import com.caldatro.alnovan.bean.UserInfo;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.brarivia.hayloufun.LibMotionALG;

import app.log.ByteUtils;
import app.log.LogWrapper;
import app.model.HeartRateRecord;
import app.view.util.WatchInfoSaver;
import app.core.common.log.Logger;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi.bind_app_info_t;
import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;

/**
 * 绑定设备
 */
public class BindDeviceEvent extends AlnovanCmdEvent {

    public static final String LOG_TAG = "ys_ble" + BindDeviceEvent.class.getSimpleName();
    public static final Map<Integer, Integer> STATE_MAP = new HashMap<Integer, Integer>() {{
        // 已验证
        put(1, WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC);
        // 取消验证
        put(2, WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL);
        // 等待确认
        put(3, WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM);
        // 验证超时
        put(4, WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT);
        // 开启验证(可确认)
        put(5, WatchConstant.WatchBleState.CONNECTED_VERIFY_START);
    }};

    public int retryCount = 0;

    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        cancelCmdTimer();
        if (!cmdBean.hasRBindDevice()) return;
        if (cmdBean.getRBindDevice() == null) {
            return;
        }
        LogWrapper.logDebug(LOG_TAG, "mBindState: " + cmdBean.getRBindDevice().getMBindOperate());
        int bindState = cmdBean.getRBindDevice().getMBindOperate();
        int randomCode = cmdBean.getRBindDevice().getMRandomCode();
        if (bindState == 5 && randomCode != 0) {
            // 开启验证-把随机数、密钥发送给手表
            byte[] randomArray = generateRandomData();
            int key = computeKey(randomArray, randomCode);
            LogWrapper.logDebug(LOG_TAG, "randomArray: " + ByteUtils.bytesToSpacedHex(randomArray) + ", key: " + key);
            sendAppInfo(randomArray, key);
        }
        Integer uiState = STATE_MAP.get(bindState);
        if (uiState == null) return;

        if (uiState == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            // 验证通过 --> 处理获取手表SN
            ByteString sn = cmdBean.getSwsnInfo().getSwsn();
            String snStr = sn.toStringUtf8();
            if (snStr.contains("\u0000")) {
                snStr = snStr.replace("\u0000", "");
            }
            WatchConfigData configData = WatchDataHelper.INSTANCE.getWatchData();
            configData.getWatchFwInfo().setSn(snStr);
            WatchInfoSaver.save(configData);
        }
        notifyStateChange(uiState);
    }

    /**
     * 发送手机信息给手表
     */
    public final void sendAppInfo(byte[] randomArray, int key) {
        UserInfo userInfo = UserInfoManager.Companion.getInstance().getUserInfo();
        if (userInfo == null) {
            super.notifyStateChange(WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL);
            notifyEventError(cmdId, new Throwable("userInfo is null"));
            return;
        }
        int id = userInfo.getUserId();
        int gender = userInfo.getSex();
        int height = Integer.parseInt(userInfo.getStature());
        int age = userInfo.getAge();
        int weight = (int) Float.parseFloat(userInfo.getWeight());
        Logger.log(LOG_TAG, "userInfo:" + userInfo);
        bind_app_info_t appInfo = bind_app_info_t.newBuilder()
                .setMUsrid(id)
                .setMGender(gender)
                .setMAge(age)
                .setMHeight(height)
                .setMWeight(weight)
                .setMWearstyle(0)
                .setMRandomData(ByteString.copyFrom(randomArray))
                .setMKey(key)
                .build();
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_BIND_DEVICE)
                .setSetAppInfo(appInfo)
                .build()
                .toByteArray();

        send(payload, 40000);
    }

    public final byte[] generateRandomData() {
        byte[] randomData = new byte[12];
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < randomData.length; i++) {
            randomData[i] = (byte) random.nextInt(128);
        }
        return randomData;
    }

    /**
     * 手机随机数与手表发来的随机数一起计算得到密钥
     */
    public final int computeKey(byte[] randomArray, int randomCode) {
        byte[] integerCodeArray = ByteUtils.intToBytesLittleEndian(randomCode);
        LogWrapper.logDebug(LOG_TAG, "watchRandomCode: " + randomCode + ", watchRandomCodeArray: " + ByteUtils.bytesToSpacedHex(integerCodeArray));
        return LibMotionALG.getMathLs(randomArray, (byte) 12, integerCodeArray, (byte) 4, (byte) 1);
    }

    @Override
    public String getEventName() {
        return LOG_TAG;
    }

    @Override
    public boolean isDebugLogEnabled() {
        return true;
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        sendAppInfo(new byte[12], 0);
    }

    @Override
    public void notifyEventCompleted(int waitCmdId, Object... args) {
        super.notifyEventCompleted(waitCmdId, args);
        retryCount = 0;
    }

    @Override
    public void notifyEventError(int eventType, Throwable error) {
        super.notifyEventError(eventType, error);
        retryCount = 0;
    }

    @Override
    public void notifyEventTimeout(int waitCmdId) {
        if (retryCount < 3) {
            retryCount++;
            doEvent(waitCmdId);
        } else {
            super.notifyStateChange(WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT);
            notifyEventError(waitCmdId, new Throwable("bindDevice is timeout"));
            EventBus.getDefault().post(new HeartRateRecord());
        }
    }

    @Override
    public void notifyStateChange(int eventType) {
        if (eventType == WatchConstant.WatchBleState.CONNECTED_VERIFY_START // 手表开启验证
                || eventType == WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM) { // 手表等待手机发送信息做计算匹配验证
            // 开启读超时
            startReadTimer(18000L);
        } else if (eventType == WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT) {
            cancelReadTimer();
            notifyEventTimeout(cmdId);
        } else {
            // 整个配对流程结束
            cancelReadTimer();
            notifyEventCompleted(cmdId);
        }
        super.notifyStateChange(eventType);
    }
}
