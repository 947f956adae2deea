/*
 * Builds URLs and an AbilityApi2 service under the '/tiku/android/' path. It chooses the test
 * domain when the server type is DEV and the production domain otherwise.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApi2 {
    public static String buildUrl(String path) {
        return String.format("%s%s/android/%s", ApiHostProvider.getApiHost(), FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku", path);
    }

    public static AbilityApi2 createApi(String urlSuffix) {
        // A trailing slash is appended to the built URL before the service is requested.
        return ServiceProvider.getDefault().getService(
                buildUrl(urlSuffix).concat("/"),
                AbilityApi2.class
        );
    }
}
