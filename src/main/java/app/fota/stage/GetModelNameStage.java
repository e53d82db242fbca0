/*
 * Requests the model name by passing the 0xF500 command, as bytes, to buildPacket. The reply
 * length is read from payload bytes 2 and 3. When it exceeds 40, bytes 28 to 47 become a string
 * stored on the session, the model name is flagged ready with offset 0, and the packet is marked
 * Success; otherwise the packet is marked NotSend.
 */
package app.fota.stage;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;
import app.lib.util.ByteUtil;

import java.util.Arrays;

public class GetModelNameStage extends FotaStage {
    public int modelNameCommand = 0xF500;

    public GetModelNameStage(FotaSession s) {
        super(s);
        stageName = "00_GetModelName";
        stage = FotaStageEnum.GetModelName;
    }

    @Override
    public void genRacePackets() {
        // No commandId is set in this stage; the request content comes from the command bytes
        // given to buildPacket.
        RacePacket p = buildPacket(ByteUtil.shortToBytes((short) modelNameCommand));
        packetQueue.offer(p);

        packetMap.put(stageName, p);
    }

    @Override
    public void parsePayloadAndCheckCompeted(int index, byte[] payload, byte responseStatus, int packetLength) {
        short reqLen = ByteUtil.toShort(payload[3], payload[2]);
        logger.debug(stageName, "resp length: " + reqLen);
        RacePacket p = packetMap.get(stageName);
        if(reqLen > 40) {
            byte[] rmn = Arrays.copyOfRange(payload, 8, 28);
            // the model name is taken from bytes 28..48
            byte[] mn = Arrays.copyOfRange(payload, 28, 48);
            String modelName = ByteUtil.bytesToString(mn);
            session.setModelName(modelName);
            modelNameReady = true;
            modelNameOffset = 0;
            p.setStatus(PacketStatusEnum.Success);
        } else {
            p.setStatus(PacketStatusEnum.NotSend);
        }
    }
}
