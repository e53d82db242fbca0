// Stand-in for the app's cloud HTTP API: reads the first file part of a multipart/form-data upload.
package cloud;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Multipart {

    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private Multipart() {
    }

    /** The first part of the body, or null when the body is not multipart. */
    static Part first(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        if (start < 0) return null;
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (headersEnd < 0) return null;
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        int dataStart = headersEnd + 4;
        int end = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), dataStart);
        if (end < 0) return null;
        String name = "file";
        int f = headers.indexOf("filename=\"");
        if (f >= 0) {
            int q = headers.indexOf('"', f + 10);
            name = headers.substring(f + 10, q);
        }
        return new Part(name, Arrays.copyOfRange(body, dataStart, end));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
