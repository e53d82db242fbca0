/*
 * Holds one int, ZERO, set to 0 by a static initializer, so it is not a compile-time constant.
 */
package app.resources;

public class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
