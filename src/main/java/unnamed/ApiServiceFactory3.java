/*
 * Creates an ExerciseApi3 client whose base URL is the port-qualified base, then /android/, the
 * prefix and a slash; prefix q gives .../android/q/.
 */
package unnamed;

public final class ApiServiceFactory3 {
    
    public static ExerciseApi3 createApi(String prefix) {
        return ServiceProvider.getDefault().getService(buildBaseUrl(prefix), ExerciseApi3.class);
    }

    public static String buildBaseUrl(String prefix) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), prefix);
    }
}
