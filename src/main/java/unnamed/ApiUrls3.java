/*
 * Builds API URLs: the dev-server flag picks the test or production host and path prefix, and
 * buildUrl appends "/android/<path>/" after the protocol and base host.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class ApiUrls3 {

    public static String getBaseHost() {
        return FbAppConfig.getInstance().isDevServer()
               ?
               ApiHostProvider.host("api.", ApiHosts.testDomain) + "/cet-dev"
               :
               ApiHostProvider.host("api.", ApiHosts.prodDomain) + "/word";
    }

    public static String buildUrl(String path) {
        return String.format("%s/android/%s/", getFullBaseUrl(), path);
    }

    public static String getFullBaseUrl() {
        return ApiHostProvider.getProtocol() + getBaseHost();
    }
}
