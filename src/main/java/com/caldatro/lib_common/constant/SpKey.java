/*
 * Deprecated set of string key constants, each value being the lowercase form of its constant
 * name. Interface fields are implicitly public static final, so the same values are shared
 * everywhere.
 */
package com.caldatro.lib_common.constant;

@Deprecated
public interface SpKey {
    String ALNOVAN_WATCH_LAST_LANGUAGE = "alnovan_watch_last_language";
    String LAST_CONNECT_MAC = "last_connect_mac";
    String TARGET_WEIGHT = "target_weight";
    String WATCH_ENABLE_SCREEN_WHEN_WRISTUP = "watch_enable_screen_when_wristup";
    String WATCH_METRIC_SYSTEM = "watch_metric_system";
    String WATCH_SCREEN_BRIGHT_DUR = "watch_screen_bright_dur";
    String WEIGHT_DEVICE_HEIGHT_UNIT = "weight_device_height_unit";
    String WEIGHT_DEVICE_WEIGHT_UNIT = "weight_device_weight_unit";
}
