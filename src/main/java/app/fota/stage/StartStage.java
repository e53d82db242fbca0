/*
 * Starts the transfer with a two-byte payload. The first byte is 0x01, or 0x03 when resuming. The
 * second is 0x01 when the helper reports the data is not resumable, else 0x00. Building the packet
 * sets RacePacket's shared running flag. On a reply, the stage rounds the image stream sizes up to
 * 4096-byte multiples and checks them against limits taken from the helper's first and second
 * sizes. An image that is too large fails the stage with FOTA_BIN_FILE_SIZE_TOO_LARGE and stops
 * running before the response status is read. Otherwise a zero status marks Success, and any other
 * status fails the stage and stops running.
 */
package app.fota.stage;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libfota.constant.FotaErrorEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;

import java.io.InputStream;

public class StartStage extends FotaStage {
    public boolean resume = false;
    public StartStage(FotaSession s, boolean r) {
        super(s);
        stageName = "00_Start";
        commandId = 7176;
        resume = r;
        commandType = 93;
        stage = FotaStageEnum.Start;
    }

    @Override
    public void genRacePackets() {
        byte rf = 0x01, df = 0x00;
        if(resume) rf = 0x03;
        if(!fotaHelper.isResumable()) df = 0x01;
        RacePacket p = new RacePacket(
                (byte) 90,
                7176,
                new byte[]{rf, df}
        );
        RacePacket.setRunning(true);
        packetQueue.offer(p);

        packetMap.put(stageName, p);
    }

    @Override
    public void parsePayloadAndCheckCompeted(int index, byte[] payload, byte responseStatus, int packetLength) {
        logger.debug(stageName, "resp status: " + responseStatus);
        RacePacket p = packetMap.get(stageName);
        InputStream rightStream = fotaHelper.getStream();
        InputStream leftStream = fotaHelper.getLeftStream();
        InputStream intelNandLeftStream = fotaHelper.getRightStream();
        // size limits leave one 4096-byte block free
        int limitRightStreamSize, limitLeftStreamSize;
        // The left-first order decides which helper size bounds which side: with left first, the
        // right side gets the first size.
        if(fotaHelper.isLeftFirst()){
            limitRightStreamSize = fotaHelper.getFirstSize() - 4096;
            limitLeftStreamSize = fotaHelper.getSecondSize() - 4096;
        } else {
            limitRightStreamSize = fotaHelper.getSecondSize() - 4096;
            limitLeftStreamSize = fotaHelper.getFirstSize() - 4096;
        }
        try{
            int rightStreamSize, leftStreamSize;
            if(rightStream != null) {
                rightStreamSize = rightStream.available();
                leftStreamSize = rightStream.available();
            } else {
                // Without a main stream, the left-first order decides which of the two helper
                // streams is counted for each side.
                if(fotaHelper.isLeftFirst()) {
                    rightStreamSize = leftStream.available();
                    leftStreamSize = intelNandLeftStream.available();
                } else {
                    leftStreamSize = leftStream.available();
                    rightStreamSize = intelNandLeftStream.available();
                }
            }

            // Padding
            if(rightStreamSize % 4096 != 0) {
                // For example, 10000 bytes gives 10000 / 4096 = 2, plus 1 makes 3 blocks, so the
                // size becomes 12288.
                int y = (rightStreamSize / 4096) + 1;
                rightStreamSize = y * 4096;
            }
            if(leftStreamSize % 4096 != 0) {
                int y = (leftStreamSize / 4096) + 1;
                leftStreamSize = y * 4096;
            }

            // A limit of zero or less, as when a helper size is 4096 or below, turns this check
            // off.
            if(limitRightStreamSize > 0 && rightStreamSize > limitRightStreamSize) {
                logger.error(stageName, "Right Bin File Size is too large");
                failed = true;
                errorCode = FotaErrorEnum.FOTA_BIN_FILE_SIZE_TOO_LARGE;
                RacePacket.setRunning(false);
                return;
            }
            if(limitLeftStreamSize > 0 && leftStreamSize > limitLeftStreamSize) {
                logger.error(stageName, "Left Bin File Size is too large");
                failed = true;
                errorCode = FotaErrorEnum.FOTA_BIN_FILE_SIZE_TOO_LARGE;
                RacePacket.setRunning(false);
                return;
            }
        } catch (Exception e){
            // An exception from available(), such as an IOException, is only logged, and the
            // response status below is still handled.
            logger.debug(stageName, e.getMessage());
        }

        if(responseStatus == 0) {
            p.setStatus(PacketStatusEnum.Success);
        } else {
            failed = true;
            RacePacket.setRunning(false);
        }
    }
}
