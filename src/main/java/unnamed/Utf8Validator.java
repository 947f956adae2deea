/*
 * Checks whether a byte range is well-formed UTF-8 and can resume across chunks. A leading run of
 * ASCII bytes is skipped quickly, then each multibyte sequence is checked from its lead byte. A
 * sequence cut off at the end of the range is packed into an int state, which partialState accepts
 * on the next call. Results are 0 for complete valid input, -1 for malformed input and any other
 * value for an incomplete tail. Bytes are signed, so continuation bytes 0x80 to 0xBF appear as
 * -128 to -65.
 */
package unnamed;

/**
 * Utility class for validating well-formed UTF-8 byte sequences.
 */
public final class Utf8Validator {

    /**
     * Packs the bytes of an incomplete trailing sequence into a state value, or returns -1 if they
     * are already malformed.
     */
    public static int tailState(byte[] bytes, int index, int endIndex) {
        // index points one past the lead byte, so endIndex - index is the number of bytes present
        // after it: 0, 1 or 2.
        byte b1 = bytes[index - 1];

        switch (endIndex - index) {
            case 0:
                return oneByteState(b1);
            case 1:
                return twoByteState(b1, bytes[index]);
            case 2:
                return threeByteState(b1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    /**
     * Continues validation from a state returned by an earlier call; 0 means complete and valid,
     * -1 malformed, any other value an incomplete trailing sequence.
     */
    public static int partialState(int tailState, byte[] bytes, int index, int endIndex) {
        if (tailState != 0) {
            if (index >= endIndex) {
                return tailState;
            }

            // The low byte of the state is the lead byte. Complementing the next byte works
            // because the sign-extended lead cancels the packing, so a state from oneByteState
            // yields 0 here, meaning "not yet read".
            byte b1 = (byte) tailState;
            if (b1 < -32) {
                // Leads 0xC0 and 0xC1 (below -62) would encode overlong characters, so they are
                // rejected only here, when the stored tail is resumed.
                if (b1 < -62) {
                    return -1;
                }

                if (bytes[index++] > -65) {
                    return -1;
                }
            } else if (b1 < -16) {
                byte b2 = (byte) (~(tailState >> 8));
                if (b2 == 0) {
                    b2 = bytes[index++];
                    if (index >= endIndex) {
                        return twoByteState(b1, b2);
                    }
                }

                // After lead 0xE0 the second byte must be at least 0xA0 (no overlong form), and
                // after 0xED it must be below 0xA0 (no surrogates).
                if (b2 > -65 || b1 == -32 && b2 < -96 || b1 == -19 && b2 >= -96) {
                    return -1;
                }

                if (bytes[index++] > -65) {
                    return -1;
                }
            } else {
                int b2 = (byte) (~(tailState >> 8));
                byte b3 = 0;
                if (b2 == 0) {
                    b2 = bytes[index++];
                    if (index >= endIndex) {
                        return twoByteState(b1, b2);
                    }
                } else {
                    // In a two-byte state, bits 16 to 23 cancel to 0, so a zero third byte means
                    // it has not been read yet.
                    b3 = (byte) (tailState >> 16);
                }

                if (b3 == 0) {
                    b3 = bytes[index++];
                    if (index >= endIndex) {
                        return threeByteState(b1, b2, b3);
                    }
                }

                // The shift expression is non-zero for lead 0xF0 with a second byte below 0x90
                // (overlong) and for values past U+10FFFF. For example, 0xF4 with 0x90 gives 1
                // after the shift.
                if (b2 > -65 || (b1 << 28) + (b2 + 112) >> 30 != 0 || b3 > -65) {
                    return -1;
                }

                if (bytes[index++] > -65) {
                    return -1;
                }
            }
        }

        return validateAscii(bytes, index, endIndex);
    }

    public static int validateAscii(byte[] bytes, int index, int endIndex) {
        int i;
        // Advances while bytes are non-negative, meaning ASCII.
        for (i = index; i < endIndex && bytes[i] >= 0; ++i) {
            ;
        }

        if (i >= endIndex) {
            return 0;
        } else {
            return validateMultibyte(bytes, i, endIndex);
        }
    }

    public static int validateMultibyte(byte[] bytes, int index, int endIndex) {
        int i = index;
        byte b2;
        while (i < endIndex) {
            int j = i + 1;
            byte b1 = bytes[i];
            if (b1 >= 0) {
                i = j;
                continue;
            }

            if (b1 < -32) {
                if (j >= endIndex) {
                    // A two-byte lead that is the last byte is returned as the state itself, which
                    // is negative but never -1.
                    return b1;
                }

                if (b1 >= -62) {
                    b2 = bytes[j++];
                    if (b2 <= -65) {
                        i = j;
                        continue;
                    }
                }

                return -1;
            }

            if (b1 < -16) {
                // Fewer than two bytes follow a three-byte lead, so the partial sequence is packed
                // for later.
                if (j >= endIndex - 1) {
                    return tailState(bytes, j, endIndex);
                }

                b2 = bytes[j++];
                if (b2 > -65 || b1 == -32 && b2 < -96 || b1 == -19 && b2 >= -96) {
                    return -1;
                }

                if (bytes[j++] > -65) {
                    return -1;
                }
            } else {
                // Fewer than three bytes follow a four-byte lead.
                if (j >= endIndex - 2) {
                    return tailState(bytes, j, endIndex);
                }

                b2 = bytes[j++];
                if (b2 > -65 || (b1 << 28) + (b2 + 112) >> 30 != 0 || bytes[j++] > -65 || bytes[j++] > -65) {
                    return -1;
                }
            }

            i = j;
        }

        return 0;
    }

    public static int oneByteState(int b1) {
        // Leads above 0xF4 (-12) can never start a valid sequence, so they give -1.
        return b1 > -12 ? -1 : b1;
    }

    public static int twoByteState(int b1, int b2) {
        // The first two bytes of a sequence, such as 0xE2 0x82, are packed as lead XOR (second <<
        // 8) after both pass the range checks.
        return b1 <= -12 && b2 <= -65 ? b1 ^ b2 << 8 : -1;
    }

    public static int threeByteState(int b1, int b2, int b3) {
        return b1 <= -12 && b2 <= -65 && b3 <= -65 ? b1 ^ b2 << 8 ^ b3 << 16 : -1;
    }


    public static boolean isValidUtf8(byte[] bytes) {
        return isValidUtf8Range(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(byte[] bytes, int index, int endIndex) {
        // A range that ends mid-sequence returns a non-zero state and so counts as invalid here.
        return validateAscii(bytes, index, endIndex) == 0;
    }


}
