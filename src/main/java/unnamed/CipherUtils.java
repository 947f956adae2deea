/*
 * Static wrappers that pass byte arrays to two white-box cipher classes. decrypt passes the key
 * before the ciphertext, and both run methods move input1 to third position and select mode 1 or
 * 2.
 */
package unnamed;

public final class CipherUtils {

    public static Rc4WhiteBox primaryCipher = Rc4WhiteBox.getInstance();
    public static WhiteBoxCipher secondaryCipher = new WhiteBoxCipher();

    public static byte[] decrypt(byte[] ciphertext, byte[] key) {
        return Rc4WhiteBox.getRC4WhiteBoxProto20Cmodn(key, ciphertext);
    }

    public static byte[] runCipherModeOne(byte[] input1, byte[] input2, byte[] input3) {
        return WhiteBoxCipher.runWhiteBoxCA(input2, input3, input1, 1);
    }

    public static byte[] runCipherModeTwo(byte[] input1, byte[] input2, byte[] input3) {
        return WhiteBoxCipher.runWhiteBoxCA(input2, input3, input1, 2);
    }

}
