/*
 * Forwards BLE and debug log messages to one shared static IProtocolLogger. Until setLogger
 * supplies a logger, or after it is set to null, every log call is silently dropped.
 */
package app.alarm;

import com.brarivia.protocol.util.IProtocolLogger;

public class ProtocolLog {

    public static IProtocolLogger logger;

    public static void setLogger(IProtocolLogger value) {
        logger = value;
    }

    public static void logBleEvent(int eventId, String source, String target) {
        if (null != logger) {
            logger.logBle(eventId, source, target);
        }
    }

    public static void logBleMessage(String value) {
        if (null != logger) {
            // Plain BLE messages are sent with event id 4 and an empty source.
            logger.logBle(4, "", value);
        }
    }

    public static void logDebugMessage(String tag, String value) {
        if (null != logger) {
            logger.logDebug(tag, value);
        }
    }
}
