/*
 * Builds a QuickAskApi client for a given service type, with the base URL formed by joining the
 * URL prefix and the API host; createDefault uses service type 2.
 */
package unnamed;

import com.vallenix.android.split.question.common.extra_service.quick_ask.QuickAskApi;

public final class QuickAskApiFactory {

    public static QuickAskApi create(int serviceType) {
        final String host = ApiHostProvider.getUrlPrefix() + ServerUrls.getApiHost();
        return ServiceProvider.getInstance(serviceType).getService(host, QuickAskApi.class);
    }

    public static QuickAskApi createDefault() {
        return create(2);
    }
}
