/*
 * Static Alipay settings: a public key string, the mobile gateway URL, and a mutable enabled flag
 * that defaults to false.
 */
package unnamed;

public class AlipayConfig {
    //支付宝公钥
    public static String alipayPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    public static String alipayGatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    public static boolean enabled;
}
