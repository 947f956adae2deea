/*
 * Gets the ShenlunUserApi service from the default ServiceProvider at the Android base URL plus a
 * trailing slash.
 */
package unnamed;

public final class ApiServiceHelper {

    public static ShenlunUserApi getApiService() {
        return ServiceProvider.getDefault().getService(getBaseUrl(), ShenlunUserApi.class);
    }

    public static String getBaseUrl() {
        return ApiUrls.getAndroidBaseUrl() + "/";
    }
}
