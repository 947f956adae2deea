/*
 * Returns the SHA-1 digest of a string's UTF-8 bytes as lowercase hex, or null for empty input or
 * any exception.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashUtils {

    public static String sha1Hex(String value) {
        try {
            if (TextUtils2.isEmpty(value)) {
                return null;
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(value.getBytes("UTF-8"));
            byte[] hash = digest.digest();

            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // The %02x format writes each byte as two digits, negative bytes included, so a
                // 20-byte digest gives 40 characters.
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
