/*
 * Tells the watch about a phone call. When the call starts, the text is encoded as UTF-16
 * big-endian, cut to 30 bytes and sent in numbered 0x0f packets ended by 0x0f 0xFD. When it ends,
 * 0x0d 0x04 is sent. Either way a SET_VIBRATE event follows with !started as its first argument.
 * Each successful write calls notifyEventCompleted.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.WatchConstant;
import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

import app.log.LogWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class UpdateMobCallStatusEvent extends CmdEventImpl {
    public static final String TAG = "UpdateMobCallStatusEvent";

    /**
     * Set from args[0] on each doEvent; true sends the text, false sends the end-of-call command.
     */
    public boolean callActive;

    @Override
    public String getEventName() {
        return UpdateMobCallStatusEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int sportIndex) {
        super.doEvent(sportIndex);
        // Expects a Boolean and then a String; with fewer arguments nothing is sent.
        if(args != null && args.length >= 2) {
            callActive = (Boolean) args[0];
            String text = (String) args[1];
            sendMobCallStatus(callActive, text);
        }
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }


    public final byte[] encodeText(String text) throws UnsupportedEncodingException {
        // UnicodeBigUnmarked is UTF-16 big-endian without a byte-order mark, so each BMP character
        // takes 2 bytes and the 30-byte limit holds 15 of them.
        byte[] ascii = text.getBytes("UnicodeBigUnmarked");//将字符串转换为Unicode格式的字节数组
        if (ascii.length > 30) {//最多发送30个字节
            byte[] content = new byte[30];
            System.arraycopy(ascii, 0, content, 0, content.length);
            ascii = content;
        }

        return ascii;
    }

    /**
     * Message send
     *
     * @param type    消息类型
     * @param content 消息内容
     */
    public final void sendMessage(int type, String content) {
        // The first packet is 0x0f, sequence 0, type, total byte length, then up to 16 text bytes;
        // later packets are 0x0f, sequence, then up to 18 bytes. For 30 bytes: 16 go in the first
        // packet, 14 in the second from offset 16, then the end packet. Empty text sends only the
        // end packet.
        LogWrapper.logDebug(TAG, String.format(Locale.getDefault(), "sendMessage type:%d, message:%s", type, content));
        try {
            byte[] ascii = encodeText(content);
            int i = 0;
            int length = ascii.length;
            while (length > 0) {
                //将数据分包
                byte[] data = null;
                if (i == 0) {
                    if (16 < length) {
                        data = new byte[20];
                        System.arraycopy(ascii, 0, data, 4, 16);
                    } else {
                        data = new byte[length + 4];
                        System.arraycopy(ascii, 0, data, 4, length);
                    }
                    data[0] = (byte) 0x0f;
                    data[1] = (byte) i;
                    data[2] = (byte) type;
                    // Written before length is reduced, so it holds the full encoded length rather
                    // than this packet's share.
                    data[3] = (byte) length;
                    length -= 16;
                    sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                            YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), data, true);
                } else {
                    if (18 < length) {
                        data = new byte[20];
                        // ascii.length - length is the offset of the first byte not yet sent.
                        System.arraycopy(ascii, ascii.length - length, data, 2, 18);
                    } else {
                        data = new byte[length + 2];
                        System.arraycopy(ascii, ascii.length - length, data, 2, length);
                    }
                    data[0] = 0x0f;
                    data[1] = (byte) i;
                    length -= 18;
                    sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                            YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), data, true);
                }
                i++;
            }

            byte[] data = new byte[]{0x0f, (byte) 0xFD};
            sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                    YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), data, true);
        } catch (Exception e) {

        }
    }

    /**
     * Mob send
     */
    public final void sendMobCallStatus(boolean started, String content) {

        if (started) {
            sendMessage(0, content);
        } else {
            sendCallEnd();
        }
        notifyNextEvent(WatchConstant.Cmd.SET_VIBRATE, !started, -1, -1);
    }

    public final void sendCallEnd() {
        byte[] input = new byte[]{0x0d, 0x04};
        sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), input, true);
    }
}
