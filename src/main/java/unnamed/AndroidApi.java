/*
 * Formats the base URL with port, /android/, the given segment and a slash (h:8080 and x give
 * h:8080/android/x/), then gets an ExerciseApi2 service for it.
 */
package unnamed;

public final class AndroidApi {
    public static ExerciseApi2 fetchService(String contextString) {
        String url = buildUrl(contextString);
        return ServiceProvider.getDefault().getService(url, ExerciseApi2.class);
    }

    public static String buildUrl(String contextString) {
        String baseUrl = ApiUrls.getBaseUrlWithPort();
        return String.format("%s/android/%s/", baseUrl, contextString);
    }
}
