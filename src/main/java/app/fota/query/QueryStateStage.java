/*
 * Builds one request packet with no payload for the query-state stage. On a zero response status
 * it copies payload bytes 7 and 8 into the shared helper as the query state and marks the packet
 * Success; any nonzero status marks it NotSend instead.
 */
package app.fota.query;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.stage.FotaStage;
import app.lib.fota.FotaSession;

public class QueryStateStage extends FotaStage {
    public QueryStateStage(FotaSession s) {
        super(s);
        stageName = "10_QueryState";
        commandId = 7172;
        commandType = 91;
        stage = FotaStageEnum.QueryState;
    }

    @Override
    public void genRacePackets() {
        RacePacket p = new RacePacket(
                (byte) 90,
                commandId,
                null
        );
        packetQueue.offer(p);

        // The packet is stored under stageName so the response handler can fetch this same packet
        // again and set its status.
        packetMap.put(stageName, p);
    }

    @Override
    public void parsePayloadAndCheckCompeted(int index, byte[] payload, byte responseStatus, int packetLength) {
        logger.debug(stageName, "resp status: " + responseStatus);
        RacePacket p = packetMap.get(stageName);
        if(responseStatus == 0) {
            byte[] st = new byte[]{payload[7], payload[8]};
            fotaHelper.setQueryState(st);
            p.setStatus(PacketStatusEnum.Success);
        } else {
            p.setStatus(PacketStatusEnum.NotSend);
        }
    }
}
