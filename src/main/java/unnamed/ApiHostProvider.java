package unnamed;

/**
 * The scheme that every backend url starts with, "https://" unless set otherwise. The hosts after
 * it come from ApiHosts and ServerUrls. Call sites ask for it under several names
 * (getScheme, getPrefix, getUrlPrefix, getHost, getApiHost, ...); all give the same scheme.
 */
public final class ApiHostProvider {

    /**
     * The one backend of a run: system property app.backend (scheme://host[:port]), default
     * http://127.0.0.1:8780 (this machine). Read once, before ApiHosts, ServerUrls and ApiUrls build
     * their hosts: the scheme and every backend host come from it, so no run calls a host the code
     * names.
     */
    public static final String backend = System.getProperty("app.backend", "http://127.0.0.1:8780");

    public static volatile String scheme = backend.substring(0, backend.indexOf("://") + 3);

    /** host[:port] of the backend setting. */
    public static String backendHost() {
        return backend.substring(backend.indexOf("://") + 3).replaceAll("/+$", "");
    }

    /**
     * The sub-domain host {@code label + domain}; the one backend of the setting serves every
     * sub-domain, so on the setting's domain the label is dropped.
     */
    public static String host(String label, String domain) {
        return domain.equals(backendHost()) ? domain : label + domain;
    }

    /** The backend setting as a base url ending in "/" (the question bank's requests). */
    public static String baseUrl() {
        return backend.replaceAll("/+$", "") + "/";
    }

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
