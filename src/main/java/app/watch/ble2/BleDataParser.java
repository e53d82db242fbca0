/*
 * Reassembles framed packets that arrive as BLE notifications and decodes them into protobuf
 * hl_cmds messages handed to a PbDataParseCallback. onNotifyData or onNotifySecretData routes by
 * characteristic UUID: one characteristic's bytes go straight to the callback as an ack, the
 * other's are fed fragment by fragment through appendPacket. A fragment starting with 0x7e 0x6d
 * opens a packet whose total size comes from its 9-byte header; once all bytes are in, the header
 * is stripped and the rest is parsed, after AES-256 decryption on the secret path. Reassembly
 * state lives in packetBuffer and receivedLength, which both paths share.
 */
package app.watch.ble2;

import com.google.protobuf.InvalidProtocolBufferException;
import com.caldatro.alnovan.service.callback.PbDataParseCallback;
import com.caldatro.mbedtls.MbedtlsJni;

import app.core.common.log.Logger;
import app.log.ByteUtils;
import app.log.LogWrapper;

import protocol.PbApi;

public class BleDataParser {

    public PbDataParseCallback callback;
    public MbedtlsJni mbedtls;
    /**
     * Whole packet being assembled, header included; null until a valid header arrives and again
     * after a failed parse.
     */
    public byte[] packetBuffer;
    /**
     * Bytes copied into packetBuffer so far; the packet is complete when this equals
     * packetBuffer.length.
     */
    public int receivedLength;

    public BleDataParser() {
        mbedtls = new MbedtlsJni();
    }

    public final void parsePlainPacket(byte[] buffer) throws InvalidProtocolBufferException {
        if (buffer == null || buffer.length < 9) {
            Logger.info("ys_bleReceivedDataParser", "Rev Packet err, size  < 9");
            return;
        }
        // The payload is everything after the 9-byte header; a buffer of exactly 9 bytes yields an
        // empty payload.
        byte[] cmdBuffer = new byte[buffer.length - 9];
        System.arraycopy(buffer, 9, cmdBuffer, 0, cmdBuffer.length);
        // parseFrom throws InvalidProtocolBufferException on malformed bytes; parseOriginalData
        // catches it and drops the partial packet.
        PbApi.hl_cmds hl_cmds = PbApi.hl_cmds.parseFrom(cmdBuffer);
        if (hl_cmds != null) {
            if (callback != null) {
                // The callback receives the command enum's numeric value, the payload bytes and
                // the parsed message.
                callback.onPbDataParseCompleted(hl_cmds.getCmd().getNumber(), cmdBuffer, hl_cmds);
            } else {
                Logger.info("ys_bleReceivedDataParser", "PbParseCallback is null");
            }
        } else {
            //pb数据解析失败
            Logger.info("ys_bleReceivedDataParser", "Rev Packet pbParse err:" + ByteUtils.bytesToHex(packetBuffer));
        }
    }

    public final void parseSecretPacket(byte[] buffer, byte[] secreteKey) throws InvalidProtocolBufferException {
        if (buffer == null || buffer.length < 9) {
            Logger.info("ys_bleReceivedDataParser", "Rev Packet err, size  < 9");
            return;
        }
        byte[] cmdBuffer = new byte[buffer.length - 9];
        System.arraycopy(buffer, 9, cmdBuffer, 0, cmdBuffer.length);
        // Recreated on demand because the public field may have been set to null after
        // construction.
        if (mbedtls == null) {
            mbedtls = new MbedtlsJni();
        }
        LogWrapper.logDebug("jni", "parseProtocolData: data:" + ByteUtils.bytesToSpacedHex(cmdBuffer));
        // The whole payload is decrypted with the given key; the decrypted bytes, not the
        // ciphertext, are parsed and passed to the callback.
        byte[] meg = mbedtls.mbedtlsAes256Decrypt(secreteKey, cmdBuffer, cmdBuffer.length);
        protocol.PbApi.hl_cmds hl_cmds = PbApi.hl_cmds.parseFrom(meg);
        if (hl_cmds != null) {
            if (callback != null) {
                callback.onPbDataParseCompleted(hl_cmds.getCmd().getNumber(), meg, hl_cmds);
            } else {
                Logger.info("ys_bleReceivedDataParser", "PbParseCallback is null");
            }
        } else {
            //pb数据解析失败
            Logger.info("ys_bleReceivedDataParser", "Rev Packet pbParse err:" + ByteUtils.bytesToHex(packetBuffer));
        }
    }

    //解包ack
    public final void dispatchAck(byte[] ack) {
        // Acks are neither reassembled nor decoded: the raw notification bytes go to the callback
        // unchanged, and are dropped if no callback is set.
        Logger.debug("ys_bleReceivedDataParser", "ack:" + ByteUtils.bytesToHex(ack));
        if (callback != null) {
            callback.onPbDataParseFromBleCompleted(ack);
        }
    }

