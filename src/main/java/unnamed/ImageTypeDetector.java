package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells a downloaded image's kind from its first bytes, for the loader's cache hit and miss
 * callbacks.
 */
public class ImageTypeDetector {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_GIF = 1;
    public static final int TYPE_ANIMATED_WEBP = 2;
    public static final int TYPE_STILL_WEBP = 3;
    public static final int TYPE_STILL_IMAGE = 4;

    public static int detect(File file) {
        byte[] header = new byte[32];
        int read;
        try (InputStream in = new FileInputStream(file)) {
            read = in.read(header);
        } catch (IOException e) {
            return TYPE_UNKNOWN;
        }
        if (read < 12) {
            return read > 0 ? TYPE_STILL_IMAGE : TYPE_UNKNOWN;
        }
        String head = new String(header, 0, read, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (head.startsWith("GIF8")) {
            return TYPE_GIF;
        }
        if (head.startsWith("RIFF") && head.startsWith("WEBP", 8)) {
            // An extended (VP8X) WebP has the animation flag (0x02) in its first flags byte.
            boolean animated = read > 20 && head.startsWith("VP8X", 12) && (header[20] & 0x02) != 0;
            return animated ? TYPE_ANIMATED_WEBP : TYPE_STILL_WEBP;
        }
        return TYPE_STILL_IMAGE;
    }
}
