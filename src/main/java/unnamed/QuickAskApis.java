/*
 * Builds QuickAskApi clients for the API host. The default uses ServiceProvider instance type 2.
 */
package unnamed;

import com.vallenix.android.question.common.extra_service.quick_ask.QuickAskApi;

public final class QuickAskApis {
    public static QuickAskApi getDefaultQuickAskApi() {
        return getQuickAskApi(2);
    }

    public static QuickAskApi getQuickAskApi(int type) {
        // The base URL is the scheme prefix followed by the API host, and it is rebuilt on every
        // call.
        String baseUrl = ApiHostProvider.getUrlPrefix() + ServerUrls.getApiHost();
        return ServiceProvider.getInstance(type).getService(baseUrl, QuickAskApi.class);
    }
}