    public final boolean appendPacket(byte[] data) {
        // A fragment starting with 0x7e 0x6d is a header and starts a new packet, discarding any
        // partial one; any other fragment is appended to the packet already open.
        if (data[0] == 0x7e && data[1] == 0x6d) {
            //数据包头部
            if (packetBuffer != null) {
                packetBuffer = null;
                receivedLength = 0;
            }
            if (data.length < 9) {
                Logger.info("ys_bleReceivedDataParser", "Rev Head err size  < 9");
                return false;
            }
            // Header bytes 7 and 8 hold a little-endian checksum; the upper two bytes of the
            // 4-byte buffer stay zero.
            byte[] headerCheckSumBuffer = new byte[4];
            headerCheckSumBuffer[0] = data[7];
            headerCheckSumBuffer[1] = data[8];
            int headerCheckSum = ByteUtils.bytesToIntLittleEndian(headerCheckSumBuffer);
            // On a checksum mismatch false is returned and packetBuffer stays null, so following
            // fragments are refused until the next valid header.
            int calcHeaderCheckSum = ByteUtils.sumBytes(data, 0, 7);
            if (calcHeaderCheckSum != headerCheckSum) {
                Logger.info("ys_bleReceivedDataParser", "Rev Head checkSum err  dev:" + headerCheckSum + " app:" + calcHeaderCheckSum);
                return false;
            }
            // Header bytes 3 and 4 give the payload length in little-endian order, and the buffer
            // adds 9 for the header. Example: 0x14 0x00 gives dataLength 20 and a 29-byte buffer;
            // a 20-byte header fragment returns false, then a 9-byte fragment brings
            // receivedLength to 29 and returns true.
            byte[] lengthBuffer = new byte[4];
            lengthBuffer[0] = data[3];
            lengthBuffer[1] = data[4];
            int dataLength = ByteUtils.bytesToIntLittleEndian(lengthBuffer);
            packetBuffer = new byte[dataLength + 9];
        }
        // A non-header fragment with no packet open is ignored.
        if (packetBuffer == null) {
            return false;
        }
        if (receivedLength > packetBuffer.length) {
            return false;
        }
        // A fragment running past the buffer end makes arraycopy throw, which the calling parse
        // method catches before resetting the state.
        System.arraycopy(data, 0, packetBuffer, receivedLength, data.length);
        receivedLength += data.length;
        return receivedLength == packetBuffer.length;

    }


    //解包数据
    public final void parseOriginalData(byte[] data) {
        if (data.length == 0) {
            return;
        }
        // Any exception from reassembly or decoding is logged with the fragment and clears both
        // fields, so the next header starts from a clean state.
        try {
            if (appendPacket(data)) {
                parsePlainPacket(packetBuffer);
            }
        } catch (Exception e) {
            Logger.info("ys_bleReceivedDataParser", "parseOriginal " + "error" + ":" + ByteUtils.bytesToHex(data));
            Logger.info("ys_bleReceivedDataParser", "parseOriginal " + "error msg" +" :" + e.getMessage());
            packetBuffer = null;
            receivedLength = 0;
        }
    }

    public final void parseSecretOriginalData(byte[] data, byte[] secreteKey) {
        // Without a key the fragment is not appended at all.
        if (data.length == 0 || secreteKey == null) {
            return;
        }
        try {
            if (appendPacket(data)) {
                parseSecretPacket(packetBuffer, secreteKey);
            }
        } catch (Exception e) {
            Logger.info("ys_bleReceivedDataParser", "parseSecretOriginal " + "error" + ":" + ByteUtils.bytesToHex(data));
            Logger.info("ys_bleReceivedDataParser", "parseSecretOriginal " + "error msg" +" :" + e.getMessage());
            packetBuffer = null;
            receivedLength = 0;
        }
    }

    public void onNotifyData(String serviceUUID, String characteristicUUID, byte[] data) {
        // Matching is case-insensitive and uses only the characteristic; serviceUUID appears only
        // in the log line.
        if ("000003ff-3c17-d293-8e48-14fe2e4da212".equalsIgnoreCase(characteristicUUID)) {
            dispatchAck(data);
        } else if ("000005ff-3c17-d293-8e48-14fe2e4da212".equalsIgnoreCase(characteristicUUID)) {
            parseOriginalData(data);
        } else {
            Logger.infoFormat("ys_bleReceivedDataParser", "unregistered parse data: serviceId %s characId %s", serviceUUID, characteristicUUID);
        }
    }

    /**
     * Same routing as onNotifyData, except that data fragments go through the decrypting path with
     * secreteKey.
     */
    public void onNotifySecretData(String serviceUUID, String characteristicUUID, byte[] data, byte[] secreteKey) {
        if ("000003ff-3c17-d293-8e48-14fe2e4da212".equalsIgnoreCase(characteristicUUID)) {
            dispatchAck(data);
        } else if ("000005ff-3c17-d293-8e48-14fe2e4da212".equalsIgnoreCase(characteristicUUID)) {
            parseSecretOriginalData(data, secreteKey);
        } else {
            Logger.infoFormat("ys_bleReceivedDataParser", "unregistered parse data: serviceId %s characId %s", serviceUUID, characteristicUUID);
        }
    }

    public void setCallback(PbDataParseCallback callback) {
        this.callback = callback;
    }
}
