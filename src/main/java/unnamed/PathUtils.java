/*
 * Gets UserMemberApi from the default ServiceProvider, bound to the versioned base URL plus '/'.
 */
package unnamed;

public final class PathUtils {

    public static UserMemberApi getConfig() {
        return ServiceProvider.getDefault().getService(getBasePath(), UserMemberApi.class);
    }

    public static String getBasePath() {
        return ServerUrls.getVersionedBaseUrl() + '/';
    }
}
