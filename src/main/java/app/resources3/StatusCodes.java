/*
 * Holds two compile-time int state codes, inlined as 0 and 3 into every class that reads them.
 */
package app.resources3;

public class StatusCodes {
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTED = 3;
}
