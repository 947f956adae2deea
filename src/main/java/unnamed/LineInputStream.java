/*
 * Adds line reading on top of the single-byte read() of a subclass.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream helper class to read lines
 * InputStream 逐行读取
 */
public abstract class LineInputStream extends InputStream {

    /**
     * Copies bytes into buffer from off until it has copied a newline, which stays in the buffer,
     * or len bytes. For "ab\ncd" with len 10 it returns 3 and holds "ab\n". Returns 0 when len <=
     * 0 and -1 when end of stream comes before any byte.
     */
    public int readLine(byte buffer[], int off, int len) throws IOException {
        if (len <= 0) {
            return 0;
        }

        int c;
        int total = 0;
        while ((c = read()) != -1) {
            buffer[off++] = (byte) c;
            ++total;
            // '\n' = 0x0a
            if (c == 0x0a || total == len) {
                break;
            }
        }
        return total > 0 ? total : -1;
    }
}
