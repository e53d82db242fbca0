package com.caldatro.alnovan.utils;

import com.caldatro.alnovan.bean.WatchMenuItem;

import app.resources2.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchMenuUtil {
    /**
     * Maps menu code to its item. The same item instances are handed out and mutated by both
     * methods below, so they act as shared state.
     */
    public static final Map<Integer, WatchMenuItem> MENU_ITEMS = new HashMap<Integer, WatchMenuItem>() {
        {
            put(1, new WatchMenuItem(1, 0, StringRes.watch_menu_daily_status));
            put(2, new WatchMenuItem(2, 0, StringRes.watch_menu_heart));
            put(3, new WatchMenuItem(3, 0, StringRes.watch_menu_spo2));
            put(4, new WatchMenuItem(4, 0, StringRes.watch_menu_sleep));
            put(5, new WatchMenuItem(5, 0, StringRes.watch_menu_weather));
            put(6, new WatchMenuItem(6, 0, StringRes.watch_menu_breath));
            put(7, new WatchMenuItem(7, 0, StringRes.watch_menu_nfc));
            put(8, new WatchMenuItem(8, 0, StringRes.watch_menu_aliPay));
        }
    };

    /**
     * Returns items for valid codes that are absent from existCodes, marking each one open.
     * Example: valid {1,3,9} with existing {3} gives item 1 only. Code 3 already exists and 9 has
     * no map entry.
     */
    public static List<WatchMenuItem> getOpenMenuItems(byte[] validMenuCodes, byte[] existCodes) {
        // A null or empty valid list or a null existing list gives null rather than an empty list.
        // An empty existing array is allowed and skips nothing.
        if (validMenuCodes == null || validMenuCodes.length == 0 || existCodes == null)
            return null;
        List<WatchMenuItem> items = new ArrayList<>();
        for (byte validItem : validMenuCodes) {
            boolean isExist = false;
            // 是否已有相同功能
            for (byte existCode : existCodes) {
                if (validItem == existCode) {
                    isExist = true;
                    break;
                }
            }
            // The byte widens to int with its sign kept, so negative codes never match the keys 1
            // through 8.
            if (!isExist && WatchMenuUtil.MENU_ITEMS.containsKey((int) validItem)) {
                WatchMenuItem item = WatchMenuUtil.MENU_ITEMS.get((int)validItem);
                // This mutates the shared map instance, so a later getClosedMenuItems call on the
                // same code also changes items in lists returned earlier. A duplicate code adds
                // the same object twice.
                item.setOpen(true);
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Maps each known code to its shared item marked closed, keeping input order. Unknown codes
     * are skipped, and null or empty input gives null.
     */
    public static List<WatchMenuItem> getClosedMenuItems(byte[] srcItems) {
        if (srcItems == null || srcItems.length == 0) {
            return null;
        }
        List<WatchMenuItem> items = new ArrayList<>();
        for (byte srcItem : srcItems) {
            if (WatchMenuUtil.MENU_ITEMS.containsKey((int) srcItem)) {
                WatchMenuItem item = WatchMenuUtil.MENU_ITEMS.get((int) srcItem);
                item.setOpen(false);
                items.add(item);
            }
        }
        return items;
    }


}
