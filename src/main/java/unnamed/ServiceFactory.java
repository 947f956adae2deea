/*
 * Builds an AbilityApi client whose base URL joins two hosts, an /android/ path segment and the
 * area id.
 */
package unnamed;

public final class ServiceFactory {

    public static AbilityApi createService(String areaId) {
        String apiHost = "%s%s/android/%s/";
        apiHost = String.format(apiHost, ApiHostProvider.getHost(), ApiUrls.getHost2(), areaId);
        return ServiceProvider.getDefault().getService(apiHost, AbilityApi.class);
    }

}
