/*
 * Returns the StrokeApi3 service for a base URL made of the scheme, the live host and a trailing
 * slash.
 */
package unnamed;

public final class ApiServiceLocator {
    public static StrokeApi3 getApiService() {
        String baseUrl = ApiHostProvider.getScheme() + ServerUrls.getLiveHost() + "/";
        return ServiceProvider.getDefault().getService(baseUrl, StrokeApi3.class);
    }
}
