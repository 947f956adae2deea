/*
 * Returns a ServiceApi from the default provider, rooted at the base URL plus "/".
 */
package unnamed;

public final class ApiServiceHolder2 {
    public static ServiceApi getService() {
        return ServiceProvider.getDefault().getService(ApiUrls.getAndroidBaseUrl() + "/", ServiceApi.class);
    }
}
