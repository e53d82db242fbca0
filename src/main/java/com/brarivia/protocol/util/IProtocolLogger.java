/*
 * Logging hook for protocol code: tagged debug messages and typed BLE log entries.
 */
package com.brarivia.protocol.util;

public interface IProtocolLogger {
    void logDebug(String tag, String message);

    void logBle(int logType, String message, String format);
}
