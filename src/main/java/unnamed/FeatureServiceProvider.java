/*
 * Returns the FeatureService client for the orc host from the default ApiClient.
 */
package unnamed;

public final class FeatureServiceProvider {
    public static FeatureService getService() {
        return ApiClient.getDefault().getService(ApiHosts.orcHost, FeatureService.class);
    }
}
