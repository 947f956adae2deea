/*
 * Builds a LectureApi from the ServiceProvider instance for a server mode, against the Android
 * base URL plus a trailing slash; the default mode is 2.
 */
package unnamed;

public final class ApiServiceFactory {

    public static LectureApi createDefaultApi() {
        return createApi(2);
    }

    public static LectureApi createApi(int serverMode) {
        ServiceProvider apiClient = ServiceProvider.getInstance(serverMode);
        String androidBaseUrl = ServerUrls.getAndroidBaseUrl() + "/";
        LectureApi api = apiClient.getService(androidBaseUrl, LectureApi.class);
        return api;
    }
}
