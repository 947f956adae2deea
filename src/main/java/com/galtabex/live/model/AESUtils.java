/*
 * Hex conversion helpers, plus a decrypt method implemented in the native library "aes". That
 * library is loaded when the class is first initialised, and the load throws if it cannot be
 * found.
 */
package com.galtabex.live.model;

public class AESUtils {

    public static native byte[] decrypt(byte[] bytes, String key);

    public static String byteToHex(byte b) {
        // Masking with 0xFF maps a negative byte into 0–255, so -1 becomes "ff" and 10 is padded
        // to "0a".
        String hex = Integer.toHexString(b & 0xFF);
        if (hex.length() < 2) {
            hex = "0" + hex;
        }
        return hex;

    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        int digital;
        for (int i = 0; i < bytes.length; ++i) {
            digital = bytes[i];
            // Does the same per-byte mapping as byteToHex, then appends each result.
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }


    public static byte hexToByte(String inHex) {
        // The cast keeps the low 8 bits, so "ff" yields -1.
        return (byte) Integer.parseInt(inHex, 16);
    }


    public static byte[] hexToBytes(String inHex) {
        byte[] result = null;
        int hexlen = inHex.length();
        // An odd-length input gets a leading zero, so "abc" becomes "0abc" and gives the bytes
        // 0x0a and 0xbc.
        if (hexlen % 2 == 1) {
            hexlen++;
            result = new byte[(hexlen / 2)];
            inHex = "0" + inHex;
        } else {
            result = new byte[(hexlen / 2)];
        }
        int j = 0;
        for (int i = 0; i < hexlen; i += 2) {
            result[j] = hexToByte(inHex.substring(i, i + 2));
            j++;
        }
        return result;
    }

    static {
        System.loadLibrary("aes");
    }
}
