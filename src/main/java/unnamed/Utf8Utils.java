/*
 * Checks that byte ranges form valid UTF-8 and can resume across chunks. validateAsciiPrefix and
 * validateUtf8Bytes return 0 for a complete valid range and -1 for malformed bytes. Otherwise they
 * return a packed state for an unfinished final sequence, which validatePartialSequence takes to
 * continue with the next chunk. isValidUtf8Range treats an unfinished tail as invalid.
 */
package unnamed;

public final class Utf8Utils {

  /**
   * offset sits just past a three- or four-byte lead, and limit - offset (0 to 2) counts how many
   * of its later bytes are present; the malformed helpers pack them into a state.
   */
  public static int decodeTrailingSequence(byte[] bytes, int offset, int limit) {
    byte byte1 = bytes[offset - 1];

    switch (limit - offset) {
      case 0:
        return malformedOneByte(byte1);
      case 1:
        return malformedTwoBytes(byte1, bytes[offset]);
      case 2:
        return malformedThreeBytes(byte1, bytes[offset], bytes[offset + 1]);
      default:
        throw new AssertionError();
    }
  }

  /**
   * A nonzero state first completes the pending sequence from the new bytes, and validation then
   * continues from where it ended. With no new bytes, the state comes back unchanged.
   */
  public static int validatePartialSequence(int state, byte[] bytes, int offset, int limit) {
    if (state != 0) {
      if (offset >= limit) {
        return state;
      }
      byte byte1 = (byte) state;
      if (byte1 < -32) {
        if (byte1 < -62 || bytes[offset++] > -65) {
          return -1;
        }
      } else if (byte1 < -16) {
        // XOR with sign-extended bytes stores byte2 complemented in bits 8-15, so ~ recovers it. A
        // result of 0 means byte2 has not arrived yet, since a continuation byte is never 0.
        byte byte2 = (byte) ~(state >> 8);
        if (byte2 == 0) {
          byte2 = bytes[offset++];
          if (offset >= limit) {
            return malformedTwoBytes(byte1, byte2);
          }
        }
        // In signed terms, -65 is the largest continuation byte (0xBF). Lead 0xE0 (-32) needs a
        // second byte of at least 0xA0 (-96), and 0xED (-19) needs one below it; this rejects
        // overlong forms and surrogates.
        if (byte2 > -65 || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)) {
          return -1;
        }
        if (bytes[offset++] > -65) {
          return -1;
        }
      } else {
        byte byte2 = (byte) ~(state >> 8);
        byte byte3 = 0;
        if (byte2 == 0) {
          byte2 = bytes[offset++];
          if (offset >= limit) {
            return malformedTwoBytes(byte1, byte2);
          }
        } else {
          // byte3 sits in bits 16-23 uncomplemented, because its sign extension only fills higher
          // bits.
          byte3 = (byte) (state >> 16);
        }
        if (byte3 == 0) {
          byte3 = bytes[offset++];
          if (offset >= limit) {
            return malformedThreeBytes(byte1, byte2, byte3);
          }
        }

        // The shift test accepts only leads 0xF0 to 0xF4 with second bytes keeping the code point
        // between U+10000 and U+10FFFF. For example, F0 80 gives 0 + (-128+112) = -16, which
        // shifts to -1 and is rejected.
        if (byte2 > -65
            || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0
            || byte3 > -65
            || bytes[offset++] > -65) {
          return -1;
        }
      }
    }
    return validateAsciiPrefix(bytes, offset, limit);
  }

  public static int validateAsciiPrefix(byte[] bytes, int off, int limit) {
    int i = off;

    // Skips non-negative (ASCII) bytes before the multi-byte checks.
    for (i = off; i < limit && bytes[i] >= 0; ++i) {}

    return i >= limit ? 0 : validateUtf8Bytes(bytes, i, limit);
  }

  public static int validateUtf8Bytes(byte[] bytes, int i, int limit) {
    int offset;
    byte b1;
    while (i < limit) {
      offset = i + 1;
      b1 = bytes[i];
      if (b1 < 0) {
        if (b1 < -32) {
          // A two-byte lead as the final byte is returned as the state.
          if (offset >= limit) {
            return b1;
          }

          // -62 (0xC2) is the smallest two-byte lead that is not overlong; the same test rejects a
          // stray continuation byte in lead position.
          if (b1 < -62 || bytes[offset++] > -65) {
            return -1;
          }

          i = offset;
        } else if (b1 < -16) {
          if (offset >= limit - 1) {
            return decodeTrailingSequence(bytes, offset, limit);
          }

          byte b2 = bytes[offset++];
          if (b2 > -65
              || (b1 == -32 && b2 < -96)
              || (b1 == -19 && b2 >= -96)
              || bytes[offset++] > -65) {
            return -1;
          }

          i = offset;
        } else {
          if (offset >= limit - 2) {
            return decodeTrailingSequence(bytes, offset, limit);
          }

          byte b2 = bytes[offset++];
          if (b2 > -65 || (((b1 << 28) + (b2 + 112)) >> 30) != 0) {
            return -1;
          }

          byte b3 = bytes[offset++];
          if (b3 > -65) {
            return -1;
          }

          if (bytes[offset++] > -65) {
            return -1;
          }

          i = offset;
        }
      } else {
        i = offset;
      }
    }

    return 0;
  }

  public static int malformedOneByte(int byte1) {
    // A lead above -12 (0xF4) cannot start a valid sequence and gives -1; otherwise the lead
    // itself is the state.
    return byte1 > -12 ? -1 : byte1;
  }

  public static int malformedTwoBytes(int byte1, int byte2) {
    return byte1 <= -12 && byte2 <= -65 ? byte1 ^ (byte2 << 8) : -1;
  }

  public static int malformedThreeBytes(int byte1, int byte2, int byte3) {
    return byte1 <= -12 && byte2 <= -65 && byte3 <= -65 ? byte1 ^ (byte2 << 8) ^ (byte3 << 16) : -1;
  }

  public static boolean isValidUtf8(byte[] bytes) {
    return isValidUtf8Range(bytes, 0, bytes.length);
  }

  public static boolean isValidUtf8Range(byte[] bytes, int offset, int limit) {
    return validateAsciiPrefix(bytes, offset, limit) == 0;
  }
}
