package com.caldatro.alnovan.utils;

/**
 * Receives the new GPS enabled state when it changes.
 */
public interface GpsStateUitl$GpsStateChangeListener {
    void onGpsChange(boolean enable);
}
