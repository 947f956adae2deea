/*
 * Builds a UserService for the API base URL plus a trailing slash.
 */
package unnamed;

public final class ServiceLocator3 {
    public static UserService getUserService() {
        return ServiceProvider.getInstance(0).getService(ServerUrls.getApiBaseUrl() + "/", UserService.class);
    }
}
