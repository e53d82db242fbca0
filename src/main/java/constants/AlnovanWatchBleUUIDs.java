package constants;

public final class AlnovanWatchBleUUIDs {

    // service uuids
    public static final String[] serviceUuids = {
            "",
            ""
    };
    public enum ServicesCharacsId {
        SERVICES0_CHARACS0_ID,
        SERVICES0_CHARACS1_ID,
        SERVICES0_CHARACS2_ID,
        SERVICES0_CHARACS3_ID,
    }
    public static final String[][] characteristicUuidGroups = {

            {
                    "",
                    "",
                    "",
                    "",
            },
    };

    // The watch's command service and its characteristics in ServicesCharacsId order: command
    // write, ack notify, ack write, data notify (AlnovanCmdTask, BleDataParser, SendAckEvent).
    public static final String[] MAIN_SERVICE_UUID = {"000001ff-3c17-d293-8e48-14fe2e4da212"};
    public static final String[][] MAIN_CHARACTERISTIC_UUID = {
            {
                    "000002ff-3c17-d293-8e48-14fe2e4da212",
                    "000003ff-3c17-d293-8e48-14fe2e4da212",
                    "000004ff-3c17-d293-8e48-14fe2e4da212",
                    "000005ff-3c17-d293-8e48-14fe2e4da212",
            },
    };
    // The characteristics of the watch's DFU service (LordanixDfuEx).
    public static final String[] DFU_CHARACTERISTIC_UUID = {
            "00000000-0000-0100-6473-5f696c666973",
            "00000000-0000-0200-6473-5f696c666973",
    };

    public static final String[] singleUuids = {
            "",
    };
}
