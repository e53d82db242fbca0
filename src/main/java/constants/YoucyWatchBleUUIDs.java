/*
 * BLE service and characteristic UUID tables with enums that mirror the array shapes: three
 * services, then characteristic rows of two, two and one. An enum's ordinal() can thus index
 * serviceUuids or the matching row of characteristicUuidGroups.
 */
package constants;

public final class YoucyWatchBleUUIDs {

    // service uuids
    public static final String[] serviceUuids = {
            "",
            "",
            ""
    };
    public enum ServicesId {
        SERVICE0_ID,
        SERVICE1_ID,
        SERVICE2_ID,
    }
    public enum Services0CharacsId {
        SERVICES0_CHARACS0_ID,
        SERVICES0_CHARACS1_ID,
    }
    public enum Services1CharacsId {
        SERVICES1_CHARACS0_ID,
        SERVICES1_CHARACS1_ID,
    }
    public enum Services2CharacsId {
        SERVICES2_CHARACS0_ID,
    }
    public static final String[][] characteristicUuidGroups = {

            {
                    "",
                    "",
            },
            {
                    "",
                    "",
            },
            {
                    "",
            }
    };
}
