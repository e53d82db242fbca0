/*
 * Sends a contact name to the watch as a series of small packets. The name is encoded as UTF-16BE
 * and cut to 30 bytes. It is split into a first packet carrying the contact id and total length,
 * then continuation packets, each prefixed with the 0x10 command byte and a packet index, followed
 * by an end marker. Every packet goes to the first characteristic of service 0, and the command
 * completes on a write success.
 */
package com.caldatro.alnovan.service.watch.youcy.event;

import com.caldatro.alnovan.service.watch.event.CmdEventImpl;

import constants.YoucyWatchBleUUIDs;

import java.io.UnsupportedEncodingException;

/**
 * 联系信息
 */
public class SendContactInfoEvent extends CmdEventImpl {
    @Override
    public String getEventName() {
        return SendContactInfoEvent.class.getSimpleName();
    }

    @Override
    public void doEvent(int cmdId) {
        super.doEvent(cmdId);
        // Needs exactly two args: the id in args[0] and the name in args[1].
        if (this.args == null || this.args.length != 2) {
            return;
        }
        final int id = (int) args[0];
        String name = (String) args[1];
        try {
            final byte[] msgBytes = encodeText(name);
            int msgByteLength = msgBytes.length;
            int package_count = 0;
            byte[] contact;
            // The first packet holds up to 16 payload bytes after a 4-byte header, and later ones
            // up to 18 after a 2-byte header, so no packet exceeds 20 bytes. A 30-byte name gives
            // a 20-byte first packet, then its remaining 14 bytes in a 16-byte second packet, then
            // the end marker.
            while (msgByteLength > 0) {
                if (package_count == 0) {
                    //[CS][PNO][index][len][contact info...]
                    if (16 < msgByteLength) {
                        contact = new byte[20];
                        System.arraycopy(msgBytes, 0, contact, 4, 16);
                    } else {
                        contact = new byte[msgByteLength + 4];
                        System.arraycopy(msgBytes, 0, contact, 4, msgByteLength);
                    }
                    contact[0] = 0x10;
                    contact[1] = (byte) package_count;
                    contact[2] = (byte) id;
                    // The length byte holds the full encoded length, not just this packet's share.
                    contact[3] = (byte) msgByteLength;
                    msgByteLength -= 16;
                    sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                            YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), contact, true);
                } else {
                    //[CS][index][len][data...]
                    if (18 < msgByteLength) {
                        contact = new byte[20];
                        // msgBytes.length - msgByteLength is the offset of the first unsent byte,
                        // e.g. 30 - 14 = 16 for the second packet.
                        System.arraycopy(msgBytes, msgBytes.length - msgByteLength, contact, 2, 18);
                    } else {
                        contact = new byte[msgByteLength + 2];
                        System.arraycopy(msgBytes, msgBytes.length - msgByteLength, contact, 2, msgByteLength);
                    }
                    contact[0] = 0x10;
                    contact[1] = (byte) package_count;
                    msgByteLength -= 18;
                    sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                            YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), contact, true);
                }
                package_count++;
            }

            // 0xFD in the index position marks the end of the sequence.
            final byte[] endByte = {0x10, (byte) 0xFD};
            sendCmdInternal(YoucyWatchBleUUIDs.ServicesId.SERVICE0_ID.ordinal(),
                    YoucyWatchBleUUIDs.Services0CharacsId.SERVICES0_CHARACS0_ID.ordinal(), endByte, true);
        } catch (UnsupportedEncodingException e) {
        }
    }

    @Override
    public void onWriteSuccess(byte[] data) {
        notifyEventCompleted(cmdId);
    }

    public final byte[] encodeText(String text) throws UnsupportedEncodingException {
        // UnicodeBigUnmarked is UTF-16 big-endian without a byte order mark, so each BMP character
        // takes 2 bytes and the 30-byte cap holds 15 such characters.
        byte[] bytes = text.getBytes("UnicodeBigUnmarked");
        if (bytes.length > 30) {
            byte[] truncatedBytes = new byte[30];
            System.arraycopy(bytes, 0, truncatedBytes, 0, 30);
            return truncatedBytes;
        }
        return bytes;
    }
}
