package com.caldatro.lib_bluetooth.constant;

/**
 * What a scan looks for; a watch scan runs in low-latency mode.
 */
public enum BleScanType {
    WATCH
}
