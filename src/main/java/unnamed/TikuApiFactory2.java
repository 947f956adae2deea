/*
 * Builds a StudyTimeApi client for the school API, choosing the test or production domain from the
 * configured server type.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class TikuApiFactory2 {
    public static StudyTimeApi getTikuApi(String tikuPrefix) {
        // The trailing slash is added so that the service receives a base URL ending in "/".
        return ServiceProvider.getDefault().getService(buildTikuUrl(tikuPrefix).concat("/"), StudyTimeApi.class);
    }

    public static String buildTikuUrl(String tikuPrefix) {
        boolean isDev = FbAppConfig.getInstance().getServerType() == FbAppConfig.ServerType.DEV;
        String tikuHost = isDev ? ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" : ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku";
        // Combines the scheme prefix, the host with /tiku, and /android/<tikuPrefix>: for prefix
        // xyz the path ends in /tiku/android/xyz.
        return String.format("%s%s/android/%s", ApiHostProvider.getUrlPrefix(), tikuHost, tikuPrefix);
    }
}
