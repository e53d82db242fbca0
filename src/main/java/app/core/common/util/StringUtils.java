package app.core.common.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text carried in watch frames as raw bytes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Decodes bytes in the named charset; an empty name means UTF-8. */
    public static String decodeString(byte[] bytes, String charsetName) {
        Charset charset = charsetName == null || charsetName.isEmpty()
                ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
        return new String(bytes, charset);
    }
}
