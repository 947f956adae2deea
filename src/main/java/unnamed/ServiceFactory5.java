/*
 * Builds a PicSearchApi service on the default provider, rooted at the algo host plus /android/.
 */
package unnamed;

public final class ServiceFactory5 {
    public static PicSearchApi createApiService() {
        return ServiceProvider.getDefault()
            .getService(ApiHosts.algoHost + "/android/", PicSearchApi.class);
    }
}
