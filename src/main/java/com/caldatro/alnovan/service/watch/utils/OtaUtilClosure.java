/*
 * Maps the indices 0, 1 and 2 to title string resources; 1 and 2 share the OTA update title, and 0
 * uses the general dialog title.
 */
package com.caldatro.alnovan.service.watch.utils;

import app.resources2.StringRes;

import java.util.HashMap;

public class OtaUtilClosure extends HashMap<Integer, Integer> {
    public OtaUtilClosure() {
        put(0, StringRes.dialog_title);
        put(1, StringRes.ota_update_dialog_title);
        put(2, StringRes.ota_update_dialog_title);
    }
}
