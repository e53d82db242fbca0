/*
 * Builds a packet with type 0x5A and id 0x433 whose 10-byte payload is flagB, flagA, then seedA
 * and seedB at four bytes each; seedA is also set as the key.
 */
package packet;

import app.lib.base.race.packet.RacePacket;

public class GetPacket extends RacePacket {

    public byte[] seedA = new byte[4];
    public byte[] seedB = new byte[4];

    public byte flagA;
    public byte flagB;
    public byte getFlagA() {
        return flagA;
    }

    /**
     * Each seed needs at least four bytes or arraycopy throws; the caller's arrays replace the
     * default ones held in the fields.
     */
    public GetPacket(byte flagA, byte flagB, byte[] seedA, byte[] seedB) {
        super((byte)0x5A, (0x433));
        this.flagB = flagB;
        this.seedA = seedA;
        this.seedB = seedB;
        this.flagA = flagA;
        byte[] pl = new byte[10];
        pl[0] = this.flagB;
        pl[1] = this.flagA;
        System.arraycopy(seedA, 0, pl, 2, 4);
        System.arraycopy(this.seedB, 0, pl, 6, 4);
        setPayload(pl);
        setKey(seedA);
    }
}
