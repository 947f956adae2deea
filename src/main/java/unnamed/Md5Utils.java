/*
 * Computes MD5 digests of byte arrays or UTF-8 strings and returns them raw, as hex through okio,
 * or as Base64 without line breaks; every path ends in digestRange, which uses one MessageDigest
 * per thread.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * Giving each thread its own instance keeps threads from sharing a MessageDigest; if MD5 is
     * unavailable, each thread gets a RuntimeException the first time it asks for the digest.
     */
    public static final ThreadLocal<MessageDigest> DIGEST_HOLDER =
            new ThreadLocal<MessageDigest>() {
                @Override
                public synchronized MessageDigest initialValue() {
                    try {
                        return MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    }
                }
            };

    public static byte[] digestRange(byte[] bytes, int start, int length) {
        MessageDigest digest = DIGEST_HOLDER.get();
        digest.update(bytes, start, length);
        // digest() completes the hash and resets the MessageDigest, so the next call on this
        // thread starts from a clean state.
        return digest.digest();
    }

    public static String hexOfString(String str) {
        try {
            return hexDigest(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String hexDigest(byte[] bytes) {
        return hexDigestRange(bytes, 0, bytes.length);
    }

    public static String hexDigestRange(byte[] bytes, int start, int length) {
        return okio.ByteString.of(digestRange(bytes, start, length)).hex();
    }

    public static byte[] digest(byte[] bytes) {
        return digestRange(bytes, 0, bytes.length);
    }

    public static String base64Digest(byte[] bytes) {
        return android.util.Base64.encodeToString(digest(bytes), android.util.Base64.NO_WRAP);
    }
}
