/*
 * Sends a contact name from a NamedCommand to the device over BLE. The command's id becomes a type
 * byte, and the name is encoded as UTF-16 big-endian and capped at 30 bytes. It is then split into
 * numbered packets of at most 20 bytes, followed by a two-byte end packet. mType and mContact keep
 * the last command's values.
 */
package com.brarivia.protocol.youcy.task;

import app.device.command.NamedCommand;

import java.io.UnsupportedEncodingException;

public class SendContactInfoTask extends UteCmdTask {
    public int mType;
    public String mContact;

    /**
     * UnicodeBigUnmarked is Java's UTF-16BE with no byte-order mark, two bytes per basic
     * character, so the 30-byte cap keeps at most 15 such characters.
     */
    public final byte[] encodeText(String content) throws UnsupportedEncodingException {
        byte[] messageBuffer = content.getBytes("UnicodeBigUnmarked");

        if (messageBuffer.length > 30) {
            byte[] allowedMessageBuffer = new byte[30];
            System.arraycopy(messageBuffer, 0, allowedMessageBuffer, 0, 30);
            return allowedMessageBuffer;
        }
        return messageBuffer;
    }

    @Override
    public void startTask() {
        // Any command that is not a NamedCommand fails the task and returns before
        // super.startTask().
        if (getCommand() instanceof NamedCommand) {} else {
            notifyFailure(getCommand().getCmdId(), new Throwable(""));
            return;
        }
        super.startTask();
        NamedCommand urgentMessageCommand = (NamedCommand) getCommand();
        mType = urgentMessageCommand.getId();
        mContact = urgentMessageCommand.getName();

        // Only UnsupportedEncodingException is caught, so a null name throws a
        // NullPointerException out of startTask.
        try {
            byte[] messageEncodedBuffer = encodeText(mContact);
            int messageLength = messageEncodedBuffer.length;
            int step = 0;

            // messageLength counts bytes not yet sent, so length minus messageLength is the next
            // offset. With 30 bytes the first packet is 20 bytes (header plus 16) and 14 remain.
            // The second packet is 16 bytes taken from offset 16, and messageLength drops to -4,
            // ending the loop.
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
                    // First-packet header: flag 16, sequence 0, type, then the total encoded
                    // length, which fits a byte because encodeText caps it at 30.
                    messagePacket[0] = 16;
                    messagePacket[1] = (byte) step;
                    messagePacket[2] = (byte) mType;
                    messagePacket[3] = (byte) messageLength;
                    messageLength -= 16;
                    writeBleData(SERVICE_UUID, WRITE_UUID, messagePacket);

                } else {
                    byte[] messagePacket;
                    int curSize = 20;
                    // Later packets carry only flag and sequence, leaving room for 18 data bytes.
                    if (curSize - 2 < messageLength) {
                        messagePacket = new byte[20];
                        System.arraycopy(messageEncodedBuffer, messageEncodedBuffer.length - messageLength, messagePacket, 2, 18);
                    } else {
                        messagePacket = new byte[messageLength + 2];
                        System.arraycopy(messageEncodedBuffer, messageEncodedBuffer.length - messageLength, messagePacket, 2, messageLength);
                    }
                    messagePacket[0] = 16;
                    messagePacket[1] = (byte) step;
                    messageLength -= 18;
                    writeBleData(SERVICE_UUID, WRITE_UUID, messagePacket);
                }
                step++;
            }
            // The flag and 0xFD end the contact's stream.
            byte[] endPacket = new byte[]{16, (byte) 0xFD};
            // An empty name skips the loop, so only this end packet is written.
            writeBleData(SERVICE_UUID, WRITE_UUID, endPacket);
        } catch (UnsupportedEncodingException e) {
        }
    }
}
