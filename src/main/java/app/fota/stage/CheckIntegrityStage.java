/*
 * Sends a check-integrity request whose one-byte payload comes from the helper's
 * getCheckIntegrityParam. On a zero response status it marks the packet Success and reads
 * payload[7] as a storage type that is only logged; a nonzero status marks the packet NotSend.
 */
package app.fota.stage;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;

public class CheckIntegrityStage extends FotaStage {
    public CheckIntegrityStage(FotaSession s) {
        super(s);
        stageName = "00_CheckIntegrity";
        commandId = 7169;
        commandType = 91;
        stage = FotaStageEnum.CheckIntegrity;
    }

    @Override
    public void genRacePackets() {
        RacePacket p = new RacePacket(
                (byte) 90,
                commandId,
                new byte[]{fotaHelper.getCheckIntegrityParam()}
        );
        packetQueue.offer(p);

        packetMap.put(stageName, p);
    }

    @Override
    public void parsePayloadAndCheckCompeted(int index, byte[] payload, byte responseStatus, int packetLength) {
        logger.debug(stageName, "resp status: " + responseStatus);
        RacePacket p = packetMap.get(stageName);
        if(responseStatus == 0) {
            p.setStatus(PacketStatusEnum.Success);

            // A local that feeds only the debug log; nothing stores it on the helper or the
            // session.
            byte storageType = payload[7];
            logger.debug(stageName, "storageType:" + storageType);
        } else {
            p.setStatus(PacketStatusEnum.NotSend);
        }
    }
}
