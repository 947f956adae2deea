/*
 * Forms "<base-with-port>/android/<service>/" and asks the default provider for an ApiService
 * bound to that URL.
 */
package unnamed;

public final class ApiFactory {

    public static ApiService createService(String service) {
        return ServiceProvider.getDefault().getService(buildBaseUrl(service), ApiService.class);
    }

    public static String buildBaseUrl(String service) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), service);
    }
}
