/*
 * Converts between byte arrays and standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '='
 * padding) using two lookup tables filled once in the static initializer. encode walks the input
 * three bytes at a time into four table characters and pads a one- or two-byte tail. decode first
 * packs out spaces, tabs, CR and LF with stripWhitespace, then reads four characters at a time.
 * decode reports a bad length, character, padding position or non-zero leftover bits by returning
 * null rather than throwing.
 */
package unnamed;

/**
 * BASE64 encoding and decoding.
 */
public final class Base642 {
    
    /**
     * Maps a character code below 128 to its 6-bit value, or -1; callers must check the code is
     * below 128 (isValidBase64Char) before indexing.
     */
    public static final byte[] DECODE_TABLE = new byte[128];
    /**
     * Maps a 6-bit value 0–63 to its Base64 character, the reverse of DECODE_TABLE.
     */
    public static final char[] ENCODE_TABLE = new char[64];

    /*
     * Setup encoding and decoding tables.
     */
    static {
        // Setup decoding table
        for (int i = 0; i < 128; i++) {
            // Everything starts invalid and '=' is never overwritten, so padding is not a valid
            // Base64 character here and is tested separately with isPadding.
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // Setup encoding table
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Decode BASE64 data.
     *
     * @param encoded
     *         The encoded data.
     * @return Decoded data, or null if the parameter is null or if the encoded data is invalid.
     */
    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }

        char[] base64Data = encoded.toCharArray();

        // Remove white spaces
        int len = stripWhitespace(base64Data);

        // Unpadded input such as "TWE" (3 characters) is rejected here.
        if (len % 4 != 0) {
            return null;
        }

        int numberQuadruple = (len / 4);

        // An empty or whitespace-only string decodes to an empty array.
        if (numberQuadruple == 0) {
            return new byte[0];
        }

        int paddingCount = 0;
        // Sized as if every group were full; the padding path trims this to a shorter copy.
        byte[] decodedData = new byte[numberQuadruple * 3];
        int encodedIndex = 0;
        int dataIndex = 0;

        {
            // First step: decode all except last quadruple
            for (int i = 0; i < numberQuadruple - 1; i++) {
                char key0 = base64Data[encodedIndex++];
                char key1 = base64Data[encodedIndex++];
                char key2 = base64Data[encodedIndex++];
                char key3 = base64Data[encodedIndex++];

                // A '=' in any group but the last fails here, since it is not a valid character.
                if (!isValidBase64Char(key0) || !isValidBase64Char(key1) || !isValidBase64Char(key2) || !isValidBase64Char(key3)) {
                    return null;
                }

                byte k0 = DECODE_TABLE[key0];
                byte k1 = DECODE_TABLE[key1];
                byte k2 = DECODE_TABLE[key2];
                byte k3 = DECODE_TABLE[key3];

                // Four 6-bit values make 24 bits, split into three bytes: 6+2, 4+4, 2+6 bits.
                decodedData[dataIndex++] = (byte) (k0 << 2 | k1 >> 4);
                decodedData[dataIndex++] = (byte) (((k1 & 0xf) << 4) | ((k2 >> 2) & 0xf));
                decodedData[dataIndex++] = (byte) (k2 << 6 | k3);
            }
        }

        {
            // Second step: decode last quadruple which might contain padding
            char key0 = base64Data[encodedIndex++];
            char key1 = base64Data[encodedIndex++];
            char key2 = base64Data[encodedIndex++];
            // Last character, so the index is not advanced.
            char key3 = base64Data[encodedIndex];

            // The first two characters of the final group always carry data; "=" in either
            // position is rejected.
            if (!isValidBase64Char(key0) || !isValidBase64Char(key1)) {
                return null;
            }

            byte k0 = DECODE_TABLE[key0];
            byte k1 = DECODE_TABLE[key1];

            if (isValidBase64Char(key2) && isValidBase64Char(key3)) { // No Padding
                byte k2 = DECODE_TABLE[key2];
                byte k3 = DECODE_TABLE[key3];

                decodedData[dataIndex++] = (byte) (k0 << 2 | k1 >> 4);
                decodedData[dataIndex++] = (byte) (((k1 & 0xf) << 4) | ((k2 >> 2) & 0xf));
                decodedData[dataIndex] = (byte) (k2 << 6 | k3);

                return decodedData;

            } else if (isPadding(key2) && isPadding(key3)) { // 1 Byte 2 Paddings
                // Two paddings leave 12 bits of which 8 are used, so the low 4 bits of the second
                // value must be zero; "TX==" fails because 'X' is 23 and 23 & 0xf is 7.
                if ((k1 & 0xf) != 0) {
                    return null;
                }

                paddingCount = 2;

            } else if (isValidBase64Char(key2) && isPadding(key3)) { // 2 Bytes 1 Padding
                byte k2 = DECODE_TABLE[key2];

                // One padding leaves 18 bits of which 16 are used, so the low 2 bits of the third
                // value must be zero.
                if ((k2 & 0x3) != 0) {
                    return null;
                }

                paddingCount = 1;

            } else {
                // Covers '=' followed by a data character (as in "TW=E") and invalid third or
                // fourth characters.
                return null;
            }

            // 2 Bytes 1 Padding ==> numberQuadruple * 3 - 1
            // 1 Byte  2 Paddings ==> numberQuadruple * 3 - 2
            byte[] finalBuffer = new byte[numberQuadruple * 3 - paddingCount];
            // Copies the bytes of all complete groups; dataIndex already points at the first byte
            // of the final group.
            System.arraycopy(decodedData, 0, finalBuffer, 0, decodedData.length - 3);

            // With two paddings key2 is '=', so k2 is -1, but it is read only when paddingCount is
            // 1.
            byte k2 = DECODE_TABLE[key2];

            finalBuffer[dataIndex++] = (byte) (k0 << 2 | k1 >> 4);
            if (paddingCount == 1) {
                finalBuffer[dataIndex] = (byte) ((((k1 & 0xf) << 4) | ((k2 >> 2) & 0xf)));
            }

            return finalBuffer;
        }
    }

