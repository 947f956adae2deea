package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import nl.siegmann.epublib.util.commons.io.ByteOrderMark;

/**
 * Reads the first few bytes from a stream to check for a Byte
 * Order Mark (BOM). If a BOM is found and it is not to be included, it is
 * consumed, and the character set name is made available.
 */
public class BomInputStream extends DelegatingInputStream {
    public final List<ByteOrderMark> boms;
    public boolean markNoFirstBytes;
    public int[] firstBytes;
    public int markFirstBytesPos;
    public int fbIndex;
    public int fbLength;
    public ByteOrderMark bom;
    public final boolean includeBom;

    /**
     * Creates a new instance of {@code BomInputStream} with the specified
     * one or more {@code ByteOrderMark}s for detection. If the detected
     * BOM is excluded, a call to the {@link #read()} method starts
     * with the first byte after the BOM.
     *
     * @param delegate the stream to wrap
     * @param includeBom Whether the detected BOM should be included in the read stream or not
     * @param boms The BOMs to detect
     */
    public BomInputStream(InputStream delegate, boolean includeBom, ByteOrderMark... boms) {
        super(delegate);
        if (boms == null || boms.length == 0) {
            throw new IllegalArgumentException("No BOMs specified");
        }
        this.includeBom = includeBom;
        this.boms = Arrays.asList(boms);
    }

    /**
     * Find the first matching BOM.
     *
     * @return the detected {@link ByteOrderMark} or {@code null} if no BOM detected
     */
    public final ByteOrderMark findMatchingBom() {
        for (ByteOrderMark bom : boms) {
            if (matches(bom)) {
                return bom;
            }
        }
        return null;
    }

    /**
     * Return the BOM (Byte Order Mark).
     *
     * @return The BOM or null if none
     * @throws IOException if an error reading the first bytes of the stream occurs
     */
    public ByteOrderMark getBOM() throws IOException {
        if (firstBytes == null) {
            int max = 0;
            for (ByteOrderMark bom : boms) {
                max = Math.max(max, bom.length());
            }
            firstBytes = new int[max];
            for (int i = 0; i < firstBytes.length; i++) {
                firstBytes[i] = in.read();
                fbLength++;
                if (firstBytes[i] < 0) {
                    break;
                }

                bom = findMatchingBom();
                if (bom != null) {
                    if (!includeBom) {
                        // don't include bom in stream
                        fbLength = 0;
                    }
                    break;
                }
            }
        }
        return bom;
    }

    /**
     * Return the BOM charset Name - {@link ByteOrderMark#getCharsetName()}.
     *
     * @return The BOM charset Name or null if no BOM found
     * @throws IOException if an error reading the first bytes of the stream occurs
     */
    public String getBOMCharsetName() throws IOException {
        getBOM();
        return bom == null ? null : bom.getCharsetName();
    }

    /**
     * Check if the bytes provided match the specified {@code ByteOrderMark}.
     *
     * @param bom The BOM to check for
     * @return {@code true} if the first bytes of the stream match the given BOM
     */
    public final boolean matches(ByteOrderMark bom) {
        if (bom.length() != fbLength) {
            return false;
        }
        for (int i = 0; i < bom.length(); i++) {
            if (bom.get(i) != firstBytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Read a single byte from the buffered first bytes.
     *
     * @return the byte read (excluding BOM) or -1 if no buffered first bytes remain
     * @throws IOException if an I/O error occurs
     */
    public final int readFirstBytes() throws IOException {
        getBOM();
        return (fbIndex < fbLength) ? firstBytes[fbIndex++] : -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void mark(int readlimit) {
        markFirstBytesPos = fbIndex;
        markNoFirstBytes = firstBytes == null;
        in.mark(readlimit);
    }

    /**
     * Invokes the delegate's {@code read()} method, detecting the BOM
     * if not yet called.
     * @throws IOException if an I/O error occurs
     * @return the byte read (excluding BOM) or -1 if the end of the stream
     */
    @Override
    public int read() throws IOException {
        int b = readFirstBytes();
        return b >= 0 ? b : in.read();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void reset() throws IOException {
        fbIndex = markFirstBytesPos;
        if (markNoFirstBytes) {
            firstBytes = null;
        }
        in.reset();
    }

    /**
     * Invokes the delegate's {@code skip(long)} method, detecting
     * and skipping BOMs.
     *
     * @param n the number of bytes to skip
     * @return the number of bytes skipped by the delegate
     * @throws IOException if an I/O error occurs
     */
    @Override
    public long skip(long n) throws IOException {
         while (n > 0 && readFirstBytes() >= 0) {
             n--;
        }
        return in.skip(n);
    }

    /**
     * Invokes the delegate's {@code read(byte[])} method, detecting
     * and handling BOMs.
     *
     * @param buf the buffer to read the bytes into
     * @return the number of bytes read or -1 if the end of stream
     * @throws IOException if an I/O error occurs
     */
    @Override
    public int read(byte[] buf) throws IOException {
         return read(buf, 0, buf.length);
    }

    /**
     * Invokes the delegate's {@code read(byte[], int, int)} method, detecting
     * and handling BOMs.
     * @param buf the buffer to read the bytes into
     * @param off The start offset
     * @param len The number of bytes to read (excluding BOM)
     * @return the number of bytes read or -1 if the end of stream
     * @throws IOException if an I/O error occurs
     */
    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int firstCount = 0;
        int b = 0;
        while (len > 0 && b >= 0) {
            b = readFirstBytes();
            if (b >= 0) {
                buf[off++] = (byte) (b & 0xFF);
                len--;
                firstCount++;
            }
        }
        int secondCount = in.read(buf, off, len);
        return (secondCount < 0) ? (firstCount > 0 ? firstCount : -1) : firstCount + secondCount;
    }
}
