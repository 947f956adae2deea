/*
 * Builds ApiRequest objects for three H5 pages and exposes a HostConfig service. Each page is a
 * formatted https URL that carries the id in its last path segment and sets hasTitleBar to false.
 * Two of the pages choose the test or production domain from FbAppConfig.isDevServer().
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

public final class H5Urls {

    static {
        String domain = ApiHosts.testDomain;
    }


    public static ApiRequest userFeedbackPage(long sub) {
        // Unlike the other two pages, the host here comes from ApiHosts.domain rather than the
        // dev/release switch on FbAppConfig.
        String url = String.format("https://spa.%s/example-h5/user-feedback/new/%s", ApiHosts.domain, sub);
        return new ApiRequest.Builder()
                .setUrl(url)
                .putParam("hasTitleBar", false)
                .build();
    }



    public static HostConfig getHostConfig() {
        // The service base is ApiHostProvider's URL prefix joined with ServerUrls.getApiHost().
        return ApiClient.getDefault().getService(ApiHostProvider.getUrlPrefix() + ServerUrls.getApiHost(), HostConfig.class);
    }

    public static ApiRequest offlineSeatPage(long sub) {
        // This page uses the www host, unlike the spa host used by the other two pages.
        String url = String.format("https://www.%s/fpr/offline-class-user-seat/main/%s", FbAppConfig.getInstance().isDevServer() ? ApiHosts.testDomain : ApiHosts.prodDomain, sub);
        return new ApiRequest.Builder()
                .setUrl(url)
                .putParam("hasTitleBar", false)
                .build();
    }


    public static ApiRequest userLeavePage(long sub) {
        String url = String.format("https://spa.%s/example-h5/user-leave/new/%s", FbAppConfig.getInstance().isDevServer() ? ApiHosts.testDomain : ApiHosts.prodDomain, sub);
        return new ApiRequest.Builder()
                .setUrl(url)
                .putParam("hasTitleBar", false)
                .build();
    }

}
