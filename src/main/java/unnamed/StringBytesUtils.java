/*
 * Null-tolerant conversions between String and byte[] for a given Charset, with UTF-8 shortcuts.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StringBytesUtils {
    public static byte[] toUtf8Bytes(String str) {
        return toBytes(str, StandardCharsets.UTF_8);
    }

    public static String fromUtf8Bytes(byte[] bArr) {
        return fromBytes(bArr, StandardCharsets.UTF_8);
    }

    public static byte[] toBytes(String str, Charset charset) {
        if (str == null) {
            // null maps to null instead of throwing.
            return null;
        }
        return str.getBytes(charset);
    }

    public static String fromBytes(byte[] bArr, Charset charset) {
        if (bArr == null) {
            return null;
        }
        // Malformed input bytes become the charset's replacement character rather than raising an
        // exception.
        return new String(bArr, charset);
    }
}
