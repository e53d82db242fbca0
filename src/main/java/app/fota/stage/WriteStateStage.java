/*
 * Sends the caller's state value as a write-state request, with the value as a two-byte payload.
 * Only the low 16 bits are sent, so state 0x0102 gives payload {0x02, 0x01} and any higher bits
 * are dropped.
 */
package app.fota.stage;

import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;

public class WriteStateStage extends FotaStage {
    public int state;
    public WriteStateStage(FotaSession s, int st) {
        super(s);
        stageName = "00_WriteState";
        commandId = 7174;
        commandType = 91;
        state = st;
        stage = FotaStageEnum.WriteState;
    }

    @Override
    public void genRacePackets() {
        // state as two little-endian bytes
        RacePacket p = new RacePacket(
                (byte) 90,
                commandId,
                new byte[]{(byte)(state & 0xFF), (byte)((state >> 8) & 0xFF)}
        );
        packetQueue.offer(p);

        packetMap.put(stageName, p);
    }
}
