/*
 * Looks up API services. getApiService asks the default ServiceProvider for an ApiService keyed by
 * getUserKey, which is the base URL with port.
 */
package unnamed;

public final class ServiceLocator {
    public static String getUserKey() {
        return ApiUrls.getBaseUrlWithPort();
    }

    public static ApiService getApiService() {
        return ServiceProvider.getDefault().getService(getUserKey(), ApiService.class);
    }

    /** The course API, looked up like ServiceLocator9's. */
    public static LectureApi4 getService() {
        return ServiceLocator9.getService();
    }
}
