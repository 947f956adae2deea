/*
 * Builds an RSA public key once, in the static initializer, from a Base64-encoded X.509 key
 * embedded in the class. encrypt uses that key with RSA/ECB/PKCS1PADDING from the "BC" provider
 * and returns Base64 text without line breaks. If key parsing throws InvalidKeySpecException, the
 * error is only logged and publicKey stays null.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {
    public static String publicKeyBase64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDSovT1rrwzrGoMCFb6z8e+5lzVdAD5o8krGIwdfxrVE2OnMijUZdkQk7etPJvZ2JOVXghthAGUUJkDUE8n2ZMNFKPjMrQJI49ewVzqWOKOvgU6Iu60Sn0xpeietP1wWXBkszdV1WfNBJUo2hhPDnIPMGzzdfLW5rMu+tczeUriJQIDAQAB";
    public static PublicKey publicKey;

    static {
        KeyFactory keyFactory = null;
        try {
            keyFactory = KeyFactory.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
        }
        final byte[] publicKeyBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
        // Logs the first three decoded bytes as decimal numbers joined without separators; this
        // needs the decoded key to have at least three bytes.
        Logger2.debug("RsaUtils", "publicKeyBytes = " + publicKeyBytes[0] + publicKeyBytes[1] + publicKeyBytes[2]);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
        try {
            publicKey = keyFactory.generatePublic(x509KeySpec);
            Logger2.debug("RsaUtils", publicKey.toString());
        } catch (InvalidKeySpecException e) {
            Logger2.error("RsaUtils", e);
        }
    }

    public static String encrypt(String data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException {

        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING", Security.getProvider("BC"));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // getBytes() uses the platform default charset, which is UTF-8 on Android; with PKCS#1
        // v1.5 padding, one block holds at most the key's byte length minus 11 bytes of plaintext.
        return Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.NO_WRAP);
    }
}
