package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

/**
 * Builds each char from 2 or 4 stream bytes. A wordSize below 4 uses 2 bytes and 4 or more uses 4.
 * A wordSize of 2 or 8 puts the first byte highest, and any other value puts it lowest.
 */
public final class SwappedByteOrderReader extends Reader {

  public final InputStream stream;
  public final byte[] buffer;
  public final short wordSize;

  /** Constructs a new swapped character buffer using an internal buffer of 8KB. */
  public SwappedByteOrderReader(InputStream stream, short bytesPerChar) {
    this(stream, 8192, bytesPerChar);
  }

  /**
   * Constructs a new swapped character buffer using a specifier buffer length.
   *
   * @param bufferSize the number of bytes to use for the internal buffer.
   */
  public SwappedByteOrderReader(InputStream stream, int bufferSize, short bytesPerChar) {
    this(stream, new byte[bufferSize], bytesPerChar);
  }

  /**
   * Constructs a new swapped character buffer using a specifier byte-array backing.
   * This byte array backing will be used as the internal buffer.
   *
   * @param backingByteArray the byte-array backing for the buffer.
   */
  public SwappedByteOrderReader(InputStream stream, byte[] backingByteArray, short bytesPerChar) {
    this.stream = stream;
    this.buffer = backingByteArray;
    this.wordSize = bytesPerChar;
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }

  @Override
  public void mark(int readAheadLimit) throws IOException {
    stream.mark(readAheadLimit);
  }

  @Override
  public boolean markSupported() {
    return stream.markSupported();
  }

  @Override
  public boolean ready() throws IOException {
    // Always false, even when the stream has bytes available.
    return false;
  }

  @Override
  public void reset() throws IOException {
    stream.reset();
  }

  @Override
  public long skip(long charCount) throws IOException {
    // With 4-byte words, skip(3) asks for 12 bytes. If only 9 are skipped, 3 chars are reported,
    // because a trailing partial word counts as one.
    int bitshift = (wordSize >= 4 ? 2 : 1);
    long skipped = stream.skip(charCount << bitshift);
    if ((skipped & (bitshift | 1)) == 0) {
      return skipped >> bitshift;
    }
    return (skipped >> bitshift) + 1;
  }

  @Override
  public int read() throws IOException {
    // Returns -1 when the stream ends inside a word. Bytes already taken from that word are not
    // returned.
    int b0 = stream.read();
    if (b0 == -1) {
      return -1;
    }
    int b1 = stream.read();
    if (b1 == -1) {
      return -1;
    }

    if (wordSize < 4) {
      if (wordSize == 2) {
        return (b0 << 8) + b1;
      }
      return (b1 << 8) + b0;
    }

    int b2 = stream.read();
    if (b2 == -1) {
      return -1;
    }
    int b3 = stream.read();
    if (b3 == -1) {
      return -1;
    }

    if (wordSize == 8) {
      // Truncated to 16 bits, as in read(char[], int, int).
      return (char) ((b0 << 24) + (b1 << 16) + (b2 << 8) + b3);
    }
    return (char) ((b3 << 24) + (b2 << 16) + (b1 << 8) + b0);
  }

  @Override
  public int read(char[] buf, int off, int len) throws IOException {
    // Example: len 100 with 2-byte words asks for 200 bytes, clamped to the buffer length. Fewer
    // than len chars may come back.
    int wordlen = len << (wordSize >= 4 ? 2 : 1);
    byte[] b = buffer;
    if (wordlen > b.length) {
      wordlen = b.length;
    }
    int read = stream.read(b, 0, wordlen);
    if (read == -1) {
      return -1;
    }

    int mod;
    if (wordSize >= 4) {
      // pad the read up to a whole number of 4-byte words
      mod = (read & 0x3);
      // Example: 10 bytes read gives mod 2, so two more bytes are read, or zero-filled at end of
      // stream, to reach 12.
      mod = (4 - mod) & 0x3;
      for (int i = 0; i < mod; i++) {
        int nxt = stream.read();
        if (nxt == -1) {
          for (int j = i; j < mod; j++) {
            buffer[read + j] = 0;
          }
          break;
        }
        buffer[read + i] = (byte) nxt;
      }
      read += mod;
    } else if ((read & 0x1) != 0) {
      // With 2-byte words an odd count gets one more byte, which is zero when the stream has
      // ended.
      int nxt = stream.read();
      if (nxt == -1) {
        buffer[read] = 0;
      } else {
        buffer[read] = (byte) nxt;
      }
      read++;
    }

    int charCount = (read >> (wordSize >= 4 ? 2 : 1));
    int b0, b1, b2, b3, k = 0;
    int i;
    for (i = 0; i < charCount; i++) {
      b0 = b[k++] & 0xFF;
      b1 = b[k++] & 0xFF;

      if (wordSize < 4) {
        if (wordSize == 2) {
          buf[off + i] = (char) ((b0 << 8) + b1);
        } else {
          buf[off + i] = (char) ((b1 << 8) + b0);
        }
        continue;
      }

      b2 = b[k++] & 0xFF;
      b3 = b[k++] & 0xFF;

      if (wordSize == 8) {
        // The char cast keeps only the low 16 bits. With wordSize 8 only b2 and b3 survive;
        // otherwise only b1 and b0 do.
        buf[off + i] = (char) ((b0 << 24) + (b1 << 16) + (b2 << 8) + b3);
        continue;
      }
      buf[off + i] = (char) ((b3 << 24) + (b2 << 16) + (b1 << 8) + b0);
    }

    // Includes padded words, so a final partial word yields one char.
    return charCount;
  }
}
