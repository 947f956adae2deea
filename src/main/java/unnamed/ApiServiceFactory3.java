package unnamed;

public final class ApiServiceFactory3 {
    
    public static StatsApi createApi(String prefix) {
        return ServiceProvider.getDefault().getService(buildBaseUrl(prefix), StatsApi.class);
    }

    /**
     * For prefix "v2" this yields the base URL with port plus "/android/v2/".
     */
    public static String buildBaseUrl(String prefix) {
        return String.format("%s/android/%s/", ApiUrls.getBaseUrlWithPort(), prefix);
    }
}
