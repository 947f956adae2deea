/*
 * Builds API URLs from a scheme and a host chosen by the app config's dev-server flag, with
 * "/kaoyan" appended to the host.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public class ApiUrls2 {
    
    public static String buildUrl(String path) {
        // The result always ends with a slash, e.g. path "list" gives base + "/android/list/".
        return String.format("%s/android/%s/", getBaseUrl(), path);
    }
    
    public static String getBaseUrl() {
        return ApiHostProvider.getScheme() + getHost();
    }
    
    public static String getHost() {
        String env = FbAppConfig.getInstance().isDevServer()
                ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain);
        return env + "/kaoyan";
    }
}
