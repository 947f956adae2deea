/*
 * Fills a fresh SecureRandom array sized to the cipher's block size, so a cipher with block size 0
 * yields an empty array.
 */
package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class CipherIvUtil {

    public static byte[] generateIv(Cipher cipher, String salt) {
        SecureRandom random = new SecureRandom();
        int ivLen = cipher.getBlockSize();
        byte[] result = new byte[ivLen];
        random.nextBytes(result);
        return result;
    }

}
