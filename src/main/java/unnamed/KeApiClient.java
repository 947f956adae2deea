/*
 * Builds the course API base URL from the configured server type and returns a CourseApi2 service
 * bound to that URL.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class KeApiClient {
    public static String getApiBaseUrl() {
        String apiBase;

        FbAppConfig.ServerType serverType = FbAppConfig.getInstance().getServerType();
        // Only DEV uses the test domain; every other server type uses the production domain, with
        // the same "course." prefix.
        if (serverType == FbAppConfig.ServerType.DEV) {
            apiBase = ApiHostProvider.host("course.", ApiHosts.testDomain);
        } else {
            apiBase = ApiHostProvider.host("course.", ApiHosts.prodDomain);
        }

        return String.format(
                "%s%s", ApiHostProvider.getScheme(), apiBase
        );
    }

    public static CourseApi2 getApiService() {
        return ServiceProvider.getDefault().getService(getApiBaseUrl(), CourseApi2.class);
    }
}
