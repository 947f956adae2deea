/*
 * Hashes strings or byte arrays with MD5 or SHA-1 and renders the digest as hex. The string
 * helpers encode with the platform default charset and delegate to the byte helpers, which all
 * route through digest.
 */
package unnamed;

import com.blankj.utilcode.util.ConvertUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil {

    public static String md5Hex(String string) {
        // Null or empty input returns an empty string without hashing.
        if (string == null || string.length() == 0) return "";
        return md5HexOfBytes(string.getBytes());
    }

    public static String sha1Hex(String string) {
        if (string == null || string.length() == 0) return "";
        return sha1HexOfBytes(string.getBytes());
    }

    public static byte[] digest(byte[] data, String algorithm) {
        // Null or empty data yields null, which the hex helpers then pass on to bytes2HexString.
        if (data == null || data.length <= 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] md5Digest(byte[] data) {
        return digest(data, "MD5");
    }

    public static String md5HexOfBytes(byte[] data) {
        return ConvertUtils.bytes2HexString(md5Digest(data));
    }

    public static byte[] sha1Digest(byte[] data) {
        return digest(data, "SHA-1");
    }

    public static String sha1HexOfBytes(byte[] data) {
        return ConvertUtils.bytes2HexString(sha1Digest(data));
    }

}
