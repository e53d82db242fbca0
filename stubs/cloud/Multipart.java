// Stand-in for the app's cloud HTTP API: reads the first file part of a multipart/form-data upload.
package cloud;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        List<Part> parts = all(body, contentType);
        return parts.isEmpty() ? null : parts.get(0);
    }

    /** Every part of the body, in order (none when the body is not multipart). */
    static List<Part> all(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, delimiter, 0); start >= 0; start = indexOf(body, delimiter, start + delimiter.length)) {
            Part part = at(body, boundary, start);
            if (part == null) break;
            parts.add(part);
        }
        return parts;
    }

    /** The part whose delimiter starts at {@code start}, or null at the closing delimiter. */
    private static Part at(byte[] body, String boundary, int start) {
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
