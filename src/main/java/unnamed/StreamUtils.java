/*
 * Copies byte or character streams in 4096-unit chunks until read reports the end, and reads whole
 * streams into byte arrays. The returned counts become -1 once the total passes Integer.MAX_VALUE.
 * Neither stream is closed here.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class StreamUtils {

    public static int copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[4096];
        int result = 0;
        int n;
        // Loops until read returns a negative count, which marks the end of input.
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            // safeAdd keeps -1 once the total overflows, so the result is the real count only up
            // to Integer.MAX_VALUE.
            result = safeAdd(n, result);
        }
        output.flush();
        return result;
    }

    public static int copy(Reader input, Writer output) throws IOException {
        char[] buffer = new char[4096];
        int result = 0;
        int n;
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            result = safeAdd(n, result);
        }
        output.flush();
        return result;
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        output.flush();
        return output.toByteArray();
    }

    public static byte[] readToByteArray(Reader input, String charSet) throws IOException {
        StringWriter output = new StringWriter();
        copy(input, output);
        output.flush();
        // The text is encoded using the charset named by charSet. An unknown name throws
        // UnsupportedEncodingException.
        return output.toString().getBytes(charSet);
    }

    public static int safeAdd(int a, int b) {
        // b is the running total. A negative total marks an earlier overflow and is kept. With a =
        // 10 and b = Integer.MAX_VALUE - 5, b exceeds MAX_VALUE - 10, so the result is -1.
        if (b < 0) {
            return b;
        }
        if (b > Integer.MAX_VALUE - a) {
            return -1;
        }
        return b + a;
    }
}
