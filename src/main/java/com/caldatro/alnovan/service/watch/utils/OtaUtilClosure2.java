/*
 * Maps the indices 0, 1 and 2 to dialog content string resources; 1 and 2 share content0, and 0
 * uses content1.
 */
package com.caldatro.alnovan.service.watch.utils;

import app.resources2.StringRes;

import java.util.HashMap;

public class OtaUtilClosure2 extends HashMap<Integer, Integer> {
    public OtaUtilClosure2() {
        put(0, StringRes.ota_update_dialog_content1);
        put(1, StringRes.ota_update_dialog_content0);
        put(2, StringRes.ota_update_dialog_content0);
    }
}
