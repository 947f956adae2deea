package unnamed;

/**
 * The scheme that every backend url starts with, "https://" unless set otherwise. The hosts after
 * it come from ApiHosts and ServerUrls. Call sites ask for it under several names
 * (getScheme, getPrefix, getUrlPrefix, getHost, getApiHost, ...); all give the same scheme.
 */
public final class ApiHostProvider {

    public static volatile String scheme = "https://";

    public static String getScheme() {
        return scheme;
    }

    public static String scheme() {
        return getScheme();
    }

    public static String getProtocol() {
        return getScheme();
    }

    public static String getPrefix() {
        return getScheme();
    }

    public static String getUrlPrefix() {
        return getScheme();
    }

    public static String getHost() {
        return getScheme();
    }

    public static String getApiHost() {
        return getScheme();
    }

    public static String getApiHostPrefix() {
        return getScheme();
    }

    public static String getBaseHost() {
        return getScheme();
    }
}
