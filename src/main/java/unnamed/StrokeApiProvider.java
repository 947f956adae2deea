/*
 * Builds a StrokeApi on each call, using protocol plus live host plus a slash as the base URL.
 */
package unnamed;

public final class StrokeApiProvider {

    public static StrokeApi getApi() {
        String baseUrl = ApiHostProvider.getProtocol() + ServerUrls.getLiveHost() + "/";
        return ServiceProvider.getDefault().getService(baseUrl, StrokeApi.class);
    }
}
