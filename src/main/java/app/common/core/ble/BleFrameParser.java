package app.common.core.ble;

import java.util.ArrayList;
import java.util.List;

import app.log.ByteUtils;

/**
 * Reads the earbuds' power bytes out of an advertising frame.
 */
public final class BleFrameParser {

    private BleFrameParser() {
    }

    /**
     * One entry per two hex characters (one byte), in order: {charging, level}, where charging is
     * the byte's top bit (1 while charging) and level its low seven bits (percent).
     */
    public static List<int[]> parse(String hex) {
        List<int[]> states = new ArrayList<>();
        for (int i = 0; i + 2 <= hex.length(); i += 2) {
            int value = ByteUtils.hexStringToInt(hex.substring(i, i + 2));
            states.add(new int[]{(value >> 7) & 0x1, value & 0x7F});
        }
        return states;
    }
}
