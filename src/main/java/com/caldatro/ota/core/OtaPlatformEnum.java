package com.caldatro.ota.core;

/**
 * The chip vendors whose DFU the app can drive.
 */
public enum OtaPlatformEnum {
    REAL_TEK,
    LORDANIX
}
