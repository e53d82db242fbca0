package app.lib.base.race.packet;

/**
 * A packet of the firmware-update link's RACE command set: its type (0x5A a command), its command
 * id, its payload and the key the payload is sealed with.
 */
public class RacePacket {
    private final byte type;
    private final int id;
    private byte[] payload;
    private byte[] key;

    public RacePacket(byte type, int id) {
        this(type, id, null);
    }

    public RacePacket(byte type, int id, byte[] payload) {
        this.type = type;
        this.id = id;
        this.payload = payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }
}
