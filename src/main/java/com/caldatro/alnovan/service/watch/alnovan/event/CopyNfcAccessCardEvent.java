/*
 * Requests access-card data from the watch's NFC reader and posts it as a hex string in a
 * StartCheckEvent. Error and timeout post an empty string instead, so a listener waiting on
 * StartCheckEvent gets one on those paths too.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.alnovan.ui.device.card.event.StartCheckEvent;

import app.log.ByteUtils;
import app.log.LogWrapper;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi.hl_cmds;
import protocol.PbApi.hl_cmds.cmd_t;

/**
 * 菜单 - NFC --> 复制门禁卡
 */
public class CopyNfcAccessCardEvent extends AlnovanCmdEvent {

    @Override
    public void onCmdResponse(int waitCmdId, hl_cmds cmdBean) {
        super.onCmdResponse(waitCmdId, cmdBean);
        LogWrapper.logDebug("ys_ble", "复制门禁卡--" + cmdBean.toString());
        // Only card-data responses are examined, but any response completes the event below.
        if (cmdBean.getCmd() == cmd_t.CMD_NFC_ACCESS_CARD_DATA) {
            String cardData = ByteUtils.bytesToHex(cmdBean.getGetNfcCardData().getMData().toByteArray());
            LogWrapper.logDebug("ys_ble", "复制门禁卡返回数据：" + cardData);
            // With no card data yet, the read timer is restarted for 30 seconds instead of posting
            // anything.
            if (!TextUtils.isEmpty(cardData)) {
                cancelReadTimer();
                EventBus.getDefault().post(new StartCheckEvent(cardData));
            } else {
                cancelReadTimer();
                startReadTimer(30000L);
            }
        }
        notifyEventCompleted(waitCmdId);
    }

    @Override
    public void doEvent(int waitCmdId) {
        super.doEvent(waitCmdId);
        byte[] payload = newCmdBuilder()
                .setCmd(cmd_t.CMD_NFC_ACCESS_CARD_DATA)
                .build()
                .toByteArray();
        send(payload);
    }

    @Override
    public void notifyEventError(int waitCmdId, Throwable throwable) {
        super.notifyEventError(waitCmdId, throwable);
        EventBus.getDefault().post(new StartCheckEvent(""));
        LogWrapper.logDebug("ys_ble", "复制门禁卡错误--");
    }

    @Override
    public void notifyEventTimeout(int waitCmdId) {
        super.notifyEventTimeout(waitCmdId);
        EventBus.getDefault().post(new StartCheckEvent(""));
        LogWrapper.logDebug("ys_ble", "复制门禁卡超时--");
    }

    /**
     * Teardown cancels the command, read and ack timers and removes the event; the base onDestroy
     * is not called.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        cancelCmdTimer();
        cancelReadTimer();
        cancelAckTimer();
        notifyEventRemove(cmdId);
    }
}
