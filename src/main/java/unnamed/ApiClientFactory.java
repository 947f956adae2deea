/*
 * Builds a per-prefix base URL, so prefix "abc" gives the shared base followed by "/android/abc/".
 * It then asks the default ServiceProvider for an ExerciseReportApi bound to that URL.
 */
package unnamed;

public final class ApiClientFactory {

    public static ExerciseReportApi createApi(String prefix) {
        String baseUrl = buildBaseUrl(prefix);
        return ServiceProvider.getDefault().getService(baseUrl, ExerciseReportApi.class);
    }

    public static String buildBaseUrl(String prefix) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), prefix);
    }

}
