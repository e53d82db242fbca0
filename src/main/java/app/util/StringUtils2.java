/*
 * Checks whether a string is null or contains only whitespace.
 */
package app.util;

public class StringUtils2 {
    public static boolean isBlank(String str) {
        // trim removes characters up to the space code, so "\t " is blank.
        return str == null || str.trim().length() == 0;
    }
}