    /**
     * Encode BASE64 data.
     *
     * @param decoded
     *         The data.
     * @return Encoded data, or null if the parameter is null.
     */
    public static String encode(byte[] decoded) {
        if (decoded == null) {
            return null;
        }

        int lengthDataBits = decoded.length * 8;

        if (lengthDataBits == 0) {
            return "";
        }

        // The remainder is 0, 8 or 16, meaning zero, one or two bytes left after the full
        // triplets.
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        // Four characters per started group of three bytes, padding included.
        char encodedData[] = new char[numberQuartet * 4];
        byte k, l, b1, b2, b3;
        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {
            b1 = decoded[dataIndex++];
            b2 = decoded[dataIndex++];
            b3 = decoded[dataIndex++];

            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // For a negative byte the arithmetic shift copies the sign bit into the top; the XOR
            // clears those bits, e.g. b1 = -1 gives (-1 >> 2) ^ 0xc0, which casts to 63.
            byte val1 = ((b1 & -128) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & -128) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = ((b3 & -128) == 0) ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            // Joins the low 2 bits of b1 with the high 4 bits of b2 into one 6-bit index.
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            // Masking with 0x3f already drops the sign bits, so no XOR is needed for the last
            // character.
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == 8) {
            // A single leftover byte gives 8 bits: one full character, 2 bits shifted up to make a
            // second, then two '='.
            b1 = decoded[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = ((b1 & -128) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        } else if (fewerThan24bits == 16) {
            // Two leftover bytes, e.g. "Ma" (0x4D 0x61): 0x4D >> 2 = 19 gives 'T', (1 << 4) | 6 =
            // 22 gives 'W', 1 << 2 = 4 gives 'E', then '=', so "TWE=".
            b1 = decoded[dataIndex];
            b2 = decoded[dataIndex + 1];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = ((b1 & -128) == 0) ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = ((b2 & -128) == 0) ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex] = '=';
        }

        return new String(encodedData);
    }

    public static boolean isValidBase64Char(char c) {
        // Checking c < 128 first keeps the table index in range.
        return c < 128 && DECODE_TABLE[c] != -1;
    }

    public static boolean isWhitespace(char c) {
        // Only these four characters count; other control or Unicode spaces stay and make decode
        // fail.
        return c == 0x20 || c == 0xD || c == 0xA || c == 0x9;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    /**
     * Strips off all white spaces found in the supplied <code>char[]</code>
     * white spaces include SPACE (0x20), Carriage Return (0xD), Line Feed (0xA) and Horizontal Tab (0x9)
     *
     * @param data
     *         The character data
     * @return a new length of the <code>char[]</code> after
     * stripping whitespaces, the remaining characters are packed to the left end of <code>data</code>
     */
    public static int stripWhitespace(char[] data) {
        // A null array counts as length 0.
        if (data == null) {
            return 0;
        }

        int newSize = 0;
        int len = data.length;

        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                // Compacts in place; characters past the returned length are left as they were.
                // decode passes its own toCharArray copy, so the input string is untouched.
                data[newSize++] = data[i];
            }
        }

        return newSize;
    }
}
