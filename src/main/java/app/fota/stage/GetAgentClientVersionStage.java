/*
 * Asks for the client version of either the agent or the partner, chosen by the byte given to the
 * constructor and sent as the one-byte payload. A successful reply names the side in payload[7],
 * gives the version length in payload[8] and the version bytes from offset 9; these go to the
 * helper's agent or partner version setter.
 */
package app.fota.stage;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libbase.constant.AgentPartnerEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;

public class GetAgentClientVersionStage extends FotaStage {
    /**
     * Defaults to the agent, but the only constructor overwrites it with its partner argument.
     */
    public byte agentPartner = AgentPartnerEnum.AGENT.a();

    public GetAgentClientVersionStage(FotaSession s, byte partner) {
        super(s);
        stageName = "00_GetAgentClientVersion";
        commandId = 7175;
        agentPartner = partner;
        commandType = 93;
        stage = FotaStageEnum.GetAgentClientVersion;
    }

    @Override
    public void genRacePackets() {
        RacePacket p = new RacePacket(
                (byte) 90,
                commandId,
                new byte[]{agentPartner}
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
            // payload[7] tells agent or partner, payload[8] the version length
            byte ap = payload[7];
            // Masked to 0..255 so a length byte such as 0xC8 reads as 200 rather than -56.
            int len = payload[8] & 0xFF;
            // Success is already set, so an empty version or a payload shorter than 9 + len
            // returns without storing anything; for example, len 5 needs at least 14 bytes.
            if(len == 0 || payload.length < 9 + len) return;
            byte[] v = new byte[len];
            System.arraycopy(payload, 9, v, 0, len);
            if(ap == AgentPartnerEnum.AGENT.a()){
                fotaHelper.setAgentClientVersion(v);
            } else if(ap == AgentPartnerEnum.PARTNER.a()) {
                fotaHelper.setPartnerClientVersion(v);
            }
        } else {
            p.setStatus(PacketStatusEnum.NotSend);
        }
    }
}
