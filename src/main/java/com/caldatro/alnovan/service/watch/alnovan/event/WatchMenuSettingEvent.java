/*
 * Reads or writes the watch's menu order, chosen by cmdId: 131156 requests the current order and
 * 131157 sends a new one. A read reply becomes the menu byte order plus the list of menu indexes
 * the device supports; both are saved through WatchPrefs and posted as a ByteArrayPair. A write
 * completes on the BLE acknowledgement, while a read completes in onCmdResponse. Errors and
 * timeouts post a ByteArrayPair of two nulls so the UI can react to the failure.
 */
package com.caldatro.alnovan.service.watch.alnovan.event;

import com.google.protobuf.ByteString;

import app.model.ByteArrayPair;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

/**
 * 菜单排序
 */
public class WatchMenuSettingEvent extends AlnovanCmdEvent {
    /**
     * Type 1 here matches the type that setMenuSequence sends.
     */
    public final void requestMenuSequence() {
        PbApi.get_menu_sequence_t get_menu_sequence_t = PbApi.get_menu_sequence_t.newBuilder()
                .setMType(1)
                .build();
        byte[] data = newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_MENU_SEQUENCE_DATA)
                .setGetMenuSeqData(get_menu_sequence_t).build().toByteArray();
        send(data);
    }

    /**
     * Returns, in ascending order, the positions of set bits in mask from bit 0 through bit
     * maskCount inclusive. Example: mask 0b1011 with maskCount 3 checks bits 0 to 3 and returns
     * [0, 1, 3]. A negative maskCount returns an empty array, and positions above 127 wrap when
     * cast to byte.
     */
    public final byte[] buildSupportIndexes(int maskCount, int mask) {
        final List<Integer> list = new ArrayList<>();
        for (int i = 0; i < maskCount + 1; i++) {
            if ((mask >> i & 1) != 0) {
                list.add(i);
            }
        }
        byte[] supportIndexes = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            supportIndexes[i] = (byte) (int) list.get(i);
        }
        return supportIndexes;
    }

    public final void handleMenuSequenceReply(PbApi.hl_cmds cmds) {
        final PbApi.r_get_menu_sequence_t removeGetMenuSeqData = cmds.getRGetMenuSeqData();
        // On this early return nothing is saved or posted, but the event still completes in
        // onCmdResponse.
        if (removeGetMenuSeqData == null) return;
        int mask = removeGetMenuSeqData.getMSupport();
        int maskCount = removeGetMenuSeqData.getMSupportCount();
        removeGetMenuSeqData.getMCount();
        final ByteString data = removeGetMenuSeqData.getMData();
        // 动态获取菜单顺序
        final byte[] menuOrder = data.toByteArray();
        // 动态获取设备支持的菜单下标
        byte[] supportIndexes = buildSupportIndexes(maskCount, mask);
        // 保存到sp
        WatchPrefs.saveWatchMenuOrder(menuOrder, supportIndexes);
        // 通知界面刷新
        EventBus.getDefault().post(new ByteArrayPair(menuOrder, supportIndexes));
    }

    /**
     * Takes args[0] as the new menu order, prefixes one zero byte and sends it with type 1.
     * Example: [3, 1, 2] is sent as [0, 3, 1, 2] with count 4. A first argument that is not a
     * byte[] is caught and reported through notifyEventError, and missing args report a separate
     * error.
     */
    public final void setMenuSequence() {
        if (args != null && args.length != 0) {
            try {
                final byte[] menuOrder = (byte[]) args[0]; // 菜单顺序
                final byte[] content = new byte[menuOrder.length + 1];
                System.arraycopy(menuOrder, 0, content, 1, menuOrder.length); // 首字节补充0位
                PbApi.set_menu_sequence_t set_menu_sequence_t = PbApi.set_menu_sequence_t.newBuilder()
                        .setMType(1)
                        .setMCount(content.length)
                        .setMData(ByteString.copyFrom(content))
                        .build();
                byte[] data = newCmdBuilder()
                        .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_MENU_SEQUENCE_DATA)
                        .setSetMenuSeqData(set_menu_sequence_t).build().toByteArray();
                send(data);
            } catch (Exception e) {
                notifyEventError(cmdId, new Throwable("data is illegament"));
            }
            return;
        }
        notifyEventError(cmdId, new Throwable("menuOrder is null"));
    }

    @Override
    public void onCmdResponse(int cmdId, PbApi.hl_cmds cmds) {
        super.onCmdResponse(cmdId, cmds);
        // Only the read reply is parsed; a reply to any other cmdId still completes the event.
        if (cmdId == 131156) {
            handleMenuSequenceReply(cmds);
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Any cmdId other than these two sends nothing.
        if (cmdId == 131156) {
            requestMenuSequence();
        } else if (cmdId == 131157) {
            setMenuSequence();
        }
    }

    @Override
    public void notifyEventError(int cmdId, Throwable throwable) {
        super.notifyEventError(cmdId, throwable);
        // 出错后空数据通知界面处理
        EventBus.getDefault().post(new ByteArrayPair(null, null));
    }

    @Override
    public void handleEventTimeout(int cmdId) {
        super.handleEventTimeout(cmdId);
        // 出错后空数据通知界面处理
        EventBus.getDefault().post(new ByteArrayPair(null, null));
    }

    @Override
    public void receiverBleAck(byte[] data) {
        super.receiverBleAck(data);
        // Only the write path completes on the ack; the read waits for its data reply in
        // onCmdResponse.
        if (cmdId == 131157) {
            notifyEventCompleted(cmdId);
        }
    }
}
