/*
 * Gives names to three int constants holding zero, five and nine.
 */
package app.res3;

public class IndexConstants {
    public static final int valueZero = 0;
    public static final int valueFive = 5;
    public static final int valueNine = 9;
}
