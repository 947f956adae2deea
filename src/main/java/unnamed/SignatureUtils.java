/*
 * Thin wrappers over Crypto that sign or encrypt strings, using either a raw secret or the key
 * held by SignParams.
 */
package unnamed;

public class SignatureUtils {
    public static String signRequest(String data, SignParams params) {
        return Crypto.sign(data, params.getKey());
    }
    
    public static String signPayload(String data, byte[] secret) {
        return Crypto.sign(data, secret);
    }
    
    public static String encryptPayload(String data, byte[] secret) {
        return Crypto.encrypt(data, secret);
    }
}
