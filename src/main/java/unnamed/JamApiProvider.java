package unnamed;

/**
 * The JamApi service; its paths are absolute (/api/{tiCourse}/...), so it is built on the plain
 * backend base URL.
 */
public final class JamApiProvider {

    public static JamApi getJamApi() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), JamApi.class);
    }
}
