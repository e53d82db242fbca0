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

    public static final String[] singleUuids = {
            "",
    };
}
