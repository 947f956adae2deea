/*
 * Static getter that returns ApiUrls.getBaseUrlWithPort() unchanged.
 */
package unnamed;

public final class ThreadNameProvider {
    public static String getThreadName() {
        return ApiUrls.getBaseUrlWithPort();
    }
}
