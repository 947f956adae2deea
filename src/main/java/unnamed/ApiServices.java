/*
 * Fetches ManualRuleApi and RecommendApi service objects from the default ServiceProvider, both
 * keyed by the current base URL with port.
 */
package unnamed;

public final class ApiServices {
    public static String getCurrentUserKey() {
        return ApiUrls.getBaseUrlWithPort();
    }

    public static ManualRuleApi getUserService() {
        return ServiceProvider.getDefault().getService(getCurrentUserKey(), ManualRuleApi.class);
    }

    public static RecommendApi getInstance() {
        return ServiceProvider.getDefault().getService(getCurrentUserKey(), RecommendApi.class);
    }
}
