/*
 * Sends a cancel request whose three-byte payload holds a fixed leading byte, a flag byte built
 * from force, and the caller's reason byte. A zero response status marks the packet Success,
 * clears RacePacket's shared running flag and moves the session to stage None with USER_CANCELLED;
 * a nonzero status marks it NotSend.
 */
package app.fota.stage;

import com.lorvevel.libbase.RaceCommand.packet.PacketStatusEnum;
import com.lorvevel.libfota.constant.FotaErrorEnum;
import com.lorvevel.libfota.constant.FotaStageEnum;
import app.lib.base.race.packet.RacePacket;
import app.lib.fota.FotaSession;
import app.lib.fota.stage.FotaStage;

public class CancelStage extends FotaStage {
    public boolean force = false;
    /**
     * Sent unchanged as the third payload byte.
     */
    public byte reason;
    public CancelStage(FotaSession s, boolean f, byte r) {
        super(s);
        stageName = "00_Cancel";
        commandId = 7171;
        commandType = 91;
        force = f;
        reason = r;
        stage = FotaStageEnum.Cancel;
    }

    @Override
    public void genRacePackets() {
        // flag is 0x03 when forced, 0x01 otherwise
        int fflag = 0x01;
        if(force) fflag |= 0x02;
        RacePacket p = new RacePacket(
                (byte) 90,
                7171,
                new byte[]{(byte)0x07, (byte)fflag, reason}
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
            // setRunning is called on the class, so this clears running state shared by all
            // packets, not only this one.
            RacePacket.setRunning(false);
            session.changeStage(FotaStageEnum.None, FotaErrorEnum.USER_CANCELLED);
        } else {
            p.setStatus(PacketStatusEnum.NotSend);
        }
    }
}
