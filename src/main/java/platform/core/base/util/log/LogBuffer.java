package platform.core.base.util.log;

import app.logging.LogManager;

/** The buffered log lines, written out on demand (e.g. when the app goes to the background). */
public final class LogBuffer {

    private LogBuffer() {
    }

    public static void flush() {
        LogManager.flush();
    }
}
