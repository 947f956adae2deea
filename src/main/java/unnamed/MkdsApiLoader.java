/*
 * Joins the Android base URL and a path with slashes, as base/path/, and obtains the API service
 * for that base.
 */
package unnamed;

public final class MkdsApiLoader {

    public static String buildPath(String path) {
        return String.format("%s/%s/", ApiUrls.getAndroidBaseUrl(), path);
    }

    public static MkdsApi load(String path) {
        return ServiceProvider.getDefault().getService(
                MkdsApiLoader.buildPath(path), MkdsApi.class);
    }
}
