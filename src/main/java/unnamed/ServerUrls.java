/*
 * Builds host names and base URLs for the app's services. The static hosts are resolved once, when
 * the class loads. The getters check isDevServer() on every call, so switching the config takes
 * effect immediately. The URL builders join the scheme, the host, the "/android" path and the
 * version.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class ServerUrls {
    public static final String keDebugHost = ApiHostProvider.host("ke.", ApiHosts.testDomain);
    public static final String keHost = ApiHostProvider.host("ke.", ApiHosts.prodDomain);
    public static final String keApiDebugHost = ApiHostProvider.host("keapi.", ApiHosts.testDomain);
    public static final String keApiHost = ApiHostProvider.host("keapi.", ApiHosts.prodDomain);
    /**
     * Same prefix and test domain as keDebugHost; in production, getStaticHost builds a separate
     * "ke.assets." host on each call.
     */
    public static final String keStaticDebugHost = ApiHostProvider.host("ke.", ApiHosts.testDomain);
    public static final String liveDebugHost = ApiHostProvider.host("live.", ApiHosts.testDomain);
    public static final String liveHost = ApiHostProvider.host("live.", ApiHosts.prodDomain);

    public static String getStaticHost() {
        return FbAppConfig.getInstance().isDevServer() ? keStaticDebugHost : ApiHostProvider.host("ke.assets.", ApiHosts.prodDomain);
    }

    public static String getHost() {
        return FbAppConfig.getInstance().isDevServer() ? keDebugHost : keHost;
    }

    public static String getApiHost() {
        return FbAppConfig.getInstance().isDevServer() ? keApiDebugHost : keApiHost;
    }

    public static String getLiveHost() {
        return FbAppConfig.getInstance().isDevServer() ? liveDebugHost : liveHost;
    }

    public static String getApiVersion() {
        return "v3";
    }

    public static String getAndroidBaseUrl() {
        return getSchemeHost() + "/android";
    }

    public static String getStaticBaseUrl() {
        return ApiHostProvider.getScheme() + getStaticHost();
    }

    public static String getApiBaseUrl() {
        return ApiHostProvider.getScheme() + getApiHost();
    }

    public static String getSchemeHost() {
        return ApiHostProvider.getScheme() + getHost();
    }

    /**
     * Example: scheme + host + "/android/v3".
     */
    public static String getVersionedBaseUrl() {
        return getAndroidBaseUrl() + "/" + getApiVersion();
    }

    public static String buildUrl(String path) {
        // The path goes before the version, for example "x" gives ".../android/x/v3".
        return String.format("%s/%s/%s", getAndroidBaseUrl(), path, getApiVersion());
    }
}
