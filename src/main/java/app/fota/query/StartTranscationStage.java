/*
 * Queues a single request packet with no payload for the start-transaction stage and registers it
 * under its stage name; replies go through the handling inherited from FotaStage, since none is
 * overridden here.
 */
package app.fota.query;

import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;

public class StartTranscationStage extends FotaStage {
    public StartTranscationStage(FotaSession s) {
        super(s);
        stageName = "11_StartTranscation";
        commandId = 7178;
        commandType = 91;
        stage = FotaStageEnum.StartTranscation;
    }

    @Override
    public void genRacePackets() {
        RacePacket p = new RacePacket(
                (byte) 90,
                commandId,
                null
        );
        packetQueue.offer(p);

        packetMap.put(stageName, p);
    }
}
