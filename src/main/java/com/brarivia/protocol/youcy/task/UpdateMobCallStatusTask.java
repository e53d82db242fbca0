/*
 * Reports call status to the device from a FlagTextCommand. When the flag is set, its text goes
 * out as a type-0 message split into BLE packets with flag byte 15. When the flag is clear, only a
 * zero-length packet is written. The packet layout, the UTF-16BE encoding and the 30-byte cap
 * match the contact task's; the flag byte and the terminator differ.
 */
package com.brarivia.protocol.youcy.task;

import app.alarm.ProtocolLog;
import app.device.command.FlagTextCommand;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class UpdateMobCallStatusTask extends UteCmdTask {
    public final static String logTag = "UpdateMobCallStatusTask";

    public boolean status;

    @Override
    public void startTask() {
        // Any other command type fails the task and returns before super.startTask().
        if (getCommand() instanceof FlagTextCommand) {
        } else {
            notifyFailure(getCommandId(), new Throwable(""));
            return;
        }
        FlagTextCommand cmd = (FlagTextCommand) getCommand();
        // The flag is stored in the public status field before dispatch, and super.startTask()
        // runs only after dispatchCallStatus returns.
        status = cmd.getOpen();
        String contact = cmd.getAlignment();
        dispatchCallStatus(status, contact);
        super.startTask();
    }

    public final void dispatchCallStatus(boolean status, String contact) {
        if (status) {
            sendTypedMessage(0, contact);
        } else {
            sendEndPacket();
        }
    }

    /**
     * Sends a typed message to the device, split into packets of at most 20 bytes.
     *
     * @param type    message type
     * @param message message to send
     */
    public final void sendTypedMessage(int type, String message) {
        ProtocolLog.logDebugMessage(logTag, String.format(
                Locale.getDefault(),
                "sendMessage type:%d, message:%s",
                type, message
        ));
        // Every exception is swallowed here, so a null message, whose getBytes throws, sends
        // nothing beyond the debug log.
        try {
            byte[] messageEncodedBuffer = encodeText(message);
            int messageLength = messageEncodedBuffer.length;
            int step = 0;

            // Example: "Hi" encodes to 4 bytes, so one 8-byte packet goes out: 15, 0, type, 4,
            // then the 4 bytes. messageLength drops to -12 and the loop ends.
            while (messageLength > 0) {
                if (step == 0) {
                    byte[] messagePacket;
                    int curSize = 20;
                    if (curSize - 4 < messageLength) {
                        messagePacket = new byte[20];
                        System.arraycopy(messageEncodedBuffer, 0, messagePacket, 4, 16);
                    } else {
                        messagePacket = new byte[messageLength + 4];
                        System.arraycopy(messageEncodedBuffer, 0, messagePacket, 4, messageLength);
                    }
                    messagePacket[0] = 15;
                    messagePacket[1] = (byte) step;
                    messagePacket[2] = (byte) type;
                    // The total length travels only in the first packet. Later packets hold flag,
                    // sequence and up to 18 bytes read from offset length minus remaining.
                    messagePacket[3] = (byte) messageLength;
                    messageLength -= 16;
                    writeBleData(SERVICE_UUID, WRITE_UUID, messagePacket);

                } else {
                    byte[] messagePacket;
                    int curSize = 20;
                    if (curSize - 2 < messageLength) {
                        messagePacket = new byte[20];
                        System.arraycopy(messageEncodedBuffer, messageEncodedBuffer.length - messageLength, messagePacket, 2, 18);
                    } else {
                        messagePacket = new byte[messageLength + 2];
                        System.arraycopy(messageEncodedBuffer, messageEncodedBuffer.length - messageLength, messagePacket, 2, messageLength);
                    }
                    messagePacket[0] = 15;
                    messagePacket[1] = (byte) step;
                    messageLength -= 18;
                    writeBleData(SERVICE_UUID, WRITE_UUID, messagePacket);
                }
                step++;
            }
            // A zero-length write closes the message; it is the same packet sendEndPacket sends
            // for a cleared flag.
            byte[] emptyPacket = new byte[]{};
            writeBleData(SERVICE_UUID, WRITE_UUID, emptyPacket);
        } catch (Exception ignore) {
        }
    }

    public final byte[] encodeText(String content) throws UnsupportedEncodingException {
        byte[] messageBuffer = content.getBytes("UnicodeBigUnmarked");
        // Truncates to 30 bytes, at most 15 basic characters, which also keeps the first packet's
        // length byte in range.
        if (messageBuffer.length > 30) {
            byte[] allowedMessageBuffer = new byte[30];
            System.arraycopy(messageBuffer, 0, allowedMessageBuffer, 0, 30);
            return allowedMessageBuffer;
        }
        return messageBuffer;
    }

    public final void sendEndPacket() {
        byte[] endData = new byte[]{};
        writeBleData(SERVICE_UUID, WRITE_UUID, endData);
    }
}
